/*
 * Hosts the short-drama channel screen as a ViewPager2 whose pages mirror a MagicIndicator tab
 * row. After the view is created, initPagerAdapter builds the channel list and wires up the
 * adapter, page callback and navigator, and only then does initListener subscribe to bus events
 * tied to the fragment lifecycle. Each page change posts a tab event and stores the selected page
 * in lastPosition and currentChannelItem, which a repeated click on the home tab uses to refresh
 * that page. The reward float window is checked again on resume and, while resumed, on login,
 * logout and version-config events.
 */
package cn.callerio.news.ui.playlet

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.widget.magicindicator.MagicIndicator
import cn.callerio.news.basic.widget.magicindicator.ViewPagerHelper
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import cn.callerio.news.databinding.FragmentShortVideoDjBinding
import cn.callerio.news.extensions.setTouchSlop
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.model.event.AppVersionConfigEvent
import cn.callerio.news.model.event.LittleVideoRecommendEvent
import cn.callerio.news.model.event.PlayletChangeHomeTabEvent
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.littlevideo.MagicTabItemAdapter
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.impl.DraviRo
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.utils.ListUtils
import cn.callerio.news.utils.UserUtil

/**
 * @introduction: 短剧频道页
 */
class PlayletTabFragment : HomeBaseFragment() {

    /**
     * List from the previous initPagerAdapter call, compared with the newly built list to decide
     * whether the adapter's fragments must be swapped.
     */
    private var channelItems: ArrayList<ChannelItem> = arrayListOf()
    private var pagerAdapter: PlayletFragmentStatePagerAdapter? = null
    private var tabAdapter: MagicTabItemAdapter? = null
    /**
     * Index of the page last selected through pageCallback, starting at 0; onTabClick refreshes
     * the page at this index.
     */
    private var lastPosition: Int = 0
    /**
     * Set only in onCreate, so initPagerAdapter, which runs later from onViewCreated, sees the
     * final value.
     */
    private var isHideTab = false
    private var currentChannelItem: ChannelItem? = null

    private lateinit var binding: FragmentShortVideoDjBinding
    private val viewPager: ViewPager2
        get() = binding.vpPager
    private val magicIndicator: MagicIndicator
        get() = binding.rlTabLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentShortVideoDjBinding.inflate(inflater, container, false)
        // The binding must be inflated first, because viewPager and magicIndicator read it through
        // their getters.
        viewPager.setTouchSlop()
        binding.rlTabLayout.let {
            // Pushes the tab row down by the status bar height; reassigning layoutParams makes the
            // view apply the new margin.
            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = YouthResUtils.statusHeight
            it.layoutParams = layoutParams
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The match is case-sensitive, so only the exact string "home" hides the tabs; a missing
        // argument leaves them shown.
        val isHide = arguments?.getString("from")
        if (!TextUtils.isEmpty(isHide) && isHide.equals("home", false)) {
            isHideTab = true
        }
    }

