/*
 * Runs the search screen: a query box, a hot-search list, a recent-history list and a pager of
 * rank tabs. Typed queries, hot items and history items all end in toSearchFragment, which opens
 * the result screen and, a second later, records the word through addHistoryRecord. History lives
 * in historyList and the database; convertHistory shows it, and fetchHistory reloads it at
 * start-up and whenever an UpdateSearchHistoryEvent arrives. The expand toggle's selected state
 * decides whether the history list shows every record or only the first historyMaxItem.
 */
package cn.callerio.news.ui.homearticle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.widget.magicindicator.MagicIndicator
import cn.callerio.news.basic.widget.magicindicator.ViewPagerHelper
import cn.callerio.news.databinding.ActivitySearchBinding
import cn.callerio.news.mob.agent.AiAgentManager
import cn.callerio.news.model.SearchHistory
import cn.callerio.news.model.event.UpdateSearchHistoryEvent
import cn.callerio.news.model.home.HotSearchInfo
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.IActivitySensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorAiAgentParam
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.ui.homearticle.dialog.CommDialog
import cn.callerio.news.ui.homearticle.fragment.SearchResultFragment
import cn.callerio.news.ui.homearticle.helper.HotRankFromType
import cn.callerio.news.ui.homearticle.helper.HotSearchHelper
import cn.callerio.news.ui.homearticle.helper.SearchHistoryHelp
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.SearchView
import cn.callerio.news.view.swipeback.app.SwipeBackActivity
import kotlin.jvm.JvmStatic
import io.reactivex.Single

class SearchActivity : SwipeBackActivity(), IActivitySensorsTrackerListener {

    companion object {
        @JvmStatic
        fun start(context: Context, source: String? = "") {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("hot_text", source)
            context.startActivity(intent)
        }
    }

    private val binding by lazy {
        ActivitySearchBinding.inflate(layoutInflater)
    }

    /**
     * Number of history records shown while the list is collapsed; with 5 records, 2 are shown and
     * the expand toggle appears.
     */
    private val historyMaxItem = 2
    /**
     * In-memory copy of the stored history, which the adapter shows in full or cut short;
     * addHistoryRecord puts new or reused words at index 0.
     */
    internal val historyList = ArrayList<SearchHistory>()
    private val hotSearchList = ArrayList<HotSearchInfo>()

    private val historyAdapter by lazy {
        createHistoryAdapter()
    }
    private val hotSearchAdapter by lazy {
        createHotSearchAdapter()
    }

    private val hotText: String? by lazy { intent.getStringExtra("hot_text") }
    private val searchHint by lazy { createSearchHint() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initHotSearch()
        initHistorySearch()
        initListener()
    }

    /**
     * Any UpdateSearchHistoryEvent reloads history from storage, so changes made on other screens
     * show up here.
     */
    override fun onRegisterEvent() {
        RxStickyBus.getInstance().toObservable(
            lifecycle,
            UpdateSearchHistoryEvent::class.java
        ) { fetchHistory() }
    }

    private fun initView() {
        // A non-empty hot_text becomes the hint; doSearch later searches that hint when the box is
        // submitted empty.
        binding.svSearchView.hintText =
            hotText?.takeIf { it.isNotEmpty() } ?: searchHint
        binding.tabLayout.setOnTabClickListener { binding.viewPager.currentItem = it }
        binding.viewPager.adapter = createPagerAdapter(
            supportFragmentManager,
            lifecycle
        )
        ViewPagerHelper.bind(binding.tabLayout as MagicIndicator, binding.viewPager)
    }

    private fun initHotSearch() {
        binding.recyclerHotsearch.adapter = hotSearchAdapter
        // Hot items come from HotSearchHelper once, at creation; an empty result hides the whole
        // hot-search block.
        hotSearchList.addAll(HotSearchHelper.get().getHotSearch())
        binding.clHotsearch.visibility =
            if (hotSearchList.isEmpty()) View.GONE else View.VISIBLE
        binding.ivHotMore.visibility =
            if (HotSearchHelper.get().isMore()) View.VISIBLE else View.GONE
        hotSearchAdapter.setNewInstance(hotSearchList)
        hotSearchAdapter.setOnItemClickListener { _, view, position ->
            if (NClick.isFastClick(view)) return@setOnItemClickListener
            val bean = hotSearchAdapter.getItem(position)
            // A logged-in user tapping an item with params opens the AI agent and stops there. Any
            // other case (not logged in, or no params) opens a topic's URL or searches its word.
            if (MyApp.isLogin()) {
                if (!bean.params.isNullOrEmpty()) {
                    AiAgentManager.handleStartAiAgentActivity(
                        this@SearchActivity,
                        bean.name,
                        bean.params
                    )
                    SensorsUtils.track(SensorAiAgentParam("SearchClick"))
                return@setOnItemClickListener
                }
            }
            if (bean.isTopic) {
                NavHelper.toWeb(this@SearchActivity, bean.url)
            } else {
                toSearchFragment(bean.word, true)
            }
        }
        binding.ivHotMore.setOnClickListener {
            NavHelper.toWeb(this, HotSearchHelper.get().getMoreUrl())
        }
        // The "SearchShow" event is tracked at most once per screen, and only if at least one hot
        // item carries params.
        val bean = hotSearchList.find { !it.params.isNullOrEmpty() }
        if (bean != null) {
            SensorsUtils.track(SensorAiAgentParam("SearchShow"))
        }
    }


