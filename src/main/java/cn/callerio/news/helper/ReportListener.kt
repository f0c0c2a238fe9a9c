/*
 * Sends a report with the reason id picked in the report popup, using the comment's id plus
 * replay's id, or an empty string when replay is null; ReportObserver records the result.
 */
package cn.callerio.news.helper

import cn.callerio.news.model.ArticleComment
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.menu.DislikeCommentPopupWindow

class ReportListener(private val commentHelper: CommentHelper, private val comment: ArticleComment, private val replay: ArticleComment?, private val isReplay: Boolean) : DislikeCommentPopupWindow.OnReportListener {
    override fun onReport(type: Int, id: Int, reason: String) {//举报类型， 举报原因ID，举报原因
        commentHelper.apply {
            ApiService.getInstance()
                    .reportComment(this.article.id, this.article.source_type, comment.id, replay?.id
                            ?: "", 0, id, fromType)
                    .doOnSubscribe { disposable ->
                        compositeDisposable.add(disposable)
                        ToastUtils.showToast("举报成功")
                        reportPopupWindow.dismissPopup()
                    }
                    .subscribe(ReportObserver(this, comment, isReplay, replay, reason))
        }
    }
}
