/*
 * Shows the user's drama watch history as a paged list fetched from the DJX SDK. onResume resets
 * to page 1 and loads. Each scroll-triggered load-more asks for the next page of 20. The SDK
 * callback either replaces the list, shows the empty or error state, or appends rows. currentPage
 * is shared by load, loadMore, onResume and both callbacks, so its value at callback time decides
 * which branch runs. Tapping a row opens the drama detail.
 */
package cn.callerio.news.ui.playlet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.callerio.news.R
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.FragmentDramaHistoryBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.ui.base.MoreInnerFragment
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams

class DramaHistoryFragment : MoreInnerFragment(), IFragmentSensorsTrackerListener {

    companion object {
        const val TAG = "DramaSearchFragment"
    }

    override fun getSensorsPageName(): String {
        return "drama_home_child"
    }

    override fun getSensorsPageTitle(): String {
        return "首页短剧-列表"
    }

    /**
     * Inflated once per fragment instance; onCreateView always returns this same root.
     */
    private val binding by lazy { FragmentDramaHistoryBinding.inflate(layoutInflater) }
    private val adapter by lazy { DramaHistoryDetailAdapter(requireActivity()) }
    override fun statusBarColor(): Int {
        return R.color.white_color
    }

    /**
     * 1-based page number passed to getDramaHistory.
     */
    private var currentPage = 1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backIcon.setOnNotFastClickListener {
            activity?.finish()
        }
        initView()
    }

    /**
     * Increments before loading, so after page 1 the next call asks for page 2.
     */
    private fun loadMore() {
        currentPage += 1
        load()
    }

    private fun load() {
        // If the SDK has not started, nothing is requested and the status view stays as it was.
        if (DJXSdk.isStartSuccess()) {
            DJXSdk.service()
                .getDramaHistory(
                    currentPage,
                    20,
                    object : IDJXService.IDJXCallback<List<DJXDrama>> {
                        override fun onSuccess(
                            dataList: List<DJXDrama>?,
                            others: DJXOthers?
                        ) {
                            YouthLogger.d(
                                TAG,
                                "request success, drama size = ${dataList?.size}"
                            )

                            // Page 1 replaces the whole list, so reloading on resume does not
                            // duplicate rows.
                            if (currentPage == 1) {
                                if (dataList != null && dataList.isNotNullOrEmpty()) {
                                    binding.statusView.showContent()
                                    adapter.setList(dataList)
                                } else {
                                    binding.statusView.showEmpty(emptyText = "暂无观看记录")
                                }
                            } else {
                                // Later pages are appended to the rows already shown.
                                adapter.addAll(dataList)
                            }

                            adapter.loadMoreModule.loadMoreComplete()
                            // Only an empty page ends paging. For example, if page 2 returns 7
                            // rows, loading stays on and page 3 is requested. When page 3 comes
                            // back empty, auto load-more is turned off and the end state is shown.
                            if (dataList != null && dataList.isEmpty()) {
                                adapter.loadMoreModule.isAutoLoadMore = false
                                adapter.loadMoreModule.loadMoreEnd(true)
                            }
                        }

                        override fun onError(error: DJXError) {
                            YouthLogger.d(TAG, "request error, $error")
                            // A failed later page is asked again by the next load-more; a
                            // failed first page with nothing shown shows the error state.
                            if (currentPage > 1) {
                                // For example, if page 3 fails, currentPage goes back to 2, so the
                                // next loadMore asks for page 3 again.
                                currentPage -= 1
                                adapter.loadMoreModule.loadMoreFail()
                            } else if (adapter.data.isEmpty()) {
                                binding.statusView.showError()
                            }
                        }
                    })
        } else {
            YouthLogger.d("DramaHomeChildFragment", "sdk还未初始化")
        }
    }

    private fun initView() {
        binding.backIcon.setOnClickListener { finish() }

        // Opens the tapped drama's detail, tagged as entered from history.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            startToDramaDetail(
                item,
                requireActivity(),
                enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HISTORY,
                sourceEnum = "csj_short_play_history"
            )
        }

        // Scrolling near the end calls loadMore. Auto load-more may be switched off by an empty
        // page and is switched back on in onResume.
        adapter.loadMoreModule.apply {
            isAutoLoadMore = true
            isEnableLoadMore = true
            setOnLoadMoreListener {
                loadMore()
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, starting again from page 1.
        currentPage = 1
        // Re-enables auto load-more, which an empty page in an earlier pass may have turned off.
        adapter.loadMoreModule.isAutoLoadMore = true
        load()
    }
}
