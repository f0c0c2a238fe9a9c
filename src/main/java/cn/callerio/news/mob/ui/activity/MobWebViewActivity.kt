package cn.callerio.news.mob.ui.activity

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Shows an ad's page (privacy policy, permissions, app description) given in the "Youth_Url"
 * extra; with no address the screen closes.
 */
class MobWebViewActivity : Activity() {

    companion object {
        const val EXTRA_URL = "Youth_Url"
    }

    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_URL)
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        webView = WebView(this).apply {
            webViewClient = WebViewClient()
            loadUrl(url)
        }
        setContentView(webView)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val view = webView
        if (view != null && view.canGoBack()) view.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView?.destroy()
        webView = null
        super.onDestroy()
    }
}
