/*
 * Holds the views of one comment row for a quick-adapter view holder, so binding code can read
 * these fields instead of calling findViewById itself.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.ui.homearticle.view.CommentPraiseView
import cn.callerio.news.view.adapter.QuickViewHolder

class CommentChildItem(itemView: View) : QuickViewHolder(itemView) {

    /**
     * Each field uses lazy, so its findViewById runs once on first read, and later reads return
     * the same view.
     */
    val image  by lazy { itemView.findViewById<ImageView>(R.id.iv_image) }
    val cover  by lazy { itemView.findViewById<ImageView>(R.id.ci_cover) }
    val name by lazy { itemView.findViewById<TextView>(R.id.tv_user_name) }
    val hotIcon by lazy { itemView.findViewById<ImageView>(R.id.iv_hot_icon) }
    val praiseView by lazy { itemView.findViewById<CommentPraiseView>(R.id.praise_view) }
    val reply by lazy { itemView.findViewById<TextView>(R.id.tv_comment_reply) }
    val tipsContainer by lazy { itemView.findViewById<View>(R.id.tips_container) }
    val model by lazy { itemView.findViewById<TextView>(R.id.tv_comment_model) }
    val info by lazy { itemView.findViewById<TextView>(R.id.tv_comment_info) }

    /* 底下两个布局容器 */
    val header by lazy { itemView.findViewById<ViewGroup>(R.id.comment_header) }
    val container by lazy { itemView.findViewById<ViewGroup>(R.id.comment_container) }

    /**
     * The reply-more area, its tip text and the close view are looked up like the others; nothing
     * here sets their state.
     */
    val replyMoreLay by lazy { itemView.findViewById<View>(R.id.reply_more_lay) }
    val moreCommentTip by lazy { itemView.findViewById<TextView>(R.id.tv_more_comment_tip) }
    val commentClose by lazy { itemView.findViewById<View>(R.id.comment_close) }
}
