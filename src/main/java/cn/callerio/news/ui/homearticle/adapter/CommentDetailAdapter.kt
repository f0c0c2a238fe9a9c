/*
 * Binds ArticleComment rows into article_comment_item and hands user actions back through three
 * optional callbacks, which do nothing while unset. convert fills each row and wires its clicks; a
 * praise tap goes through doCommentPrise, which reports the item and its position and then starts
 * the row's praise animation.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import android.widget.ImageView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.ui.homearticle.view.CommentPraiseView
import cn.callerio.news.utils.old.YouthDateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommentDetailAdapter
    : BaseQuickAdapter<ArticleComment,
        BaseViewHolder>(R.layout.article_comment_item) {

    var onCommentReplyListener: ((comment: ArticleComment) -> Unit)? = null

    var onCommentCloseListener: ((view: View, comment: ArticleComment) -> Unit)? = null

    // 点赞或者取消点赞
    var onPriseCommentListener: ((commentData: ArticleComment, position: Int) -> Unit)? =
        null

    override fun convert(holder: BaseViewHolder, item: ArticleComment) {
        val cover = holder.getView<ImageView>(R.id.ci_cover);
        ImageLoaderHelper.get().loadCircle(cover, item.avatar, false)
        // The close view is visible only when oper is 1, and the hot icon only when is_hot is 1.
        holder.setVisible(R.id.comment_close, 1 == item.oper)
        holder.setText(R.id.tv_user_name, item.nickname)
        holder.setVisible(R.id.iv_hot_icon, 1 == item.is_hot)

        val praiseView = holder.getView<CommentPraiseView>(R.id.praise_view)
        // 赞
        praiseView.convertPraise(item)
        praiseView.setOnClickListener { doCommentPrise(item, holder, praiseView) }
        // Gone when up_content is null or empty; the text below is set in either case.
        holder.setGone(R.id.comment_origin_reference, !(item.up_content != null && item.up_content.length > 0))

        holder.setText(R.id.comment_origin_reference, "回复 ${item.rnickname}: ${item.up_content}")

        holder.setText(R.id.tv_comment_info, item.content)
        // An add_time of 0 gets a fixed label; any other value goes through
        // YouthDateUtils.getTimeSummary, and the result fills the comment_info_tag format.
        holder.setText(R.id.tv_comment_model, YouthResUtils.getString(
            R.string.comment_info_tag, if (0L == item.add_time) {
                "刚刚"
            } else {
                YouthDateUtils.getTimeSummary(item.add_time)
            }))
        //评论回复 实现
        holder.getView<View>(R.id.iv_comment_reply).setOnClickListener {
            onCommentReplyListener?.invoke(item)
        }
        holder.getView<View>(R.id.comment_close).setOnClickListener {
            onCommentCloseListener?.invoke(it, item)
        }
    }


    /**
     * 设置赞或者取消赞
     */
    private fun doCommentPrise(
        item: ArticleComment,
        holder: BaseViewHolder,
        priseCountLay: CommentPraiseView,
    ) {
        // The listener gets the tapped comment and holder position before the animation starts;
        // the position is RecyclerView.NO_POSITION (-1) when the holder no longer maps to an
        // adapter item.
        onPriseCommentListener?.invoke(item, holder.adapterPosition)
        priseCountLay.startAnimPraise(item)
    }

}
