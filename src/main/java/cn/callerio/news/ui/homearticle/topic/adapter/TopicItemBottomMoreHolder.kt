/*
 * Shows the "load more" footer row of a topic list and passes taps on to a listener. setData
 * stores the item and its index, shows or hides the top line and draws the label. A tap sets
 * loadingState to 1, switches the label to the loading text and passes the item and index to
 * onBottomStateListener.
 */
package cn.callerio.news.ui.homearticle.topic.adapter

import android.view.View
import cn.callerio.news.databinding.ItemListTopicBottomLayoutBinding
import cn.callerio.news.model.Article
import cn.callerio.news.model.TopicBottomStateData
import cn.callerio.news.utils.NClick
import cn.callerio.news.view.adapter.QuickViewHolder

class TopicItemBottomMoreHolder(binding: ItemListTopicBottomLayoutBinding) :
    QuickViewHolder(binding.root) {

    var binding: ItemListTopicBottomLayoutBinding = binding

    private var index: Int? = null

    private var item: TopicBottomStateData? = null

    var onTopicListener: OnTopicClickListener? = null

    init {
        itemView.setOnClickListener {
            item?.let {
                // A tap does nothing while the item is already loading, before setData has
                // supplied an index, or when NClick reports a fast repeat click.
                if (it.isLoading || index == null || !NClick.isNotFastClick()) {
                    return@setOnClickListener
                }
                it.loadingState = 1
                setStateView(true)
                onTopicListener?.onBottomStateListener(it as Article, index!!)
            }
        }
    }

    fun setData(item: TopicBottomStateData?, index: Int) {
        this.item = item
        this.index = index
        binding.viewLine.visibility = if (item?.isShowTopLine == true) View.VISIBLE else View.GONE
        // A null item counts as not loading, so the row shows the expand text with its arrow.
        setStateView(item?.isLoading == true)
    }


    /**
     * 设置状态
     * @param isLoading true 加载中。false 展开更多
     */
    private fun setStateView(isLoading: Boolean) {
        binding.textArrow.text = if (isLoading) "加载中..." else "展开更多"
        // While loading, the arrow is INVISIBLE rather than GONE, so it keeps its layout space.
        binding.imgArrow.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
    }

}
