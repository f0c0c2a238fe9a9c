package cn.callerio.news.mob.module.wap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.insert.manager.BusinessFeedCardManager
import cn.callerio.news.mob.module.wap.bean.WapBoostConfig
import cn.callerio.news.mob.module.wap.helper.WapBoostHelper
import cn.callerio.news.mob.ui.widget.BrowseCheckProgressView
import cn.callerio.news.utils.WebViewUtils
import cn.callerio.news.view.webview.game.IWebChromeClient
import cn.callerio.news.view.webview.game.IWebView
import cn.callerio.news.view.webview.game.IWebViewClient
import cn.callerio.news.view.webview.game.WebViewFactory

/**
 * 赚钱助手: the task's page, browsed node by node under WapBoostHelper (stay, clicks, slides per
 * node, with the prompt and the progress bar). When every node is done the task counts as
 * finished; a task opened from the business feed card reports its result to the card.
 */
class WapBoostActivity : BaseActivity() {

    private val classTarget = WapBoostActivity::class.java.simpleName

    private var wapBoostConfig: WapBoostConfig? = null
    private var wapBoostFlag: String = ""
    private var iWebView: IWebView? = null
    private var wapBoostHelper: WapBoostHelper? = null

    /** The task's page loaded once, which makes it the task's page. */
    private var wapPageInserted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = intent?.getSerializableExtra(EXTRA_CONFIG) as? WapBoostConfig
        wapBoostFlag = intent?.getStringExtra(EXTRA_FLAG) ?: ""
        if (config == null || !config.checkParamsValidity()) {
            YouthToastUtils.showToast("任务配置异常，暂时无法完成任务~")
            finish()
            return
        }
        wapBoostConfig = config
        setContentView(R.layout.mob_activity_wap_boost)
        val webView = WebViewFactory(this).getSystemWebView()
        val internalWebView = webView.getInternalWebView()
        if (internalWebView == null) {
            YouthToastUtils.showToast("未找到浏览器内核，暂时无法完成任务~")
            finish()
            return
        }
        iWebView = webView
        findViewById<FrameLayout>(R.id.wapBoostResult).addView(internalWebView, 0, FrameLayout.LayoutParams(-1, -1))
        WebViewUtils.initWebViewSettings(webView, false)
        findViewById<ImageView>(R.id.wapBoostBack).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.wapBoostClose).setOnClickListener { finish() }
        val titleView = findViewById<TextView>(R.id.wapBoostTitle)

        wapBoostHelper = WapBoostHelper(config, webView).apply {
            insertWapPagePromptView(findViewById(R.id.wapBoostMessage), findViewById<BrowseCheckProgressView>(R.id.wapBoostProgress))
            wapPageRefreshCallback = { url -> iWebView?.loadUrl(url) }
            wapPageCompleteCallback = { handleWapBoostComplete() }
        }
        webView.setWebViewClient(object : IWebViewClient {
            override fun onPageFinished(view: IWebView?, url: String?) {
                YouthLogger.e(classTarget, "PageFinished: $url")
                if (!wapPageInserted) {
                    wapPageInserted = true
                    wapBoostHelper?.insertWapAvailablePageStatus(true, false, url)
                }
                wapBoostHelper?.handleWapPageLoaded()
            }
        })
        webView.setWebChromeClient(object : IWebChromeClient {
            override fun onReceivedTitle(view: IWebView?, title: String?) {
                titleView.text = if (title.isNullOrEmpty()) "赚钱助手" else title
            }
        })
        webView.loadUrl(config.wapUrl ?: "")
    }

    /** Every node is done: the task is finished, and a card that opened it hears the result. */
    private fun handleWapBoostComplete() {
        wapBoostHelper?.handleWapPageTaskFinish()
        if (wapBoostFlag == BusinessFeedCardManager.FLAG_BUSINESS_FEED_CARD) {
            BusinessFeedCardManager.handleWapBoostResult(true)
        }
    }

    override fun onResume() {
        super.onResume()
        iWebView?.onResume()
        wapBoostHelper?.activityResume()
    }

    override fun onPause() {
        super.onPause()
        iWebView?.onPause()
        wapBoostHelper?.activityPause()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val webView = iWebView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        iWebView?.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_CONFIG = "WapBoostConfig"
        private const val EXTRA_FLAG = "WapBoostFlag"

        @JvmStatic
        fun startWapBoostActivity(context: Context, wapBoostConfig: WapBoostConfig, flag: String?) {
            val intent = Intent(context, WapBoostActivity::class.java)
                .putExtra(EXTRA_CONFIG, wapBoostConfig)
                .putExtra(EXTRA_FLAG, flag ?: "")
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
