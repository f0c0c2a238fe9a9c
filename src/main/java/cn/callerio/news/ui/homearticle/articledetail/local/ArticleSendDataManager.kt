/*
 * Sends two fire-and-forget reports when an article page closes, each through the shared
 * ApiService on the RxJava io scheduler. Both methods check their input first and return quietly
 * when there is nothing to send. Results and errors are dropped by empty subscribers, so a caller
 * never learns whether a report arrived.
 */
package cn.callerio.news.ui.homearticle.articledetail.local

import cn.callerio.news.config.ContentLookFrom
import cn.callerio.news.model.Article
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import io.reactivex.schedulers.Schedulers

/**
 * What an article page sends when it closes: the like state the reader left, and the end of
 * reading an article opened from a push.
 */
class ArticleSendDataManager private constructor() {

    /**
     * Sends the like state [thumbsUp] (1 liked, 0 not); -1 means the reader never touched it and
     * nothing is sent.
     */
    fun httpSendArticleDetailDigg(articleId: String?, thumbsUp: Int, sourceType: Int) {
        // A null or empty id, or the untouched state -1, stops here before any request is built.
        if (articleId.isNullOrEmpty() || thumbsUp == -1) return
        ApiService.getInstance()
            .sendArticleDetailDigg(articleId, thumbsUp, sourceType)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }

    /**
     * Reports the end of reading [article] when it was opened from a push.
     */
    fun httpSendArticlePush(article: Article?, configInfo: ArticleDetailConfigInfo?) {
        article ?: return
        // Articles whose scene_id is not a push scene send nothing, and a missing req_id goes out
        // as an empty string.
        if (!ContentLookFrom.isFromPush(article.scene_id)) return
        ApiService.getInstance()
            .article_push_end(article.id, article.req_id ?: "")
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }

    companion object {
        /**
         * Built on first use by the lazy delegate, which is synchronized by default, so every
         * caller shares one instance.
         */
        private val sInstance by lazy { ArticleSendDataManager() }

        @JvmStatic
        fun getInstance(): ArticleSendDataManager = sInstance
    }
}
