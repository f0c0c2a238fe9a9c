package cn.callerio.news.mob.ui.viewHolder

import android.content.Context
import cn.callerio.news.databinding.MobArticleBusinessFeedCardBinding
import cn.callerio.news.mob.insert.manager.BusinessFeedCardManager
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * 商业化Feed卡片: the card row of the home feed. A tap hands the card to BusinessFeedCardManager
 * (wap boost, browse task or reward video, by what the server offers); once the card's reward is
 * paid the card leaves the list.
 */
class HomeArticleBusinessCardHolder(val binding: MobArticleBusinessFeedCardBinding) : QuickViewHolder(binding.root) {

    fun bind(context: Context, article: Article, position: Int, articleClickListener: OnArticleClickListener?) {
        binding.root.setOnClickListener {
            BusinessFeedCardManager.handleBusinessFeedCardClick(context) { rewarded ->
                if (rewarded) {
                    articleClickListener?.delete(itemView, position, article, -1, -1, null, null)
                }
            }
        }
    }
}
