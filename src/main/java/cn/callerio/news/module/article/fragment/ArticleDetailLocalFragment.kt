/*
 * Shows an article's detail page by fetching its content info, building a web view that loads a
 * local resource page, and then passing the article JSON into that page through JavaScript. The
 * flow runs from loadContent to fetchArticle and initWebView. Once the page finishes loading,
 * ArticleWebViewClient calls renderContent. The page reports back through JsBridge, whose
 * successRender posts showRecyclerView to the UI thread. While the page loads,
 * ArticleResourcesHelper serves the requests it recognises, and every other request goes to the
 * network.
 */
package cn.callerio.news.module.article.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebResourceResponse
import cn.callerio.news.basic.ext.toLogString
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.logger.AppLogger
import cn.callerio.news.core.network.execute
import cn.callerio.news.module.article.model.Article
import cn.callerio.news.module.article.model.ArticleContentInfo
import cn.callerio.news.module.article.utils.ArticleActionCallback
import cn.callerio.news.module.article.utils.ArticlePreDataHelper
import cn.callerio.news.module.article.utils.ArticleResourcesHelper
import cn.callerio.news.module.article.utils.ArticleWebChromeClient
import app.article.state.ArticleStateHolder
import webview.BrowserWebView
import webview.BrowserClient
import webview.WebResourceData

class ArticleDetailLocalFragment : ArticleDetailBaseFragment() {

    /**
     * Makes the first onResume skip forwarding to the web view, so only later resumes reach
     * webView.onResume.
     */
    private var firstResume = true

