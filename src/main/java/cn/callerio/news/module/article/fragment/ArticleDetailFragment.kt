/*
 * Loads an article's detail config from the API and, when the article is live and has a URL, opens
 * it in a browser WebView whose page-finished and chrome-client callbacks both feed
 * onWebLoadFinished. Recommendation data from submitList is held back behind two gates: the page
 * must have finished loading, and the internal web view must report a positive height. When the
 * height is still zero, a layout-change listener and a 3000 ms timeout posted on the same view
 * race to call releaseRecommendList, which latches recyclerViewShown, cancels the other waiter and
 * flushes any parked list. A JavaScript bridge lets the page re-run the gate and open an image
 * preview.
 */
package cn.callerio.news.module.article.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import browser.BrowserClient
import browser.BrowserWebView
import browser.WebResourceData
import cn.callerio.news.basic.ext.describe
import cn.callerio.news.basic.ext.toIntSafe
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.logger.AppLogger
import cn.callerio.news.core.api.YouthNavService
import cn.callerio.news.core.api.toWeb
import cn.callerio.news.core.network.subscribeRequest
import cn.callerio.news.core.ui.ImagePreviewActivity
import cn.callerio.news.module.article.model.Article
import cn.callerio.news.module.article.model.ArticleDetailInfo
import cn.callerio.news.module.article.network.ArticleApiService
import cn.callerio.news.module.article.utils.ArticleWebChromeClient
import app.article.state.ArticleStateHolder

class ArticleDetailFragment : ArticleDetailBaseFragment() {

    // 页面加载门控：WebView 加载完成 + 内容区有有效高度后才释放推荐列表
    private var webLoadFinished = false
    /**
     * Only the most recent list that arrived before release is kept, since a later submitList
     * overwrites an earlier one; it is flushed and nulled by releaseRecommendList and dropped in
     * releaseResources.
     */
    private var pendingRecommendList: List<*>? = null
    /**
     * One-way latch: once true, submitList shows data directly and both release methods return
     * immediately, so the list is shown at most once per fragment.
     */
    private var recyclerViewShown = false
    private var layoutChangeListener: View.OnLayoutChangeListener? = null
    /**
     * The view the listener and timeout were registered on, kept so removeLayoutListeners
     * unregisters from that same view; it is non-null only while waitForValidLayout is waiting.
     */
    private var webView2: View? = null
    private var waitTimeoutRunnable: Runnable? = null

    override fun loadContent() {
        loadArticleDetailInfo(getArticle())
    }

    /**
     * Recommendation data may arrive before or after the page is ready, so the latch decides
     * between showing now and parking the data.
     */
    override fun submitList(dataList: List<*>) {
        // 推荐列表未释放前先挂起数据，由 releaseRecommendList 统一释放
        if (recyclerViewShown) {
            AppLogger.infoIf("ArticleDetailByteDanceFragment") {
                "ArticleLoad-推荐数据到达: recyclerViewShown=true, 直接展示 size=${dataList.size}"
            }
            showRecommendList(dataList)
        } else {
            AppLogger.infoIf("ArticleDetailByteDanceFragment") {
                "ArticleLoad-推荐数据到达: recyclerViewShown=false, 挂起等待统一释放 size=${dataList.size}"
            }
            pendingRecommendList = dataList
        }
    }

    /**
     * Removing the listener and timeout first stops a still-posted timeout from calling
     * releaseRecommendList after teardown has started.
     */
    override fun releaseResources() {
        // 清理引用
        removeLayoutListeners()
        // 清理缓存
        pendingRecommendList = null
        super.releaseResources()
    }

