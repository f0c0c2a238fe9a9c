/*
 * Hosts a web page inside a fragment, taking its address, optional title and optional user agent
 * from the arguments and closing the screen when no address is given. Once the host activity
 * exists, it configures the WebView clients and settings, loads the page, applies options read
 * from the address's query string and registers a JavaScript bridge. The bridge object keeps a
 * back-interception flag and target address: handleBackAction reads them, and every new page start
 * clears them. The back buttons, the external option callback and the JavaScript dialogs all go
 * through this one WebView held in the view binding.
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

import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.config.AppCons
import cn.callerio.news.databinding.FragmentPartnerWebViewBinding
import cn.callerio.news.legacy.common.utils.YouthStatusBarUtils
import cn.callerio.news.listener.OperatListener
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.ui.base.MoreInnerFragment
import cn.callerio.news.utils.AndroidBug5497Workaround
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.WebViewUtils

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.youth.business.PartnerJSInterface

/**
 * 网页容器Fragment
 */

open class PartnerWebViewFragment : MoreInnerFragment(), OperatListener {

    /**
     * Created in onCreateView and read with safe calls everywhere else, so callbacks that run
     * without a view do nothing.
     */
    private var binding: FragmentPartnerWebViewBinding? = null
    private var url: String = ""
    private var title: String = ""
    /**
     * When true, onPageFinished wipes the back stack after the next load and resets the flag, so
     * the wipe happens once.
     */
    private var clearHistory = false
    /**
     * Created by initialJSInterface; it holds the back-interception state that handleBackAction
     * uses.
     */
    private var partnerJSInterface: PartnerJSInterface? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (arguments != null) {
            url = arguments?.getString("url") ?: ""
            title = (arguments?.getString(AppCons.WEBVIEW_TITLE) ?: "")
            // A blank or missing address cannot be loaded, so the screen closes instead of showing
            // an empty page.
            if (!url.isBlank()) {
                if (title.isNotEmpty()) {
                    binding?.tvPartnerWebViewTitle?.text = title
                }
                binding?.wbPartnerWebViewContent?.let { webview ->
                    WebViewUtils.initWebViewSettings(webview)
                    WebViewUtils.setDownloadListener(requireActivity(), webview)
                    // Clients and the user agent are set before requestActualUrl so the first
                    // request and its callbacks already use them.
                    initialWebChromeClient()
                    initialWebViewClient()
                    initialUserAgent()
                    requestActualUrl()
                    initialSpecialParams()
                    initialJSInterface()
                }
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPartnerWebViewBinding.inflate(inflater, container, false)
        // The non-null assertion cannot fail here because binding was assigned on the line above.
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before onActivityCreated starts the load, so the loading or no-network state shows
        // first.
        checkNetworkState()
        binding?.ivPartnerWebViewBack?.setOnClickListener { handleBackAction() }
        // The close button ends the whole activity rather than stepping back through the page
        // history.
        binding?.tvPartnerWebViewClose?.setOnClickListener { activity?.finish() }
        binding?.ivPartnerWebViewFloatBack?.setOnClickListener { handleBackAction() }
    }

    /**
     * 启用软键盘弹出的压缩处理
     * 如果不需要做此处理，重写此方法
     */
    protected open fun assistEnable(): Boolean = true

    override fun onOperate(optionId: Int, bundle: Bundle?) {
        // Option 5 is handled like a press of the back button; every other option is ignored.
        if (optionId == 5) {
            handleBackAction()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is still referenced after super.onDestroyView, so the WebView can be
        // released here.
        binding?.wbPartnerWebViewContent?.let { WebViewUtils.destroyWebView(it) }
    }

    /**
     * 设置WebView容器的属性的初始化处理
     */
    private fun initialWebChromeClient() {
        val webChromeClient = object : WebChromeClient() {

            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                // Pages see a native dialog only when there is text and a result to answer;
                // otherwise the default WebView behaviour applies.
                return if (message?.isNotEmpty() == true && result != null) {
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setTitle("提示")
                    builder.setMessage(message)
                    builder.setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
                    // With the dialog not cancelable, OK is the only way out, so the page's alert
                    // call always gets confirmed.
                    builder.setCancelable(false)
                    builder.create().show()
                    true
                } else {
                    super.onJsAlert(view, url, message, result)
                }
            }

            override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                return if (message?.isNotEmpty() == true && result != null) {
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setTitle("提示")
                    builder.setMessage(message)
                    builder.setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
                    builder.setNegativeButton(android.R.string.cancel) { _, _ -> result.cancel() }
                    // Dismissing with the back key also cancels the result, so the page's confirm
                    // call never waits unanswered.
                    builder.setOnCancelListener { result.cancel() }
                    builder.create().show()
                    true
                } else {
                    super.onJsConfirm(view, url, message, result)
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (title?.isNotEmpty() == true) {
                    // Long titles are cut to keep the header short; a 15-character title shows its
                    // first 10 characters followed by "...".
                    if (title.length > 10) {
                        binding?.tvPartnerWebViewTitle?.text = title.substring(0, 10) + "..."
                    } else {
                        binding?.tvPartnerWebViewTitle?.text = title
                    }
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                //加载动画
                binding?.pbPartnerWebViewProgress?.progress = newProgress
                // From 80 percent the progress bar fades out over 300 ms and the content view is
                // revealed, without waiting for the full 100.
                if (newProgress >= 80) {
                    binding?.pbPartnerWebViewProgress?.let {
                        ViewCompat.animate(it)
                                .alpha(0f)
                                .setDuration(300)
                    }
                    binding?.svPartnerWebViewLoading?.showContent()
                }
            }

        }

        binding?.wbPartnerWebViewContent?.webChromeClient = webChromeClient
    }

    /**
     * 设置WebView容器的功能的初始化处理
     */
    private fun initialWebViewClient() {
        binding?.wbPartnerWebViewContent?.webViewClient = object : WebViewClient() {

            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(webView, url, favicon)
                // Each new page resets the bar to 0 and fully visible, undoing the fade from the
                // previous load.
                binding?.pbPartnerWebViewProgress?.progress = 0
                binding?.pbPartnerWebViewProgress?.alpha = 1f
                // Back interception belongs to one page, so it is cleared here; otherwise a target
                // set by an earlier page would capture back presses on the next one.
                partnerJSInterface?.setInterceptBack(false)
                partnerJSInterface?.setInterceptBackUrl(null)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                //加载完成之后，清空历史记录
                if (clearHistory) {
                    binding?.wbPartnerWebViewContent?.clearHistory()
                    clearHistory = false
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Addresses that do not start with "http" are treated as app links: they open
                // through an ACTION_VIEW intent, and true stops the WebView from loading them
                // itself.
                return if (url?.isNotEmpty() == true && !url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        val startIntent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(startIntent)
                    } catch (ex: Exception) {
                        val appName = loadDeeplinkAppName(url)
                        ToastUtils.toast("未安装${appName}，暂时无法打开应用~")
                        ex.printStackTrace()
                    }
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Cancelling the handler aborts any load that hits a certificate error instead of
                // continuing.
                handler?.cancel()
            }
        }
    }

    /**
     * 网络状态初始化显示处理
     */
    private fun checkNetworkState() {
        if (YouthNetworkUtils.isAvailable()) {
            binding?.svPartnerWebViewLoading?.showLoading()
        } else {
            binding?.svPartnerWebViewLoading?.showNoNetwork()
            // While offline, tapping the no-network view reloads the WebView.
            binding?.svPartnerWebViewLoading?.setOnNoNetworkClickListener { binding?.wbPartnerWebViewContent?.reload() }
        }
    }

    /**
     * 如果携带了自定义的userAgent，则进行相应的设置处理
     */
    private fun initialUserAgent() {
        // A user agent is only applied when the arguments carry a non-empty one; otherwise the
        // settings from WebViewUtils stay as they are.
        val userAgent = arguments?.getString(AppCons.USER_AGENT) ?: ""
        if (userAgent.isNotEmpty()) {
            // Cookies are cleared before the custom user agent is set, so cookies saved under
            // another identity are not sent with the first request.
            clearCookies()
            val settings = binding?.wbPartnerWebViewContent?.settings
            settings?.userAgentString = userAgent
        }
    }

    /**
     * 清除cookies
     */
    private fun clearCookies() {
        // From API 22 the cookie manager clears and flushes on its own; older versions need
        // CookieSyncManager started around the removal and synced afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            val cm = CookieManager.getInstance()
            cm.removeAllCookies(null)
            cm.flush()
        } else {
            val csm = CookieSyncManager.createInstance(requireContext())
            csm.startSync()
            val cm = CookieManager.getInstance()
            cm.removeAllCookie()
            cm.removeSessionCookie()
            csm.stopSync()
            csm.sync()
        }
    }

    /**
     * 触发网络请求
     */
    private fun requestActualUrl() {
        if (url.isEmpty()) {
            return
        }
        try {
            // The value returned by loadUrlWithCookie is checked for "disclose"; if it is there
            // and the host is a MoreActivity, swipe-back is disabled for this page.
            val loadUrlResult = binding?.wbPartnerWebViewContent?.loadUrlWithCookie(url)
            //禁用侧滑功能
            if (loadUrlResult?.contains("disclose") == true &&
                    activity != null &&
                    activity is MoreActivity) {
                (activity as MoreActivity).setSwipeBackEnable(false)
            }
            // Subclasses that return false from assistEnable skip the soft-keyboard layout
            // workaround.
            if (assistEnable()) {
                AndroidBug5497Workaround.assistActivity(activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化服务器的一些特殊字段处理
     */
    private fun initialSpecialParams() {
        if (url.isNotEmpty()) {
            try {
                // For example, an address ending "?full_screen=1&back_flag=1&bar_color=ff0000"
                // hides the header, shows the floating back button and sets the status bar to
                // "#ff0000".
                val uri = Uri.parse(url)
                val backFlag = uri.getQueryParameter("back_flag")
                val fullScreen = uri.getQueryParameter("full_screen")
                val barColor = uri.getQueryParameter("bar_color")
                if (!fullScreen.isNullOrEmpty() && fullScreen == "1") {
                    binding?.clPartnerWebViewHeader?.visibility = View.GONE
                }
                if (!backFlag.isNullOrEmpty() && backFlag == "1") {
                    binding?.ivPartnerWebViewFloatBack?.visibility = View.VISIBLE
                }
                if (!barColor.isNullOrEmpty()) {
                    // The value is used without a leading "#", which is added here; any error from
                    // parsing or applying it is caught below.
                    YouthStatusBarUtils.setStatusBar(this, "#$barColor")
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * JS的参数初始化处理
     */
    private fun initialJSInterface() {
        try {
            // The bridge gets the activity, the WebView and the fragment's composite disposable,
            // and pages reach it under the name "android".
            partnerJSInterface = PartnerJSInterface(requireActivity(), binding?.wbPartnerWebViewContent, getCompositeDisposable())
            binding?.wbPartnerWebViewContent?.addJavascriptInterface(partnerJSInterface!!, "android")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 返回按钮的处理逻辑
     */
    private fun handleBackAction() {
        if (binding?.wbPartnerWebViewContent == null) {
            return
        }
        // Back interception applies only when the flag is set and a non-empty target address is
        // stored; otherwise normal history navigation is used.
        if (partnerJSInterface != null && partnerJSInterface!!.isInterceptBack()
                && partnerJSInterface!!.getInterceptBackUrl()?.isNotEmpty() == true) {
            binding?.wbPartnerWebViewContent?.let { webView ->
                val url = partnerJSInterface!!.getInterceptBackUrl()
                url?.let { urlParams ->
                    JSHookAop.loadUrl(webView, urlParams)
                    webView.loadUrl(urlParams)
                }
            }
            // The interception is cleared after one use, so the next back press steps through
            // history normally.
            partnerJSInterface?.setInterceptBack(false)
            partnerJSInterface?.setInterceptBackUrl(null)
        } else {
            // With no history left, back closes the screen; otherwise it goes one page back and
            // shows the close button so the user can leave from any depth.
            if (binding?.wbPartnerWebViewContent?.canGoBack() != true) {
                finish()
            } else {
                binding?.wbPartnerWebViewContent?.goBack()
                binding?.tvPartnerWebViewClose?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 解析deeplink对应的app名称
     */
    private fun loadDeeplinkAppName(deeplink: String): String {
        // Known scheme prefixes map to an app's display name for the "not installed" toast, and
        // any other scheme gets a generic label; matching is case-sensitive.
        return when {
            deeplink.startsWith("weixin://") -> "微信"
            deeplink.startsWith("taobao://") || deeplink.startsWith("tbopen://") -> "淘宝"
            deeplink.startsWith("alipay://") -> "支付宝"
            deeplink.startsWith("pinduoduo://") -> "拼多多"
            deeplink.startsWith("openApp.jdMobile://") -> "京东"
            deeplink.startsWith("awemesso://") -> "抖音"
            deeplink.startsWith("kwai://") -> "快手"
            deeplink.startsWith("imeituan://") -> "美团"
            else -> "应用"
        }
    }
}
