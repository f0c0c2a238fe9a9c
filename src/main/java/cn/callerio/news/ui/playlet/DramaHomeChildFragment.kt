/*
 * Shows a three-column grid of short dramas for one channel, fetched page by page from the DJX
 * SDK, with pull-to-refresh and load-more paging. onViewCreated sets up the adapter, grid and
 * refresh listener, then calls refresh. refresh resets currentPage to 1 and calls load, while the
 * adapter's load-more listener calls loadMore, which advances the page first. load calls
 * requestAllDrama when the channel argument equals "最新" and requestDramaByCategory otherwise. Its
 * callbacks read currentPage to decide whether to replace the list or append to it, and scrolling
 * the grid also advances the reward float window's progress.
 */
package cn.callerio.news.ui.playlet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.FragmentDramaHomeChildBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.impl.DraviRo
import cn.callerio.news.view.recyclerview.DividerGridItemDecoration
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams

class DramaHomeChildFragment : HomeBaseFragment(), IFragmentSensorsTrackerListener {


    /**
     * The lazy delegate keeps one binding for the life of this fragment instance, so a repeated
     * onCreateView returns the same root view rather than inflating a new one.
     */
    private val binding: FragmentDramaHomeChildBinding by lazy {
        FragmentDramaHomeChildBinding.inflate(layoutInflater)
    }

    /**
     * Read from the arguments set by newInstance; without them it is null, and load then takes the
     * category branch with a null category.
     */
    private val category: String? by lazy {
        arguments?.getString(CHANNEL_ID)
    }
    /**
     * Built with requireActivity, so it must first be touched while the fragment is attached;
     * initView is its first use.
     */
    private val adapter: DramaItemAdapter by lazy {
        DramaItemAdapter(requireActivity(), "csj_short_play")
    }

    /**
     * A 1-based page index shared by refresh, loadMore and both callbacks; the callbacks read it
     * when they run, not when the request was sent.
     */
    private var currentPage = 1

