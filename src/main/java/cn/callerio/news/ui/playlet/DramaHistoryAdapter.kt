/*
 * Adapter for drama history items that starts with an empty list. It creates a DramaHistoryHolder
 * for every view type and passes each item to that holder's convertData for binding.
 */
package cn.callerio.news.ui.playlet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.callerio.news.databinding.ItemDramaVideoHistoryBinding
import cn.callerio.news.view.adapter.QuickAdapter
import cn.callerio.news.view.adapter.QuickViewHolder
import com.bytedance.sdk.djx.model.DJXDrama
import java.util.ArrayList

class DramaHistoryAdapter(
    context: Context,
) : QuickAdapter<DJXDrama>(context, ArrayList()) {
    override fun newView(viewType: Int, parent: ViewGroup?): QuickViewHolder {
        // The item is inflated without the parent, so the item root's layout params are not
        // resolved against the RecyclerView.
        return DramaHistoryHolder(
            ItemDramaVideoHistoryBinding.inflate(LayoutInflater.from(context))
        )
    }

    override fun newConvert(holder: QuickViewHolder, item: DJXDrama, position: Int) {
        // This cast holds because newView only ever returns DramaHistoryHolder.
        val binding = holder as DramaHistoryHolder
        binding.convertData(item)
    }
}
