/*
 * Sends a commentPrise request after the login step started by CommentHelper.reviewComment
 * succeeds; ReviewPriseObserver gets the result.
 */
package cn.callerio.news.helper

import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.api.ApiService
import io.reactivex.disposables.Disposable

class ReviewLoginCallBack(private val replayComment: ArticleComment?, private val comment: ArticleComment, private val commentHelper: CommentHelper, private val function: (ArticleComment) -> Unit) : AbLoginCallBack() {

    override fun onSuccess() {
        // The flag comes from replayComment when present, otherwise from comment, and is sent as 1
        // or 0.
        val isSupport = (replayComment ?: comment).isSupport()
        ApiService.getInstance()
                .commentPrise(commentHelper.article.id, commentHelper.article.source_type,
                        comment.id, replayComment?.id, if (isSupport) 1 else 0, commentHelper.fromType)
                .doOnSubscribe { disposable: Disposable ->
                    commentHelper.compositeDisposable.add(disposable)
                }.doOnSubscribe {
                    // Storing the handle lets reviewComment ignore further calls until this
                    // request is disposed.
                    commentHelper.reviewCommentDisposable = it
                }.subscribe(ReviewPriseObserver(function, replayComment, comment))
    }
}
