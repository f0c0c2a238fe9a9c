/*
 * Stateless layout and configuration helpers. addTitleBar builds the bar and returns its title
 * TextView so the caller can change the text later, as the fragment's chrome client does. setUp
 * applies the app's WebView settings, the download listener and both clients in one call, which
 * callers make before loading a url.
 */
package cn.callerio.news.service.webview

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.basic.utils.DensityUtils
import cn.callerio.news.utils.WebViewUtils
import cn.callerio.news.view.webview.game.IWebChromeClient
import cn.callerio.news.view.webview.game.IWebView
import cn.callerio.news.view.webview.game.IWebViewClient

/**
 * The setup that the app's own web screens share (BaseWebViewFragment's containers and
 * third.zqgame.WebActivity): the title bar with back and the page title, and the page's WebView
 * with the app's settings, the download hand-off and the screen's clients.
 */
internal object WebPageSetup {

    /**
     * Adds a 48dp title bar to [root]: "返回" on the left runs [onBack], [title] in the middle.
     * Returns the title view.
     */
    fun addTitleBar(root: LinearLayout, title: CharSequence?, onBack: () -> Unit): TextView {
        val context = root.context
        val titleBar = FrameLayout(context)
        val back = TextView(context).apply {
            text = "返回"
            gravity = Gravity.CENTER
            setPadding(DensityUtils.dp2px(12), 0, DensityUtils.dp2px(12), 0)
            setOnClickListener { onBack() }
        }
        // Back and title share one FrameLayout and are placed by START and CENTER gravity. The
        // title is therefore centred on the full bar width, not on the space beside the back text.
        titleBar.addView(back, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START))
        val titleView = TextView(context).apply {
            gravity = Gravity.CENTER
            textSize = 17f
            setTextColor(Color.BLACK)
            maxLines = 1
            // A null title leaves the bar empty, which lets BaseWebViewFragment fill it later with
            // the page's own title.
            text = title ?: ""
        }
        titleBar.addView(titleView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER))
        root.addView(titleBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(48)))
        return titleView
    }

    /** Gives [web] the app's settings, the download hand-off to [activity] and the screen's clients. */
    fun setUp(activity: Activity?, web: IWebView, client: IWebViewClient, chromeClient: IWebChromeClient) {
        // The settings are applied before the clients are attached, and the caller starts loading
        // only after this returns.
        WebViewUtils.initWebViewSettings(web, false)
        WebViewUtils.setDownloadListener(activity, web)
        web.setWebViewClient(client)
        web.setWebChromeClient(chromeClient)
    }
}
