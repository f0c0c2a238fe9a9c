/*
 * A FrameLayout that sits inside a ConsecutiveScrollerLayout, hosts an article web view, and
 * collapses long ByteDance or open-with-url articles behind a "read all" overlay until the reader
 * taps it. bindWebView adds the web view and a JavaScript bridge. When the chrome client reports
 * that loading has finished, the page sends its size back through nativeInterface.onSizeChange,
 * which posts to the UI thread, marks loading as finished and calls collapseContent. Tapping the
 * overlay runs expandContent and then the caller's listener, while scroll events from the parent
 * keep raising a read percentage that never goes down. The view must be attached, and bindWebView
 * and convertData must have run, before the size callback arrives.
 */
package cn.callerio.news.ui.homearticle.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import android.widget.ImageView
import cn.callerio.news.R
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.inflateView
import cn.callerio.news.extensions.isNotNull
import cn.callerio.news.legacy.blankj.util.ScreenUtils
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleDetailWebChromeClient
import cn.callerio.news.ui.homearticle.articledetail.local.OnArticleWebLoadFinishListener
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.view.consecutivescroller.ConsecutiveScrollerLayout
import cn.callerio.news.view.consecutivescroller.IConsecutiveScroller
import cn.callerio.news.view.consecutivescroller.ScrollUtils
import cn.callerio.news.view.webview.game.IWebView
import kotlin.properties.Delegates

/**
 * 字节跳动和外链文章详情内容视图
 * 内容过长时收起，只显示部分高度
 */
class ArticleByteDanceDetailContentView : FrameLayout, ConsecutiveScrollerLayout.OnScrollChangeListener, IConsecutiveScroller {

    private lateinit var webView: IWebView

    private val TAG = javaClass.simpleName

    /**
     * This value is both the height above which content collapses and the collapsed height; for
     * example, a 2000 px screen gives 2800.
     */
    private val collapseHeight = (1.4f * ScreenUtils.getScreenHeight()).toInt()

    /**
     * Reading this before onAttachedToWindow assigns it throws, because Delegates.notNull has no
     * default.
     */
    private var consecutiveView: ConsecutiveScrollerLayout by Delegates.notNull()
    private val collapseView: View = generateCollapseView()
    /**
     * Tells the parent scroller what to scroll: this container while collapsed, or the inner web
     * view otherwise.
     */
    private var curScrollView: View = this

    private var collapseClickListener: OnClickListener? = null
    /**
     * Full content height in px from the last valid size callback.
     */
    private var webViewHeight = 0

    /**
     * Highest read percentage seen so far.
     */
    private var lastPercent = 0

    private var article: Article? = null
    private var configInfo: ArticleDetailConfigInfo? = null

    // 网页是否加载完毕
    private var isWebLoadFinished: Boolean = false

    private var objectAnimator: ObjectAnimator? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 是否是字节跳动的文章
     */
    private fun isByteDanceArticle(): Boolean {
        return article?.isByteDanceArticle ?: false
    }

    private fun generateCollapseView(): View {
        val inflateView = inflateView(R.layout.layout_article_detail_collapse)
        objectAnimator = AnimUtils.animTranslationY(inflateView.findViewById<ImageView>(R.id.iv_read_all), 5f, 800L)
        return inflateView
    }

    /**
     * The parent scroller asks this to decide whether to move the container or let the web view
     * scroll internally.
     */
    override fun getCurrentScrollerView(): View {
        return curScrollView
    }

