/*
 * Adjusts a comment's like count once the server accepts a like or unlike, then reports the
 * comment and disposes itself; errors are only printed.
 */
package cn.callerio.news.helper

import cn.callerio.news.model.ArticleComment
import io.reactivex.internal.observers.BlockingBaseObserver
import okhttp3.ResponseBody

/**
 * The answer to a like or unlike of a comment (or of [replayComment], a reply). The list has
 * already flipped the like state; on success the like count follows it and [function] gets the
 * changed comment.
 */
class ReviewPriseObserver(
    private val function: (ArticleComment) -> Unit,
    private val replayComment: ArticleComment?,
    private val comment: ArticleComment
) : BlockingBaseObserver<ResponseBody>() {

    override fun onNext(t: ResponseBody) {
        val target = replayComment ?: comment
        // isSupport already holds the new state, so a like adds one and an unlike removes one,
        // never going below zero: support 0 with isSupport false stays 0.
        target.support = (target.support + if (target.isSupport) 1 else -1).coerceAtLeast(0)
        function(target)
        // Frees CommentHelper's one-at-a-time guard, which waits for this request to be disposed.
        dispose()
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        dispose()
    }
}