    private fun initHistorySearch() {
        binding.recyclerHistory.adapter = historyAdapter
        historyAdapter.setOnItemClickListener { _, view, position ->
            if (NClick.isFastClick(view)) return@setOnItemClickListener
            val bean = historyAdapter.getItem(position)
            toSearchFragment(bean.word, true)
        }
        historyAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_history_clear -> {
                    // Removes the record from memory, redraws without replacing the list, then
                    // deletes it from storage by its word.
                    historyAdapter.getItem(position).apply {
                        historyList.remove(this)
                        convertHistory(historyList, false)
                        SearchHistoryHelp.deleteByWord(this.word)
                    }
                }
            }
        }
        binding.tvExpandHistory.setOnClickListener {
            // The selected state is also read by convertHistory, so later refreshes keep the
            // expanded or collapsed view.
            binding.tvExpandHistory.isSelected = !binding.tvExpandHistory.isSelected
            if (binding.tvExpandHistory.isSelected) {
                binding.tvExpandHistory.text = "收起历史搜索记录"
                historyAdapter.setList(historyList)
            } else {
                binding.tvExpandHistory.text = "展开历史搜索记录"
                historyAdapter.setList(historyList.take(historyMaxItem).toMutableList())
            }
        }
        fetchHistory()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ffCompleteRank.setOnClickListener {
            HotRankActivity.start(
                this,
                HotRankFromType.SEARCH,
                binding.viewPager.currentItem
            )
        }

        binding.svSearchView.setOnSearchListener(object : SearchView.OnSearchListener {
            override fun onQuery(origin: CharSequence?) {
            }

            override fun onSubmit(origin: CharSequence?) {
                doSearch(origin)
            }

        })
        binding.ivClearHistory.setOnClickListener {
            // clearHistoryBlock(this) builds the action that runs only once the dialog's OK button
            // is pressed.
            showConfirmDelDialog (clearHistoryBlock(this))
        }
    }

    private fun showConfirmDelDialog(okBlock: () -> Unit) {
        CommDialog.instance(this)
            .setDescText("确定删除所有历史搜索记录？")
            .setDescTextCenter()
            .setCommDialogOkListener(confirmDelListener(okBlock))
            .show()
    }

    private fun doSearch(origin: CharSequence?) {
        // A null origin turns into the text "null" here, not an empty string.
        var keyword = origin.toString().trim()
        if (keyword.isEmpty()) {
            keyword = binding.svSearchView.hintText
            // An empty box searches the hint, unless the hint is only the default searchHint. For
            // example, opening with hot_text "abc" and submitting empty searches "abc", while no
            // hot_text shows a toast.
            if (keyword.isEmpty() || keyword == searchHint) {
                ToastUtils.showToast("请输入搜索内容")
                return
            }
        }
        // If the keyword matches a hot item's display name, that item's word is searched instead.
        hotSearchList.find { it.name == keyword }?.word?.let {
            keyword = it
        }
        binding.svSearchView.editText = ""
        toSearchFragment(keyword, false)
    }

    /**
     * isLocal is true for taps on hot or history items and false for typed queries; it goes to the
     * result screen as "is_local".
     */
    fun toSearchFragment(searchText: String?, isLocal: Boolean) {
        val bundle = Bundle()
        bundle.putString("search_text", searchText ?: "")
        bundle.putBoolean("is_local", isLocal)
        MoreActivity.toActivity(this, SearchResultFragment::class.java, bundle)
        // History is written 1000 ms after the result screen opens, not at once.
        RunUtils.runByMainThreadDelayed({
            addHistoryRecord(searchText)
        }, 1000)
        // Passing 0 and 0 turns off the open animation of the result screen.
        overridePendingTransition(0, 0)
    }

    private fun addHistoryRecord(newWord: String?) {
        // A repeated word moves to the front with a new ut and keeps its ct. History [b, a] plus a
        // search for "a" gives [a, b], and storage replaces the old row.
        val history = historyList.find { it.word == newWord }?.apply {
            ut = System.currentTimeMillis()
            historyList.remove(this)
        } ?: SearchHistory().apply {
            word = newWord
            type = 0
            ct = System.currentTimeMillis()
            ut = System.currentTimeMillis()
        }
        historyList.add(0, history)
        convertHistory(historyList)
        SearchHistoryHelp.insertOrReplace(history)
    }

    private fun fetchHistory() {
        // Reads the database on an IO thread and hands the rows to convertHistory on the main
        // thread. The subscription goes into compositeDisposable.
        Single.create<ArrayList<SearchHistory>>{
            it.onSuccess(SearchHistoryHelp.select())
        }
            .toObservable()
            .compose(RxSchedulers.io_main())
            .doOnSubscribe {
                compositeDisposable.add(it)
            }
            .subscribe {
                convertHistory(it, true)
            }
    }

    /**
     * With isReplace, the list passed in replaces historyList. Without it, callers pass
     * historyList itself and only the views are refreshed.
     */
    private fun convertHistory(history: List<SearchHistory>, isReplace: Boolean = false) {
        if (isReplace) {
            historyList.clear()
            historyList.addAll(history)
        }
        // An empty history hides the whole history section, including its clear button.
        binding.clSearchHository.visibility =
            if (history.isEmpty()) View.GONE else View.VISIBLE
        // The expand toggle is only needed when there are more records than the collapsed view shows
        binding.tvExpandHistory.visibility =
            if (history.size > historyMaxItem) View.VISIBLE else View.GONE
        if (binding.tvExpandHistory.isSelected) {
            historyAdapter.setList(history)
        } else {
            historyAdapter.setList(history.take(historyMaxItem).toMutableList())
        }
    }

    /**
     * Page name and title reported to SensorsUtils through IActivitySensorsTrackerListener.
     */
    override fun getSensorsPageName(): String {
        return "home_search_page"
    }

    override fun getSensorsPageTitle(): String {
        return "搜索热榜"
    }
}
