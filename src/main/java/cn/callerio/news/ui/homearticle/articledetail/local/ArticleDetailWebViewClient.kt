/*
 * Decides which URLs the article page handles itself. Returning true keeps the page's own view
 * from loading the URL.
 */
package cn.callerio.news.ui.homearticle.articledetail.local

import android.app.Activity
import android.content.Intent
import android.net.Uri
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.view.webview.game.IWebView
import cn.callerio.news.view.webview.game.IWebViewClient

/**
 * The web client of an article page: a link tapped in the body opens in a web page of its own,
 * and a link to another app opens that app; the article page itself stays.
 */
class ArticleDetailWebViewClient(private val activity: Activity?) : IWebViewClient {

    override fun shouldOverrideUrlLoading(view: IWebView?, url: String?): Boolean {
        val act = activity ?: return false
        // A null activity, an empty URL or a URL without a scheme is left to the view to load.
        if (url.isNullOrEmpty()) return false
        val scheme = Uri.parse(url).scheme ?: return false
        // file, javascript and about stay in the view; the local template itself is a file URL.
        return when (scheme) {
            "file", "javascript", "about" -> false
            "http", "https" -> {
                NavHelper.toWeb(act, url)
                true
            }
            else -> {
                // If no app takes the link, the exception is logged and the link is still reported
                // as handled, so the body never tries to load it.
                try {
                    act.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    YouthLogger.e("ArticleDetailWebViewClient", e)
                }
                true
            }
        }
    }
}