    companion object {
        /**
         * Stores the article as a Parcelable under the key "article" in the fragment arguments.
         */
        fun newInstance(article: Article): ArticleDetailLocalFragment {
            return ArticleDetailLocalFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("article", article)
                }
            }
        }
    }

    override fun loadContent() {
        fetchArticle()
    }

    /**
     * The disposable goes into disposables, so the request is tracked along with the fragment's
     * other work. On success the default click listener is cleared, the web view is built and the
     * content is shown. On failure, a network error shows the no-network state and any other error
     * shows the generic error state.
     */
    private fun fetchArticle() {
        ArticlePreDataHelper.loadContentInfo(article)
            .execute(
                onStart = { disposable ->
                    binding.statusView.showLoading()
                    disposables.add(disposable)
                },
                onSuccess = { contentInfo ->
                    binding.statusView.setOnDefaultClickListener(null)
                    initWebView(contentInfo)
                    binding.statusView.showContent()
                },
                onFailure = { result ->
                    if (result.isNetworkError()) {
                        binding.statusView.showNoNetwork()
                    } else {
                        binding.statusView.showError()
                    }
                }
            )
    }

    private fun initWebView(article: ArticleContentInfo) {
        // Keeps it to one web view per fragment, so a repeated success does not load the page a
        // second time. It also stops if the fragment has no activity or createWebView returns
        // null.
        if (webView != null) return
        activity ?: return
        val wv = createWebView() ?: return
        wv.setBrowserClient(ArticleWebViewClient(article))
        wv.setChromeClient(
            ArticleWebChromeClient(
                requireActivity(),
                ArticleActionCallback {
                    // When the chrome client signals through this callback, the article's extra
                    // render data is passed to the page function native_article_extra_render.
                    wv.callJsFunction(
                        "native_article_extra_render",
                        article.getRenderData(),
                        null
                    )
                })
        )
        // Page scripts reach the JsBridge methods through the name "kdwebview".
        wv.addJavascriptInterface(JsBridge(), "kdwebview")
        // Only the local resource page is loaded here; the article data is injected later by
        // renderContent after the page finishes.
        wv.loadUrl(ArticleResourcesHelper.resourceUrl())
        if (AppLogger.isEnabled()) {
            AppLogger.log(3, "ArticleDetailLocalFragment", "initWebView loadUrl --> articleId: ${article.articleId}")
        }
    }

    private fun renderContent(article: ArticleContentInfo) {
        // Stops quietly if there is no web view, no activity, or toJson returns null; in those
        // cases nothing is rendered.
        val wv = webView ?: return
        activity ?: return
        val jsonData = article.toJson() ?: return
        if (AppLogger.isEnabled()) {
            AppLogger.log(
                3,
                "ArticleDetailLocalFragment",
                "renderContent --> articleId: ${article.articleId}, jsonLen: ${jsonData.length}, preview: ${jsonData.take(500)}"
            )
        }
        // Emits the article id, or "" when it is null, before the render call. tryEmit does not
        // suspend, so it returns false and drops the value when the flow cannot take it.
        ArticleStateHolder.eventFlow.tryEmit(article.articleId.orEmpty())
        // The JSON is inserted unquoted as the function argument, for example
        // native_article_render({"articleId":"42"}), so it must be a valid JavaScript object
        // literal.
        wv.evaluateJavascript(String.format("javascript:native_article_render(%s)", jsonData), null)
    }

    override fun onResume() {
        super.onResume()
        if (!firstResume) {
            webView?.onResume()
        }
        firstResume = false
    }

    inner class JsBridge() {
        @JavascriptInterface
        fun successRender() {
            val view = webView?.view
            AppLogger.print(
                "ArticleDetailLocalFragment",
                "successRender: wv.width=${view?.width}, wv.height=${view?.height}, wv.isShown=${view?.isShown}, wv.isAttachedToWindow=${view?.isAttachedToWindow}, wv.visibility=${view?.visibility}"
            )
            // Posting to the view moves showRecyclerView onto the UI thread. If the view is null,
            // nothing is shown.
            view?.post { showRecyclerView() }
            if (AppLogger.isEnabled()) {
                AppLogger.log(3, "ArticleDetailLocalFragment", "webview successRender")
            }
        }

        @JavascriptInterface
        fun reportRender() {
            if (AppLogger.isEnabled()) {
                AppLogger.log(3, "ArticleDetailLocalFragment", "webview reportRender")
            }
        }

        @JavascriptInterface
        fun startVideo() {
        }

        @JavascriptInterface
        fun videoPlaying(id: String) {
        }

        @JavascriptInterface
        fun startPlayAudio() {
        }

        @JavascriptInterface
        fun stopPlayAudio() {
        }

        @JavascriptInterface
        fun pausePlayAudio() {
        }

        @JavascriptInterface
        fun accountDetails() {
        }

        @JavascriptInterface
        fun accountFollow() {
        }
    }

    /**
     * Holds the content info so the page-finished callback knows which article to render.
     */
    inner class ArticleWebViewClient(
        private val contentInfo: ArticleContentInfo
    ) : BrowserClient {

        override fun shouldOverrideUrlLoading2(
            webView: BrowserWebView?,
            url: String?
        ): Boolean {
            if (AppLogger.isEnabled()) {
                AppLogger.log(
                    3,
                    "ArticleDetailLocalFragment",
                    "shouldOverrideUrlLoading(${webView?.toLogString()}): 尝试跳转 URL = $url"
                )
            }
            // Returning false lets every navigation go ahead inside the web view; the attempt is
            // only logged.
            return false
        }

        override fun shouldInterceptRequest2(
            webView: BrowserWebView?,
            url: String?
        ): WebResourceData? {
            // A non-null response from the helper is served from local resources. Returning null
            // in every other case lets the web view fetch the URL itself.
            val response: WebResourceResponse? = ArticleResourcesHelper.interceptResponse(url)
            if (response != null) {
                if (AppLogger.isEnabled()) {
                    AppLogger.log(
                        3,
                        "ArticleDetailLocalFragment",
                        "shouldInterceptRequest(${webView?.toLogString()}): [拦截命中] url: $url"
                    )
                }
                // Converts the platform response into the WebResourceData type that BrowserClient
                // returns.
                return WebResourceData(response.mimeType, response.encoding, response.data)
            } else if (url != null && (url.contains(".jpg") || url.contains(".png") || url.contains(".gif") ||
                    url.contains(".webp") || url.contains(".jpeg"))
            ) {
                if (AppLogger.isEnabled()) {
                    AppLogger.log(
                        6,
                        "ArticleDetailLocalFragment",
                        "shouldInterceptRequest(${webView?.toLogString()}): [IMAGE未拦截] url: $url"
                    )
                }
            } else {
                if (AppLogger.isEnabled()) {
                    AppLogger.log(
                        2,
                        "ArticleDetailLocalFragment",
                        "shouldInterceptRequest(${webView?.toLogString()}): [拦截未命中] url: $url"
                    )
                }
            }
            return null
        }

        override fun onReceivedError2(
            webView: BrowserWebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            if (AppLogger.isEnabled()) {
                AppLogger.log(
                    6,
                    "ArticleDetailLocalFragment",
                    "onReceivedError(${webView?.toLogString()},$errorCode): $description, Url: $failingUrl"
                )
            }
        }

        override fun onPageStarted2(webView: BrowserWebView?, url: String?, favicon: Bitmap?) {
            if (AppLogger.isEnabled()) {
                AppLogger.log(
                    3,
                    "ArticleDetailLocalFragment",
                    "onPageStarted(${webView?.toLogString()}): URL = $url"
                )
            }
        }

        override fun onPageFinished2(webView: BrowserWebView?, url: String?) {
            if (AppLogger.isEnabled()) {
                AppLogger.log(
                    3,
                    "ArticleDetailLocalFragment",
                    "onPageFinished(${webView?.toLogString()}): URL = $url"
                )
            }
            // Rendering runs on each call to onPageFinished2, so if the page finishes more than
            // once the article is rendered again.
            renderContent(contentInfo)
        }
    }
}
