/*
 * Login callbacks that finish a topic-page action once the user has logged in. Each holds the
 * TopicDetailFragment and its target, and in onSuccess checks that the fragment is still attached
 * (isAdded, or a non-null activity) before acting, so a login ending after the page is gone does
 * nothing. Most forward to the fragment's replyComment or reportOrDeleteComment. The collect and
 * delete paths instead post events on RxStickyBus for the page to handle.
 */
package cn.callerio.news.ui.homearticle.topic.fragment

import android.view.View
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.model.event.ArticleCommentDeleteEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.dialog.CommDialog
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.view.menu.DislikeCommentPopupWindow
import io.reactivex.schedulers.Schedulers
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.event.ArticleDetailCollectEvent
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.ui.homearticle.articledetail.CommentDetailFragment

/*
 * What the topic page does once the login its comment actions ask for went through.
 */

/** Subscribes to [article] (the topic): the page hears it as a collect request. */
class ObserverLoginCallBack(private val fragment: TopicDetailFragment, private val article: Article) : AbLoginCallBack() {
    override fun onSuccess() {
        if (fragment.isAdded) {
            // Only the article id is posted; whoever listens for ArticleDetailCollectEvent does
            // the collecting.
            RxStickyBus.getInstance().post(ArticleDetailCollectEvent(article.id))
        }
    }
}

/** Replies to [comment]. */
class ReplyLoginCallBack(private val fragment: TopicDetailFragment, private val comment: ArticleComment) : AbLoginCallBack() {
    override fun onSuccess() {
        // A null child makes this a reply to the top-level comment itself.
        if (fragment.isAdded) fragment.replyComment(comment, null)
    }
}

/** Replies to the reply [comment] (under its parent). */
class ChildReplyLoginCallBack(private val fragment: TopicDetailFragment, private val comment: ArticleComment) : AbLoginCallBack() {
    override fun onSuccess() {
        // comment.parent becomes the comment replied under, and comment becomes the reply being
        // answered.
        if (fragment.isAdded) fragment.replyComment(comment.parent, comment)
    }
}

/** Opens [comment] with all its replies. */
class ClickLoginCallBack(private val comment: ArticleComment, private val fragment: TopicDetailFragment) : AbLoginCallBack() {
    override fun onSuccess() {
        // This needs only an activity, not an added fragment. The topic is rebuilt as a bare
        // Article that carries just the content id.
        val activity = fragment.activity ?: return
        val topic = Article()
        topic.id = fragment.getContentId()
        CommentDetailFragment.startActivity(activity, topic, comment)
    }
}

/** Deletes (own) or reports [comment]. */
class CloseLoginCallBack(
    private val fragment: TopicDetailFragment,
    private val view: View,
    private val comment: ArticleComment
) : AbLoginCallBack() {
    override fun onSuccess() {
        if (fragment.isAdded) fragment.reportOrDeleteComment(view, comment)
    }
}

/** Opens the input for a new comment on the topic. */
class OpenCommentDialogLoginCallBack(private val fragment: TopicDetailFragment) : AbLoginCallBack() {
    override fun onSuccess() {
        if (fragment.isAdded) fragment.replyComment(null, null)
    }
}

/**
 * Deletes the own comment [comment] (or its reply [replay]) after a confirmation, or reports
 * another's through the report menu at [targetView]. A deletion is announced to the page.
 */
class ReportOrDeleteLoginCallBack(
    private val replay: ArticleComment?,
    private val comment: ArticleComment,
    private val fragment: TopicDetailFragment,
    private val delMessage: String,
    private val targetView: View
) : AbLoginCallBack() {
    override fun onSuccess() {
        val activity = fragment.activity ?: return
        // The reply is the target when given, so its uid decides between delete and report. The
        // comment id is sent in both cases.
        val target = replay ?: comment
        val topicId = fragment.getContentId()
        if (UserUtil.isSelf(target.uid)) {
            CommDialog.instance(activity).setDescText(delMessage).setDescTextCenter()
                .setCommDialogOkListener(object : CommDialog.CommDialogOkListener {
                    override fun ok() {
                        // The delete request runs on the io scheduler with no observeOn. Its body
                        // is closed and errors are ignored, and the event below is posted at once
                        // without waiting for the answer.
                        ApiService.getInstance()
                            .reportComment(topicId, 0, comment.id, replay?.id ?: "", 1, 0)
                            .subscribeOn(Schedulers.io())
                            .subscribe({ it.close() }, { })
                        // The event carries the comment and the reply, the same pair
                        // removeCommentData takes.
                        RxStickyBus.getInstance().post(ArticleCommentDeleteEvent(comment, replay))
                    }
                })
                .show()
            return
        }
        val popup = DislikeCommentPopupWindow(activity, false)
        popup.setOnReportListener(object : DislikeCommentPopupWindow.OnReportListener {
            override fun onReport(type: Int, id: Int, reason: String) {
                // This differs from the delete call only in its last two arguments: it passes 0
                // and the chosen reason id, where delete passes 1 and 0.
                ApiService.getInstance()
                    .reportComment(topicId, 0, comment.id, replay?.id ?: "", 0, id)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ it.close() }, { })
                // The toast and the dismissal happen at once, before the request answers.
                ToastUtils.showToast("举报成功")
                popup.dismissPopup()
            }
        })
        popup.showPopup(targetView)
    }
}
