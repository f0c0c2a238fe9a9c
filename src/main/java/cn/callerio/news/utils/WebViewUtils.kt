/*
 * Configures WebView settings for the system kernel and the X5 kernel, and tears web views down.
 * The system-kernel variants share applyCommon, and each adds at most one setting. The IWebView
 * overload chooses the system or X5 setup from the type of internalWebView and does nothing for
 * any other type. X5 views get only the JavaScript, DOM storage and viewport settings. The
 * download and cleanup helpers go through YouthUtils.safeStartActivity and the global cookie and
 * web storage managers.
 */
package cn.callerio.news.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import cn.callerio.news.view.webview.game.IWebView

/** Settings and clean-up of the app's web views (system kernel and X5). */
object WebViewUtils {

    @SuppressLint("SetJavaScriptEnabled")
    private fun applyCommon(settings: WebSettings) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // 100 pins text zoom so the system font-size setting does not scale page text.
        settings.textZoom = 100
        // Media may start playing without a tap.
        settings.mediaPlaybackRequiresUserGesture = false
        // Compatibility mode lets the platform load some http content inside https pages instead
        // of blocking all of it.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    /** Settings for H5 pages (business, partner, activity pages) in a system web view. */
    @JvmStatic
    fun initWebViewSettings(webView: WebView?) {
        webView ?: return
        applyCommon(webView.settings)
        // Only this variant lets scripts open windows without a user gesture.
        // initOldLocalWebViewSettings leaves the default.
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
    }

    /** As [initWebViewSettings] for either kernel; [supportMultipleWindows] lets pages open windows (onCreateWindow). */
    @JvmStatic
    @JvmOverloads
    fun initWebViewSettings(webView: IWebView?, supportMultipleWindows: Boolean = false) {
        webView ?: return
        val internal = webView.internalWebView
        if (internal is WebView) {
            initWebViewSettings(internal)
            // The multiple-window flag reaches system web views only. X5 views never receive it,
            // whatever the argument.
            internal.settings.setSupportMultipleWindows(supportMultipleWindows)
        } else if (internal is com.tencent.smtt.sdk.WebView) {
            initWebViewX5Settings(internal)
        }
    }

    /** Settings for article pages in a system web view. */
    @JvmStatic
    fun initOldLocalWebViewSettings(webView: WebView?) {
        webView ?: return
        applyCommon(webView.settings)
    }

    @JvmStatic
    fun configSystemWebView(webView: WebView?) = initOldLocalWebViewSettings(webView)

    /** Settings for pages in an X5 web view. */
    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun initWebViewX5Settings(webView: com.tencent.smtt.sdk.WebView?) {
        webView ?: return
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
    }

    /**
     * This alias and configX5WebView both run the same X5 setup, which sets no text zoom, autoplay
     * or mixed-content option.
     */
    @JvmStatic
    fun initOldLocalX5WebViewSettings(webView: com.tencent.smtt.sdk.WebView?) = initWebViewX5Settings(webView)

    @JvmStatic
    fun configX5WebView(webView: com.tencent.smtt.sdk.WebView?) = initWebViewX5Settings(webView)

    /** Downloads started by a page open in the system browser. */
    @JvmStatic
    fun setDownloadListener(activity: Activity?, webView: WebView?) {
        if (activity == null || webView == null) return
        // Only the url is used; mime type, size and the other arguments are ignored. An empty url
        // opens nothing.
        webView.setDownloadListener { url, _, _, _, _ -> openInBrowser(activity, url) }
    }

    @JvmStatic
    fun setDownloadListener(activity: Activity?, webView: IWebView?) {
        // An X5 view fails the cast and becomes null, so no listener is set on it.
        setDownloadListener(activity, webView?.internalWebView as? WebView)
    }

    private fun openInBrowser(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        YouthUtils.safeStartActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Stops the web view, takes it out of its parent and destroys it. */
    @JvmStatic
    fun destroyWebView(webView: WebView?) {
        webView ?: return
        webView.stopLoading()
        (webView.parent as? ViewGroup)?.removeView(webView)
        // The view is stopped and detached from its parent before destroy, the order Android
        // expects for destroying a web view.
        webView.removeAllViews()
        webView.destroy()
    }

    /** Clears what web pages stored: the web cache, cookies and web storage. */
    @JvmStatic
    fun destroyWebViewClear(activity: Activity?) {
        activity ?: return
        runCatching {
            // clearCache is an instance method that clears the app-wide cache, so a throwaway view
            // made from the activity exists only to call it. runCatching lets the cookie and
            // storage clearing go on if creating the view fails.
            val webView = WebView(activity)
            webView.clearCache(true)
            webView.destroy()
        }
        // With a null callback the removal runs asynchronously, and nothing reports when it
        // finishes.
        CookieManager.getInstance().removeAllCookies(null)
        WebStorage.getInstance().deleteAllData()
    }
}