    companion object {
        val TAG = "drama"
        val CHANNEL_ID = "channel_id"

        /**
         * The value "最新" selects the all-dramas request in load; any other value is passed to the
         * SDK as the category.
         */
        fun newInstance(channelId: String): DramaHomeChildFragment {
            val fragment = DramaHomeChildFragment()
            val bundle = Bundle().apply {
                putString(CHANNEL_ID, channelId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * initView must run before refresh, so the adapter and its load-more listener are in place
     * before the first page arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewClick()
        initListener()
        refresh()
    }

    /**
     * The page is bumped before the request; if it fails, onError steps it back, so with page 3
     * failing the counter returns to 2 and the next loadMore asks for 3 again.
     */
    private fun loadMore() {
        currentPage += 1
        load()
    }

    /**
     * Auto load-more is switched back on here because any earlier empty result switched it off.
     */
    private fun refresh() {
        currentPage = 1
        adapter.loadMoreModule.isAutoLoadMore = true
        load()
    }


    private fun load() {
        // If the SDK has not started, no request is made and only a log line is written.
        if (DJXSdk.isStartSuccess()) {
            if (category == "最新") {
                // The full-screen loading state is used only for the first page; later pages rely
                // on the adapter's load-more footer.
                if (currentPage == 1) {
                    binding.statusView.showLoading()
                }
                DJXSdk.service().requestAllDrama(
                    currentPage, 20, false, object : IDJXService.IDJXCallback<List<DJXDrama>> {
                        override fun onSuccess(p0: List<DJXDrama>?, p1: DJXOthers?) {
                            YouthLogger.d(TAG, "request success, drama size = ${p0?.size}")
                            p0?.forEach {
                                YouthLogger.d(TAG, "drama category: $it")
                            }
                            // A first page replaces the whole list through setList, or shows the
                            // empty state when nothing came back.
                            if (currentPage == 1) {
                                binding.swipeRefreshLayout.isRefreshing = false
                                if (p0.isNullOrEmpty()) {
                                    binding.statusView.showEmpty()
                                } else {
                                    binding.statusView.showContent()
                                    adapter.setList(p0)
                                    binding.swipeRefreshLayout.isRefreshing = false
                                }
                            } else {
                                // For later pages an empty result hides the load-more footer,
                                // while a non-empty one is appended after the existing items.
                                if (p0.isNullOrEmpty()) {
                                    adapter.hideLoadMore()
                                } else {
                                    adapter.addAll(p0)
                                }
                            }
                            // An empty result on any page turns auto load-more off until the next
                            // refresh re-enables it.
                            if (p0.isNullOrEmpty()) {
                                adapter.loadMoreModule.isAutoLoadMore = false
                            }
                            // Called on every success so the footer always leaves its loading
                            // state, even after the footer was hidden.
                            adapter.loadMoreModule.loadMoreComplete()
                        }

                        override fun onError(p0: DJXError) {
                            YouthLogger.d(TAG, "drama category: request failed, code = $p0")
                            // A failed first page shows the empty state; a failed later page rolls
                            // back currentPage and marks the load-more as failed so it can be
                            // retried.
                            if (currentPage == 1) {
                                binding.statusView.showEmpty()
                                binding.swipeRefreshLayout.isRefreshing = false
                            } else {
                                currentPage -= 1
                                adapter.loadMoreModule.loadMoreFail()
                            }
                        }
                    })
            } else {
                // Same result handling as the "最新" branch, but the request filters by category
                // with a page size of 20.
                DJXSdk.service().requestDramaByCategory(
                    category, currentPage, 20, 0, object : IDJXService.IDJXCallback<List<DJXDrama>> {
                        override fun onSuccess(p0: List<DJXDrama>?, p1: DJXOthers?) {
                            YouthLogger.d(TAG, "request success, drama size = ${p0?.size}")
                            p0?.forEach {
                                YouthLogger.d(TAG, "drama category: $it")
                            }
                            if (currentPage == 1) {
                                binding.swipeRefreshLayout.isRefreshing = false
                                if (p0.isNullOrEmpty()) {
                                    binding.statusView.showEmpty()
                                } else {
                                    binding.statusView.showContent()
                                    adapter.setList(p0)
                                    binding.swipeRefreshLayout.isRefreshing = false
                                }
                            } else {
                                if (p0.isNullOrEmpty()) {
                                    adapter.hideLoadMore()
                                } else {
                                    adapter.addAll(p0)
                                }
                            }
                            if (p0.isNullOrEmpty()) {
                                adapter.loadMoreModule.isAutoLoadMore = false
                            }
                            adapter.loadMoreModule.loadMoreComplete()
                        }

                        override fun onError(p0: DJXError) {
                            YouthLogger.d(TAG, "drama category: request failed, code = $p0")
                            if (currentPage == 1) {
                                binding.statusView.showEmpty()
                                binding.swipeRefreshLayout.isRefreshing = false
                            } else {
                                currentPage -= 1
                                adapter.loadMoreModule.loadMoreFail()
                            }
                        }
                    })
            }
        } else {
            YouthLogger.d(TAG, "sdk还未初始化")
        }


    }

    /**
     * 初始化View
     */
    private fun initView() {
        // Opens the detail screen for the tapped drama, passing the same "csj_short_play" tag the
        // adapter was built with.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            startToDramaDetail(
                item, requireActivity(),
                DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HOME, "csj_short_play"
            )
        }
        adapter.loadMoreModule.apply {
            isAutoLoadMore = true
            isEnableLoadMore = true
            setOnLoadMoreListener {
                loadMore()
            }
        }
        // Because the binding, and so the RecyclerView, outlives a recreated view, this count
        // check stops the decoration and scroll listener from being added a second time.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                DividerGridItemDecoration(15.dp2px(), 4.dp2px())
            )
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The new-task window takes precedence over the egg window; each scroll event
                    // calls startProgress with the scene for the window that is enabled.
                    if (RewardFloatWindowManager.enableNewTaskRewardWindow) {
                        RewardFloatWindowManager.startProgress(DraviRo.NewTaskScene.playletPage)
                    } else if (RewardFloatWindowManager.enableEggRewardWindow) {
                        RewardFloatWindowManager.startProgress(DraviRo.ShortVideoEgg.playletPage)
                    }
                }
            })
        }
        binding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
                .apply {
                    // Every position takes one span, so each item fills one of the three columns
                    // and no row spans the full width.
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return 1
                        }
                    }
                }
        binding.recyclerView.adapter = adapter
    }

    private fun initViewClick() {

    }

    private fun initListener() {
        // A pull gesture restarts paging from page 1 through refresh.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }

    }

    override fun initStatusBar() {

    }

    /**
     * Both subscriptions are bound to the fragment's lifecycle and forward each event to its
     * matching handler below.
     */
    override fun onRegisterEvent() {
        RxStickyBus.getInstance().apply {
            toObservable(
                lifecycle,
                LoginOutEvent::class.java,
            ) { loginOutEvent -> onLoginOutEvent(loginOutEvent) }
            toObservable(
                lifecycle,
                LoginEvent::class.java,
            ) { loginEvent -> onLoginEvent(loginEvent) }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun onLoginEvent(data: LoginEvent) {
    }

    private fun onLoginOutEvent(data: LoginOutEvent) {
    }


    /**
     * The fragment name and the sensors page title return the same string, while the sensors page
     * name is a separate identifier.
     */
    override fun getFragmentName(): String {
        return "首页短剧-列表"
    }

    override fun getSensorsPageName(): String {
        return "drama_home_child"
    }

    override fun getSensorsPageTitle(): String {
        return "首页短剧-列表"
    }

    /**
     * Marks this list as not being a home fragment, even though it extends HomeBaseFragment.
     */
    override fun isHomeFragment(): Boolean {
        return false
    }


}
