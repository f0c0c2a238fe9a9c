/*
 * Shows search results for a keyword in a four-tab ViewPager2, or, depending on the app config
 * value search_by_wap, opens a web search page in WebViewAdFragment instead. searchWord is the
 * single entry point: onViewCreated calls it with the "search_text" argument, and each submit from
 * the search view calls it again; every search it carries out is saved to search history and
 * announced with an UpdateSearchHistoryEvent. SearchResultPageAdapter fills the shared fragments
 * map as it creates tabs. The page callback, the retry click and searchWord look up the current
 * child there and pass curSearchText to doSearchData.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthKeyboardUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.magicindicator.ViewPagerHelper
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import cn.callerio.news.config.AppCons
import cn.callerio.news.databinding.FragmentSearchResultBinding
import cn.callerio.news.extensions.setTouchSlop
import cn.callerio.news.model.SearchHistory
import cn.callerio.news.model.event.UpdateSearchHistoryEvent
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.webview.WebViewAdFragment
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.ui.base.MoreInnerFragment
import cn.callerio.news.ui.homearticle.helper.SearchHistoryHelp
import cn.callerio.news.ui.homearticle.listener.ISearchChildPage
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.usercenter.adapter.UserHomeTabAdapter
import cn.callerio.news.view.SearchView

import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

/**
 * 搜索结果页
 */
class SearchResultFragment : MoreInnerFragment(), IFragmentSensorsTrackerListener {


    /**
     * Values equal the pager positions and the order of the tab titles in onViewCreated: 0 综合, 1
     * 资讯, 2 视频, 3 中青号.
     */
    companion object {
        const val ARTICLE_TAB = 1 // 资讯Tab
        const val COMPOSITE_TAB = 0 // 综合Tab
        const val VIDEO_TAB = 2 // 视频Tab
        const val USER_TAB = 3 //用户Tab
    }

    private var binding: FragmentSearchResultBinding? = null

    /**
     * When true, a search_by_wap value of 1 no longer redirects to web search. A value of 2
     * redirects either way.
     */
    private val isLocal: Boolean by lazy {
        arguments?.getBoolean("is_local", false) ?: false
    }


    /**
     * Keyed by pager position and filled only by SearchResultPageAdapter.createFragment, so a
     * position has no entry until its tab fragment exists; lookups use a safe cast and skip on
     * null.
     */
    val fragments = mutableMapOf<Int, Fragment>()

    /**
     * The setter mirrors each value into arguments under "search_text", the key onViewCreated
     * reads for the first search.
     */
    private var curSearchText = ""
        set(value) {
            field = value
            arguments?.putString("search_text", value)
        }

    /**
     * The pager gets this adapter only on the first in-app search with a changed keyword, so no
     * tab fragments exist before then.
     */
    private val pageAdapter by lazy {
        SearchResultPageAdapter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSearchResultBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewPager?.setTouchSlop()
        val tabList = arrayOf("综合", "资讯", "视频", "中青号")

        binding?.tabLayout?.let {
            val commonNavigator = CommonNavigator(activity)
            commonNavigator.isSkimOver = true
            commonNavigator.isAdjustMode = true
            commonNavigator.leftPadding = YouthResUtils.dp2px(20F)
            commonNavigator.rightPadding = YouthResUtils.dp2px(20F)
            // A tab click jumps straight to the matching pager position, without smooth scrolling.
            commonNavigator.adapter = UserHomeTabAdapter(tabList) {
                binding?.viewPager?.setCurrentItem(it, false)
            }
            it.navigator = commonNavigator
        }

        ViewPagerHelper.bind(binding?.tabLayout, binding?.viewPager)
        // 取消搜索时，清空当前正在搜索的文本
        binding?.svSearchView?.setOnClearListener {
            curSearchText = ""
        }

        // 监听输入关键词时的事件
        binding?.svSearchView?.setOnSearchListener(object : SearchView.OnSearchListener {
            // Emptying the input closes the page.
            override fun onQuery(text: CharSequence?) {
                if (TextUtils.isEmpty(text)) {
                    finish()
                }
            }

            override fun onSubmit(text: CharSequence?) {

                // The trim drops leading and trailing characters up to ' ', which covers spaces
                // and control characters.
                searchWord(text.toString().trim { it <= ' ' })
                SensorsUtils.trackElementClickEvent("home_search_page", "home_search_button", "搜索")
            }

        })

        binding?.ivBack?.setOnClickListener {
            // 隐藏键盘
            YouthKeyboardUtils.hideSoftInput(binding?.svSearchView?.getmEditor())
            finish()
        }

        binding?.statusView?.setOnErrorClickListener {
            // Retry passes true to force the current tab to search curSearchText again. Nothing
            // happens if that tab is not yet in the map.
            val page = binding?.viewPager?.let { fragments[it.currentItem] } as? ISearchChildPage
            page?.doSearchData(curSearchText, true)
        }
        // 监听ViewPager的翻页
        binding?.viewPager?.registerOnPageChangeCallback(pageCallback)
        // With no argument the key is "". It then equals the initial curSearchText, so no adapter
        // is set and the pager stays empty.
        searchWord(arguments?.getString("search_text") ?: "")
    }

