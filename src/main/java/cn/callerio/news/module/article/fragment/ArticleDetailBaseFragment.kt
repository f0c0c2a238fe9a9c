/*
 * Runs an article detail screen: the article body is a WebView and below it is a RecyclerView of
 * related articles mixed with ad items. onCreate reads the article from the arguments,
 * onCreateView inflates the binding, and onViewCreated sets up the list before calling the
 * subclass's loadContent and loadRelatedArticles. Related results are wrapped with an optional ad,
 * a spacer and a header, pass through insertAds (which uses buildAdPositions), and reach the
 * adapter through submitList. createWebView builds the page view and routes its text actions and
 * scrolls back here. releaseResources tears down the page view and the binding.
 */
package cn.callerio.news.module.article.fragment

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.basic.ext.isNotNullOrEmpty
import cn.callerio.news.basic.utils.ClipboardUtils
import cn.callerio.news.basic.utils.DensityUtils
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.logger.AppLogger
import cn.callerio.news.core.api.YouthNavService
import cn.callerio.news.core.api.openWebPage
import cn.callerio.news.core.base.BaseFragment
import cn.callerio.news.core.config.AppConfigHelper
import cn.callerio.news.core.network.subscribeApi
import cn.callerio.news.core.utils.YouthHostUtils
import cn.callerio.news.mob.helper.MediaConfigHelper
import cn.callerio.news.module.article.activity.ArticleDetailActivity
import cn.callerio.news.module.article.adapter.ArticleAdItem
import cn.callerio.news.module.article.adapter.ArticleFeedAdapter
import cn.callerio.news.module.article.adapter.InlineAdItem
import cn.callerio.news.module.article.adapter.SectionHeaderItem
import cn.callerio.news.module.article.adapter.SpacerItem
import cn.callerio.news.module.article.model.Article
import cn.callerio.news.module.article.network.ArticleApiService
import cn.callerio.news.utils.WebViewUtils
import com.tencent.smtt.sdk.WebView
import databinding.ArticleDetailBinding
import kotlin.math.absoluteValue
import webview.BrowserWebView
import webview.WebViewFactory

/**
 * 文章详情页 Fragment 基类，负责共用的 UI 交互、WebView 配置和 RecyclerView 管理。
 */