    override fun getScrolledViews(): MutableList<View> {
        return mutableListOf(curScrollView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The cast throws if the parent is any other layout type.
        consecutiveView = parent as ConsecutiveScrollerLayout
        consecutiveView.addOnVerticalScrollChangeListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        consecutiveView.removeOnVerticalScrollChangeListener(this)
    }

    override fun onScrollChange(v: View, scrollY: Int, oldScrollY: Int, scrollState: Int) {
        // Until the size arrives, webViewHeight is 0 and a percentage would mean nothing.
        if (isWebLoadFinished) {
            computeReadPercent()
            YouthLogger.d(TAG, "onScrollChange-> lastPercent: $lastPercent")
        }
    }

    private fun computeReadPercent() {
        val viewRect = Rect()
        //可见时，已读高度为滚动距离加可见区域底部
        val visibleHeight = if (getGlobalVisibleRect(viewRect)) {
            viewRect.bottom + consecutiveView.ownScrollY
        } else {
            //不可见时，收起状态取容器高度，否则取网页高度
            if (curScrollView == this) measuredHeight else webViewHeight
        }
        // Example: webViewHeight 4000 and visibleHeight 2000 give a ratio of 2, so 50 percent. A
        // webViewHeight of 0 gives Infinity, which is clamped to 100.
        val ratio = webViewHeight * 1f / visibleHeight
        val curPercent = Math.min(100, (100 / ratio).toInt())
        // Taking the max means scrolling back up never lowers the reported percentage.
        lastPercent = Math.max(lastPercent, curPercent)
    }

    private fun collapseContent(width: Int, height: Int) {

        webViewHeight = height
        // Example: with a threshold of 2800, a 3000 px article is pinned at 2800 and shows the
        // overlay; a 2500 px article takes the else branch.
        if (height > collapseHeight && (isByteDanceArticle() || article?.isOpenWithUrl == true)) {

            curScrollView = this
            layoutParams.height = collapseHeight

            // Removing first lets repeated size callbacks re-add the overlay without addView
            // throwing for a child that already has a parent.
            if (collapseView.parent != null) {
                removeView(collapseView)
            }

            collapseView.visibility = View.VISIBLE
            addView(collapseView)

        } else {
            // 绑定时关闭了webView内部的滚动 这里需要放开
            if (!webView.isX5Kernal) {
                webView.canScrollVertically(true)
            }

            curScrollView = webView.internalWebView

            // The container is capped at the parent's height so any remaining content scrolls
            // inside the web view.
            layoutParams.height = Math.min(webViewHeight, consecutiveView.measuredHeight)
            // Short ByteDance or url articles get no overlay, so the caller's listener is invoked
            // here as if the overlay had been tapped.
            if (isByteDanceArticle() || article?.isOpenWithUrl == true) {
                collapseClickListener?.onClick(collapseView)
            }
        }
    }

    private fun expandContent() {
        // 展开时放开系统内核webView内部的滚动
        if (!webView.isX5Kernal) {
            webView.canScrollVertically(true)
        }

        // Example: ownScrollY 500, container height 1800 and webViewHeight 5000 give the system
        // web view 2300.
        layoutParams.height = if (webView.isX5Kernal) {
            webViewHeight
        } else {
             //系统内核webView高度不超过当前滚动位置加容器高度
            Math.min(consecutiveView.ownScrollY + consecutiveView.height, webViewHeight)
        }

        removeView(collapseView)

        // The scroll target stays this container for 200 ms before switching to the web view.
        postDelayed({ curScrollView = webView.internalWebView }, 200)
    }

    /**
     * 绑定webView
     */
    fun bindWebView(webView: IWebView) {

        this.webView = webView
        curScrollView = this.webView.internalWebView
        // Internal scrolling stays off until collapseContent or expandContent turns it back on for
        // non-X5 kernels.
        this.webView.canScrollVertically(false)

        // Index 0 keeps the web view beneath the overlay, which is added later.
        addView(this.webView.internalWebView, 0, LayoutParams(-1, -2))

        webView.addJavascriptInterface(object {

            @JavascriptInterface
            fun onSizeChange(scene: String, width: Int, height: Int) {
                YouthLogger.d(TAG, "onSizeChange() called with: scene = $scene, width = $width, height = $height")
                // JavascriptInterface methods run off the main thread, so all view work is posted.
                post {
                    if (height > 0) {
                        isWebLoadFinished = true
                        // Sizes from the page are treated as dp and converted to px before layout.
                        collapseContent(dp2px(width), dp2px(height))
                        _webViewFullWidth = dp2px(width)
                        _webViewFullHeight = dp2px(height)
                    } else {
                        _webViewFullWidth = dp2px(width)
                        _webViewFullHeight = dp2px(height)
                        // 高度无效时按 body 重新获取尺寸
                        webView.loadUrl("javascript:nativeInterface.onSizeChange('body',document.documentElement.clientWidth, document.body.scrollHeight)")
                    }
                }

            }
        }, "nativeInterface")

        val client = (webView.webChromeClient as? ArticleDetailWebChromeClient)
        // If the chrome client is not an ArticleDetailWebChromeClient, no size request is sent and
        // loading is never marked finished.
        client?.setLoadFinishListener(object : OnArticleWebLoadFinishListener {
            override fun onWebLoadFinish() {
                webView.loadUrl("javascript:nativeInterface.onSizeChange('element',document.documentElement.clientWidth, document.documentElement.scrollHeight)")
            }
        })
    }

    fun setCollapseClickListener(listener: OnClickListener) {
        collapseClickListener = listener
        // The content expands before the caller is notified, so the caller sees the expanded
        // layout.
        collapseView.setOnClickListener {
            expandContent()
            listener.onClick(it)
        }
    }

    fun getReadPercent(): Int {
        // This recomputes only when no percentage has been recorded yet, for example when the
        // reader never scrolled.
        if (isWebLoadFinished && lastPercent <= 0) {
            computeReadPercent()
        }
        return lastPercent
    }

    fun getCurWebViewHeight(): Int {
        if (isWebLoadFinished) {
            // This is the height still below the web view's current internal scroll offset.
            val curWebViewHeight = getWebViewHeight() - ScrollUtils.computeVerticalScrollOffset(webView.internalWebView)
            return Math.min(curWebViewHeight, getWebViewHeight())
        }
        return 0
    }

    fun getWebViewHeight(): Int {
        if (!isWebLoadFinished) return 0

        val article = this.article ?: return 0
        return if (article.isByteDanceArticle || article.isOpenWithUrl) {
            // While collapsed this is the container height, which is capped at collapseHeight;
            // otherwise it is the web view's own height.
            if (collapseView.visibility == View.VISIBLE) measuredHeight else webView.measuredHeight
        } else {
            ScrollUtils.computeVerticalScrollRange(webView.internalWebView)
        }
    }

    /**
     * Both full sizes stay -1 until the first size callback.
     */
    private var _webViewFullWidth = -1
    fun getWebViewFullWidth(): Int {
        return this._webViewFullWidth
    }

    private var _webViewFullHeight = -1
    fun getWebViewFullHeight(): Int {
        return this._webViewFullHeight
    }

    /**
     * JvmOverloads lets Java callers omit either argument.
     */
    @JvmOverloads
    fun convertData(article: Article? = null, configInfo: ArticleDetailConfigInfo? = null) {
        this.article = article
        this.configInfo = configInfo
    }

    fun onDestroy() {
        if (objectAnimator.isNotNull()) {
            objectAnimator?.cancel()
        }
    }

}
