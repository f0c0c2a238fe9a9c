/*
 * Shows a single web page as one of the home screen's tabs. newInstance stores the page URL in the
 * arguments, and onCreateView returns an empty FrameLayout. onViewCreated then builds the web
 * view, binds the JS bridge, installs its own page and chrome clients, applies settings, loads the
 * URL and adds the view. mJsManager is created in onViewCreated and called again on every
 * onResume. Back and finish both switch the host activity to the HOME tab.
 */
package cn.callerio.news.ui.huodong

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.config.WebJSManager
import cn.callerio.news.helper.WiFiHelper
import cn.callerio.news.legacy.common.utils.YouthStatusBarUtils
import cn.callerio.news.model.HomeSpecial
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleDetailWebChromeClient
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleDetailWebViewClient
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.WebViewUtils
import cn.callerio.news.utils.sputils.DebugSpUtils
import cn.callerio.news.view.webview.game.IFileChooserParams
import cn.callerio.news.view.webview.game.IJsResult
import cn.callerio.news.view.webview.game.IValueCallback
import cn.callerio.news.view.webview.game.IWebChromeClient
import cn.callerio.news.view.webview.game.IWebView
import cn.callerio.news.view.webview.game.IWebViewClient
import cn.callerio.news.view.webview.game.SystemWebView
import cn.callerio.news.view.webview.game.WebResourceResponseProxy
import cn.callerio.news.view.webview.game.WebViewFactory
import cn.callerio.news.view.webview.jsbridge.WebViewJavascriptBridge

import com.tencent.smtt.sdk.WebView

import java.io.ByteArrayInputStream

/**
 * 活动单独的fragment
 */
class HuoDongWebViewFragment : HomeBaseFragment(), IFragmentSensorsTrackerListener {

    /**
     * Null until bindMethod runs in onViewCreated, so onResume skips callJs while it is null.
     */
    private var mJsManager: WebJSManager? = null

