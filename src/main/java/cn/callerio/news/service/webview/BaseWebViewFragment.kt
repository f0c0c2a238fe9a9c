/*
 * Builds its views in code: a title bar, a 2dp progress bar, and a frame holding the WebView under
 * a hidden retry text. onViewCreated then configures the WebView through WebPageSetup with this
 * fragment's page and chrome clients, adds the bridge when withJsBridge is true, and loads the
 * url. The page client drives the progress bar, the chrome client sets the title, and the page
 * client handles non-web links and failed or refused loads. The WebView and the bridge follow the
 * fragment's resume, pause and view destruction.
 */
package cn.callerio.news.service.webview

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import cn.callerio.news.basic.utils.DensityUtils
import cn.callerio.news.config.AppCons
import cn.callerio.news.config.WebJSManager
import cn.callerio.news.helper.WiFiHelper
import cn.callerio.news.ui.base.MoreInnerFragment
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.webview.game.IFileChooserParams
import cn.callerio.news.view.webview.game.IJsResult
import cn.callerio.news.view.webview.game.IValueCallback
import cn.callerio.news.view.webview.game.IWebChromeClient
import cn.callerio.news.view.webview.game.IWebView
import cn.callerio.news.view.webview.game.IWebViewClient
import cn.callerio.news.view.webview.game.WebResourceResponseProxy
import cn.callerio.news.view.webview.game.WebViewFactory
import java.io.ByteArrayInputStream

/**
 * The web pages that MoreActivity hosts: a title bar with back, a progress bar and the page. The
 * url comes in "url", the title in AppCons.WEBVIEW_TITLE (the page title replaces an empty one).
 * Pages with the bridge get the common WebJSManager handlers. Links of other schemes are handed to
 * the apps that take them; behind a Wi-Fi proxy, when the config limits it, every request is
 * refused.
 */
abstract class BaseWebViewFragment : MoreInnerFragment() {

    /**
     * Set to null in onDestroyView, after which every ?. call on it does nothing.
     */
    protected var webView: IWebView? = null
    protected var jsManager: WebJSManager? = null
    private var titleView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var errorView: TextView? = null

    /** Whether the page gets the JS bridge. */
    protected open val withJsBridge: Boolean = true

