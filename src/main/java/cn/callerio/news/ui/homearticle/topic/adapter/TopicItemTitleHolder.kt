/*
 * Binds a topic section title row: the title text, an optional coin icon and a divider line, with
 * 8dp of bottom padding unless the item's type is 1.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import android.view.View
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.databinding.ItemListTopicTitleLayoutBinding
import cn.callerio.news.model.TopicTitleData
import cn.callerio.news.view.adapter.QuickViewHolder

class TopicItemTitleHolder(binding: ItemListTopicTitleLayoutBinding) :
    QuickViewHolder(binding.root) {

    var binding: ItemListTopicTitleLayoutBinding = binding

    fun setData(item: TopicTitleData?, index: Int) {
        // A null item gets the 8dp padding and hides both the icon and the line, because its type
        // and flags do not compare equal to 1 or true.
        binding.container.setPadding(0, 0, 0, if (item?.getType() == 1) 0 else YouthResUtils.dp2px(8f))
        binding.imgStart.visibility = if (item?.is_show_coin == true) View.VISIBLE else View.GONE
        binding.viewLine.visibility = if (item?.is_margin == true) View.VISIBLE else View.GONE
        binding.textTitle.text = item?.title
    }



}
