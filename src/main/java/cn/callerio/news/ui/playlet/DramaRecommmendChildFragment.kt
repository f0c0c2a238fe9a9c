/*
 * Shows a three-column grid of recommended short dramas, paged twenty at a time from the drama
 * SDK, with a horizontal watch-history row as the grid's header. onViewCreated builds the views,
 * wires clicks and pull-to-refresh, and then calls refresh. refresh and loadMore only set
 * currentPage before handing off to load. load fetches history on page 1 and a recommendation page
 * on every call. Its callbacks fill the two adapters and drive the status view, the refresh
 * spinner and the load-more footer. Tapping a drama in either list opens its detail screen with a
 * source tag.
 */
package cn.callerio.news.ui.playlet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.FragmentDramaHomeRecommondChildBinding
import cn.callerio.news.databinding.HeaderDramaHomeHistoryBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.impl.DraviRo
import cn.callerio.news.view.recyclerview.DividerGridItemDecoration
import cn.callerio.news.view.recyclerview.DividerListItemDecoration
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams

/**
 * Reports a page name and title through the sensors tracker interface it implements.
 */
class DramaRecommmendChildFragment : HomeBaseFragment(), IFragmentSensorsTrackerListener {

    /**
     * Created once per fragment instance and kept across view recreation, so onCreateView hands
     * back the same root, and its views keep state such as item decorations from an earlier
     * initView.
     */
    private val binding by lazy { FragmentDramaHomeRecommondChildBinding.inflate(layoutInflater) }
    /**
     * Set at the end of initView and null before then; the history callbacks and initViewClick use
     * safe calls, so they do nothing while it is null.
     */
    private var headerViewBinding: HeaderDramaHomeHistoryBinding? = null
    private val historyAdapter by lazy { DramaHistoryAdapter(requireActivity()) }
    private val adapter by lazy {
        DramaItemAdapter(
            requireActivity(),
            "csj_short_play_rec"
        )
    }

    /**
     * One-based page that load requests next. loadMore raises it first and a failed later page
     * lowers it back, so a retry asks for the same page. Example: page 3 fails, currentPage goes
     * back to 2, and the next loadMore asks for 3 again.
     */
    private var currentPage = 1

