/*
 * Hosts a web page the user browses to earn a task reward, driven by the task id, URL, mode and
 * detail passed in the launching intent. onCreate checks those extras and builds an IWebView
 * through WebViewFactory. It then hands the view to BrowseProfitableHelper, which runs a countdown
 * and reports state strings back through handleBrowseTaskStateChange. MarketBrowseViewModel
 * supplies task params and detail through LiveData and sends the page-complete and reward reports.
 * "Reward" leads to the page-complete report and "Complete" to the reward request. The countdown
 * pauses and restarts with the activity, and the back and close paths finish through
 * handelActivityFinish, which returns whether the task was completed.
 */
package cn.callerio.news.ui.market

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.interfaces.ImmersiveBarInfo
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.config.AppCons
import cn.callerio.news.databinding.ActivityBrowseProfitableBinding
import cn.callerio.news.helper.WiFiHelper
import cn.callerio.news.mob.module.browse.bean.BrowseTaskDetail
import cn.callerio.news.mob.module.profitable.helper.BrowseProfitableHelper
import cn.callerio.news.service.point.sensors.IActivitySensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorDeviceInfoParam
import cn.callerio.news.ui.market.viewModel.MarketBrowseViewModel
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.WebViewUtils
import cn.callerio.news.view.webview.game.IJsResult
import cn.callerio.news.view.webview.game.IValueCallback
import cn.callerio.news.view.webview.game.IWebChromeClient
import cn.callerio.news.view.webview.game.IWebView
import cn.callerio.news.view.webview.game.IWebViewClient
import cn.callerio.news.view.webview.game.IFileChooserParams
import cn.callerio.news.view.webview.game.WebResourceResponseProxy
import cn.callerio.news.view.webview.game.WebViewFactory
import cn.callerio.news.view.webview.game.X5WebView
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebView

/**
 * 积分墙浏览任务
 * Activity
 */
class MarketBrowseActivity : BaseActivity(), IActivitySensorsTrackerListener {

    /**
     * Log tag used by the page and URL callbacks.
     */
    private val classTarget = MarketBrowseActivity::class.java.simpleName

    /**
     * Inflated on first access, which is setContentView in onCreate, after the window flag is
     * added.
     */
    private val binding by lazy { ActivityBrowseProfitableBinding.inflate(LayoutInflater.from(activity)) }

    /**
     * Stays null when onCreate exits early on bad extras, a missing kernel or a detected proxy, so
     * handelActivityFinish then reports TrialResult as false.
     */
    private var viewModel: MarketBrowseViewModel? = null

    private var iWebView: IWebView? = null

    /**
     * These defaults match the fallbacks in onCreate when an extra is absent: for example, a
     * missing type gives 2 and a missing source gives "Market".
     */
    private var browseTaskId: String = ""
    private var browseTaskUrl: String = ""
    private var browseTaskMode: String = ""
    private var browseTaskType: Int = 2
    private var browseTaskFrom: String = "Market"
    private var browseTaskDetail: BrowseTaskDetail? = null
    @Volatile
    private var reportBrowseTaskStart: Boolean = false
    /**
     * Created only after the web view exists and the proxy check passes. It is released and nulled
     * in onDestroy, so every use goes through a safe call.
     */
    private var browseProfitableHelper: BrowseProfitableHelper? = null

