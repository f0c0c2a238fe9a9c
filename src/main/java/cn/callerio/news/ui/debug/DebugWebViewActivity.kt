/*
 * Shows one url in a WebView that is the whole content view. newIntent puts the url in the intent,
 * and onCreate loads it with JavaScript turned on.
 */
package cn.callerio.news.ui.debug

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.callerio.news.basic.base.BaseActivity

/**
 * Debug: a plain WebView, in a process of its own, showing the typed url.
 */
class DebugWebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // With no url extra the WebView stays blank.
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        private const val EXTRA_URL = "url"

        fun newIntent(context: Context?, url: String) {
            context ?: return
            val intent = Intent(context, DebugWebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            // A context that is not an activity needs a new task to start the screen.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
