/*
 * Runs when the user confirms deleting their own comment in the CommDialog opened by
 * CommentHelper.reportOrDeleteComment.
 */
package cn.callerio.news.helper

import cn.callerio.news.model.ArticleComment
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.dialog.CommDialog
import io.reactivex.disposables.Disposable

class ReportDeleteOkListener(private val targetComment: ArticleComment, private val commentHelper: CommentHelper, private val comment: ArticleComment, private val replay: ArticleComment?, private val isReplay: Boolean) : CommDialog.CommDialogOkListener {

    override fun ok() {
        // An item under audit is removed from the list only, with no request sent.
        if (targetComment.ban_comment == 1) {
            commentHelper.commentLoadListener.onRemoveCommentSuccess(comment, replay)
        } else {
            commentHelper.apply {//删除
                ApiService.getInstance()
                        .reportComment(this.article.id, this.article.source_type, comment.id, replay?.id
                                ?: "", 1, 0, fromType)
                        .doOnSubscribe { disposable: Disposable ->
                            if (isReplay)
                                compositeDisposable.add(disposable)
                        }
                        .doOnSubscribe {
                            // The listener hears of the removal as soon as the request subscribes,
                            // not when the server answers.
                            this.commentLoadListener.onRemoveCommentSuccess(comment, replay)
                        }.subscribe({}, {})
            }
        }
    }

}
