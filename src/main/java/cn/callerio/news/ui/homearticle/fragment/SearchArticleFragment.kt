/*
 * Lists search results of one content type, fetched page by page from searchResult with the
 * fragment's searchType. The parent search page calls doSearchData. A word that arrives before the
 * view exists is kept in pendingWord and run from onViewCreated, which otherwise falls back to the
 * parent's search_text argument. load handles both the first page and later pages. It cancels an
 * older request when a new search starts and reports completion, or a failed first page, back to
 * SearchResultFragment. Subclasses change only the search type, through create.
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
import cn.callerio.news.model.Article
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.listener.ISearchChildPage
import cn.callerio.news.view.adapter.OnArticleClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * A result tab of the search page that lists contents: all kinds (the composite tab), articles, or
 * videos, by the search type of its [SEARCH_TYPE] argument; more pages load at the end of the
 * list.
 */
open class SearchArticleFragment : BaseFragment(), ISearchChildPage {

    /**
     * Replaced in onCreate by the SEARCH_TYPE argument; this default stays when the argument is
     * missing.
     */
    private var searchType = SearchResultFragment.ARTICLE_TAB
    private var word = ""
    private var page = 1
    private var hasMore = true
    /**
     * The latest request; a first-page load disposes it before starting a new one.
     */
    private var loading: Disposable? = null
    private var adapter: ArticleFeedAdapter? = null
    private var emptyView: TextView? = null
    /**
     * Holds a word received before the adapter existed; onViewCreated runs it once and clears it.
     */
    private var pendingWord: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchType = arguments?.getInt(SEARCH_TYPE, SearchResultFragment.ARTICLE_TAB) ?: SearchResultFragment.ARTICLE_TAB
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyView = view.findViewById(R.id.tv_search_empty)
        val list: RecyclerView = view.findViewById(R.id.rv_search_list)
        val layoutManager = LinearLayoutManager(requireContext())
        list.layoutManager = layoutManager
        val listAdapter = ArticleFeedAdapter(requireContext(), ArrayList(), 3, "")
        listAdapter.setOnArticleClickListener(object : OnArticleClickListener {
            override fun onArticleClick(v: View?, article: Article?, position: Int) {
                val context = activity ?: return
                article ?: return
                if (article.isVideo) {
                    ContentCommonActivity.newInstanceForVideo(context, article)
                } else {
                    ContentCommonActivity.newInstanceForArticle(context, article)
                }
            }

            override fun delete(v: View?, position: Int, article: Article?, type: Int, report: Int, reason1: String?, reason2: String?) {
                // Deleting only removes the row locally; no report is sent and out-of-range
                // positions are ignored.
                if (position >= 0 && position < listAdapter.data.size) listAdapter.removeAt(position)
            }
        })
        // The footer retry asks for the next page and passes the same guards as scrolling.
        listAdapter.setOnClickReloadListener { load(false) }
        list.adapter = listAdapter
        adapter = listAdapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires on downward scrolls while pages remain, once the last visible row is
                // within the last two; with 20 items it fires from index 18.
                if (dy > 0 && hasMore && layoutManager.findLastVisibleItemPosition() >= listAdapter.itemCount - 2) {
                    load(false)
                }
            }
        })
        (pendingWord ?: (parentFragment as? SearchResultFragment)?.arguments?.getString("search_text"))?.let {
            // Cleared before searching so a later onViewCreated does not run the same word again.
            pendingWord = null
            doSearchData(it)
        }
    }

    override fun doSearchData(text: String, isRetry: Boolean) {
        // A null adapter means the view does not exist yet, so the word waits in pendingWord.
        if (adapter == null) {
            pendingWord = text
            return
        }
        // The same word is not searched again while results are shown, unless isRetry is set. An
        // empty result list is always searched again.
        if (text == word && !isRetry && adapter?.isEmpty == false) return
        word = text
        load(true)
    }

    private fun load(isFirst: Boolean) {
        val listAdapter = adapter ?: return
        // An empty word never sends a request.
        if (word.isEmpty()) return
        // A next-page load is dropped while the last request is not disposed or no pages are left.
        // A first-page load goes on, and the dispose below cancels whatever is running.
        if (!isFirst && (loading?.isDisposed == false || !hasMore)) return
        loading?.dispose()
        // After page 2 has loaded, the next load asks for page 3; a new search asks for page 1.
        val nextPage = if (isFirst) 1 else page + 1
        if (!isFirst) listAdapter.setFootType(1)
        loading = ApiService.getInstance()
            .searchResult(searchType, word, nextPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val items = ArrayList(response.items ?: emptyList())
                page = nextPage
                // An empty page ends paging and sets footer type 2.
                hasMore = items.isNotEmpty()
                // A first page replaces all rows; later pages append to them.
                if (isFirst) listAdapter.setNewInstance(items) else listAdapter.addData(items)
                listAdapter.setFootType(if (hasMore) 0 else 2)
                emptyView?.visibility = if (listAdapter.isEmpty) View.VISIBLE else View.GONE
                (parentFragment as? SearchResultFragment)?.loadComplete()
            }, {
                // A failed first page is left to the parent to show. A failed later page sets
                // footer type 4 and keeps page, so the retry asks for the same page.
                if (isFirst) {
                    (parentFragment as? SearchResultFragment)?.loadFailed()
                } else {
                    listAdapter.setFootType(4)
                }
            })
        // loading was assigned just above, so `!!` cannot fail; adding it ties the request to the
        // fragment.
        getCompositeDisposable().add(loading!!)
    }

    companion object {
        const val SEARCH_TYPE = "search_type"

        @JvmStatic
        fun newArticleInstance(): SearchArticleFragment = create(SearchArticleFragment(), SearchResultFragment.ARTICLE_TAB)

        @JvmStatic
        fun newVideoInstance(): SearchArticleFragment = create(SearchArticleFragment(), SearchResultFragment.VIDEO_TAB)

        /**
         * Generic so that a subclass gets its own type back, as SearchCompositeFragment does with
         * COMPOSITE_TAB.
         */
        internal fun <T : SearchArticleFragment> create(fragment: T, type: Int): T {
            fragment.arguments = Bundle().apply { putInt(SEARCH_TYPE, type) }
            return fragment
        }
    }
}
