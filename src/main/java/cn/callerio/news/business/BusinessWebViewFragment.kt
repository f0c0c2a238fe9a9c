/*
 * Shows a web page whose URL comes from the fragment arguments, and drives the page title,
 * progress bar, loading state, handoff of non-web links and a JavaScript bridge around it.
 * onCreateView inflates the binding, and onViewCreated sets the loading state and the back and
 * close buttons. onActivityCreated then reads the arguments and sets up the clients, user agent,
 * URL load, header options and bridge, in that order. Every callback shares the nullable binding
 * and businessJSInterface, so calls made before setup or after teardown do nothing. Back presses
 * go first to WebView history, then to the page when intercept_close=1, and only then finish the
 * host.
 */
package cn.callerio.news.business

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat

import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.config.AppCons
import cn.callerio.news.databinding.FragmentBusinessWebViewBinding
import cn.callerio.news.legacy.common.utils.YouthStatusBarUtils
import cn.callerio.news.listener.OperatListener
import cn.callerio.news.model.event.AppBackgroundEvent
import cn.callerio.news.model.event.AppForegroundEvent
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.ui.base.MoreInnerFragment
import cn.callerio.news.utils.AndroidBug5497Workaround
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.WebViewUtils

import com.youth.business.BusinessJSInterface

/**
 * Open so that subclasses can override assistEnable. As an OperatListener it also takes back
 * commands from the host.
 */
open class BusinessWebViewFragment : MoreInnerFragment(), OperatListener {

    /**
     * Stays empty until onActivityCreated; finalLoadUrl and initFullScreenBar return early while
     * it is empty.
     */
    private var url = ""
    private var title = ""
    /**
     * One-shot flag: when it is true, the next finished page wipes the WebView history and the
     * flag resets to false.
     */
    private var clearHistory: Boolean = false
    private var binding: FragmentBusinessWebViewBinding? = null
    private var businessJSInterface: BusinessJSInterface? = null
    /**
     * Set only by the intercept_close=1 query parameter in initFullScreenBar; handleBackAction
     * reads it.
     */
    private var interceptActivityClose = false