    /**
     * startTime and currentUrl live per client instance; onPageStarted sets both, and they are
     * used only for the cost log and the main-frame guess in onReceivedError.
     */
    inner class WebViewClientImpl : BrowserClient {
        private var startTime: Long = 0
        private var currentUrl: String? = null
        override fun onPageFinished(webView: BrowserWebView?, str: String?) {
            if (AppLogger.isLoggable()) {
                AppLogger.d("ArticleDetailByteDanceFragment", "onPageFinished(" + webView?.describe() + "): URL = " + str)
            }
            // 记录页面加载结束耗时
            AppLogger.infoIf("ArticleDetailByteDanceFragment") {
                val duration = System.currentTimeMillis() - startTime
                val statusLoading = runCatching { binding.statusView.isLoadingStatus() }.getOrNull()
                "ArticleLoad-onPageFinished: url=$str, cost=${duration}ms, statusView.isLoadingStatus=$statusLoading"
            }
            // 兜底：statusView 仍在加载状态时强制显示内容
            val stillLoading =
                runCatching { binding.statusView.isLoadingStatus() }.getOrDefault(false)
            if (stillLoading) {
                AppLogger.errorIf("ArticleDetailByteDanceFragment") {
                    "ArticleLoad-onPageFinished 兜底触发: statusView 仍为 LOADING, 强制 showContent"
                }
                // This covers a page that finishes while the status view still shows loading, for
                // example when the chrome client's finish callback has not fired.
                binding.statusView.showContent()
            }
            // This and the chrome client callback both reach onWebLoadFinished; repeat calls are
            // harmless because the flag is only set once and release is latched.
            onWebLoadFinished("onPageFinished")
        }

        override fun onPageStarted(webView: BrowserWebView?, str: String?, bitmap: Bitmap?) {
            startTime = System.currentTimeMillis()
            currentUrl = str
            if (AppLogger.isLoggable()) {
                AppLogger.d("ArticleDetailByteDanceFragment", "onPageStarted(" + webView?.describe() + "): URL = " + str)
            }
            // 记录页面开始加载时间和URL
            AppLogger.infoIf("ArticleDetailByteDanceFragment") {
                "ArticleLoad-onPageStarted: url=$str, timestamp=$startTime"
            }
        }

        override fun onReceivedError(webView: BrowserWebView?, i: Int, str: String?, str2: String?) {
            if (AppLogger.isLoggable()) {
                AppLogger.e("ArticleDetailByteDanceFragment", "onReceivedError(" + webView?.describe() + ",$i): $str, Url: $str2")
            }
            // 记录页面加载错误信息
            AppLogger.errorIf("ArticleDetailByteDanceFragment") {
                // This only compares the failing URL with the last URL seen in onPageStarted, so a
                // redirected main document may be logged as not main-frame.
                val isMainFrame = str2 != null && str2 == currentUrl
                "ArticleLoad-onReceivedError: errorCode=$i, description=$str, failingUrl=$str2, 主文档错误=$isMainFrame"
            }
        }

        /**
         * Returning null leaves every resource request to the WebView's normal loading.
         */
        override fun shouldInterceptRequest(webView: BrowserWebView?, url: String?): WebResourceData? = null

        override fun shouldOverrideUrlLoading(webView: BrowserWebView?, url: String?): Boolean {
            if (AppLogger.isLoggable()) {
                AppLogger.d("ArticleDetailByteDanceFragment", "shouldOverrideUrlLoading(" + webView?.describe() + "): 尝试跳转 URL = " + url)
            }
            // Every navigation with a non-null URL is handed to YouthNavService.toWeb with an
            // empty second argument; returning true keeps this WebView on the article, and only a
            // null URL is left to the WebView.
            if (url != null) {
                // 记录页面跳转操作
                AppLogger.infoIf("ArticleDetailByteDanceFragment") {
                    "ArticleLoad-shouldOverrideUrlLoading: 拦截跳转 YouthNavService.toWeb, url=$url, return=true"
                }
                YouthNavService.toWeb(activity, "", url)
                return true
            }
            AppLogger.infoIf("ArticleDetailByteDanceFragment") {
                "ArticleLoad-shouldOverrideUrlLoading: url为空放行, return=false"
            }
            return false
        }
    }

    /**
     * Registered under the name nativeBridge, so page scripts call these annotated methods; they
     * arrive off the main thread.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun syncPageData(str: String?) {
            val web = webView
            val wv = web?.getInternalWebView<View>()
            AppLogger.errorIf("ArticleDetailByteDanceFragment") {
                "syncPageData: wv.width=${wv?.width}, wv.height=${wv?.height}, " +
                        "wv.isShown=${wv?.isShown}, wv.isAttachedToWindow=${wv?.isAttachedToWindow}, " +
                        "wv.visibility=${wv?.visibility}"
            }
            // Emits the article id, or an empty string when there is no article, directly from the
            // JS callback thread.
            ArticleStateHolder.eventFlow.tryEmit(getArticle()?.id ?: "")
            AppLogger.infoIf("ArticleDetailByteDanceFragment") {
                val statusLoading =
                    runCatching { binding.statusView.isLoadingStatus() }.getOrNull()
                "ArticleLoad-syncPageData: statusView.isLoadingStatus=$statusLoading"
            }
            // Posting to the internal view moves the gate check onto that view's thread before it
            // touches the gate fields; if the internal view is null, this call does not retry the
            // gate.
            wv?.post {
                tryReleaseRecommendList("syncPageData")
            }
            AppLogger.debugIf("ArticleDetailByteDanceFragment") {
                "syncPageData: $str"
            }
        }

        @JavascriptInterface
        fun imagePreview(str: String?) {
            AppLogger.debugIf("ArticleDetailByteDanceFragment") {
                "imagePreview: $str"
            }
            // JS 回调不在主线程，切到 WebView 所在线程处理
            val wv = webView?.getInternalWebView<View>()
            wv?.post { showImagePreview(str) }
        }

        // 显示图片预览
        fun showImagePreview(str: String?) {
            if (str == null || str.isEmpty()) return
            val currentActivity = activity ?: return
            val dataMap = YouthJsonUtils.fromJson(str, Map::class.java) ?: return
            val data = dataMap["data"] as? Map<*, *> ?: return
            val imageList = data["imageList"] as? List<*> ?: return
            // A missing index becomes the string "null" before conversion, so toIntSafe decides
            // the fallback value.
            val index = data["index"].toString().toIntSafe()
            @Suppress("UNCHECKED_CAST")
            val urls = (imageList as Collection<String>).toTypedArray()
            ImagePreviewActivity.start(currentActivity, urls, index)
        }
    }

    /**
     * Each step checks for null first, so calling this again after a release or teardown does
     * nothing.
     */
    fun removeLayoutListeners() {
        layoutChangeListener?.let { listener ->
            webView2?.removeOnLayoutChangeListener(listener)
        }
        waitTimeoutRunnable?.let { runnable ->
            webView2?.removeCallbacks(runnable)
        }
        layoutChangeListener = null
        waitTimeoutRunnable = null
        webView2 = null
    }

