/*
 * Drives an article's comment UI: it loads pages of top-level comments and reply lists from
 * ApiService, and it posts, replies to, reviews, deletes and reports comments, reporting every
 * outcome to the CommentLoadListener it was given. User actions arrive through the CommentControl
 * built by generateCommentControl. Replies, reviews, deletes and reports first pass through the
 * login model's wxLogin. Results are handled by the observer and listener classes in this package,
 * which read article, fromType, compositeDisposable and the listener back from this helper. Sticky
 * bus events keep other screens' comment lists in step.
 */
package cn.callerio.news.helper

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.dialog.LoadingDialog
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.listener.CommentControl
import cn.callerio.news.listener.CommentLoadListener
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.ui.ModuleMediaViewHolderHelper
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.CommentResponse
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.ArticleCommentDeleteEvent
import cn.callerio.news.model.event.ArticleCommentInsertEvent
import cn.callerio.news.model.event.ArticleCommentUpdateEvent
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.articledetail.CommentDetailFragment
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.dialog.CommDialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.view.dialog.CommentDialog
import cn.callerio.news.view.menu.DislikeCommentPopupWindow
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * appendTitle is read only by requestArticleComment, where true puts a title item at the head of
 * the first page; the other properties stay non-private because the helper classes in this package
 * read them.
 */