    /**
     * 翻页处理器
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            YouthLogger.d("SearchResultFragment", "onPageSelected-> position: $position")
            // A tab that has not been created yet is skipped here. A selected tab otherwise
            // searches the shared keyword, without the forced flag the retry path uses.
            val page = fragments[position] as? ISearchChildPage ?: return
            page.doSearchData(curSearchText)
        }
    }


    /**
     * 开始搜索关键词
     */
    private fun searchWord(searchKey: String) {
        // Value 2 redirects whatever isLocal is. The URL is search_tou_tiao_wap followed by the
        // encoded keyword, so "a b" becomes "a%20b".
        if (AppConfigHelper.getConfig().search_by_wap == 2) {
            curSearchText = searchKey
            binding?.svSearchView?.setEditTextFocus(false)
            YouthKeyboardUtils.hideSoftInput(binding?.svSearchView?.getmEditor())
            val bundle = Bundle()
            val url = AppConfigHelper.getConfig().search_tou_tiao_wap + Uri.encode(curSearchText)
            bundle.putString(AppCons.WEBVIEW_TITLE, curSearchText)
            bundle.putString("url", url)
            MoreActivity.toActivity(activity, WebViewAdFragment::class.java, bundle)
            addHistoryRecord(curSearchText)
            return
        } else if (AppConfigHelper.getConfig().search_by_wap == 1 && !isLocal) {
            curSearchText = searchKey
            binding?.svSearchView?.setEditTextFocus(false)
            YouthKeyboardUtils.hideSoftInput(binding?.svSearchView?.getmEditor())
            val bundle = Bundle()
            val url = AppConfigHelper.getConfig().search_sou_gou_wap + Uri.encode(curSearchText)
            bundle.putString(AppCons.WEBVIEW_TITLE, curSearchText)
            bundle.putString("url", url)
            MoreActivity.toActivity(activity, WebViewAdFragment::class.java, bundle)
            addHistoryRecord(curSearchText)
            return
        }

        // 验证正在搜索的文本与当前搜索文本是否相同
        YouthKeyboardUtils.hideSoftInput(binding?.svSearchView?.getmEditor())
        // Repeating the current keyword does nothing, not even a history update. A new keyword
        // installs the adapter the first time; after that it goes only to the visible tab, and
        // other tabs receive it through pageCallback when selected.
        if (searchKey != curSearchText) {
            curSearchText = searchKey
            binding?.svSearchView?.setEditText(searchKey)
            binding?.svSearchView?.setEditTextFocus(false)
            // 查看当前ViewPager2的Adapter是否存在，不存在则设置。
            if (binding?.viewPager?.adapter == null) {
                binding?.viewPager?.setAdapter(pageAdapter)
            } else {
                val page = binding?.viewPager?.let { fragments[it.currentItem] } as? ISearchChildPage
                page?.doSearchData(searchKey)
            }
            addHistoryRecord(curSearchText)
        }
    }

    /**
     * 添加历史搜索记录
     */
    private fun addHistoryRecord(word: String) {
        // 查询是否已经存在历史记录
        val list = SearchHistoryHelp.selectByWord(word)
        // An existing record only has its ut refreshed. A new one gets type 0 and matching ct and
        // ut.
        if (list.isNotEmpty()) {
            val history = list.first()
            // 更新时间
            history.ut = System.currentTimeMillis()
            SearchHistoryHelp.insertOrReplace(history)
            // Listeners are told to refresh the history in both branches.
            RxStickyBus.getInstance().post(UpdateSearchHistoryEvent())

        } else {
            // 记录搜索结果
            val history = SearchHistory()
            history.word = word
            history.type = 0
            history.ct = System.currentTimeMillis()
            history.ut = System.currentTimeMillis()
            SearchHistoryHelp.insertOrReplace(history)
            RxStickyBus.getInstance().post(UpdateSearchHistoryEvent())
        }
    }

    override fun onPause() {
        super.onPause()
        YouthKeyboardUtils.hideSoftInput(binding?.svSearchView?.getmEditor())
    }


    /**
     * Unregisters the callback added in onViewCreated so it stops firing for this fragment.
     */
    override fun onReleaseResource() {
        super.onReleaseResource()
        // 取消翻页监听
        binding?.viewPager?.unregisterOnPageChangeCallback(pageCallback)
    }

    override fun finish() {
        super.finish()
        // Passing 0, 0 closes the page without an exit animation.
        activity?.overridePendingTransition(0, 0)
    }

    /**
     * 切换到指定Tab
     */
    fun switchTab(tabIndex: Int) {
        // The index is clamped to 0..3, so 7 becomes 3 and -1 becomes 0. Unlike a tab click, this
        // switch uses the default smooth scroll.
        val index = tabIndex.coerceAtLeast(0).coerceAtMost(3)
        binding?.viewPager?.setCurrentItem(index)
    }

    fun loadComplete() {
        binding?.statusView?.apply {
            // This switches only from a non-content state. Once content is showing, a later
            // loadFailed does not replace it with the error view.
            if (!isContentStatus) {
                showContent()
            }
        }

    }

    fun loadFailed() {
        binding?.statusView?.apply {
            if (!isContentStatus) {
                showError()
            }
        }
    }

    /**
     * This is the same page name the submit handler sends with its click event.
     */
    override fun getSensorsPageName(): String {
        return "home_search_page"
    }

    override fun getSensorsPageTitle(): String {
        return "搜索页"
    }


}