    fun initWebView(url: String?) {
        // It returns silently without an activity or when createWebView gives null, leaving the
        // status view in its current state.
        if (activity == null) return

        val web = createWebView() ?: return

        // 设置客户端
        web.setBrowserClient(WebViewClientImpl())
        web.setWebChromeClient(
            ArticleWebChromeClient(
                requireActivity()
            ) {
                AppLogger.infoIf("ArticleDetailByteDanceFragment") {
                    "ArticleLoad-onWebLoadFinish: statusView -> showContent, RecyclerView 走统一门控释放"
                }
                // The chrome client's finish callback shows content directly, then joins the same
                // gate as onPageFinished.
                binding.statusView.showContent()
                onWebLoadFinished("onWebLoadFinish")
            }
        )
        web.addJavascriptInterface(JsBridge(), "nativeBridge")

        AppLogger.infoIf("ArticleDetailByteDanceFragment") {
            "ArticleLoad-initWebView: url=$url, webViewCore=${web.getInternalWebView<View>()?.javaClass?.name}, webChromeClient/webViewClient 配置完成"
        }

        // 加载 URL
        web.loadUrl(url)
    }

    // 判断文章是否有效（未下架）
    fun isConfigValid(config: ArticleDetailInfo): Boolean {
        // For example, status 1 with offline 0 is valid; status 1 with offline 1, or any status
        // other than 1, is treated as taken down.
        return config.status == 1 && config.offline != 1
    }

    // 加载文章详情
    fun loadArticleDetailInfo(article: Article?) {
        // Nothing is requested without an activity or an article, so the status view is left
        // unchanged.
        if (activity == null || article == null) return

        // A null pageIndex is sent as 0.
        ArticleApiService.instance
            .fetchDetail(
                article.id,
                article.pageIndex ?: 0,
                article.channel,
                "0",
            )
            .subscribeRequest(
                onStart = { d ->
                    AppLogger.infoIf("ArticleDetailByteDanceFragment") {
                        "ArticleLoad-loadArticleDetailInfo onStart: articleId=${article.id}, statusView -> showLoading"
                    }
                    binding.statusView.showLoading()
                    compositeDisposable.add(d)
                },
                onSuccess = { articleConfig ->
                    AppLogger.infoIf("ArticleDetailByteDanceFragment") {
                        "ArticleLoad-loadArticleDetailInfo onSuccess: article_url=${articleConfig.url}, isArticleValid=${isConfigValid(articleConfig)}"
                    }
                    // 文章是否下架
                    if (isConfigValid(articleConfig) && !articleConfig.url.isNullOrEmpty()) {
                        // The default click listener is cleared before the page loads, so taps on
                        // the status view no longer trigger it once the article opens.
                        binding.statusView.setOnDefaultClickListener(null)
                        initWebView(articleConfig.url)
                    } else {
                        AppLogger.errorIf("ArticleDetailByteDanceFragment") { "article_url is invalid or empty" }
                        AppLogger.errorIf("ArticleDetailByteDanceFragment") {
                            "ArticleLoad-loadArticleDetailInfo: 文章下架, statusView -> showEmpty"
                        }
                        binding.statusView.showEmpty(message = "当前文章已下架")
                    }
                },
                onError = { e ->
                    AppLogger.errorIf("ArticleDetailByteDanceFragment") {
                        val statusMethod = if (e.isApiException) "showError" else "showNoNetwork"
                        "ArticleLoad-loadArticleDetailInfo onFail: message=${e.errorMessage}, isApiException=${e.isApiException}, statusView -> $statusMethod"
                    }
                    e.throwable.printStackTrace()
                    if (e.isApiException) {
                        binding.statusView.showError()
                    } else {
                        binding.statusView.showNoNetwork()
                    }
                }
            )
    }