    /**
     * Read from the arguments on every access. Missing arguments or a missing key give "", which
     * onViewCreated takes as nothing to load and closes the screen.
     */
    protected val url: String
        get() = arguments?.getString("url") ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        titleView = WebPageSetup.addTitleBar(root, arguments?.getString(AppCons.WEBVIEW_TITLE)) { onBackClick() }
        progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
        root.addView(progressBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(2)))
        val content = FrameLayout(context)
        // A height of 0 with weight 1 makes the frame take all the height left under the title and
        // progress bars.
        root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        // Added to the frame after the WebView, so when visible it covers the page. A tap hides it
        // and reloads the same url.
        errorView = TextView(context).apply {
            text = "页面加载失败，点击重试"
            gravity = Gravity.CENTER
            visibility = View.GONE
            setOnClickListener {
                visibility = View.GONE
                webView?.loadUrlWithCookie(url)
            }
        }
        val web = WebViewFactory(context).systemWebView
        webView = web
        content.addView(web.internalWebView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        content.addView(errorView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns if onCreateView did not create the WebView. An empty url closes the screen
        // before any setup is done.
        val web = webView ?: return
        if (url.isEmpty()) {
            finish()
            return
        }
        // The clients are set before the bridge and before loading, so the first page's callbacks
        // already reach them.
        WebPageSetup.setUp(activity, web, PageClient(), PageChromeClient())
        if (withJsBridge) {
            // A subclass that turns withJsBridge off leaves jsManager null, and the resume and
            // destroy calls then skip it.
            jsManager = WebJSManager.Builder().with(activity)
                .addView(web)
                .setTag(javaClass.simpleName)
                .addWebJSNames()
                .build()
        }
        web.loadUrlWithCookie(url)
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
        // Runs on every resume, the first one included, whenever the bridge exists.
        jsManager?.callJs()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onDestroyView() {
        // The bridge is torn down before the WebView it was added to is destroyed. The reference
        // is cleared before super runs.
        jsManager?.onDestroy()
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    /** Back goes back in the page's history first, then closes the page. */
    open fun onBackClick() {
        val web = webView
        if (web != null && web.canGoBack()) {
            web.goBack()
        } else {
            finish()
        }
    }

    /** The page is refused or failed: show the retry text over it. */
    fun showWebViewErrorView() {
        // The WebView calls shouldInterceptRequest on a background thread, so the visibility
        // change is posted to the view's UI thread.
        errorView?.post { errorView?.visibility = View.VISIBLE }
    }

    private inner class PageClient : IWebViewClient {
        override fun onPageStarted(view: IWebView?, url: String?, favicon: Bitmap?) {
            progressBar?.progress = 0
            progressBar?.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: IWebView?, url: String?) {
            progressBar?.visibility = View.GONE
        }

        override fun shouldOverrideUrlLoading(view: IWebView?, url: String?): Boolean {
            // http and https links, and a null url, return false so the WebView loads them itself.
            // Every other scheme is handled below and always returns true, so the WebView never
            // tries to load it.
            if (url == null || url.startsWith("http:") || url.startsWith("https:")) {
                return false
            }
            try {
                // URI_ANDROID_APP_SCHEME needs API 22. Below that, and for other schemes such as
                // intent:, the URI is parsed with URI_INTENT_SCHEME.
                val intent = if (url.startsWith("android-app://") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME)
                } else {
                    Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                }
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // With BROWSABLE added and the component and selector cleared, the link can only
                // reach activities whose intent filters declare them browsable, never a named
                // component.
                intent.component = null
                intent.selector = null
                // Checks that some app takes the intent before starting it. Parse failures and
                // launch errors show the same toast in the catch below.
                val resolved = requireActivity().packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                if (resolved != null) {
                    startActivity(intent)
                } else {
                    ToastUtils.showToast("打开外部应用失败，请检查应用是否安装！")
                }
            } catch (err: Throwable) {
                ToastUtils.showToast("打开外部应用失败，请检查应用是否安装！")
            }
            return true
        }

        override fun onReceivedError(view: IWebView?, errorCode: Int, description: String?, failingUrl: String?) {
            showWebViewErrorView()
        }

        override fun shouldInterceptRequest(view: IWebView?, url: String?): WebResourceResponseProxy? {
            // When the config limit is on and Wi-Fi goes through a proxy, every request gets a
            // fixed short text body in place of the real resource, and the retry text is shown.
            if (AppConfigHelper.limitWebViewProxy() && WiFiHelper.checkWiFiProxyState()) {
                showWebViewErrorView()
                return WebResourceResponseProxy("application/x-javascript", "utf-8",
                    ByteArrayInputStream("禁止抓包访问".toByteArray()))
            }
            // Returning null lets the WebView fetch the resource normally.
            return null
        }
    }

    private inner class PageChromeClient : IWebChromeClient {
        override fun onProgressChanged(view: IWebView?, newProgress: Int) {
            progressBar?.progress = newProgress
        }

        override fun onReceivedTitle(view: IWebView?, title: String?) {
            // The page title fills the bar only when the bar is empty, that is, when no title
            // argument was given, and the page sent a non-empty title. A title from the arguments
            // is never overwritten.
            if (titleView?.text.isNullOrEmpty() && !title.isNullOrEmpty()) {
                titleView?.text = title
            }
        }

        /**
         * Each of these returns false, so file choosing, new windows and JS dialogs are not
         * handled here.
         */
        override fun onShowFileChooser(webView: IWebView?, filePathCallback: IValueCallback<Array<Uri>>?,
                                       fileChooserParams: IFileChooserParams?): Boolean = false

        override fun onCreateWindow(view: IWebView?, dialog: Boolean, userGesture: Boolean, resultMsg: Message?): Boolean = false

        override fun onJsAlert(view: IWebView?, url: String?, message: String?, result: IJsResult?): Boolean = false

        override fun onJsConfirm(view: IWebView?, url: String?, message: String?, result: IJsResult?): Boolean = false
    }
}