abstract class ArticleDetailBaseFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and releaseResources.
     */
    private var _binding: ArticleDetailBinding? = null
    /**
     * Throws a NullPointerException outside the window where _binding is set, so callers must run
     * while the view exists.
     */
    val binding: ArticleDetailBinding get() = _binding!!

    /**
     * Set only by a successful createWebView and cleared by releaseResources, so the lifecycle
     * calls below skip it when it is absent.
     */
    var webView: BrowserWebView? = null
        private set
    var article: Article? = null
        private set

    /**
     * Created with the fragment, so it keeps the same list across view recreation.
     */
    private val adapter = ArticleFeedAdapter()
    val webContainer: ViewGroup get() = binding.webContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handle nullable Parcelable and provide a safe finish path.
        article = arguments?.getParcelable("article")
        // Finishing the host does not stop this fragment's later callbacks. Code that reads
        // article must still handle null, as loadRelatedArticles does.
        if (article == null) {
            if (AppLogger.isLoggable()) {
                AppLogger.println(Log.ERROR, "ArticleDetailBaseFragment", "Article is null, finishing fragment")
            }
            finishHost()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ArticleDetailBinding.inflate(inflater, container, false)
        
        // 列表滚动时通知宿主 Activity
        binding.recyclerView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                // Only vertical movement counts; a purely horizontal scroll has dy of 0 and is
                // ignored.
                if (dy.absoluteValue != 0) {
                    activity?.let { host ->
                        if (host is cn.callerio.news.module.article.activity.ArticleDetailActivity) {
                            host.showStatusTemporarily()
                        }
                    }
                }
            }
        })
        
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 1. List Initialization
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // Hidden until showRecyclerView is called, so an empty list never shows before related
        // content arrives.
        binding.recyclerView.visibility = View.GONE

        // 2. Status Binding: retry reloads content and related articles
        binding.statusView.setOnDefaultClickListener {
            // Retry repeats both initial loads in the same order as the first load below.
            loadContent()
            loadRelatedArticles()
        }

        // Delegation abstract methods for specific implementations
        loadContent()
        loadRelatedArticles()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Forwards lifecycle to the page view so its timers and media follow the fragment.
        webView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    /**
     * 子类需重写此方法以加载具体内容
     */
    abstract fun loadContent()

    private fun handleWebAction(type: String?, value: String?) {
        // The web view reports an action type string. Only the copy and search types are handled,
        // and any other type is ignored.
        if (type == "复制") {
            ClipboardUtils.copy(value)
        } else if (type == "搜索") {
            // Posting defers navigation until after the text-action callback has returned.
            binding.root.post { openSearchUrl(value) }
        }
    }

    private fun openSearchUrl(word: String?) {
        // Opens a web search page with the selected word URL-encoded as the query.
        YouthNavService.openWebPage(
            activity,
            "",
            "http://m.baidu.com/s?from=YOUR_FROM_ID&word=${Uri.encode(word)}"
        )
    }

    private fun onWebScrolled(activity: FragmentActivity, dy: Int) {
        if (dy.absoluteValue != 0) {
            (activity as? cn.callerio.news.module.article.activity.ArticleDetailActivity)?.showStatusTemporarily()
        }
    }

    /**
     * 构建广告位映射
     */
    fun buildAdPositions(
        stickyDataSize: Int,
        dataSize: Int
    ): LinkedHashMap<Int, CharSequence?> {
        val adMap = linkedMapOf<Int, CharSequence?>()
        val adId = MediaConfigHelper.getArticleDetailPositionId()
        // No configured position id means no ads at all, so an empty map is returned.
        if (adId.isNullOrEmpty()) return adMap

        val insertNum = MediaConfigHelper.getArticleDetailInsertInterval()
        // A negative configured offset is clamped to 0.
        val startIndex = (stickyDataSize + MediaConfigHelper.getArticleDetailInsertIndex()).let { if (it < 0) 0 else it }
        // Example: dataSize 10, startIndex 2, interval 3 gives (10-2)/3+1 = 3 ads and totalSize
        // 13. The loop then marks positions 2, 6 and 10, which leaves three content rows between
        // ads. If dataSize 1 and startIndex 3, the count is 1 and the total is 2, so the loop
        // never reaches 3 and the map stays empty.
        val adCount = ((dataSize - startIndex).let { it / insertNum } + 1)
        val totalSize = dataSize + adCount

        var currentAdCount = 0
        for (position in 0 until totalSize) {
            if (startIndex == position) {
                adMap[position] = adId
            } else if (position > startIndex) {
                // The counter goes up on each non-ad row after the start, so an ad lands when
                // exactly insertNum rows have passed since the previous one.
                if (insertNum == currentAdCount) {
                    adMap[position] = adId
                    currentAdCount = 0
                } else {
                    currentAdCount++
                }
            }
        }
        // Keys are positions in the final list, including the ads, and they are in ascending
        // order.
        return adMap
    }

    /**
     * 加载相关文章
     */
    fun loadRelatedArticles() {
        // The adapter decides whether related content is still wanted.
        if (!adapter.shouldLoadRelated()) return
        val currentArticle = article ?: return

        val host = YouthHostUtils.getHost()
        val relateUrl = "$host/v16/api/content/article/relate"

        ArticleApiService.instance
            .fetchRelatedArticles(
                relateUrl,
                currentArticle.id,
                currentArticle.catId,
                1,
                8
            )
            .retry(1)
            .subscribeApi(
                { compositeDisposable.add(it) },
                { response ->
                    val feedList = response.items
                    val sectionList = mutableListOf<Any>()
                    // Ad positions are computed against these feed items only. The bottom ad,
                    // spacer and header are added ahead of them afterwards.
                    sectionList.addAll(feedList.map { adapter.toFeedItem(it.article) })

                    val dataList = mutableListOf<Any>()

                    // 添加广告位
                    val bottomAdId = MediaConfigHelper.getArticleDetailSpecialPositionId()
                    if (bottomAdId.isNotNullOrEmpty()) {
                        dataList.add(ArticleAdItem(bottomAdId ?: "697", null))
                    }

                    dataList.add(SpacerItem(DensityUtils.dp2px(16)))
                    dataList.add(SectionHeaderItem("相关推荐"))
                    // A copy is passed because insertAds mutates the list it receives.
                    dataList.addAll(insertAds(sectionList.toMutableList()))

                    submitList(dataList)
                },
                { AppLogger.log("ArticleDetailBaseFragment", it.errorMessage) }
            )
    }

    /**
     * 插入信息流广告
     */
    fun insertAds(dataList: MutableList<Any>): List<Any> {
        // When offline or when the risk flag equals 1, the list is returned without any ads.
        if (!YouthNetworkUtils.isConnected()) return dataList
        if (AppConfigHelper.getAppConfig().user_risk_ad_close == 1) return dataList

        val adPositions = buildAdPositions(0, dataList.size)
        if (adPositions.isNotEmpty()) {
            // Inserting in ascending key order works because each key already counts the ads
            // placed before it. For example, with 10 items the inserts at 2, 6 and 10 fit, since
            // the list grows to 11 and then 12.
            for ((k, v) in adPositions) {
                if (v == null) continue
                val bannerItem = InlineAdItem(v as String, null)
                // A key at or past the current size is skipped rather than appended.
                if (k < dataList.size) {
                    dataList.add(k, bannerItem)
                }
            }
        }
        return dataList
    }

    /**
     * 提交列表数据（子类可重写以执行特定逻辑）。
     */
    open fun submitList(list: List<Any>) {
        setListData(list)
    }

    fun setListData(list: List<Any>) {
        adapter.setList(list)
    }

    fun showRecyclerView() {
        // Uses the nullable binding, so it does nothing once the view has been released.
        _binding?.recyclerView?.visibility = View.VISIBLE
    }
    
    override fun finishHost() {
        activity?.finish()
    }

    override fun releaseResources() {
        // The listener is detached before destroy so that a late text action cannot reach this
        // fragment.
        webView?.setOnTextActionListener(null)
        webView?.destroy()
        webView = null
        // After this, binding throws until a new view is inflated.
        _binding = null
        if (AppLogger.isLoggable()) AppLogger.println(Log.DEBUG, "ArticleDetailBaseFragment", "Resources released in Base")
    }

    fun createWebView(): BrowserWebView? {
        // Returns null without a host activity. Any failure below, including a missing binding, is
        // caught by runCatching and also gives null.
        val activity = getActivity() ?: return null
        return runCatching {
            val factory = WebViewFactory(activity)
            // The X5 view is preferred, then the system view. If neither exists, the exception
            // goes to onFailure.
            val bw = factory.x5WebView ?: factory.systemWebView ?: throw RuntimeException("webView is null")
            
            // 按内核类型配置 WebView
            if (bw.isX5Kernel()) {
                // The cast must match the kernel reported by isX5Kernel.
                WebViewUtils.configX5WebView(bw.getInternalView() as WebView)
            } else {
                WebViewUtils.configSystemWebView(bw.getInternalView() as android.webkit.WebView)
            }

            bw.setOnTextActionListener { type, value -> handleWebAction(type, value) }
            bw.setOnScrollChangedListener { _, dy -> onWebScrolled(activity, dy) }

            // Index 0 places the page under the container's other children in drawing order.
            webContainer.addView(bw.getInternalView(), 0)
            if (AppLogger.isLoggable()) {
                val internal = bw.getInternalView()
                val clsName = internal?.javaClass?.name
                val statusLoading = runCatching { binding.statusView.isLoadingStatus() }.getOrNull()
                AppLogger.println(Log.INFO, "ArticleDetailBaseFragment",
                    "ArticleLoad-createAndConfigWebView: webViewCore=$clsName, isX5Kernal=${bw.isX5Kernel()}" +
                        ", attached=${internal?.isAttachedToWindow}, visibility=${internal?.visibility}" +
                        ", statusView.isLoadingStatus=$statusLoading")
            }
            // The field is set only after the view is configured and attached, so a failed attempt
            // leaves any earlier value in place.
            webView = bw
            bw
        }.onFailure { e ->
            if (AppLogger.isLoggable()) AppLogger.println(Log.ERROR, "ArticleDetailBaseFragment", "createWebView failed: ${e.message}")
            if (AppLogger.isLoggable()) {
                AppLogger.println(Log.ERROR, "ArticleDetailBaseFragment", "ArticleLoad-createAndConfigWebView failed: ${e.message}")
            }
            e.printStackTrace()
        }.getOrNull()
    }

    companion object
}
