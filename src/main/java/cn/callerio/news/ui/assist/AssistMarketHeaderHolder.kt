package cn.callerio.news.ui.assist

import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.databinding.ItemAssistMarketHeaderBinding

/**
 * The section header row (AssistItem type 3) of the assist wall. It shows its layout as is; there
 * is nothing of the item to fill in.
 */
class AssistMarketHeaderHolder(val binding: ItemAssistMarketHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData() {
        binding.executePendingBindings()
    }
}