    /**
     * Subclasses return false to skip AndroidBug5497Workaround.assistActivity in finalLoadUrl.
     */
    protected open fun assistEnable(): Boolean {
        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments or a blank url finish the host before the WebView is configured at
        // all.
        if (arguments != null) {
            url = arguments?.getString("url") ?: ""
            title = arguments?.getString(AppCons.WEBVIEW_TITLE) ?: ""
            if (url.isNullOrBlank()) {
                finish()
                return
            }
            if (title.isNotEmpty()) {
                binding?.tvBusinessWebViewTitle?.text = title
            }
            // The clients and the user agent are set before finalLoadUrl, so the first request
            // already uses them.
            binding?.wbBusinessWebViewContent?.let { webView ->
                WebViewUtils.initWebViewSettings(webView)
                WebViewUtils.setDownloadListener(requireActivity(), webView)
                initialWebChromeClient()
                initialWebViewClient()
                initialUserAgent()
                finalLoadUrl()
                initFullScreenBar()
                initialView()
            }
        } else {
            finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflated = FragmentBusinessWebViewBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkNetworkState()
        binding?.ivBusinessWebViewBack?.setOnClickListener {
            handleBackAction()
        }
        binding?.tvBusinessWebViewClose?.setOnClickListener {
            getBaseActivity()?.finish()
        }
        binding?.ivBusinessWebViewFloatBack?.setOnClickListener {
            handleBackAction()
        }
    }

    /**
     * Offline, this shows the no-network state with a retry that reloads the WebView. Otherwise
     * the loading state stays until progress reaches 80.
     */
    private fun checkNetworkState() {
        if (!YouthNetworkUtils.isAvailable()) {
            binding?.svBusinessWebViewLoading?.showNoNetwork()
            binding?.svBusinessWebViewLoading?.setOnNoNetworkClickListener {
                binding?.wbBusinessWebViewContent?.reload()
            }
        } else {
            binding?.svBusinessWebViewLoading?.showLoading()
        }
    }

    override fun onOperate(optionId: Int, bundle: Bundle?) {
        // Option 5 goes through the same back handling as the two back buttons.
        if (optionId == 5) {
            handleBackAction()
        }
    }

    override fun onResume() {
        super.onResume()
        businessJSInterface?.onResume()
    }

    override fun onPause() {
        super.onPause()
        businessJSInterface?.onPause()
    }

    /**
     * Exceptions from super or from unregistering the receiver are printed and swallowed, so
     * teardown cannot crash the host.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            businessJSInterface?.unregisterPackageReceiver()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is torn down together with the view, while the bridge receiver is released
        // later in onDestroy.
        binding?.wbBusinessWebViewContent?.let { WebViewUtils.destroyWebView(it) }
    }

    private fun initialWebChromeClient() {
        val webChromeClient: WebChromeClient = object : WebChromeClient() {
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                // The check is true for a null or non-empty message, so only an empty message, or
                // a null result, falls back to the default. The dialog cannot be cancelled, so the
                // page only gets confirm.
                if (message?.isEmpty() != true && result != null) {
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setTitle("提示")
                    builder.setMessage(message)
                    builder.setPositiveButton(
                        android.R.string.ok
                    ) { dialog, which -> result.confirm() }
                    builder.setCancelable(false)
                    builder.create().show()
                    return true
                }
                return super.onJsAlert(view, url, message, result)
            }

            override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                // OK confirms; Cancel, or dismissing the dialog, cancels. Either way the page's
                // confirm() call always gets an answer.
                if (message?.isEmpty() != true && result != null) {
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setTitle("提示")
                    builder.setMessage(message)
                    builder.setPositiveButton(
                        android.R.string.ok
                    ) { dialog, which -> result.confirm() }
                    builder.setNegativeButton(android.R.string.cancel) { dialog, which -> result.cancel() }
                    builder.setOnCancelListener { result.cancel() }
                    builder.create().show()
                    return true
                }
                return super.onJsConfirm(view, url, message, result)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (!title.isNullOrEmpty()) {
                    // Long titles are cut to 10 characters: a 14-character title shows its first
                    // 10 characters followed by "...".
                    if (title.length > 10) {
                        binding?.tvBusinessWebViewTitle?.text = "${title.substring(0, 10)}..."
                    } else {
                        binding?.tvBusinessWebViewTitle?.text = title
                    }
                }
            }

            // Holds only the most recent progress value reported by the WebView.
            var currentProgress = 0
            override fun onProgressChanged(view: WebView?, progress: Int) {
                super.onProgressChanged(view, progress)
                currentProgress = progress
                binding?.pbBusinessWebViewProgress?.progress = currentProgress
                // At 60 the bar fades out over 300 ms, and at 80 the content replaces the loading
                // state. At 70, for example, the bar fades but the loading overlay stays.
                if (progress >= 60) {
                    binding?.pbBusinessWebViewProgress?.let {
                        ViewCompat.animate(it).alpha(0f).setDuration(300)
                    }
                }

                if (currentProgress >= 80) {
                    binding?.svBusinessWebViewLoading?.showContent()
                }
            }
        }
        binding?.wbBusinessWebViewContent?.webChromeClient = webChromeClient
    }

    private fun initialWebViewClient() {
        val webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each page start resets the bar to 0 and makes it fully visible again, undoing
                // the fade from the previous load.
                binding?.pbBusinessWebViewProgress?.progress = 0
                binding?.pbBusinessWebViewProgress?.alpha = 1f
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (clearHistory) {
                    binding?.wbBusinessWebViewContent?.clearHistory()
                    clearHistory = false
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Any non-empty URL not starting with "http" (a "tel:" link, say) is handed to the
                // system as ACTION_VIEW in a new task. It returns true, so the WebView itself
                // never tries to load it. When no app handles the link, a toast names the app
                // found by loadDeeplinkAppName.
                if (!url.isNullOrEmpty() && !url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        val pIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        pIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(pIntent)
                    } catch (e: Exception) {
                        ToastUtils.toast("未安装${loadDeeplinkAppName(url)}，暂时无法打开应用~")
                        e.printStackTrace()
                    }
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Cancelling means a page with a certificate error is not loaded.
                handler?.cancel()
            }
        }
        binding?.wbBusinessWebViewContent?.webViewClient = webViewClient
    }

    private fun initialUserAgent() {
        // A custom user agent is applied only when the arguments supply one, and existing cookies
        // are cleared first.
        val userAgent = arguments?.getString(AppCons.USER_AGENT) ?: ""
        if (userAgent.isNotEmpty()) {
            // 清除 Cookies
            clearCookies()
            binding?.wbBusinessWebViewContent?.settings?.userAgentString = userAgent
        }
    }

    private fun clearCookies() {
        // From API 22 on, cookies are removed asynchronously and then flushed. Older versions go
        // through CookieSyncManager: start, remove, stop, then sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookies(null)
            cookieManager.flush()
        } else {
            val cookieSyncManager = CookieSyncManager.createInstance(requireContext())
            cookieSyncManager.startSync()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncManager.stopSync()
            cookieSyncManager.sync()
        }
    }

    private fun finalLoadUrl() {
        if (url.isEmpty()) {
            return
        }
        // The value returned by loadUrlWithCookie decides swipe-back: if it contains "disclose"
        // and the host is a MoreActivity, swipe-back is turned off.
        RunUtils.run {
            val webviewUrl = binding?.wbBusinessWebViewContent?.loadUrlWithCookie(url)
            try {
                val baseActivity = getBaseActivity()
                if (baseActivity is MoreActivity) {
                    if (webviewUrl != null && webviewUrl.contains("disclose")) {
                        baseActivity.setSwipeBackEnable(false)
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            if (assistEnable()) {
                AndroidBug5497Workaround.assistActivity(activity)
            }
        }
    }

    private fun initFullScreenBar() {
        if (url.isEmpty()) {
            return
        }
        try {
            // The header options come from query parameters of the page URL. full_screen=1 hides
            // the header, back_flag=1 shows the floating back button, and intercept_close=1 hands
            // back-at-root to the page. bar_color=FF0000, for example, becomes the status bar
            // color "#FF0000". Parse failures are printed and the options are left unchanged.
            val parse = Uri.parse(url)
            val fullScreen = parse.getQueryParameter("full_screen")
            val barColor = parse.getQueryParameter("bar_color")
            val backFlag = parse.getQueryParameter("back_flag")
            val interceptClose = parse.getQueryParameter("intercept_close")
            if (!fullScreen.isNullOrEmpty() && fullScreen == "1") {
                binding?.clBusinessWebViewHeader?.visibility = View.GONE
            }
            if (!backFlag.isNullOrEmpty() && backFlag == "1") {
                binding?.ivBusinessWebViewFloatBack?.visibility = View.VISIBLE
            }
            if (!barColor.isNullOrEmpty()) {
                YouthStatusBarUtils.setStatusBar(this@BusinessWebViewFragment, "#$barColor")
            }
            if (!interceptClose.isNullOrEmpty() && interceptClose == "1") {
                interceptActivityClose = true
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun initialView() {
        try {
            // Page scripts reach the bridge under the name "YouthBusiness". If creating it fails,
            // businessJSInterface stays null and every later bridge call does nothing.
            businessJSInterface = BusinessJSInterface(requireActivity(), binding?.wbBusinessWebViewContent, getCompositeDisposable())
            binding?.wbBusinessWebViewContent?.addJavascriptInterface(businessJSInterface!!, "YouthBusiness")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 处理页面返回操作
     */
    private fun handleBackAction() {
        val webView = binding?.wbBusinessWebViewContent
        // After stepping back in history, the close button appears, so the user can still leave
        // the whole page in one tap.
        if (webView?.canGoBack() == true) {
            webView.goBack()
            businessJSInterface?.onNativeBack()
            binding?.tvBusinessWebViewClose?.visibility = View.VISIBLE
            return
        }

        // 如果 intercept_close 是 1，让前端进行拦截处理
        if (interceptActivityClose) {
            businessJSInterface?.interceptActivityClose()
            return
        }

        finish()
    }

    override fun onRegisterEvent() {
        // App foreground and background events from the sticky bus are tied to this lifecycle and
        // passed on to the bridge.
        val rxStickBus = RxStickyBus.getInstance()
        rxStickBus.toObservable(lifecycle, AppForegroundEvent::class.java) { event -> appForegroundEvent(event) }
        rxStickBus.toObservable(lifecycle, AppBackgroundEvent::class.java) { event -> appBackgroundEvent(event) }
    }

    private fun appForegroundEvent(appForegroundEvent: AppForegroundEvent) {
        businessJSInterface?.onAppForeground()
    }

    private fun appBackgroundEvent(appBackgroundEvent: AppBackgroundEvent) {
        businessJSInterface?.onAppBackground()
    }

    /**
     * 加载deeplink应用名称
     */
    private fun loadDeeplinkAppName(deeplink: String): String {
        // Matches by URL scheme prefix, in order, and returns a display name. Any other scheme
        // gets the generic fallback name.
        val appName = when {
            deeplink.startsWith("weixin://") -> "微信"
            deeplink.startsWith("taobao://") -> "淘宝"
            deeplink.startsWith("tbopen://") -> "淘宝"
            deeplink.startsWith("alipay://") -> "支付宝"
            deeplink.startsWith("pinduoduo://") -> "拼多多"
            deeplink.startsWith("openApp.jdMobile://") -> "京东"
            deeplink.startsWith("awemesso://") -> "抖音"
            deeplink.startsWith("kwai://") -> "快手"
            deeplink.startsWith("imeituan://") -> "美团"
            else -> "应用"
        }
        return appName
    }
}