    // 统一的页面加载完成处理入口
    fun onWebLoadFinished(source: String) {
        // The flag only ever goes from false to true, so the log is written once, while the gate
        // below is retried on every call.
        if (!webLoadFinished) {
            webLoadFinished = true
            AppLogger.infoIf("ArticleDetailByteDanceFragment") {
                "ArticleLoad-WebView加载完成($source): webLoadFinished=true"
            }
        }
        tryReleaseRecommendList(source)
    }

    // 释放推荐列表
    fun releaseRecommendList(source: String, height: Int) {
        // Whichever of the direct call, layout listener or timeout arrives first wins; the latch
        // turns the rest into no-ops, and removeLayoutListeners cancels the pending waiter.
        if (recyclerViewShown) return
        recyclerViewShown = true
        removeLayoutListeners()

        AppLogger.infoIf("ArticleDetailByteDanceFragment") {
            "ArticleLoad-释放推荐列表($source): wv.height=$height, showRecyclerView"
        }
        showRecyclerView()

        pendingRecommendList?.let {
            AppLogger.infoIf("ArticleDetailByteDanceFragment") {
                "ArticleLoad-释放推荐列表($source): 应用挂起的推荐数据 size=${it.size}"
            }
            showRecommendList(it)
        }
        // Cleared after showing so the parked data is applied once, and later lists go straight
        // through submitList.
        pendingRecommendList = null
    }

    // 在 WebView 加载完成或页面数据同步时调用，尝试释放推荐列表
    fun tryReleaseRecommendList(source: String) {
        if (recyclerViewShown) return
        val web = webView
        val wv = web?.getInternalWebView<View>()
        // A missing internal view counts as height 0, which sends it to waitForValidLayout and on
        // to an immediate forced release.
        val height = wv?.height ?: 0
        // 门控1：WebView 加载完成
        if (!webLoadFinished) {
            AppLogger.infoIf("ArticleDetailByteDanceFragment") {
                "ArticleLoad-门控($source): webLoadFinished=false, wv.height=$height, 暂不显示推荐列表"
            }
            return
        }
        // 门控2：内容区有有效高度
        if (height > 0) {
            releaseRecommendList(source, height)
        } else {
            // 高度为 0，等待布局变化或超时后释放
            AppLogger.infoIf("ArticleDetailByteDanceFragment") {
                "ArticleLoad-门控($source): webLoadFinished=true 但 wv.height=0, 等待有效布局(最长3000ms)"
            }
            waitForValidLayout(wv, source)
        }
    }

    // 等待内容区有有效高度（仅在 webLoadFinished=true 后使用）
    fun waitForValidLayout(wv: View?, source: String) {
        // With no view to observe there is nothing to wait on, so the list is released at once
        // with height 0.
        if (wv == null) {
            AppLogger.errorIf("ArticleDetailByteDanceFragment") {
                "ArticleLoad-门控($source): internalWebView 为空, 直接强制释放"
            }
            releaseRecommendList("$source-noWebView", 0)
            return
        }
        // While a wait is already pending, repeated gate checks do not stack extra listeners or
        // timeouts.
        if (layoutChangeListener != null) return
        // 设置布局变化监听
        val listener = View.OnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            val height = bottom - top
            // 目标高度达成
            if (height > 0) {
                AppLogger.infoIf("ArticleDetailByteDanceFragment") {
                    "ArticleLoad-布局等待: onLayoutChange wv.height=$height > 0, 释放推荐列表"
                }
                releaseRecommendList("layoutChange", height)
            }
        }
        webView2 = wv
        layoutChangeListener = listener
        wv.addOnLayoutChangeListener(listener)
        // 设置超时兜底
        val timeoutRunnable = Runnable {
            AppLogger.errorIf("ArticleDetailByteDanceFragment") {
                "ArticleLoad-布局等待超时(3000ms): wv.height=${wv.height}, 强制释放推荐列表"
            }
            // The timeout releases with the current height even if it is still 0, so the list is
            // never held back for more than about 3000 ms after the wait starts.
            releaseRecommendList("layoutWaitTimeout", wv.height)
        }
        waitTimeoutRunnable = timeoutRunnable
        wv.postDelayed(timeoutRunnable, 3000L)
    }

    companion object {
        /**
         * Packs the article as a Parcelable under the "article" argument key on a new fragment.
         */
        fun newInstance(article: Article): ArticleDetailFragment {
            val args = Bundle()
            args.putParcelable("article", article)
            val fragment = ArticleDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
