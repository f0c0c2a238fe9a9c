/*
 * Reports page-load completion once progress reaches 100; the activity passed in is not used by
 * the code shown.
 */
package cn.callerio.news.ui.homearticle.articledetail.local

import android.app.Activity
import cn.callerio.news.view.webview.game.IWebChromeClient
import cn.callerio.news.view.webview.game.IWebView

/**
 * The chrome client of an article page: tells [OnArticleWebLoadFinishListener] when the page has
 * loaded completely.
 */
class ArticleDetailWebChromeClient(private val activity: Activity?) : IWebChromeClient {

    private var loadFinishListener: OnArticleWebLoadFinishListener? = null

    fun setLoadFinishListener(listener: OnArticleWebLoadFinishListener?) {
        loadFinishListener = listener
    }

    override fun onProgressChanged(view: IWebView?, newProgress: Int) {
        // Any report at or above 100 calls the listener; with no listener set, nothing happens.
        if (newProgress >= 100) {
            loadFinishListener?.onWebLoadFinish()
        }
    }
}
