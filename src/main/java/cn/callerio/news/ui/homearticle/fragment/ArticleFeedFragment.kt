/*
 * Shows one home channel's articles and loads them page by page from the feed endpoint.
 * onViewCreated builds the list with an ArticleFeedAdapter and wires clicks, deletes, refresh,
 * reload and lucky-bag taps. It also adds a scroll listener that asks for the next page near the
 * end, then starts the first refresh. load is the single path for both refresh and next page.
 * isLoading, page and hasMore are shared between load, loadMore and onNotifyData. A refresh
 * cancels a running load, while a next-page load never does. The home tab drives the fragment
 * through the onNotifyData codes.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseFragment
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.insert.ModuleMediaInsertHelper
import cn.callerio.news.model.Article
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.model.event.ListLoadCompleteEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.helper.ArticleTopHelper
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.adapter.OnArticleClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The feed of one home channel: the channel's articles from the feed url of the content config,
 * page by page, with the top articles and the ad rows of the recommend channel (id 0) put in.
 */
class ArticleFeedFragment : BaseFragment() {

    /**
     * Kept as a string because it goes into the request as is and is compared with "0" to decide
     * on top articles.
     */
    private var catId = "0"
    private var recyclerView: RecyclerView? = null
    private var emptyView: TextView? = null
    private var adapter: ArticleFeedAdapter? = null
    private var loadDisposable: Disposable? = null
    /**
     * The last page loaded successfully; a refresh sets it back to 1 only when its response
     * arrives.
     */
    private var page = 1
    /**
     * True from the start of a request until its success or error callback runs.
     */
    private var isLoading = false
    /**
     * Becomes false after a page with no server items; only a successful refresh can set it back.
     */
    private var hasMore = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment created without arguments shows channel "0".
        catId = arguments?.getString(ARG_CAT_ID) ?: "0"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_article_feed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyView = view.findViewById(R.id.tv_feed_empty)
        emptyView?.setOnClickListener { refresh() }
        val list: RecyclerView = view.findViewById(R.id.rv_article_feed)
        recyclerView = list
        val layoutManager = LinearLayoutManager(requireContext())
        list.layoutManager = layoutManager
        val feedAdapter = ArticleFeedAdapter(requireContext(), ArrayList(), 0, catId)
        feedAdapter.insertLayoutManager(layoutManager)
        feedAdapter.setOnArticleClickListener(object : OnArticleClickListener {
            override fun onArticleClick(v: View?, article: Article?, position: Int) {
                openArticle(article)
            }

            override fun delete(v: View?, position: Int, article: Article?, type: Int, report: Int, reason1: String?, reason2: String?) {
                deleteArticle(position, article, type, report)
            }
        })
        // The adapter's refresh reloads from page 1, and its footer retry goes through loadMore
        // with its guards.
        feedAdapter.setOnRefreshListener { refresh() }
        feedAdapter.setOnClickReloadListener { loadMore() }
        feedAdapter.setOnLuckyBagClickListener { action ->
            activity?.let { NavHelper.nav(it, NavInfo().apply { this.action = action }) }
        }
        list.adapter = feedAdapter
        adapter = feedAdapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires on downward scrolls once the last visible row is within the last two; with
                // 20 items it fires from position 18 on. A load already running drops these repeat
                // calls.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= feedAdapter.itemCount - 2) {
                    loadMore()
                }
            }
        })
        // The first load runs as soon as the view exists.
        refresh()
    }

    override fun onResume() {
        super.onResume()
        adapter?.handleHostActivityResume()
    }

    override fun onPause() {
        super.onPause()
        // On pause the adapter is told to pause and records its articles, in this order.
        adapter?.handleHostActivityPause()
        adapter?.onPause()
        adapter?.recordArticle()
    }

    /**
     * A message from the home tab, see [cn.callerio.news.ui.homearticle.adapter.HomeFeedPagerAdapter.notifyDataByPosition].
     */
    fun onNotifyData(code: Int, data: Any?) {
        YouthLogger.d(TAG, "onNotifyData catId=$catId code=$code")
        // `adapter?.isEmpty != false` holds both when the adapter is empty and when there is none
        // yet. In the second case refresh reaches load, which returns at its adapter check.
        when (code) {
            // The network is back: a feed that never loaded tries again.
            CODE_NET_CHANGE -> if (adapter?.isEmpty != false) refresh()
            // Back in front, and the tab tapped again: show the newest articles from the top.
            CODE_FOREGROUND, CODE_TAB_CLICK -> {
                recyclerView?.scrollToPosition(0)
                refresh()
            }
            // Going back only scrolls to the top and does not reload.
            CODE_BACK -> recyclerView?.scrollToPosition(0)
            // Selecting the tab loads only an empty feed, and never while a load is running,
            // because refresh would cancel that load.
            CODE_SELECTED -> if (adapter?.isEmpty != false && !isLoading) refresh()
        }
    }

    private fun refresh() {
        load(true)
    }

    private fun loadMore() {
        // A next page is never asked for an empty feed; that case is left to refresh, which asks
        // for page 1.
        if (!hasMore || adapter?.isEmpty != false) return
        load(false)
    }

    private fun load(isRefresh: Boolean) {
        // While loading, a refresh disposes the running request, whose callbacks then never run. A
        // next-page load is simply dropped.
        if (isLoading) {
            if (!isRefresh) return
            loadDisposable?.dispose()
        }
        val feedAdapter = adapter ?: return
        if (!YouthNetworkUtils.isAvailable()) {
            // Offline, an empty feed shows the empty view, which refreshes on tap; a feed with
            // content sets footer type 3 instead.
            if (feedAdapter.isEmpty) showEmpty(true) else feedAdapter.setFootType(3)
            return
        }
        isLoading = true
        // After page 2 has loaded, a next-page load asks for page 3; a refresh always asks for
        // page 1.
        val nextPage = if (isRefresh) 1 else page + 1
        if (!isRefresh) feedAdapter.setFootType(1)
        // A refresh sends the newest item's time and id (topTime, firstId), and a next page sends
        // the oldest (lastTime, lastId). A time of 0 or less goes out as null, and a missing id as
        // "".
        val behotTime = if (isRefresh) feedAdapter.topTime else feedAdapter.lastTime
        val oid = (if (isRefresh) feedAdapter.firstId else feedAdapter.lastId) ?: ""
        loadDisposable = ApiService.getInstance()
            .getArticleList(
                feedUrl(), catId, if (isRefresh) 0 else 1,
                if (behotTime > 0) behotTime else null, oid, "0", nextPage
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val list = response.items ?: ArrayList()
                // Counted before the two helper calls below, so hasMore depends on how many items
                // the server sent, whatever those calls add.
                val fetched = list.size
                // Top articles are added only when channel "0" refreshes, never to its later pages
                // or to other channels.
                if (isRefresh && catId == "0") {
                    ArticleTopHelper.initTopArticle(list, feedAdapter)
                }
                ModuleMediaInsertHelper.insertArticleFeedMediaPositionConfig(list)
                isLoading = false
                page = nextPage
                // An empty page sets hasMore to false and footer type 2, and scroll loads stop
                // until the next refresh.
                hasMore = fetched > 0
                if (isRefresh) {
                    // A refresh replaces all rows; a next page appends to them.
                    feedAdapter.setNewInstance(list)
                } else {
                    feedAdapter.addData(list)
                }
                feedAdapter.setFootType(if (hasMore) 0 else 2)
                showEmpty(feedAdapter.isEmpty)
                // Posts a sticky ListLoadCompleteEvent after every successful load, whether
                // refresh or next page.
                RxStickyBus.getInstance().post(ListLoadCompleteEvent())
            }, { e ->
                isLoading = false
                YouthLogger.e(TAG, e)
                // On error page and hasMore stay unchanged, so the footer retry asks for the same
                // page again. An empty feed shows the empty view instead of footer type 4.
                if (feedAdapter.isEmpty) showEmpty(true) else feedAdapter.setFootType(4)
            })
        // loadDisposable was assigned just above, so `!!` cannot fail here. Adding it ties the
        // request to the fragment's disposables.
        getCompositeDisposable().add(loadDisposable!!)
    }

    private fun feedUrl(): String {
        val url = AppConfigHelper.getNewsContentConfig().feed_url
        // A null or empty feed_url in the content config falls back to DEFAULT_FEED_URL.
        return if (url.isNullOrEmpty()) DEFAULT_FEED_URL else url
    }

    /**
     * The empty view and the list are never visible at the same time.
     */
    private fun showEmpty(empty: Boolean) {
        emptyView?.visibility = if (empty) View.VISIBLE else View.GONE
        recyclerView?.visibility = if (empty) View.GONE else View.VISIBLE
    }

    private fun openArticle(article: Article?) {
        val context = activity ?: return
        article ?: return
        if (article.isVideo) {
            ContentCommonActivity.newInstanceForVideo(context, article)
        } else {
            ContentCommonActivity.newInstanceForArticle(context, article)
        }
    }

    private fun deleteArticle(position: Int, article: Article?, type: Int, report: Int) {
        val feedAdapter = adapter ?: return
        article ?: return
        // The toast is skipped for business feed cards, but they are still removed and reported.
        if (!article.isBusinessFeedCard) {
            ToastUtils.toast(R.string.dismiss_info)
        }
        // A position outside the current data is not removed, yet the report below is still sent.
        if (position >= 0 && position < feedAdapter.data.size) {
            feedAdapter.removeAt(position)
        }
        // The report's result is ignored. The empty error handler keeps a failed report from
        // reaching RxJava's global error handler.
        getCompositeDisposable().add(
            ApiService.getInstance().report(article.id, type, report, article.source_type, article.ctype)
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
        )
    }

    override fun onReleaseResource() {
        super.onReleaseResource()
        // The adapter is destroyed together with the fragment's resources.
        adapter?.destroy()
    }

    companion object {
        private const val TAG = "ArticleFeedFragment"
        private const val ARG_CAT_ID = "catid"
        private const val ARG_CAT_NAME = "catname"
        /** The feed path of the back end, used while the content config names none. */
        private const val DEFAULT_FEED_URL = "v3/article/lists.json"

        const val CODE_NET_CHANGE = 1
        const val CODE_FOREGROUND = 2
        const val CODE_TAB_CLICK = 3
        const val CODE_BACK = 5
        const val CODE_SELECTED = 6

        @JvmStatic
        fun newInstance(channel: ChannelItem): ArticleFeedFragment {
            val fragment = ArticleFeedFragment()
            fragment.arguments = Bundle().apply {
                // The channel id is stored as a string, which becomes catId in onCreate.
                putString(ARG_CAT_ID, channel.id.toString())
                putString(ARG_CAT_NAME, channel.name)
            }
            return fragment
        }
    }
}