    private fun initPagerAdapter() {
        // Both items are inserted at index 0, so with tabs shown the list is [首页, 短剧] and 短剧 sits
        // at position 1; with tabs hidden it is just [短剧] at position 0.
        val channelItems = arrayListOf<ChannelItem>().apply {
            add(
                0, ChannelItem(0, "短剧", 0).apply {
                    type = 3
                }
            )
            if (isHideTab) {
                // INVISIBLE keeps the tab row's space in the layout, and the back button that
                // takes its place closes the whole activity.
                magicIndicator.visibility = View.INVISIBLE
                binding.littleVideoBack.visibility = View.VISIBLE
                binding.littleVideoBack.setOnClickListener {
                    activity?.finish()
                }
            } else {
                add(0, ChannelItem(-1, "首页", -1))
                magicIndicator.visibility = View.VISIBLE
                binding.littleVideoBack.visibility = View.GONE
            }
        }

        // The adapter, page callback and navigator are set up once per view. Later calls only swap
        // fragments, and only when the old list is non-empty and not equal to the new one.
        if (pagerAdapter == null || viewPager.adapter == null) {
            pagerAdapter = PlayletFragmentStatePagerAdapter(this, channelItems)
            viewPager.adapter = pagerAdapter
            viewPager.registerOnPageChangeCallback(pageCallback)
            val commonNavigator = CommonNavigator(context)
            commonNavigator.isSkimOver = true
            tabAdapter = MagicTabItemAdapter(viewPager, channelItems, object : MagicTabItemAdapter.TabListener {

                override fun onTabClick(position: Int, item: ChannelItem) {
                    Log.d(TAG, "onTabClick-> position: $position")
                    // Tab clicks only move the pager; selection state is then updated by
                    // pageCallback.
                    viewPager.setCurrentItem(position)
                }
            })
            commonNavigator.adapter = tabAdapter
            magicIndicator.navigator = commonNavigator
            ViewPagerHelper.bind(magicIndicator, viewPager)
        } else if (ListUtils.isEmpty(this.channelItems).not() && this.channelItems != channelItems) {
            pagerAdapter!!.swapFragments(channelItems)
        }
        // The new list is stored after the comparison above so that the next call compares against
        // it.
        this.channelItems = channelItems
        if (!isHideTab)
            // With tabs shown this opens the 首页 page at position 0 without animation.
            viewPager.setCurrentItem(0, false)
    }

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            //viewPager页面切换以后，切换magicIndicator的选中状态
            Log.d(TAG, "onPageSelected-> position: $position")
            //发送短剧Tab事件信息
            RxStickyBus.getInstance().post(PlayletChangeHomeTabEvent(position == 1))
            val adapter = tabAdapter
            // These early returns skip the selection bookkeeping, but the tab event above has
            // already been posted.
            if (adapter == null) return
            if (adapter.isEmpty()) return
            val item = adapter.getItem(position)
            currentChannelItem = item
            lastPosition = position
            adapter.setCurrentIndex(lastPosition)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPagerAdapter()
        initListener()
    }


    /**
     * 更新短剧转圈砸金蛋悬浮窗信息，初始化控制入口
     */
    private fun updateRewardViewStatus() {
        if (RewardFloatWindowManager.enableEggRewardWindow) {
            //加入曝光埋点
            SensorsUtils.trackElementShowEvent(
                "playlet_page", "circle_smash_golden_eggs_icon", "转圈砸金蛋"
            )
        }
        // requireActivity throws if the fragment is not attached, so this must run only while it
        // is attached, as it does from onResume and the resumed-only handlers.
        RewardFloatWindowManager.checkRewardVisibleStatus(requireActivity(), currentDraviRo())
    }

    //当前页面对应的悬浮窗奖励场景
    fun currentDraviRo(): DraviRo? = if (RewardFloatWindowManager.enableNewTaskRewardWindow) {
        DraviRo.NewTaskScene.playletPage
    } else if (UserUtil.isLogin() && RewardFloatWindowManager.enableEggRewardWindow) {
        DraviRo.ShortVideoEgg.playletPage
    } else {
        null
    }

    private fun initListener() {
        //监听短剧频道页切换
        RxStickyBus.getInstance().toObservable(lifecycle, LittleVideoRecommendEvent::class.java) {
            // Index 1 is the 短剧 page only in the two-item list; the jump happens without
            // animation.
            viewPager.setCurrentItem(1, false)
        }
        RxStickyBus.getInstance().toObservable(lifecycle, LoginEvent::class.java) {
            // Events received while not resumed are not lost in effect, because onResume calls
            // updateRewardViewStatus again.
            if (getLifecycle().currentState == Lifecycle.State.RESUMED) {
                //可见情况下需要及时更悬浮窗状态
                updateRewardViewStatus()
            }
        }
        RxStickyBus.getInstance().toObservable(lifecycle, LoginOutEvent::class.java) {
            if (getLifecycle().currentState == Lifecycle.State.RESUMED) {
                //可见情况下需要及时更悬浮窗状态
                updateRewardViewStatus()
            }
        }
        RxStickyBus.getInstance().toObservable(lifecycle, AppVersionConfigEvent::class.java) {
            if (getLifecycle().currentState == Lifecycle.State.RESUMED) {
                //可见情况下需要及时更悬浮窗状态
                updateRewardViewStatus()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //刷新用户信息
        if (UserUtil.isLogin())
            // User info is refreshed only for logged-in users; the reward window check runs in
            // every case.
            UserCenterHelper.httpGetUserInfoAndPostEventCancelable()
        updateRewardViewStatus()
    }

    override fun isHomeFragment() = true

    override fun initStatusBar() {
    }

    override fun onTabLeaveClick(
        lastPos: HomeActivity.TabId?,
        curPos: HomeActivity.TabId,
    ) {

    }

    override fun onTabClick(curPos: HomeActivity.TabId, lastPos: HomeActivity.TabId?) {
        super.onTabClick(curPos, lastPos)
        // Only a second click on the tab that is already current gets past this check.
        if (curPos != lastPos) return
        // Asks the adapter to refresh the page last selected in the pager, passing 3, the same
        // value as the 短剧 item's type.
        pagerAdapter?.notifyDataByPosition(lastPosition, 3, null)
    }

    override fun getFragmentName(): String = "短剧"

    companion object {
        private const val TAG = "PlayletTabFragment"

        /**
         * Creates the fragment with no arguments, so "from" is absent and the tab row stays
         * visible.
         */
        @JvmStatic
        fun newInstance(): Fragment {
            return PlayletTabFragment()
        }
    }
}
