/*
 * Shows the drama home screen: a horizontal channel strip above a ViewPager2 whose tabs are a
 * fixed first tab followed by categories fetched from the DJX SDK. After the view is created,
 * initView sets the top padding, then initData either requests the category list right away or, if
 * the SDK has not started yet, shows a loading state and waits for DJXSdkInitEvent to call
 * initData again. Both the success and error callbacks hand off to initPage on the UI thread. The
 * first initPage call builds the pager and channel adapters, and later calls only pass the new
 * titles to the pager adapter.
 */
package cn.callerio.news.ui.playlet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.immersionbar.ImmersionBar
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.FragmentDramaHomeNewBinding
import cn.callerio.news.extensions.setTouchSlop
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.model.event.DJXSdkInitEvent
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedChannelAdapter
import cn.callerio.news.utils.JsonUtils
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers

class DramaHomeFragment : HomeBaseFragment(), IFragmentSensorsTrackerListener {
    /**
     * Inflated on first access, so onCreateView and every later binding read share one view tree
     * for this fragment instance.
     */
    private val binding by lazy { FragmentDramaHomeNewBinding.inflate(layoutInflater) }

    /**
     * Assigned only in the first initPage call; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRecyclerChannel: RecyclerView

    /**
     * Null until the first initPage call; this null check is what decides whether initPage builds
     * the adapters or just swaps the tabs.
     */
    private var pagerAdapter: DramaHomeStatePagerAdapter? = null

    companion object {
        const val TAG = "DramaHomeFragment"

        fun newInstance(): DramaHomeFragment {
            val fragment = DramaHomeFragment()
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initData() {
        if (DJXSdk.isStartSuccess()) {
            binding.multipleStatusView.showContent()
            // The result is posted through runOnUiThread before any view is touched.
            DJXSdk.service().requestDramaCategoryList(object : IDJXService.IDJXCallback<List<String>> {
                override fun onSuccess(categoryList: List<String>?, others: DJXOthers?) {
                    YouthLogger.d("drama", "requestDramaCategoryList onSuccess :  categoryList=${JsonUtils.toJson(categoryList)} ")
                    runOnUiThread {
                        initPage(categoryList)
                    }
                }

                override fun onError(error: DJXError) {
                    // The fixed tab does not depend on the category list, so it is shown on its own.
                    runOnUiThread {
                        initPage(null)
                    }
                }
            })
        } else {
            // Wait for the SDK start result and load again
            initListener()
            binding.multipleStatusView.showLoading()
            YouthLogger.d("drama", "requestDramaCategoryList fail isStartSuccess=false")
        }

    }

    /**
     * For example, categoryList ["A", "B"] gives tabs [fixed, A, B] with channel ids 0, 1, 2,
     * while a null or empty list gives only the fixed tab with id 0.
     */
    private fun initPage(categoryList: List<String>?) {
        val tabList = mutableListOf<String>()
        val channelList = mutableListOf<ChannelItem>()
        tabList.add("最新")
        categoryList?.forEach {
            tabList.add(it)
        }
        var index = 0
        tabList.forEach {
            // The id equals the tab's index in tabList, so channel position and pager page line
            // up.
            channelList.add(ChannelItem(index++, it, 0))
        }

        if (pagerAdapter == null) {
            pagerAdapter = DramaHomeStatePagerAdapter(this, tabList)
            binding.viewPager.adapter = pagerAdapter
            mRecyclerChannel = binding.recycleChannel
            mRecyclerChannel.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            // The tap callback moves the pager to the tapped position; this works because both
            // adapters were built from the same tabList in the same order.
            mRecyclerChannel.adapter = ArticleFeedChannelAdapter(requireActivity(), mRecyclerChannel, channelList) { _, position ->
                if (position != null) {
                    binding.viewPager.setCurrentItem(position)
                }
            }
        } else {
            pagerAdapter?.swapFragments(tabList)
        }
    }

    private fun initView() {
        binding.viewPager.setTouchSlop()
        // The top padding equals the status bar height, so the content starts below the bar.
        binding.contentLayout.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
    }

    private fun initListener() {
        // The handler checks isStartSuccess again because DramaInitHelper posts this event after
        // failed starts too; only a successful start reloads the data.
        RxStickyBus.getInstance().toObservable(lifecycle, DJXSdkInitEvent::class.java) {
            if (DJXSdk.isStartSuccess()) {
                initData()
            }
        }
    }

    /**
     * Both subscriptions are tied to the fragment's lifecycle, and their handlers currently do
     * nothing.
     */
    override fun onRegisterEvent() {
        val bus = RxStickyBus.getInstance()
        bus.toObservable(lifecycle, LoginOutEvent::class.java) { event: LoginOutEvent ->
            onLoginOutEvent(
                event
            )
        }
        bus.toObservable(lifecycle, LoginEvent::class.java) { event: LoginEvent ->
            onLoginEvent(
                event
            )
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun onLoginEvent(event: LoginEvent) {
    }

    private fun onLoginOutEvent(event: LoginOutEvent) {
    }

    override fun initStatusBar() {
    }

    override fun isHomeFragment(): Boolean {
        return true
    }

    override fun getFragmentName(): String {
        return "首页短剧"
    }

    /**
     * The sensors page name and title are reported through IFragmentSensorsTrackerListener.
     */
    override fun getSensorsPageName(): String {
        return "drama_home"
    }

    override fun getSensorsPageTitle(): String {
        return "首页短剧"
    }
}