    companion object {

        private const val TAG = "drama"
        const val CHANNEL_ID = "channel_id"

        /**
         * Stores channelId in the arguments under CHANNEL_ID.
         */
        fun newInstance(channelId: String): DramaRecommmendChildFragment {
            return DramaRecommmendChildFragment().apply {
                val args = Bundle()
                args.putString(CHANNEL_ID, channelId)
                arguments = args
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initViewClick reads headerViewBinding, which initView sets, so swapping
        // these two calls would leave the see-all link without a listener.
        initView()
        initViewClick()
        initListener()
        refresh()
    }

    private fun initView() {
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)
                .startToDramaDetail(
                    requireContext(),
                    DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HOME,
                    "csj_short_play_rec"

                )
        }
        // Auto load-more calls loadMore as the list nears its end; load turns auto mode off after
        // an empty page and refresh turns it back on.
        adapter.loadMoreModule.apply {
            isAutoLoadMore = true //自动加载更多
            isEnableLoadMore = true
            setOnLoadMoreListener {
                loadMore()
            }
        }

        // The count check lets this block run once per RecyclerView. The lazy binding can return a
        // RecyclerView that already has the divider and scroll listener from an earlier initView,
        // and adding them again would double the spacing and the progress calls.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                DividerGridItemDecoration(
                    15.dp2px(),
                    4.dp2px()
                )
            )

            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Fires on every scroll step. The new-task window wins when both flags are on, and
                // nothing happens when neither is.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    //滑动时推进奖励悬浮窗进度
                    if (RewardFloatWindowManager.enableNewTaskRewardWindow) {
                        RewardFloatWindowManager.startProgress(DraviRo.NewTaskScene.playletPage)
                    } else if (RewardFloatWindowManager.enableEggRewardWindow) {
                        RewardFloatWindowManager.startProgress(DraviRo.ShortVideoEgg.playletPage)
                    }
                }
            })
        }
        binding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false).apply {
                // As written, the lookup returns 1 for every position, so each position takes one
                // of the three spans.
                this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return 1
                    }
                }
            }

        binding.recyclerView.adapter = adapter

        // A fresh header view is built on each initView, with the subtitle shown and the
        // binge-watch block hidden; historyLayout is shown or hidden later by the page-1 history
        // callback.
        val viewHeaderBinding = HeaderDramaHomeHistoryBinding.inflate(layoutInflater, null, false)

        viewHeaderBinding.subTitleText.isVisible = true
        viewHeaderBinding.bingeWatchLayout.isVisible = false

        viewHeaderBinding.recyclerHistoryView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(DividerListItemDecoration(8.dp2px()))
            adapter = historyAdapter
        }

        // Opens the same detail screen as the grid, but with the history entry point and its own
        // source tag.
        historyAdapter.setOnItemClickListener { _, _, position ->
            historyAdapter.getItem(position)
                .startToDramaDetail(
                    requireContext(),
                    DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HISTORY,
                    "csj_short_play_recently"
                )
        }
        // The history row is a header of the grid adapter, so it scrolls with the list. A new view
        // replaces the header of an earlier one.
        adapter.setHeaderView(viewHeaderBinding.root)
        this.headerViewBinding = viewHeaderBinding
    }

    fun loadMore() {
        // Raised before load so the request asks for the next page; onError undoes the raise.
        currentPage++
        load()
    }

    fun refresh() {
        // Resets to page 1 and turns auto load-more back on, since an earlier empty page may have
        // turned it off; both onViewCreated and pull-to-refresh come here.
        currentPage = 1
        adapter.loadMoreModule.isAutoLoadMore = true
        load()
    }

    fun load() {

        // Without a started SDK, nothing is requested and no view state changes.
        if (!DJXSdk.isStartSuccess()) {
            YouthLogger.d(TAG, "sdk还未初始化")
            return
        }

        // 第一页时同时拉取观看历史
        if (currentPage == 1) {
            // Runs alongside the recommendation request below, so the two results can arrive in
            // either order; a refresh therefore also reloads the header row.
            DJXSdk.service().getDramaHistory(
                0,
                0,
                object : IDJXService.IDJXCallback<List<DJXDrama>> {
                    override fun onSuccess(
                        dataList: List<DJXDrama>?,
                        others: DJXOthers?
                    ) {

                        YouthLogger.d(TAG, "getDramaHistory success, dramaList = $dataList")
                        // A non-empty history shows the content state even while the
                        // recommendation call may still be pending, records a show event for the
                        // see-all entry, and fills the row. A null or empty list, or an error,
                        // hides the row.
                        if (dataList.isNotNullOrEmpty()) {
                            binding.statusView.showContent()
                            headerViewBinding?.historyLayout?.isVisible = true
                            SensorElementShowParam(
                                "playlet_page",
                                "short_play_show_all",
                                "查看全部"
                            ).track()
                            historyAdapter.setList(dataList)
                        } else {
                            headerViewBinding?.historyLayout?.isVisible = false
                        }
                    }

                    override fun onError(error: DJXError) {
                        headerViewBinding?.historyLayout?.isVisible = false
                    }

                })
        }
        // Only the first page shows the full-screen loading state; later pages rely on the
        // load-more footer.
        if (currentPage == 1) {
            binding.statusView.showLoading()
        }
        // Asks for 20 dramas on currentPage.
        DJXSdk.service()
            ?.requestAllDramaByRecommend(
                currentPage,
                20,
                object : IDJXService.IDJXCallback<List<DJXDrama>> {
                    override fun onSuccess(
                        dataList: List<DJXDrama>?,
                        others: DJXOthers?
                    ) {
                        YouthLogger.d(TAG, "request success, drama size = ${dataList?.size}")

                        // These branches read currentPage when the callback runs, not the value
                        // the request was made with.
                        if (currentPage == 1) {
                            // On page 1, an empty result shows the empty state and any other
                            // result replaces the whole list; both paths stop the refresh spinner.
                            if (dataList.isNullOrEmpty()) {
                                binding.statusView.showEmpty()
                                binding.swipeRefreshLayout.isRefreshing = false
                            } else {
                                binding.statusView.showContent()
                                adapter.setList(dataList)
                                binding.swipeRefreshLayout.isRefreshing = false
                            }
                        } else {
                            // Later pages append to what is already shown.
                            adapter.addAll(dataList)
                        }

                        // A null or empty page on any call ends auto load-more until the next
                        // refresh; for example, page 4 returning no items stops further automatic
                        // requests. loadMoreComplete still runs so the footer leaves its loading
                        // state.
                        if (dataList.isNullOrEmpty()) {
                            adapter.loadMoreModule.isAutoLoadMore = false
                        }
                        adapter.loadMoreModule.loadMoreComplete()

                    }

                    override fun onError(error: DJXError) {
                        // A failed first page shows the empty state. A failed later page steps
                        // currentPage back and marks the footer failed, so the same page can be
                        // requested again.
                        if (currentPage == 1) {
                            binding.statusView.showEmpty()
                            binding.swipeRefreshLayout.isRefreshing = false
                        } else {
                            currentPage--
                            adapter.loadMoreModule.loadMoreFail()
                        }
                    }

                }
            )
    }

    private fun initViewClick() {
        // Does nothing while headerViewBinding is null, which is why onViewCreated calls initView
        // first.
        headerViewBinding?.run {
            historyLookMoreText.setOnNotFastClickListener {
                // Records a click with the same element values as the show event in load, then
                // opens the full history in MoreActivity hosting DramaHistoryFragment.
                SensorElementClickParam(
                    "playlet_page",
                    "short_play_show_all",
                    "查看全部"
                ).track()
                MoreActivity.toActivity(
                    requireActivity(),
                    DramaHistoryFragment::class.java
                )
            }
        }
    }

    private fun initListener() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    override fun onRegisterEvent() {
        // Both subscriptions are bound to the fragment lifecycle and route each sticky login or
        // logout event to its handler below.
        RxStickyBus.getInstance().apply {
            toObservable(lifecycle, LoginOutEvent::class.java) {
                onLoginOutEvent(it)
            }
            toObservable(lifecycle, LoginEvent::class.java) {
                onLoginEvent(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun onLoginEvent(loginEvent: LoginEvent) {

    }

    private fun onLoginOutEvent(loginOutEvent: LoginOutEvent) {

    }

    override fun initStatusBar() {
    }

    /**
     * The fragment name and the sensors page title return the same text.
     */
    override fun getFragmentName(): String {
        return "首页短剧-列表"
    }

    override fun isHomeFragment(): Boolean {
        return false
    }

    override fun getSensorsPageName(): String {
        return "drama_home_child"
    }

    override fun getSensorsPageTitle(): String {
        return "首页短剧-列表"
    }
}