class CommentHelper @JvmOverloads constructor(var article: Article,
                    val activity: Activity,
                    val compositeDisposable: CompositeDisposable,
                    val commentLoadListener: CommentLoadListener,
                    private val appendTitle: Boolean = true) {
    companion object {
        private const val TAG = "CommentHelper"

        @JvmStatic
        fun initComments(_comments: List<ArticleComment>?): ArrayList<ArticleComment> {
            val comments = ArrayList<ArticleComment>()
            if (_comments.isNullOrEmpty()) {
                return comments
            }
            for (comment in _comments) {
                comments.add(comment)
            }
            return comments
        }
    }

    /**
     * Created on first report and then reused; reportOrDeleteComment sets a new ReportListener
     * before each showing.
     */
    internal val reportPopupWindow: DislikeCommentPopupWindow by lazy { DislikeCommentPopupWindow(activity, false) }
    /**
     * Handle of the running page load; while it is undisposed, requestArticleComment drops new
     * calls.
     */
    private var disposable: Disposable? = null
    private var detailDisposable: Disposable? = null
    /**
     * Set by ReviewLoginCallBack at subscription and checked by reviewComment to ignore calls
     * while a review request is still active.
     */
    internal var reviewCommentDisposable: Disposable? = null
    /**
     * Passed as the fromType argument of every comment request made here and in the helper
     * classes, so set it before those calls.
     */
    var fromType = 0

    /**
     * Runs only when the activity is a LifecycleOwner, which ties the three subscriptions to its
     * lifecycle; any other activity gets no cross-screen updates.
     */
    init {
        (activity as? LifecycleOwner)?.lifecycle?.also { lifecycle ->
            RxStickyBus.getInstance().toObservable(lifecycle, ArticleCommentDeleteEvent::class.java) { event ->
                //过滤自身
                val activityList = ActivityUtils.getActivityList()
                // Applied only when the first entry in ActivityUtils' list is another activity;
                // the insert and update handlers below use the same check.
                if (activityList.first() != activity) {
                    commentLoadListener.onRemoveCommentSuccess(event.parentComment, event.childComment)
                }
            }
            RxStickyBus.getInstance().toObservable(lifecycle, ArticleCommentInsertEvent::class.java) { event ->
                val activityList = ActivityUtils.getActivityList()
                if (activityList.first() != activity) {
                    commentLoadListener.onPostChildCommentSuccess(event.parentComment.id, event.childComment)
                }
            }
            RxStickyBus.getInstance().toObservable(lifecycle, ArticleCommentUpdateEvent::class.java) { event ->
                val activityList = ActivityUtils.getActivityList()
                if (activityList.first() != activity) {
                    commentLoadListener.onCommentUpdate(event.articleComment)
                }
            }

        }
    }

    @JvmOverloads
    fun generateCommentControl(onMoreCommentClickIntercept: OnMoreCommentClickIntercept? = null) = object : CommentControl {

        override fun postComment(v: View, position: Int, comment: ArticleComment) {//帖子评论
            val dialog = LoadingDialog.newInstance(activity)
            dialog.showDialog()
            // Resolves to the helper's postComment, not this override, because the argument types
            // differ; the LoadingDialog is passed on so PostCommentObserver can dismiss it.
            postComment(comment.content, comment.comment_type, comment.ai_comment_id, dialog)
        }

        override fun onReply(v: View, position: Int, comment: ArticleComment) {//评论回复 第一级
            this@CommentHelper.replyComment(comment, null)
        }

        override fun onChildReply(v: View, position: Int, comment: ArticleComment) {//评论回复 第二级
            // The clicked comment's parent becomes the thread and the clicked comment becomes the
            // reply target.
            this@CommentHelper.replyComment(comment.parent, comment)
        }

        override fun onClick(v: View, position: Int, comment: ArticleComment) {//点击 第一级评论
            if (activity.isDestroyed || activity.isFinishing) return
            if (checkIsAuditing(comment)) return //评论审核事件
            onMoreCommentClickIntercept?.let {
                it.onMoreCommentClickIntercept(article, comment)
            } ?: CommentDetailFragment.startActivity(activity, article, comment)
        }

        override fun onClose(v: View, position: Int, comment: ArticleComment) {//删除或者举报
            if (activity.isDestroyed || activity.isFinishing) return
            reportOrDeleteComment(v, comment)
        }

        override fun onOpenCommentDialog() {
            replyComment(null, null)
        }
    }

    /**
     * Shows the toast and returns true only when ban_comment is 1; a null comment gives false, so
     * optional comments can be passed straight in.
     */
    private fun checkIsAuditing(comment: ArticleComment?): Boolean {
        return if (comment?.ban_comment == 1) {
            ToastUtils.showToast(UiUtil.getString(R.string.comment_auditing))
            true
        } else {
            false
        }
    }

    //isReplay 为false 评论自己
    fun replyComment(parentComment: ArticleComment?, childComment: ArticleComment?, isReplay: Boolean = parentComment != null) {
        if (activity.isDestroyed || activity.isFinishing) return
        // The source label handed to wxLogin has fixed values for the article detail screen and
        // for HomeActivity, which picks one by its current fragment; any other activity uses its
        // simple class name.
        val source = when (activity) {
            is ContentCommonActivity -> "article_detail_page"
            is HomeActivity -> if (activity.currentInVideoFragment()) {
                "little_video_feed"
            } else {
                "home_page"
            }
            else -> activity.javaClass.simpleName
        }

        ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {

            override fun onSuccess() {
                if (checkIsAuditing(parentComment) || checkIsAuditing(childComment)) return
                // The send callback passes this dialog and its progress bar along, so
                // PostCommentObserver can hide the bar and close the dialog.
                CommentDialog(activity) { dialog, bar, content ->
                    postComment(content, null, null, dialog, bar, parentComment, childComment, isReplay)
                }.apply {
                    (childComment ?: parentComment)?.let {
                        // The hint prefers the child comment's nickname over the parent's; when
                        // both are null, the dialog keeps its own hint.
                        setHintText(YouthResUtils.getString(R.string.postcomment) + it.nickname)
                    }
                }.show()
            }
        }, source, "input_comment")
    }

    /**
     * Sends content for the current article, and the level is set by the comments given. For
     * example, a reply to a second-level comment sends the parent id plus the child's id and uid,
     * while a top-level post sends all three as null. The request joins compositeDisposable at
     * subscription, and PostCommentObserver handles the reply.
     */
    fun postComment(content: String, commentType: String? = null, aiCommentId: String? = null, dialog: Dialog? = null, progress: ProgressBar? = null, parentComment: ArticleComment? = null, childComment: ArticleComment? = null, isReplay: Boolean = parentComment != null) {
        if (activity.isDestroyed || activity.isFinishing) return
        ApiService.getInstance()
                .postComment(article.id, article.source_type, parentComment?.id,
                        childComment?.id, childComment?.uid,//4
                        content, 1, fromType, commentType, aiCommentId)
                .doOnSubscribe { disposable: Disposable -> compositeDisposable.add(disposable) }
                .subscribe(PostCommentObserver(progress, this@CommentHelper, commentType, isReplay, parentComment, dialog, childComment))
    }


    fun reviewComment(comment: ArticleComment, replayComment: ArticleComment?, function: (ArticleComment) -> Unit) {
        // A null handle gives null == false, which is false, so the first call always proceeds.
        if (reviewCommentDisposable?.isDisposed == false) {
            return
        }
        ZqModel.getLoginModel().wxLogin(ReviewLoginCallBack(replayComment, comment, this@CommentHelper, function))
    }


    /**
     * The target is replay when given, else comment. The user's own target gets a confirm dialog
     * whose ok goes to ReportDeleteOkListener; anyone else's opens the report popup at targetView.
     * Both paths run only after wxLogin succeeds.
     */
    fun reportOrDeleteComment(targetView: View, comment: ArticleComment, replay: ArticleComment? = null, delMessage: String = "删除该评论？", isReplay: Boolean = replay != null) {
        //自己的评论弹出删除确认，别人的评论弹出举报菜单
        fun reportOrDeleteCommentInternal() {
            val targetComment = replay ?: comment
            if (UserUtil.isSelf(targetComment.uid)) {
                CommDialog.instance(activity).setDescText(delMessage).setDescTextCenter()
                        .setCommDialogOkListener(ReportDeleteOkListener(targetComment, this@CommentHelper, comment, replay, isReplay))
                        .show()
                return
            }
            reportPopupWindow.setOnReportListener(ReportListener(this@CommentHelper, comment, replay, isReplay))
            reportPopupWindow.showPopup(targetView)
        }

        if (activity.isDestroyed || activity.isFinishing) return
        ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
            override fun onSuccess() {
                reportOrDeleteCommentInternal()
            }
        })
    }


    @JvmOverloads
    fun requestArticleComment(articleId: String, sourceType: Int, lastCommentId: String? = null, commentHeaderAd: Boolean? = false) {
        if (disposable?.isDisposed == false) {
            YouthLogger.d("CommentHelper", "更多评论正在请求中")
            return
        }
        disposable = ApiService.getInstance()
                .getComment(articleId, sourceType, null, lastCommentId, 1, fromType)
                .subscribe({ response: CommentResponse ->
                    if (activity.isDestroyed || activity.isFinishing) {
                        return@subscribe
                    }
                    YouthLogger.d("CommentHelper", "requestArticleComment： ${response.new_comment}")
                    val comments = ArrayList<ArticleComment>()
                    val new_comment = response.new_comment

                    if (appendTitle && lastCommentId == null) {
                        val string =
                                YouthResUtils.getString(R.string.new_comment)
                        //39: 标题项
                        comments.add(ArticleComment(string, 39))
                    }

                    val disable_media_insert = article.disable_media_insert == 1
                    val checkCloseGlobalMediaRequest = AppConfigHelper.getConfig().checkCloseGlobalMediaRequest()

                    // Comparing with true makes a null commentHeaderAd count as off.
                    if (commentHeaderAd == true && lastCommentId == null && !disable_media_insert) {
                        val positionId = ModuleMediaConfigHelper.loadArticleDetailSpecialPositionId()
                        if (!positionId.isNullOrEmpty() && !checkCloseGlobalMediaRequest) {
                            val comment = ArticleComment().apply {
                                this.positionId = positionId
                            }
                            with(ModuleMediaViewHolderHelper) { comment.detailCommentHeader() }
                            comments.add(comment)
                        }
                    }
                    // commentList is the response's own list; the ad insertion changes it in place
                    // before it is copied into comments.
                    new_comment?.also { commentList ->
                        if (commentList.isNotEmpty()) {
                            //评论列表中插入的广告id
                            val positionId = ModuleMediaConfigHelper.loadArticleDetailSpecialPositionId()
                            if (!TextUtils.isEmpty(positionId) && !disable_media_insert && !checkCloseGlobalMediaRequest) {
                                val comment = ArticleComment().apply {
                                    this.positionId = positionId
                                }
                                with(ModuleMediaViewHolderHelper) { comment.detailComment() }
                                // With at least three comments the ad goes at index 3, e.g. five
                                // comments become c1, c2, c3, ad, c4, c5, while two become c1, c2,
                                // ad.
                                if (commentList.size >= 3) {
                                    commentList.add(3, comment)
                                } else {
                                    commentList.add(comment)
                                }
                            }
                            comments.addAll(commentList)
                        }
                    }

                    // The empty state needs a non-null, empty list on the first page; a null list
                    // or an empty later page gets a footer item instead.
                    val isEmpty = new_comment != null && new_comment.isEmpty() && lastCommentId == null
                    if (isEmpty) {
                        //43: 空状态项
                        comments.add(ArticleComment(43))
                    } else {
                        //54: 查看更多项，55: 全部已显示项
                        if (response.hasnext == 1) {
                            comments.add(ArticleComment("\u67e5\u770b\u66f4\u591a\u8bc4\u8bba", 54))
                        } else {
                            comments.add(ArticleComment("\u5df2\u663e\u793a\u5168\u90e8\u8bc4\u8bba", 55))
                        }
                    }
                    commentLoadListener.onLoadSuccess(comments, isEmpty)
                }) {
                    // Errors go to onLoadFail, which requestCommentDetailList also uses.
                    commentLoadListener.onLoadFail(it)
                }
                .also {
                    compositeDisposable.add(it)
                }
    }

    @JvmOverloads
    fun requestCommentDetailList(articleId: String, sourceType: Int, parentCommentId: String? = null) {
        if (detailDisposable?.isDisposed == false) {
            YouthLogger.d("CommentHelper", "评论详情正在请求中")
            return
        }
        detailDisposable = ApiService.getInstance().getReplyComment(articleId, sourceType, parentCommentId, fromType)
                .subscribe({ commentModel ->
                    if (activity.isDestroyed || activity.isFinishing) {
                        return@subscribe
                    }
                    // A missing items list is passed on as an empty ArrayList rather than as null.
                    commentLoadListener.onLoadDetailSuccess((commentModel.items
                            ?: ArrayList()) as ArrayList<ArticleComment>)
                },
                        {
                            commentLoadListener.onLoadFail(it)
                        }).also {
                    compositeDisposable.add(it)
                }
    }
}
