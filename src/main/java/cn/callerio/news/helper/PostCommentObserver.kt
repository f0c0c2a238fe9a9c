/*
 * Handles the server's reply to CommentHelper.postComment. It hides the progress bar and shows a
 * reward dialog or a comment toast based on the returned score. It then records an analytics event
 * and hands the new comment to the helper's listener, either as a top-level comment or as a child
 * of parentComment. Errors are split by exception type.
 */
package cn.callerio.news.helper

import android.app.Dialog
import android.view.View
import android.widget.ProgressBar
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.network.exception.YouthNetworkException
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.event.ButtonStateEvent
import cn.callerio.news.service.point.sensors.bean.content.SensorPostContentCommentParam
import cn.callerio.news.ui.homearticle.dialog.CommentRewardDialog
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UiUtil
import io.reactivex.internal.observers.BlockingBaseObserver

class PostCommentObserver(private val progress: ProgressBar?, private val commentHelper: CommentHelper, private val commentType: String?, private val isReplay: Boolean, private val parentComment: ArticleComment?, private val dialog: Dialog?, private val childComment: ArticleComment?) : BlockingBaseObserver<BaseResponseModel<ArticleComment>>() {

    override fun onNext(response: BaseResponseModel<ArticleComment>) {//评论
        progress?.visibility = View.GONE
        val score = response.score
        val articleComment = response.items
        // A positive score opens CommentRewardDialog; zero or less goes to showCommentDialog with
        // comment_msg, or with an empty string when items is null.
        if (score > 0) {
            CommentRewardDialog.tryShowDialog(commentHelper.activity, score)
        } else {
            ToastUtils.showCommentDialog(score, if (articleComment != null) articleComment.comment_msg else "")
        }

        // When items is null nothing else happens, so the dialog stays open.
        articleComment?.also { item: ArticleComment ->
            if (item.ban_comment != 1) {
                // A commentType of "1" or "2" is tracked with the AI label; any other value, null
                // included, is labelled by isReplay. Banned items skip tracking but are still
                // delivered.
                if (!(arrayOf("1", "2").contains(commentType))) {
                    val sensorCommentType = if (isReplay) "回复评论" else "内容评论"
                    SensorPostContentCommentParam(commentHelper.article, item.id, sensorCommentType).track()
                } else {
                    SensorPostContentCommentParam(commentHelper.article, item.id, "AI评论").track()
                }
            }
            item.oper = 1
            if (parentComment == null) {
                commentHelper.commentLoadListener.onPostCommentSuccess(item)
            } else {
                if (childComment != null) {
                    // The child's nickname and content are copied onto the new item before
                    // delivery.
                    item.apply {
                        rnickname = childComment.nickname
                        up_content = childComment.content
                    }
                }
                commentHelper.commentLoadListener.onPostChildCommentSuccess(parentComment.id, item)
            }
            dialog?.dismiss()
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        progress?.visibility = View.GONE
        // Response and network errors leave the dialog open, post ButtonStateEvent and show a
        // toast (the server's message when present); any other error only closes the dialog.
        if (e is YouthResponseException) {
            RxStickyBus.getInstance().post(ButtonStateEvent())
            val msg = UiUtil.getString(R.string.comment_fail)
            ToastUtils.toast(if (e.message.isNotNullOrEmpty()) e.message else msg)
        } else if (e is YouthNetworkException) {
            RxStickyBus.getInstance().post(ButtonStateEvent())
            val noNetwork = YouthResUtils.getString(R.string.no_network)
            ToastUtils.toast(noNetwork)
        } else {
            dialog?.dismiss()
        }
    }
}