    override fun getImmersiveBarInfo(): ImmersiveBarInfo {
        return ImmersiveBarInfo(true, true, 0, -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.browseProfitableHeader.setPadding(0, YouthResUtils.getStatusHeight(), 0, 0)
        this.browseTaskId = intent?.getStringExtra(AppCons.TASK_ID) ?: ""
        this.browseTaskUrl = intent?.getStringExtra("url") ?: ""
        this.browseTaskMode = intent?.getStringExtra(AppCons.TASK_MODE) ?: ""
        this.browseTaskFrom = intent?.getStringExtra(AppCons.TASK_FROM) ?: "Market"
        this.browseTaskType = intent?.getIntExtra("BrowseTaskType", 2) ?: 2
        // A missing extra yields null here, which the validity check below treats as invalid,
        // while an extra of another type would throw on the cast.
        this.browseTaskDetail = intent?.getSerializableExtra("BrowseTaskDetail") as BrowseTaskDetail?
        if (this.browseTaskId.isEmpty() || this.browseTaskUrl.isEmpty() || this.browseTaskDetail?.checkParamsValidity() != true) {
            handelActivityFinish()
            return
        }
        // Mode "2.5" restyles the prompt bar and hides the tips view; handleBrowseTaskStateChange
        // also skips its label icon changes in this mode.
        if (this.browseTaskMode == "2.5") {
            binding.browseProfitablePrompt.setBackgroundColor(Color.parseColor("#666666"))
            binding.browseProfitableMessage.setTextColor(Color.WHITE)
            binding.browseProfitableLabel.setImageResource(R.drawable.article_bottom_hint_icon)
            binding.browseProfitableTips.visibility = View.GONE
        }
        binding.browseProfitableBack.setOnClickListener { handleWebViewBack() }
        binding.browseProfitableClose.setOnClickListener { handelActivityFinish() }
        // The page is blanked and its history cleared before reloading, so back navigation does
        // not step through earlier pages of the previous load.
        binding.browseProfitableRefresh.setOnClickListener {
            if (browseTaskUrl.isNotEmpty()) {
                resetWebViewPage()
                loadBrowseTaskWebUrl()
            }
        }
        // If the factory yields no internal view, the task cannot run, so the user is told and the
        // page closes.
        this.iWebView = WebViewFactory(this@MarketBrowseActivity).getX5WebView()
        if (this.iWebView?.getInternalWebView() == null) {
            YouthToastUtils.showToast("未找到浏览器内核，暂时无法完成浏览任务~")
            handelActivityFinish()
            return
        }
        initializeWebView()
        // When config limits proxies and a Wi-Fi proxy is detected, only the error view is shown.
        // No helper or view model is made, so the countdown never starts, and back closes the page
        // because the loading view is in error status.
        if (AppConfigHelper.limitWebViewProxy() && WiFiHelper.checkWiFiProxyState()) {
            showWebViewErrorView()
            return
        }
        // The device report reads the user agent on a background thread, and the intent's user
        // agent is applied after it is scheduled.
        reportInterimDeviceInfo()
        insertWebViewUserAgent()
        // The helper needs the concrete X5WebView, so this cast throws if the factory returns any
        // other IWebView.
        this.browseProfitableHelper = BrowseProfitableHelper(this.browseTaskMode, (this.iWebView as X5WebView))
        this.browseProfitableHelper?.insertBrowseTaskPromptView(binding.browseProfitableTips, binding.browseProfitableMessage, binding.browseProfitableProgress)
        this.viewModel = ViewModelProvider(this@MarketBrowseActivity).get(MarketBrowseViewModel::class.java)
        // Valid params start the helper's task and reveal the footer. Null or invalid params close
        // the page.
        this.viewModel?.browseTaskParamsLiveData?.observe(this@MarketBrowseActivity) {
            if (it?.checkParamsValidity() == true) {
                browseProfitableHelper?.initialBrowseTaskParams(it)
                binding.browseProfitableFooter.visibility = View.VISIBLE
            } else {
                YouthToastUtils.showToast("浏览任务配置无效，请您稍后再试！")
                handelActivityFinish()
            }
        }
        // A null or invalid detail is ignored, so the helper keeps whatever detail it already had.
        this.viewModel?.browseTaskDetailLiveData?.observe(this@MarketBrowseActivity) {
            if (it?.checkParamsValidity() == true) {
                reportBrowseTaskStart = false
                browseProfitableHelper?.insertBrowseTaskDetail(it)
            }
        }
        this.browseProfitableHelper?.insertBrowseTaskStateListener { handleBrowseTaskStateChange(it) }
        // Without a network, nothing loads and the error view is shown. Otherwise the page load
        // and the detail request start together.
        if (YouthNetworkUtils.isAvailable()) {
            loadBrowseTaskWebUrl()
            requestBrowseTaskDetail()
            binding.browseProfitableLoading.showContent()
        } else {
            showWebViewErrorView()
        }
    }

    /**
     * The countdown only runs while the activity is in the foreground; onPause recycles it.
     */
    override fun onResume() {
        super.onResume()
        this.iWebView?.onResume()
        this.browseProfitableHelper?.restartBrowseTaskCountDown()
    }

    override fun onPause() {
        super.onPause()
        this.iWebView?.onPause()
        this.browseProfitableHelper?.recycleBrowseTaskCountDown()
    }

    /**
     * The web view is destroyed before super.onDestroy, and the helper's resources are released
     * after it.
     */
    override fun onDestroy() {
        this.iWebView?.destroy()
        super.onDestroy()
        this.browseProfitableHelper?.recycleResource()
        this.browseProfitableHelper = null
    }

    /**
     * Error status always exits. Otherwise a page in history goes back and makes the close button
     * visible, so the user can leave without walking back through every page.
     */
    override fun onBackPressed() {
        if (binding.browseProfitableLoading.isErrorStatus()) {
            handelActivityFinish()
            super.onBackPressed()
        } else if (this.iWebView?.canGoBack() == true) {
            this.iWebView?.goBack()
            binding.browseProfitableClose.setVisibility(View.VISIBLE)
        } else {
            handelActivityFinish()
            super.onBackPressed()
        }
    }

    /**
     * TrialResult is true only when the view model's detail has taskCompleteState 1, and it is
     * sent under result code 128.
     */
    private fun handelActivityFinish() {
        val intent = Intent()
        val taskResult: Boolean = this.viewModel?.browseTaskDetail?.taskCompleteState == 1
        intent.putExtra("TrialResult", taskResult)
        setResult(128, intent)
        finish()
    }

    /**
     * Same decision as onBackPressed, for the header back button, without calling super.
     */
    private fun handleWebViewBack() {
        if (binding.browseProfitableLoading.isErrorStatus()) {
            handelActivityFinish()
        } else if (this.iWebView?.canGoBack() == true) {
            this.iWebView?.goBack()
            binding.browseProfitableClose.setVisibility(View.VISIBLE)
        } else {
            handelActivityFinish()
        }
    }

    private fun initializeWebView() {
        val webView: IWebView = iWebView ?: return
        // Inserted at index 0 so it sits beneath the other children of the result container; -1 is
        // MATCH_PARENT in both dimensions.
        binding.browseProfitableResult.addView(webView.getInternalWebView(), 0, FrameLayout.LayoutParams(-1, -1))
        // The settings path follows the kernel in use: X5 settings need the cast to the X5
        // WebView.
        if (webView.isX5Kernal()) {
            WebViewUtils.initWebViewX5Settings(webView.getInternalWebView() as WebView)
        } else {
            WebViewUtils.initWebViewSettings(webView, true)
        }
        webView.setWebViewClient(object : IWebViewClient {
            override fun onPageStarted(webView: IWebView?, url: String?, favicon: Bitmap?) {
                YouthLogger.e(classTarget, "PageStarted: $url : ${System.currentTimeMillis()}")
            }

            override fun onPageFinished(webView: IWebView?, url: String?) {
                YouthLogger.e(classTarget, "PageFinished: $url : ${System.currentTimeMillis()}")
            }

            override fun shouldOverrideUrlLoading(webView: IWebView?, url: String?): Boolean {
                YouthLogger.w(classTarget, "shouldOverrideUrlLoading: $url")
                browseProfitableHelper?.insertOverrideUrlLoading(url)
                if (url != null && !url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        // The android-app scheme is parsed only on API 22 and above; otherwise the
                        // intent scheme rules apply.
                        val intent: Intent = if (url.startsWith("android-app://") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                            Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME)
                        } else {
                            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        }
                        // The browsable category is added and the component and selector are
                        // cleared, so the page can only reach activities that accept browsable
                        // links. The intent starts only if some activity resolves it.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        if (context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                            startActivity(intent)
                        } else {
                            ToastUtils.showToast("打开外部应用失败，请检查应用是否安装！")
                        }
                    } catch (throwable: Throwable) {
                        throwable.printStackTrace()
                        ToastUtils.showToast("打开外部应用失败，请检查应用是否安装！")
                    }
                    return true
                }
                return false
            }

            override fun onReceivedError(webView: IWebView?, errorCode: Int, description: String?, failingUrl: String?) {
            }

            // The proxy check runs for each resource request. A hit replaces the resource with a
            // fixed text body and shows the error view, which posts itself to the UI thread.
            override fun shouldInterceptRequest(webView: IWebView?, url: String?): WebResourceResponseProxy? {
                if (AppConfigHelper.limitWebViewProxy() && WiFiHelper.checkWiFiProxyState()) {
                    showWebViewErrorView()
                    return WebResourceResponseProxy("application/x-javascript", "utf-8", "禁止抓包访问".toByteArray().inputStream())
                }
                return null
            }
        })
        webView.setWebChromeClient(object : IWebChromeClient {
            // The dialog cannot be dismissed without a button, so the page's alert is always
            // answered with confirm or cancel.
            override fun onJsAlert(webView: IWebView?, url: String?, message: String?, jsResult: IJsResult?): Boolean {
                AlertDialog.Builder(activity).apply {
                    setTitle("Confirm")
                    setMessage(message)
                    setPositiveButton(R.string.ok) { _, _ -> jsResult?.confirm() }
                    setNegativeButton(R.string.cancel) { _, _ -> jsResult?.cancel() }
                    setCancelable(false)
                }.create().show()
                return true
            }

            // This dialog is cancelable, so the cancel listener answers the page when it is
            // dismissed without a button.
            override fun onJsConfirm(webView: IWebView?, url: String?, message: String?, jsResult: IJsResult?): Boolean {
                AlertDialog.Builder(context).apply {
                    setTitle("Confirm")
                    setMessage(message)
                    setPositiveButton(R.string.ok) { _, _ -> jsResult?.confirm() }
                    setNegativeButton(R.string.cancel) { _, _ -> jsResult?.cancel() }
                    setOnCancelListener { jsResult?.cancel() }
                }.create().show()
                return true
            }

            // The title is always prefixed by the task id. For example, id "42" with an empty
            // title gives "42-看看赚".
            override fun onReceivedTitle(webView: IWebView?, title: String?) {
                if (title.isNullOrEmpty()) {
                    binding.browseProfitableTitle.text = browseTaskId + "-看看赚"
                } else {
                    binding.browseProfitableTitle.text = browseTaskId + "-" + title
                }
            }

            override fun onProgressChanged(webView: IWebView?, progress: Int) {
                // At 90 percent or more the page counts as loaded. The helper is notified on each
                // such callback, which can happen more than once per load.
                if (progress >= 90) {
                    if (binding.browseProfitableLoading.isLoadingStatus()) {
                        binding.browseProfitableLoading.showContent()
                    }
                    browseProfitableHelper?.insertWebViewPageLoaded()
                }
            }

            // Returning false leaves file chooser and new window requests to the web view's
            // default handling.
            override fun onShowFileChooser(webView: IWebView?, filePathCallback: IValueCallback<Array<Uri>>?, fileChooserParams: IFileChooserParams?): Boolean {
                return false
            }

            override fun onCreateWindow(webView: IWebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                return false
            }
        })
        // Downloads started by the page are handled by WebViewUtils.
        WebViewUtils.setDownloadListener(activity, webView)
    }

    private fun loadBrowseTaskWebUrl() {
        // The URL returned by loadUrlWithCookie is only logged.
        val loadUrl = iWebView?.loadUrlWithCookie(browseTaskUrl)
        YouthLogger.i(classTarget, "LoadBrowseTaskUrl: Url=$loadUrl")
    }

    /**
     * Sends the detail from the intent to the view model, whose LiveData answer reaches the
     * observer set up in onCreate.
     */
    private fun requestBrowseTaskDetail() {
        browseTaskDetail?.let {
            viewModel?.insertBrowseTaskDetail(it)
        }
    }

    /**
     * Called on the "Reward" state. When the callback reports start and the detail's
     * taskCompleteRefresh is true, the page is blanked and reloaded from the task URL.
     */
    private fun reportBrowseTaskPageComplete() {
        viewModel?.reportBrowseTaskPageComplete(browseTaskFrom, browseTaskId, browseTaskType) { start ->
            if (start && viewModel?.browseTaskDetail?.taskCompleteRefresh == true) {
                resetWebViewPage()
                loadBrowseTaskWebUrl()
            }
        }
    }

    /**
     * Called on the "Complete" state.
     */
    private fun requestBrowseTaskReward() {
        viewModel?.insertBrowseTaskReward()
    }

    private fun resetWebViewPage() {
        iWebView?.loadUrl("about:blank")
        iWebView?.clearHistory()
    }

    private fun handleBrowseTaskStateChange(taskPromptType: String) {
        // State strings come from the helper's listener; any other string is ignored.
        when (taskPromptType) {
            "Reward" -> {
                if (browseTaskMode != "2.5") {
                    binding.browseProfitableLabel.setImageResource(R.drawable.icon_browse_profitable_label_normal)
                }
                reportBrowseTaskPageComplete()
            }
            "Complete" -> {
                if (browseTaskMode != "2.5") {
                    binding.browseProfitableLabel.setImageResource(R.drawable.icon_browse_profitable_label_normal)
                }
                requestBrowseTaskReward()
            }
            "Finished" -> {
                if (browseTaskMode != "2.5") {
                    binding.browseProfitableLabel.setImageResource(R.drawable.icon_browse_profitable_label_complete)
                }
            }
        }
    }

    private fun showWebViewErrorView() {
        // Posted to the UI thread because it is also called from shouldInterceptRequest. Recycling
        // the countdown keeps the task from advancing while the error is shown.
        runOnUiThread {
            binding.browseProfitableLoading.showError()
            browseProfitableHelper?.recycleBrowseTaskCountDown()
        }
    }

    private fun insertWebViewUserAgent() {
        // A missing or empty user agent extra leaves the kernel's default agent and cookies
        // untouched.
        val inserUserAgent: String = intent?.getStringExtra(AppCons.USER_AGENT) ?: return
        if (inserUserAgent.isNotEmpty()) {
            // Cookies are cleared before the new agent is set, so the page does not see cookies
            // stored under the previous agent.
            clearWebViewCookies()
            iWebView?.setting?.userAgentString = inserUserAgent
        }
    }

    private fun clearWebViewCookies() {
        // API 22 and above use removeAllCookies and flush. Older versions wrap removal in a
        // CookieSyncManager start, stop and sync. Both branches act only when the view is an
        // X5WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (iWebView is X5WebView) {
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
            }
        } else {
            if (iWebView is X5WebView) {
                val cookieSync = CookieSyncManager.createInstance(this)
                cookieSync.startSync()
                val instance: CookieManager = CookieManager.getInstance()
                instance.removeAllCookie()
                instance.removeSessionCookie()
                cookieSync.stopSync()
                cookieSync.sync()
            }
        }
    }

    private fun reportInterimDeviceInfo() {
        val webView = iWebView ?: return
        // The user agent is read and tracked on the CPU executor, off the main thread.
        YouthThreadUtils.executeByCpu {
            val userAgent = webView.setting.userAgentString
            SensorsUtils.track(SensorDeviceInfoParam(userAgent))
        }
    }

    /**
     * Page name and title identify this screen in Sensors tracking.
     */
    override fun getSensorsPageName(): String {
        return "market_browse_task"
    }

    override fun getSensorsPageTitle(): String {
        return "积分墙浏览任务"
    }

}
