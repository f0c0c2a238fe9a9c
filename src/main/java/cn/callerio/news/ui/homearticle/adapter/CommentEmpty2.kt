/*
 * Shows an empty-comment row with an optional header prompt and up to three AI-suggested comments
 * from ArticleDetailConfigInfo. bindData records an element-show event, then stops before touching
 * any views if ai_long_comment_list is null. Tapping a suggestion builds an ArticleComment from
 * that entry for CommentControl.postComment; the header button opens the comment dialog or
 * navigates through NavHelper, depending on comment_header_action.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.basic.ext.castActivityOrNull
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.databinding.EmptyComment2Binding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.listener.CommentControl
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * By default the binding is inflated into parent without attaching; JvmOverloads lets Java callers
 * pass only the parent.
 */
class CommentEmpty2 @JvmOverloads constructor(parent: ViewGroup, private val binding: EmptyComment2Binding = EmptyComment2Binding.inflate(
    LayoutInflater.from(parent.context), parent, false)
) : QuickViewHolder(binding.root) {

    fun bindData(
        commentControl: CommentControl?,
        configInfo: ArticleDetailConfigInfo
    ) {
        // Tracked on every bind, even when the early return below skips all view setup.
        SensorElementShowParam("article_detail_page", "ai_eliminate_0_review", "AI消0评", null, configInfo.local_content_id).track()

        val commentHeaderAction = configInfo.comment_header_action
        val aiLongCommentList = configInfo.ai_long_comment_list ?: return
        binding.headerTitle.text = StringUtils.fromHtmlSafe(commentHeaderAction?.title)
        binding.toComment.text = StringUtils.fromHtmlSafe(commentHeaderAction?.but)
        // Shown only when comment_header_action exists; the close button hides it only in this
        // view, and a later bind sets the visibility again.
        binding.headerGroup.visibility = if (null != commentHeaderAction) View.VISIBLE else View.GONE
        binding.close.setOnNotFastClickListener {
            binding.headerGroup.visibility = View.GONE
        }
        // getOrNull leaves a slot's text null when the list is shorter, so a two-item list clears
        // commentContent3.
        binding.commentContent1.text = aiLongCommentList.getOrNull(0)?.msg
        binding.commentContent2.text = aiLongCommentList.getOrNull(1)?.msg
        binding.commentContent3.text = aiLongCommentList.getOrNull(2)?.msg
        // Each suggestion posts a comment of type "1" carrying the entry's text and ai_comment_id;
        // with no entry at that index the tap returns without posting.
        binding.commentItem1.setOnNotFastClickListener {
            val item = aiLongCommentList.getOrNull(0) ?: return@setOnNotFastClickListener
            val comment = ArticleComment()
            comment.content = item.msg
            comment.comment_type = "1"
            comment.ai_comment_id = item.ai_comment_id
            commentControl?.postComment(view, -1, comment)
        }
        binding.commentItem2.setOnNotFastClickListener {
            val item = aiLongCommentList.getOrNull(1) ?: return@setOnNotFastClickListener
            val comment = ArticleComment()
            comment.content = item.msg
            comment.ai_comment_id = item.ai_comment_id
            comment.comment_type = "1"
            commentControl?.postComment(view, -1, comment)
        }
        binding.commentItem3.setOnNotFastClickListener {
            val item = aiLongCommentList.getOrNull(2) ?: return@setOnNotFastClickListener
            val comment = ArticleComment()
            comment.content = item.msg
            comment.comment_type = "1"
            comment.ai_comment_id = item.ai_comment_id
            commentControl?.postComment(view, -1, comment)
        }
        binding.toComment.setOnNotFastClickListener {
            val context: Context = binding.root.context
            val activityContext = context.castActivityOrNull
            if (null == commentHeaderAction) {
                commentControl?.onOpenCommentDialog()
            } else if (!commentHeaderAction.isWap && !commentHeaderAction.action.isNotNullOrEmpty()) {
                commentControl?.onOpenCommentDialog()
            } else {
                NavHelper.nav(activityContext, commentHeaderAction)
            }
        }
    }


}
