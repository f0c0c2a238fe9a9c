/*
 * Opens links that a popup WebView tries to load in a new WebViewAdFragment screen instead of
 * inside that WebView, then destroys the popup WebView.
 */
package cn.callerio.news.service.webview

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient

import cn.callerio.news.ui.base.MoreActivity

class OnCreateWindowWebViewClient(
    private val fragment: X5WebViewFragment,
    private val newWebView: WebView
) : WebViewClient() {

    @Override
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

        // The check needs a live activity and a URL starting with "http", so "https" passes too.
        // Any other URL is dropped without opening a screen or destroying newWebView.
        if (fragment.activity != null && !TextUtils.isEmpty(url) && url.startsWith("http")) {
            val bundle = Bundle()
            bundle.putString("url", url)
            MoreActivity.toActivity(
                fragment.activity as Activity?, WebViewAdFragment::class.java, bundle
            )
            newWebView.destroy()
        }
        // Returning true for every URL means newWebView never loads anything itself.
        return true
    }
}
