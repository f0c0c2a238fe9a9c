/*
 * Holds article bodies in a process-wide map backed by ArticleDetailDao and fetches missing ones
 * over the network. A fetch stores the body in both places before the main thread sees it, then
 * hands it to the one listener registered for that id. clearListener removes that listener when a
 * page leaves. Both maps are guarded by synchronizing on themselves, since the store step runs on
 * the io thread.
 */
package cn.callerio.news.ui.homearticle.articledetail.local.helper

import cn.callerio.news.basic.network.exception.YouthNetworkException
import cn.callerio.news.model.Article
import cn.callerio.news.model.db.ArticleDetailContentInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.db.ArticleDetailDao
import cn.callerio.news.ui.homearticle.articledetail.Interface.CallBackListener
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.JsonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The body of the site's own articles, which the local template renders. A body is fetched once,
 * kept in memory and in [ArticleDetailDao], and needs the template version of the content config
 * at the time it was fetched.
 */
object ArticlePreDataHelper {

    private const val NETWORK_ERROR = "网络异常"

    /**
     * Keyed by article id; entries are only added or replaced here.
     */
    private val memoryCache = HashMap<String, ArticleDetailContentInfo>()
    /**
     * At most one listener per id: a second fetch for the same id replaces the first listener,
     * which then hears nothing.
     */
    private val listeners = HashMap<String, CallBackListener<Any>>()

    /**
     * The stored body of article [articleId], or null when it was never fetched.
     */
    @JvmStatic
    fun getArticleDetailCacheData(articleId: String?): ArticleDetailContentInfo? {
        if (articleId.isNullOrEmpty()) return null
        synchronized(memoryCache) {
            memoryCache[articleId]?.let { return it }
        }
        // A memory miss falls back to the database and fills the memory map with what it finds.
        val info = ArticleDetailDao.selectById(articleId) ?: return null
        synchronized(memoryCache) {
            memoryCache[articleId] = info
        }
        return info
    }

    /**
     * Fetches the body of [article] and stores it; [listener] hears the stored
     * [ArticleDetailContentInfo], or "网络异常" / the server's message.
     */
    @JvmStatic
    fun httpGetDetailData(article: Article?, listener: CallBackListener<Any>?): Disposable? {
        val id = article?.id
        if (id.isNullOrEmpty()) {
            // An article without an id fails at once, on the caller's thread, and no request is
            // made.
            listener?.onErr("文章不存在")
            return null
        }
        if (listener != null) {
            synchronized(listeners) { listeners[id] = listener }
        }
        // The template version is read when the request starts and saved with the body, tying each
        // stored body to the config it was fetched under.
        val supportCode = AppConfigHelper.getNewsContentConfig().article_resource_version_code
        return ApiService.getInstance()
            .getArticleContent(id, article.signature ?: "", article.server_data ?: "")
            .subscribeOn(Schedulers.io())
            .map { response ->
                val info = ArticleDetailContentInfo(
                    id = id,
                    behot_time = article.behot_time,
                    content = JsonUtils.toJson(response.items),
                    supportCode = supportCode
                )
                // Storing happens inside map, on the io thread, before the switch to main.
                ArticleDetailDao.insert(info)
                synchronized(memoryCache) { memoryCache[id] = info }
                info
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ info ->
                takeListener(id)?.onSuccess(info)
            }, { e ->
                val message = if (e is YouthNetworkException) NETWORK_ERROR else (e.message ?: NETWORK_ERROR)
                takeListener(id)?.onErr(message)
            })
    }

    /**
     * Drops the listener waiting for article [articleId] (its page is going away).
     */
    @JvmStatic
    fun clearListener(articleId: String?) {
        articleId ?: return
        synchronized(listeners) { listeners.remove(articleId) }
    }

    /**
     * Removing while reading makes each listener fire at most once, for success or error.
     */
    private fun takeListener(id: String): CallBackListener<Any>? {
        synchronized(listeners) { return listeners.remove(id) }
    }
}