    companion object {

        @JvmStatic
        fun newInstance(special: HomeSpecial): HuoDongWebViewFragment {
            val bundle = Bundle()
            bundle.putString("url", special.url)
            val fragment = HuoDongWebViewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An empty container with id R.id.root_view; onViewCreated adds the web view's internal
        // view to it.
        val create = FrameLayout(requireActivity()).apply {
            id = R.id.root_view
        }
        return create
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The bridge and both clients are set before loadUrlWithCookie, so the first page load
        // already goes through them.
        val webview = createWebViewAndInitialize()
        bindMethod(webview)//绑定jsbridge
        setWebViewClient(webview)
        setWebChromeClient(webview)
        WebViewUtils.initWebViewSettings(webview, true)
        // requireArguments throws if the fragment was created without arguments; the value is null
        // if special.url was null.
        val url = requireArguments().getString("url")
        webview.loadUrlWithCookie(url)

        (view as ViewGroup).addView(webview.internalWebView)
    }

    override fun initStatusBar() {
        YouthStatusBarUtils.setStatusBar(this, R.color.transparent)
    }

    private fun bindMethod(webview: IWebView) {
        // activity!! throws when the fragment is detached, and the cast throws if the created web
        // view does not implement WebViewJavascriptBridge.
        mJsManager = WebJSManager.Builder().with(activity!!)
            .addView(webview as WebViewJavascriptBridge)
            .setTag("HuoDongWebViewFragment")
            .addArticleDetailsJSNames()
            .addWebJSNames()
            .build()
    }


    override fun onResume() {
        super.onResume()
        // Runs each time the tab comes back to the foreground, not only on the first display.
        mJsManager?.callJs()
    }


    fun setWebViewClient(webview: IWebView?) {
        webview?.setWebViewClient(object : IWebViewClient {
            override fun onPageFinished(view: IWebView, url: String?) {

            }

            override fun onReceivedError(
                view: IWebView,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {

            }

            override fun shouldOverrideUrlLoading(view: IWebView, url: String?): Boolean {
                // Returning false lets the web view load null, http: and https: URLs itself; any
                // other scheme, such as a tel: link, is treated as an intent URI.
                if (url == null || url.startsWith("http:") || url.startsWith("https:")) {
                    return false
                }
                try {
                    val intent: Intent
                    if (url.startsWith("android-app://") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        intent = Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME)
                    } else {
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    }
                    // BROWSABLE plus clearing component and selector means the parsed URI cannot
                    // name a target class directly, and only activities matching by intent filter
                    // are reached.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    val resolvedActivity =
                        requireActivity().packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    if (resolvedActivity != null) {
                        startActivity(intent)
                    } else {
                        ToastUtils.showToast("打开外部应用失败，请检查应用是否安装！")
                    }
                    // True is returned on every non-http path, including failures, so the web view
                    // never tries to load these schemes itself.
                    return true
                } catch (err: Throwable) {
                    err.printStackTrace()
                    ToastUtils.showToast("打开外部应用失败，请检查应用是否安装！")
                }
                return true
            }

            override fun onPageStarted(view: IWebView, url: String?, favicon: Bitmap?) {

            }

            override fun shouldInterceptRequest(view: IWebView, url: String?): WebResourceResponseProxy? {
                var response: WebResourceResponseProxy? = null
                // When both checks hold, every request gets this fixed short text body instead of
                // the real resource; otherwise null lets the web view fetch normally.
                if (AppConfigHelper.limitWebViewProxy() && WiFiHelper.checkWiFiProxyState()) {
                    response = WebResourceResponseProxy("application/x-javascript",
                        "utf-8",
                        ByteArrayInputStream("禁止抓包访问".toByteArray()))
                }
                return response
            }
        })
    }

    fun setWebChromeClient(webview: IWebView?) {
        webview?.setWebChromeClient(object : IWebChromeClient {
            override fun onProgressChanged(view: IWebView, newProgress: Int) {

            }

            override fun onReceivedTitle(view: IWebView, title: String?) {

            }

            override fun onShowFileChooser(
                webView: IWebView,
                filePathCallback: IValueCallback<Array<Uri>>?,
                fileChooserParams: IFileChooserParams?
            ): Boolean {
                // False means the file chooser request is not handled here.
                return false
            }

            override fun onCreateWindow(view: IWebView, dialog: Boolean, userGesture: Boolean, resultMsg: Message?): Boolean {
                // Returns true without using resultMsg.
                return true
            }

            override fun onJsAlert(view: IWebView, url: String?, message: String?, result: IJsResult?): Boolean {
                val builder = AlertDialog.Builder(activity)
                builder.setTitle("Alert")
                builder.setMessage(message)
                builder.setPositiveButton(R.string.ok) { dialog, which -> result?.confirm() }
                // Not cancelable, so only OK can close the dialog, and confirm always runs to
                // release the page's waiting alert call.
                builder.setCancelable(false)
                builder.create().show()
                return true
            }

            override fun onJsConfirm(view: IWebView, url: String?, message: String?, result: IJsResult?): Boolean {
                val builder = AlertDialog.Builder(activity)
                builder.setTitle("Confirm")
                builder.setMessage(message)
                builder.setPositiveButton(R.string.ok) { dialog, which -> result?.confirm() }
                builder.setNegativeButton(R.string.cancel) { dialog, which -> result?.cancel() }
                // Dismissing with back counts as cancel, so the page's confirm call still gets an
                // answer.
                builder.setOnCancelListener { result?.cancel() }
                builder.create().show()
                return true
            }

        })
    }

    /**
     * 初始化webview的一些配置信息
     */
    private fun createWebViewAndInitialize(): IWebView {
        var webView: IWebView
        // The debug flag's value is cast to Boolean, which throws if it holds another type.
        if (DebugSpUtils.DEBUG_ARTICLE_DETAIL_USE_X5.value as Boolean) {
            webView = WebViewFactory(context).x5WebView
        } else {
            webView = WebViewFactory(context).systemWebView
        }
        var internalWebView = webView.internalWebView
        // If the chosen kind has no internal view, the code falls back to an X5 web view.
        if (internalWebView == null) {
            webView = WebViewFactory(context).x5WebView
            internalWebView = webView.internalWebView
        }
        // The internal view is cast according to isX5Kernal, so the settings helper matching that
        // engine is used.
        if (webView.isX5Kernal) {
            WebViewUtils.initOldLocalX5WebViewSettings(internalWebView as WebView)
        } else {
            WebViewUtils.initOldLocalWebViewSettings(internalWebView as android.webkit.WebView)
        }
        webView.setActionSelectListener(object : SystemWebView.OnActionSelectListener {
            override fun selected(title: String?, value: String?) {
                // Handles the text-selection menu: "复制" copies the selection, "搜索" searches for
                // it, and other titles do nothing.
                if ("复制" == title) {
                    val cm = MyApp.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val data = ClipData.newPlainText(null, value)
                    // Replaces the current primary clip with the selected text as plain text.
                    cm.primaryClip = data
                } else if ("搜索" == title) {
                    RunUtils.runByMainThread {
                        // The selection is URL-encoded into a web search address and opened on the
                        // main thread.
                        NavHelper.toWeb(activity, "http://m.baidu.com/s?from=1023536a&word=${Uri.encode(value)}")
                    }
                }
            }
        })
        // Default article-detail clients; onViewCreated calls setWebViewClient and
        // setWebChromeClient again afterwards with this fragment's own clients.
        webView.setWebViewClient(ArticleDetailWebViewClient(activity))
        webView.setWebChromeClient(ArticleDetailWebChromeClient(activity))
        WebViewUtils.setDownloadListener(activity, webView)
        return webView
    }

    /**
     * Does nothing when the context is not a HomeActivity.
     */
    override fun onBackPressed() {
        (context as? HomeActivity)?.trySwitchTab(HomeActivity.TabId.HOME)
    }

    /**
     * Same tab switch as onBackPressed, so finishing the tab returns to HOME instead of closing
     * the activity.
     */
    override fun finish() {
        (context as? HomeActivity)?.trySwitchTab(HomeActivity.TabId.HOME)
    }

    override fun getSensorsPageTitle(): String {
        // Uses the same string resource as getFragmentName.
        return YouthResUtils.getString(R.string.main_tab_huo_dong)
    }

    override fun getFragmentName(): String {
        return YouthResUtils.getString(R.string.main_tab_huo_dong)
    }

    /**
     * 是否首页 tab
     */
    override fun isHomeFragment(): Boolean {
        // Marks this fragment as one of the home tabs.
        return true
    }

    override fun getSensorsPageName(): String? {
        // A fixed page name, the same for every URL shown.
        return "other_page"
    }


}
