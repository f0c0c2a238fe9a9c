/*
 * Runs the task center tab: it shows the user's account and sign-in state, a task list and a
 * floating box, and it turns taps into reward claims or navigation. TaskCenterHelper and
 * TaskCenterDataHelper hold the data. This fragment observes their LiveData with the view
 * lifecycle and redraws the headers, the sign view, the list adapter and the box. initData starts
 * three independent loads for sign info, the task list and box data, and two volatile flags stop a
 * second sign or list request while one is running. Taps that claim rewards go through
 * httpGetReward. It checks login first, and on success it refreshes the data based on fromAction.
 * After each successful sign fetch, checkShowAmountChangeDialog compares the balances with values
 * stored in preferences and may show a change dialog.
 */
package cn.callerio.news.ui.taskcenter.fragment

import android.animation.AnimatorSet
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.DialogManager
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.base.BaseFragment
import cn.callerio.news.basic.ext.observeUntilDestroy
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.FragmentTaskCenterBinding
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.extensions.toStringOrEmpty
import cn.callerio.news.extensions.toJson
import cn.callerio.news.legacy.blankj.util.TimeUtils
import cn.callerio.news.legacy.common.utils.YouthStatusBarUtils
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.model.ShortVideoBox
import cn.callerio.news.model.Sign
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.LoginRewardShowEvent
import cn.callerio.news.model.event.TaskCenterBrowseEarnTaskChangeEvent
import cn.callerio.news.model.event.TaskCenterEcpmCommonNoLimitEvent
import cn.callerio.news.model.event.TaskCenterRefreshAccountEvent
import cn.callerio.news.model.event.TaskCenterRewardDialogEvent
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.event.TaskCenterVideoAdFinishEvent
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo
import cn.callerio.news.model.mob.dialog.RewardTaskBoxDialog
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.model.taskcenter.TaskCenterSignDialogData
import cn.callerio.news.model.taskcenter.TaskCenterSignInfo
import cn.callerio.news.network.api.SingleTaskService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.SensorsShowHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.TimeReportUtil
import cn.callerio.news.ui.appwidget.NewsAppWidget
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.homearticle.dialog.HomeLoginDialogDrawer
import cn.callerio.news.ui.homearticle.dialog.HomePromptDialog
import cn.callerio.news.ui.homearticle.helper.LoginDialogHelper
import cn.callerio.news.ui.shortvideo.adapter.HomeFeedTabAdapter
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.taskcenter.adapter.TaskCenterAdapter
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterAmountChangeDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterSignSuccessTaskDialog
import cn.callerio.news.ui.taskcenter.helper.TaskCenterDataHelper
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.ui.taskcenter.view.OnLuckyClickListener
import cn.callerio.news.ui.taskcenter.view.TaskCenterCeilingHeaderView
import cn.callerio.news.ui.taskcenter.view.TaskCenterExtractView
import cn.callerio.news.ui.taskcenter.view.TaskCenterSignView
import cn.callerio.news.utils.ListUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.YouthPermissionUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.TaskCenterBoxView
import cn.callerio.news.view.adapter.WrapContentLinearLayoutManager
import cn.callerio.news.view.recyclerview.DividerListItemDecoration
import cn.callerio.news.window.YouthWindowManager
import cn.callerio.news.window.impl.FloatWindowContainer
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.json.JSONObject

/**
 * 任务中心
 */
class TaskCenterFragment : HomeBaseFragment(), HomeFeedTabAdapter.HomeFeedTabListener {

    /**
     * Assigned in onCreateView, so any use before that throws. refreshBox, initViews, the logout
     * handler and the sign-load callbacks all read it.
     */
    private lateinit var binding: FragmentTaskCenterBinding
    //签到信息
    private var taskCenterSignView: TaskCenterSignView? = null
    /**
     * Set by onNewIntent and read once in the next onResume, which then clears it.
     */
    private var tabSelectIntent: Intent? = null
    //顶部header可上滑
    private var extractHeaderView: TaskCenterExtractView? = null
    //顶部固定不动的领奖header
    private var ceilingHeaderView: TaskCenterCeilingHeaderView? = null
    /**
     * Created in initViews from the helper's current list. Later updates replace its data through
     * setList in refreshTaskListUI.
     */
    private var taskCenterAdapter: TaskCenterAdapter? = null

    //是否正在请求签到数据
    @Volatile
    private var isLoadSignData: Boolean = false

    //是否正在请求任务列表
    @Volatile
    private var isLoadTaskData: Boolean = false

    //签到动画
    private var animSignIv: AnimatorSet? = null

    /**
     * The task tapped last. The video-ad-finish handler reads its click_param to build a reward
     * request and clears it only after a successful parse.
     */
    private var currentItem: TaskCenterItemInfo? = null
    /**
     * Created on first need in refreshSignSuccessTaskDialog and reused after that, so later sign
     * refreshes update the same dialog.
     */
    private var signSuccessTaskDialog: TaskCenterSignSuccessTaskDialog? = null

    /**
     * Copied from the sign view after each sign render. The sign click handler sends its day as
     * the request param.
     */
    private var curSignDay: Sign? = null

    override fun isHomeFragment() = true

    override fun getFragmentName(): String {
        return YouthResUtils.getString(R.string.main_tab_task)
    }

    override fun notifyNetChange() {
        // Passing false means sign info is fetched only when no HTTP sign info exists yet, and the
        // task list only when httpTaskList is null. Box data is requested every time.
        initData(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the tab-show timing. The signInfo observer in onViewCreated ends it by calling
        // reportTaskTabShow on each emission.
        TimeReportUtil.startTaskTabShow()
        YouthSpUtils.IS_VISIT_TASK.value = true
    }

    override fun initStatusBar() {
        YouthStatusBarUtils.setStatusBar(this, R.color.transparent)
    }

    /**
     * Created on first access and needs an attached activity. It is kept after onDestroyView, so a
     * recreated view re-adds the same instance. The relocation callback returns Position(0,
     * safeArea.bottom - parentH, false). For example, a parent height of 2000 with a safe-area
     * bottom of 1900 gives a second value of -100.
     */
    private val taskCenterBox by lazy {
        TaskCenterBoxView(requireActivity()).apply {
            layoutParams = FloatWindowContainer.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                FloatWindowContainer.RelocationRunnable { parentW, parentH, safeArea ->
                    FloatWindowContainer.Position(
                        0,
                        safeArea.bottom - parentH,
                        false
                    )
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentTaskCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun refreshBox(shortVideoBox: ShortVideoBox) {
        // A status of 0 hides the box, and any other status shows it with the given data.
        val status = shortVideoBox.status
        if (status != 0) { //倒计时数据
            taskCenterBox.setBoxState(shortVideoBox)
            // Adds only when the container is empty, so repeated countdown updates reuse the view
            // already added. The check counts any child as the box.
            if (binding.floatWindowContainer.childCount == 0) {
                binding.floatWindowContainer.addView(taskCenterBox)
            }
        } else {//移除此View
            // Clears the box data before removing it, the same two steps the logout handler uses.
            taskCenterBox.setBoxState(null)
            if (binding.floatWindowContainer.childCount != 0) {
                binding.floatWindowContainer.removeAllViews()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run before the observers, because they write into views and the adapter
        // it creates.
        initViews()
        // Bound to viewLifecycleOwner, so updates stop at onDestroyView and start again if the
        // view is recreated. If the helper already holds a value, it is delivered once the view's
        // lifecycle is started.
        TaskCenterDataHelper.signInfoLiveData.observe(viewLifecycleOwner) {
            refreshSignUI(it)
            TimeReportUtil.reportTaskTabShow()
        }
        TaskCenterHelper.taskListLiveData.observe(viewLifecycleOwner) {
            refreshTaskListUI(it)
        }
        TaskCenterHelper.taskCenterBoxData.observe(viewLifecycleOwner) {
            refreshBox(it)
        }
        // The sign-success stream opens the post-sign task dialog through
        // refreshSignSuccessTaskDialog, using the data it emits.
        TaskCenterHelper.signSuccess
            .observeUntilDestroy(viewLifecycleOwner) { refreshSignSuccessTaskDialog(it) }
        // Registers the floating box with the window manager under this fragment, next to its own
        // container.
        YouthWindowManager.instance.addObstaclesView(
            this,
            taskCenterBox
        )
    }

    override fun onRegisterEvent() {
        // Subscriptions in this method are tied to the fragment lifecycle, not the view lifecycle.
        // A login or account switch forces a full reload.
        RxStickyBus.getInstance().toObservable(
            lifecycle,
            LoginEvent::class.java
        ) {
            //登录 或者 切换帐号 的项目刷新
            initData(true)
        }
        //退出登录
        RxStickyBus.getInstance().toObservable(
            lifecycle,
            LoginOutEvent::class.java
        ) {
            //退出登录
            refreshSignUI(TaskCenterHelper.getCacheSignInfo())
            // After logout, the UI falls back to cached sign info and the cached task list instead
            // of clearing them.
            refreshTaskListUI(TaskCenterHelper.getCacheTaskList())
            taskCenterBox.setBoxState(null)
            if (binding.floatWindowContainer.childCount != 0) {
                binding.floatWindowContainer.removeAllViews()
            }
        }
        //签到 领取奖励完成后刷新数据
        RxStickyBus.getInstance().toObservableSticky(
            lifecycle,
            TaskCenterRewardRefreshEvent::class.java
        ) {
            // Reward or sign completion anywhere leads to a forced reload of sign, list and box
            // data.
            initData(true)
        }
        //视频任务
        RxStickyBus.getInstance().toObservable(
            lifecycle,
            TaskCenterVideoAdFinishEvent::class.java
        ) { taskCenterVideoAdFinishEvent: TaskCenterVideoAdFinishEvent ->
            if (currentItem != null && !TextUtils.isEmpty(currentItem?.click_param)) {
                // A missing or non-JSON click_param goes to the catch. The log records it and
                // currentItem stays set.
                try {
                    val json = JSONObject(currentItem?.click_param ?: "")
                    // reward_action becomes the request action. send_reward_action is wrapped in a
                    // one-entry map under the key reward_action and serialized as the params
                    // string.
                    val action = json.optString("reward_action")
                    val rewardAction = json.optString("send_reward_action")
                    val params = mapOf("reward_action" to rewardAction).toJson()
                    val youthMediaExtra = taskCenterVideoAdFinishEvent.youthMediaExtra
                    YouthLogger.d(
                        TAG,
                        "action :$action rewardAction :$rewardAction"
                    )
                    // Both values must be non-empty. Otherwise no request is made, but currentItem
                    // is still cleared below.
                    if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(rewardAction)) {
                        httpGetReward(
                            action,
                            params,
                            mediaExtra = youthMediaExtra
                        )
                    }
                    // Clearing here makes a later ad-finish event without a new tap do nothing.
                    currentItem = null
                } catch (e: Exception) {
                    YouthLogger.e(TAG, e.message.toString())
                }
            }
        }
        RxStickyBus.getInstance().toObservable(
            lifecycle,
            TaskCenterEcpmCommonNoLimitEvent::class.java
        ) { event: TaskCenterEcpmCommonNoLimitEvent ->
            val action = event.action
            val params = event.param
            val mediaExtra = event.youthMediaExtra
            YouthLogger.d(
                TAG,
                "action :$action params :$params"
            )
            // Here the event itself carries action and params, unlike the video-ad handler, which
            // builds them from currentItem. Both must be non-empty to request.
            if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(params)) {
                httpGetReward(action.orEmpty(), params, mediaExtra = mediaExtra)
            }
        }
        //登录完成刷新
        RxStickyBus.getInstance().toObservableSticky(
            lifecycle,
            LoginRewardShowEvent::class.java
        ) { loginRewardShowEvent: LoginRewardShowEvent? ->
            val taskCenterSignInfo = TaskCenterDataHelper.signInfoLiveData
                .getValue()
            // Re-renders only the sign view, from the value the LiveData already holds. Nothing is
            // fetched.
            if (taskCenterSignInfo != null) {
                taskCenterSignView?.convertData(taskCenterSignInfo)
            }
        }
        RxStickyBus.getInstance().toObservableSticky(
            lifecycle,
            TaskCenterRewardDialogEvent::class.java
        ) { event ->
            if (event.type == 2) {//获取宝箱数据
                // Type 2 also refreshes box data. Every type shows the reward dialog with the
                // event's score.
                TaskCenterHelper.requestBoxData("TaskCenter")
            }
            TaskCenterRewardDialog(
                requireContext(),
                event.score,
                isPlus = event.isPlus
            ).show()
        }
        RxStickyBus.getInstance().toObservableSticky(
            lifecycle,
            TaskCenterRefreshAccountEvent::class.java
        ) { event ->
            //刷新账户信息
            extractHeaderView?.convertData(event.info)
            // The account info goes to both headers so the scrolling header and the pinned header
            // show the same numbers.
            ceilingHeaderView?.convertData(event.info)
        }
        RxStickyBus.getInstance().toObservableSticky(
            lifecycle,
            TaskCenterBrowseEarnTaskChangeEvent::class.java
        ) {
            //浏览赚任务变化后, 未登录时用缓存刷新签到信息
            if (!MyApp.isLogin()) {
                // When logged in, nothing happens here. The logged-out state is redrawn from cache
                // because no server sign info applies.
                refreshSignUI(TaskCenterHelper.getCacheSignInfo())
            }
        }
    }

    /**
     * 初始化列表控件
     */
    private fun initViews() {
        //刷新控件
        binding.taskcenterRefreshLayout.setEnableRefresh(true)
        // Pull-to-refresh forces reloads and allows the network-error toast. The spinner is
        // stopped in the sign request callbacks.
        binding.taskcenterRefreshLayout.setOnRefreshListener { initData(true, true) }
        //顶部固定header
        ceilingHeaderView = TaskCenterCeilingHeaderView(requireContext(), binding.taskcenterRecyclerView)
        // The ceiling header sits in its own container outside the list, so it stays fixed while
        // the extract header scrolls.
        binding.ceilingHeaderViewContainer.addView(ceilingHeaderView)
        //签到
        taskCenterSignView = TaskCenterSignView(requireContext(), binding.taskcenterRecyclerView)
        extractHeaderView = TaskCenterExtractView(requireActivity())
        // The sign view is nested inside the extract header. The !! relies on the assignment two
        // lines above.
        extractHeaderView?.addSignView(taskCenterSignView!!)

        taskCenterSignView?.onLuckyClickListener = object : OnLuckyClickListener {
            override fun onLucyClick(action: String, signDay: String) {
                //幸运奖励
                SensorsUtils.trackElementClickEvent(
                    sensorsPageName,
                    "task_page_luck_award",
                    "幸运奖励"
                )
                // The lucky button's action goes in as rewardAction and the sign day as param.
                // fromAction defaults to sign_reward_action, so success re-fetches sign info.
                httpGetReward(
                    "sign_reward_action",
                    action,
                    param = signDay,
                    extra = "task_feed",
                    loginPosition = "签到button"
                )
            }
        }
        // 签到点击
        taskCenterSignView?.onSignClickListener = View.OnClickListener { v ->
            if (NClick.isNotFastClick()) {
                SensorsUtils.trackElementClickEvent(sensorsPageName, "task_page_sign_icon", "签到")
                // The reward action comes from the helper's sign info and the day from the day
                // stored at the last render. A null day becomes a string through toStringOrEmpty.
                val signInfo = TaskCenterHelper.getSignInfo()
                val rewardAction = signInfo?.reward_action
                val day = curSignDay?.day
                // When rewardAction is user_sign, success also closes the tab animation, marks the
                // user signed and updates the widget (see httpGetReward).
                httpGetReward(
                    "sign_reward_action",
                    rewardAction,
                    param = day.toStringOrEmpty(),
                    extra = "task_feed",
                    loginPosition = "签到button"
                )
            }
        }
        // 签到红包点击
        taskCenterSignView?.onSignRedPackClickListener = CallBackParamListener { v ->
            UserUtil.checkLoginDialogGoTaskCenter(activity, {
                // The login check runs before the fast-click guard. The request is made only when
                // the helper finds today's sign entry, and success forces a reload.
                if (NClick.isNotFastClick()) {
                    TaskCenterHelper.getTodaySign()?.let { todaySign ->
                        TaskCenterHelper.requestSignRedPack(
                            requireContext(),
                            todaySign
                        ) { initData(true) }
                    }
                }
            }, "task_feed", "0")
        }

        // 签到奖励点击
        taskCenterSignView?.onSignTaskRewardListener = CallBackParamListener setOnSignTaskRewardListener@{ item ->
            if (item is TaskCenterItemInfo) {
                //可领取
                if (item.status == 1) {
                    // Only status 1 claims here: the item's reward_action is the action and
                    // send_reward_action the reward action. fromAction is set explicitly so
                    // success re-fetches sign info.
                    val itemAction = item.reward_action
                    val rewardAction = item.send_reward_action
                    val fromAction = "sign_reward_action"
                    httpGetReward(itemAction, rewardAction, fromAction = fromAction)
                    return@setOnSignTaskRewardListener
                }
                //未完成 跳转去做任务
                if (item.status == 0) {
                    // Status 0 navigates to the task itself. Other statuses, and items that are
                    // not TaskCenterItemInfo, are ignored.
                    NavHelper.nav(activity, item)
                    return@setOnSignTaskRewardListener
                }
            }
        }
        // 任务点击
        taskCenterSignView?.onSignTaskClickListener = CallBackParamListener setOnSignTaskClickListener@{ item ->
            if (!NClick.isFastClick(taskCenterSignView)) {
                val model = item as TaskCenterItemInfo
                SensorsUtils.trackElementClickEvent(
                    "task_page",
                    model.event,
                    model.title
                )
                // first_withdraw is handled the same way as in goClickEvent and never sets
                // currentItem.
                if ("first_withdraw" == model.action) {
                    if (!UserUtil.isLogin()) {
                        UserUtil.checkIsLogin {}
                    } else {
                        if (TaskCenterHelper.wasFirstExtract) {
                            TaskCenterHelper.showFirstExtractDialog(activity)
                        } else {
                            NavHelper.toWithDrawPage(activity)
                        }
                    }
                    return@setOnSignTaskClickListener
                }
                // Stored before dispatch so a later TaskCenterVideoAdFinishEvent can read this
                // item's click_param.
                currentItem = model
                if (!MyApp.isLogin()) {
                    UserUtil.checkLoginDialogGoTaskCenter(
                        activity,
                        {
                            TaskCenterHelper.dispatchRedPackTask(
                                requireActivity(),
                                model
                            )
                        },
                        "task_feed",
                        "task_page_login"
                    )
                } else {
                    TaskCenterHelper.dispatchRedPackTask(requireActivity(), model)
                }
            }
        }
        //任务列表
        taskCenterAdapter = TaskCenterAdapter(TaskCenterHelper.getTaskList())
        taskCenterAdapter?.setAction {
            // Items with status 2 are ignored. Every other item goes through a login check and a
            // fast-click guard before goClickEvent.
            if (it is TaskCenterItemInfo) {
                if (it.status == 2) {//已经完成
                    return@setAction
                }
                val name: String
                // item_type picks the label passed as the login position. Types other than 2, 4, 5
                // and 6 send an empty string.
                name = when (it.item_type) {
                    2 -> {
                        "任务金刚区"
                    }

                    4 -> {
                        "每日任务位"
                    }

                    5 -> {
                        "进阶任务位"
                    }

                    6 -> {
                        "任务其余位置"
                    }

                    else -> {
                        ""
                    }
                }
                UserUtil.checkLoginDialogGoTaskCenter(
                    activity,
                    {
                        //openTask
                        if (NClick.isNotFastClick()) {
                            goClickEvent(it)
                        }
                    },
                    "task_feed",
                    name
                )
            }
        }
        //添加分割线
        binding.taskcenterRecyclerView.addItemDecoration(
            DividerListItemDecoration(10.dp2px)
        )
        binding.taskcenterRecyclerView.layoutManager =
            WrapContentLinearLayoutManager(activity)
        binding.taskcenterRecyclerView.adapter = taskCenterAdapter
        // Visible items are reported each time scrolling stops, so items revealed by a scroll are
        // counted.
        binding.taskcenterRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showReport()
                }
            }
        })
        //添加签到布局
        taskCenterAdapter?.addHeaderView(extractHeaderView!!)
    }

    private fun showLoginDrawer() {
        // The drawer opens only when isShowLoginDialog allows it. The show count and timestamp are
        // then updated, even if the activity refuses to show the drawer.
        if (isShowLoginDialog()) {
            activity?.let {
                HomeLoginDialogDrawer.showDialog(
                    it,
                    false,
                    { LoginDialogHelper.showUserAgreementDialog(activity, "", "") },
                    {},
                    "task_page",
                    "task_page_login"
                )
                // The count adds up within one day and restarts at 1 on the first show of a new
                // day. For example, shows at 10:00 and 10:05 leave the count at 2.
                if (TimeUtils.isToday(YouthSpUtils.taskLoginShowTime.value)) {
                    YouthSpUtils.taskLoginShowCount.value = YouthSpUtils.taskLoginShowCount.value + 1
                } else {
                    YouthSpUtils.taskLoginShowCount.value = 1
                }
                YouthSpUtils.taskLoginShowTime.value = System.currentTimeMillis()
            }
        }
    }

    private fun isShowLoginDialog(): Boolean {
        // Logged-in users never see it. If the last show was on an earlier day, it is allowed
        // whatever the stored count.
        if (MyApp.isLogin()) {
            return false
        }
        if (TimeUtils.isToday(YouthSpUtils.taskLoginShowTime.value)) {
            // Within 120000 ms of the last show it is blocked. A show at 10:00 blocks resumes
            // until 10:02.
            if (System.currentTimeMillis() - YouthSpUtils.taskLoginShowTime.value < 2 * 60 * 1000) {
                YouthLogger.d(TAG, "isShowLoginDialog show period limit in 2 minute")
                return false
            }
            YouthLogger.d(
                TAG,
                "isShowLoginDialog："+YouthSpUtils.taskLoginShowCount.value
            )
            // After the third show on the same day it stays blocked until the date changes.
            if (YouthSpUtils.taskLoginShowCount.value >= 3) {
                YouthLogger.d(TAG, "isShowLoginDialog show time limit 3 times")
                return false
            }
        }
        return true
    }

    /**
     * ## 刷新数据
     */
    fun initData(isFromRefresh: Boolean, isShowSignToast: Boolean = false) {
        initSignData(isFromRefresh, isShowSignToast)
        initTaskListData(isFromRefresh)
        TaskCenterHelper.requestBoxData("TaskCenter")
    }

    fun initSignData(isFromRefresh: Boolean, isShowToast: Boolean) {
        YouthLogger.d(
            TAG, "initSignData-> isLoadSignData: $isLoadSignData" +
                    "; isFromRefresh: $isFromRefresh; isShowToast: $isShowToast"
        )
        // A request already running wins, so this call is dropped together with its isShowToast
        // value.
        if (isLoadSignData) return

        // Without a forced refresh, the network is used only when no HTTP sign info exists yet.
        if (isFromRefresh || TaskCenterHelper.getHttpSignInfo() == null) {
            isLoadSignData = true
            TaskCenterHelper.requestSignInfo({
                //Activity可能已销毁
                if ((this as BaseFragment).isActFinish()) {
                    return@requestSignInfo
                }
                //去除SmartRefreshLayout刷新装态
                if (binding.taskcenterRefreshLayout.state === RefreshState.Refreshing) {
                    // Stops the pull-to-refresh spinner only if it is still running, since loads
                    // also start from onResume and events.
                    binding.taskcenterRefreshLayout.finishRefresh()
                }
                isLoadSignData = false
                // Balance changes are checked only after a successful fetch, using the cached sign
                // info the helper now holds.
                checkShowAmountChangeDialog(TaskCenterHelper.getCacheSignInfo())
            }) {
                //Activity可能已销毁
                if ((this as BaseFragment).isActFinish()) {
                    return@requestSignInfo
                }
                //去除SmartRefreshLayout刷新装态
                if (binding.taskcenterRefreshLayout.state === RefreshState.Refreshing) {
                    binding.taskcenterRefreshLayout.finishRefresh()
                }
                // The error toast is shown only when the network is down and the caller asked for
                // it, which happens on pull-to-refresh and reward success.
                if (!YouthNetworkUtils.isAvailable() && isShowToast) {
                    YouthToastUtils.showToast(YouthResUtils.getString(R.string.network_error_msg))
                }
                isLoadSignData = false
            }
        }
        //刷新错误/或无网络, 使用缓存数据
        if (TaskCenterHelper.getHttpSignInfo() == null) {
            refreshSignUI(TaskCenterHelper.getCacheSignInfo())
        }
    }

    private fun checkShowAmountChangeDialog(taskCenterSignInfo: TaskCenterSignInfo?) {
        // Only a resumed fragment may prompt, so fetches started while another screen is in front
        // only update the stored balances, and only if the following checks pass.
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            YouthLogger.v(TAG, "已失去焦点 ,不展示")
            return
        }
        if (taskCenterSignInfo?.user == null) {
            YouthLogger.v(TAG, "user == null ,不展示")
            return
        }
        if (taskCenterSignInfo.user.isFirstExtract()) {
            YouthLogger.v(TAG, "没有提现,不展示")
            return
        }
        // Skips when any dialog is queued and logs the queue for debugging.
        if (DialogManager.getDialogQueueSize() > 0) {
            YouthLogger.v(TAG, "当前页面存在其他弹窗,跳过本次检测(${DialogManager.getDialogQueueList()})")
            return
        }

        // Each delta is the new value minus the value stored last time. For example, stored score
        // 100 and new score 150 give commonScore 50.
        val commonScore = taskCenterSignInfo.user.score - YouthSpUtils.taskCenterScoreCache.value
        val redPacket =
            taskCenterSignInfo.user.red_packet - YouthSpUtils.taskCenterRedPacketCache.value

        val betWatchMoney =
            taskCenterSignInfo.user.beread_money - YouthSpUtils.taskCenterReadScoreCache.value
        val betWatchRedPacket =
            taskCenterSignInfo.user.beread_red - YouthSpUtils.taskCenterReadRedPacketCache.value

        YouthLogger.v(
            TAG,
            "checkShowAmountChange: $commonScore $betWatchRedPacket $betWatchMoney $betWatchRedPacket"
        )


        // The stored values are overwritten before the daily-limit, interval and eCPM checks. A
        // change skipped by those checks is therefore not offered again on the next fetch.
        YouthSpUtils.taskCenterScoreCache.value = taskCenterSignInfo.user.score
        YouthSpUtils.taskCenterRedPacketCache.value = taskCenterSignInfo.user.red_packet

        YouthSpUtils.taskCenterReadScoreCache.value = taskCenterSignInfo.user.beread_money
        YouthSpUtils.taskCenterReadRedPacketCache.value = taskCenterSignInfo.user.beread_red

        // Only increases lead to a prompt. If all four deltas are zero or negative, it returns
        // here.
        if (commonScore <= 0 && redPacket <= 0 && betWatchMoney <= 0 && betWatchRedPacket <= 0) {
            return
        }
        //是否达成提示条件
        if (!YouthSpUtils.taskCenterMoneyChangePromptTime.isToday(false)) {
            YouthLogger.v(TAG, "上次提示时间不是今天, 重置提示计数")
            YouthSpUtils.taskCenterMoneyChangePromptCount.clear()
        }
        val maxTaskCenterDialogCount = AppConfigHelper.getConfig().task_account_change_count
        // The daily limit comes from app config. Once the count reaches it, no more prompts are
        // shown that day.
        if (YouthSpUtils.taskCenterMoneyChangePromptCount.value >= maxTaskCenterDialogCount) {
            YouthLogger.v(
                TAG, "今日提示次数达到上限(${maxTaskCenterDialogCount}),跳过本次提示"
            )
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        val timeDifferentMillis =
            YouthSpUtils.taskCenterMoneyChangePromptTime.differentMillisOrNull(currentTimeMillis)
        val changedIntervalTimeLimit = AppConfigHelper.getConfig().task_account_change_interval
        // The interval from config is in seconds. With a limit of 60 and a prompt 30 s ago, 30000
        // < 60000 skips. A null difference skips this check.
        if (timeDifferentMillis != null && timeDifferentMillis < changedIntervalTimeLimit * 1000L) {
            YouthLogger.v(TAG, "距离上次提示小于${changedIntervalTimeLimit}秒,跳过本次提示")
            return
        }
        val youthMediaExtra =
            ModuleMediaCacheManager.peekYouthMediaExtra(ModuleMediaConfigHelper.loadTaskCenterRewardPositionId())
        // Uses the price of the ad cached for the task-center reward position, or 0 when none is
        // cached. It must reach the configured minimum eCPM.
        val slotPrice = youthMediaExtra?.slot_price ?: 0
        val minEcpm = AppConfigHelper.getConfig().task_account_change_min_ecpm
        if (slotPrice.toFloatOrZero() < minEcpm) {
            YouthLogger.v(
                TAG,
                "不满足最小ECPM限制 slotPrice：$slotPrice  minEcpm:$minEcpm "
            )
            return
        }

        val shouldShow =
            if (betWatchMoney != 0 || betWatchRedPacket != 0) {
                showAmountChangedDialog(
                    betWatchMoney,
                    betWatchRedPacket,
                    true,
                    taskCenterSignInfo.popup_jump_conf
                )

            } else {
                showAmountChangedDialog(
                    commonScore,
                    redPacket,
                    false,
                    taskCenterSignInfo.watch_video_ad_conf
                )
            }
        // Time and count are recorded only when a dialog was actually shown, so a missing navInfo
        // does not use up the daily limit.
        if (shouldShow) {
            YouthSpUtils.taskCenterMoneyChangePromptTime.updateTimestamp()
            YouthSpUtils.taskCenterMoneyChangePromptCount.value++
        }
    }

    private fun showAmountChangedDialog(
        score: Int,
        redPacket: Int,
        readReward: Boolean,
        navInfo: HttpDialogRewardButtonInfo?
    ): Boolean {
        // Returns false with no dialog when the fragment has no activity or no button config, so
        // the caller records nothing.
        val activity = activity ?: return false
        if (navInfo == null) {
            YouthLogger.v(TAG, "未配置navInfo,不展示")
            return false
        }
        // Negative deltas are shown as 0. For example, a reading money delta of 20 with a reading
        // red-packet delta of -3 shows 20 and 0.
        val coerceAtLeastCommon = score.coerceAtLeast(0)
        val coerceAtLeastSpecial = redPacket.coerceAtLeast(0)
        // Both branches make the same call and differ only in the flag that marks reading rewards.
        if (readReward) {
            TaskCenterAmountChangeDialog(activity).showDialog(
                coerceAtLeastCommon,
                coerceAtLeastSpecial,
                true,
                navInfo
            )
        } else {
            TaskCenterAmountChangeDialog(activity).showDialog(
                coerceAtLeastCommon,
                coerceAtLeastSpecial,
                false,
                navInfo
            )
        }
        return true
    }

    private fun initTaskListData(isFromRefresh: Boolean) {
        YouthLogger.d(
            TAG,
            "initTaskListData-> isLoadTaskData: $isLoadTaskData; isFromRefresh: $isFromRefresh"
        )
        if (isLoadTaskData) {
            return
        }
        // The list is fetched only for logged-in users. Logged out, the adapter keeps the list it
        // already has.
        if (MyApp.isLogin()) {
            if (isFromRefresh || TaskCenterHelper.httpTaskList == null) {
                isLoadTaskData = true
                // The flag is cleared in both the success and failure callbacks, so the next call
                // can request again.
                TaskCenterHelper.httpGetTaskList({ isLoadTaskData = false }) {
                    isLoadTaskData = false
                }
            }
        }
    }

    /**
     * ## 数据渲染
     * 签到模块, 包含头部奖励
     */
    private fun refreshSignUI(signInfo: TaskCenterSignInfo?) {
        //Activity可能已销毁/解绑
        if ((this as BaseFragment).isActFinish()) {
            // Stops when the activity is finishing, before views or dialogs are touched.
            return
        }
        try {
            //取消签到图标动画播放
            if (animSignIv != null) {
                // Any running sign-icon animation is cancelled and dropped before redrawing.
                animSignIv?.cancel()
                animSignIv = null
            }
            // A null signInfo skips the view updates, but the steps after this block still run.
            if (signInfo != null) {
                //更新账户信息
                extractHeaderView?.convertData(signInfo)
                //更新账户信息
                ceilingHeaderView?.convertData(signInfo)
                //更新签到信息
                taskCenterSignView?.convertData(signInfo)
                // Copied from the sign view so the sign click handler uses the day that was just
                // drawn.
                curSignDay = taskCenterSignView?.curSignDay
            }
            // Passing showDialog false only updates an open sign-success dialog and never opens a
            // new one.
            refreshSignSuccessTaskDialog(TaskCenterSignDialogData(false)) //容错处理用空数据刷新
            HomePromptDialog.showDialog(activity, 4)
        } catch (e: Exception) {
            YouthLogger.e(TAG, e)
        }
    }

    /**
     * ## 任务列表更新
     */
    private fun refreshTaskListUI(taskList: List<TaskCenterItemInfo>?) {
        // Replaces the adapter data and reports the visible rows again.
        taskCenterAdapter?.setList(taskList)
        showReport()
    }


    private fun httpGetReward(
        action: String,
        rewardAction: String? = null,
        param: String = "",
        extra: String = "",
        loginPosition: String = "",
        mediaExtra: YouthMediaExtra? = null,
        fromAction: String = action
    ) {
        // Every claim goes through the login check first. The request runs only once the user is
        // logged in.
        UserUtil.checkLoginDialogGoTaskCenter(activity, {
            val rewardRequestModel = ZqModel.loadRewardRequestModel()
            rewardRequestModel.requestTaskCenterReward(
                activity,
                action,
                rewardAction,
                param,
                mediaExtra,
                { infoDialog ->
                    if ("sign_reward_action" == fromAction) {
                        //重新更新签到信息
                        initSignData(true, true)
                        // A user_sign claim made from the sign flow also closes the tab animation,
                        // sets sign_status to 1 on the stored user and updates the home-screen
                        // widget.
                        if ("user_sign" == rewardAction) {//签到成功
                            // The cast requires the host to be HomeActivity.
                            val homeActivity = activity as HomeActivity
                            homeActivity.closeTaskTabAnim()
                            val user = MyApp.getUser()
                            user.sign_status = 1//已经签到: 用于appwidget
                            ZqModel.getLoginModel().updateUser(user)
                            //更新桌面widget组件
                            NewsAppWidget.updateOnceAppWidget(homeActivity)
                        }
                    } else if ("task_reward_action" == fromAction) {//任务列表
                        // Task-list claims force a full reload with the network toast enabled. Any
                        // other fromAction is only logged.
                        initData(true, true)
                    } else {
                        //错误奖励状态
                        YouthLogger.d(
                            TAG,
                            "获取奖励成功 错误奖励状态 --> $action : $fromAction"
                        )
                    }
                },
                { throwable ->
                    YouthLogger.e(
                        TAG,
                        "获取奖励失败 -->${action} | error -->$throwable"
                    )
                    // A failed claim shows the error message as a toast after logging it.
                    ToastUtils.showToast(throwable.message)
                }
            )
        }, extra, loginPosition)
    }

    override fun onResume() {
        super.onResume()
        tabSelectIntent?.let {
            // A positive browseEarnReward extra from the last new intent shows a reward dialog
            // with score "0". The intent is cleared after this, so it shows once.
            val intEarnReward = it.getFloatExtra("browseEarnReward", 0f)
            if (intEarnReward > 0) {
                TaskCenterRewardDialog(
                    requireContext(),
                    rewardScore = "0",
                    isLogin = MyApp.isLogin(),
                    isPlus = MyApp.isLogin()
                ).show()
            }
        }
        tabSelectIntent = null
        // Runs on every resume, limited by isShowLoginDialog.
        showLoginDrawer()
        //重设状态栏背景颜色
        YouthStatusBarUtils.setStatusBar(this, R.color.transparent)
        //执行数据刷新
        initData(true)

        //预加载广告
        ModuleMediaConfigHelper.handleModuleMixedPreloadList("TaskCenterReward")
    }

    override fun onTabClick(curPos: HomeActivity.TabId, lastPos: HomeActivity.TabId?) {
        super.onTabClick(curPos, lastPos)
        // Visible items are reported again only on a switch from another tab and only when the
        // list has rows. The clear lets the same rows count again.
        if (taskCenterAdapter != null
            && curPos !== lastPos
            && !ListUtils.isEmpty(taskCenterAdapter!!.data)
        ) {
            //重新上报列表可见项
            SensorsShowHelper.clear()
            showReport()
        }
    }

    /**
     * ## 设置任务列表可见的ITEM上报
     */
    private fun showReport() {
        // The adapter decides which rows are visible and reports them.
        taskCenterAdapter?.taskListReport()
    }

    private fun goClickEvent(item: Any) {
        if (item !is TaskCenterItemInfo) {
            return
        }
        val info = item
        // Stored even for items that only navigate, so an ad-finish event afterwards uses this
        // item.
        currentItem = info
        //该任务引导第一次提现
        if ("first_withdraw" == info.action) {
            // Logged out, it only starts login. Logged in, it shows the first-withdraw dialog or
            // opens the withdraw page, depending on the helper flag.
            if (!UserUtil.isLogin()) {
                UserUtil.checkIsLogin {}
            } else {
                if (TaskCenterHelper.wasFirstExtract) {
                    TaskCenterHelper.showFirstExtractDialog(activity)
                } else {
                    NavHelper.toWithDrawPage(activity)
                }
            }
            return
        }

        //上报点击地址
        if (info.click_url != null) {
            // The click URL is reported by a subscription whose result is not used, so its result
            // does not affect what happens next.
            SingleTaskService.getInstance().articleClick(info.click_url)
                .subscribe()
        }

        //点击事件
        if (info.click_type == 1) {
            // click_param holds a zero-based box index. An empty value makes the tap do nothing.
            if (!TextUtils.isEmpty(info.click_param)) {
                val index = info.click_param.toInt()
                // The report uses the index plus one, so click_param "2" is reported as box 3.
                SensorsUtils.trackElementClickEvent(
                    "task_page",
                    "task_page_day_treasure_box_button",
                    "每日宝箱",
                    String.format("第%d个", index + 1)
                )
                // The first box opens its web page directly. Later boxes depend on status and
                // config.
                if (index == 0) {//第一个宝箱直接跳转
                    NavHelper.nav(
                        activity,
                        NavInfo.getWapInfo(info.url, info.title, info.param)
                    )
                } else {
                    // Status 0, or the config flag set to 1, opens the box reward dialog. Status 1
                    // without that flag claims directly.
                    if (info.status == 0 ||
                        AppConfigHelper.getConfig().task_box_reward_use_ecpm == 1
                    ) {
                        RewardTaskBoxDialog.showDialog(requireActivity(), info)
                    } else if (info.status == 1) {
                        val rewardAction = info.reward_action
                        httpGetReward("task_reward_action", rewardAction)
                    }
                }
            }
        } else {
            //上报点击
            if (!TextUtils.isEmpty(info.event)) {
                val pageName = sensorsPageName
                val status = if (info.status != -1) "${info.status}" else ""
                // The reported status is elementStatus when it is not -1, otherwise status when it
                // is not -1, otherwise empty. For example, status 1 with elementStatus -1 reports
                // "1".
                val elementStatus = if (info.elementStatus != -1) info.elementStatus.toString() else status

                SensorsUtils.trackElementClickEventWithAd(
                    pageName,
                    info.event,
                    info.title,
                    elementStatus,
                    info.ad_id
                )
            }

            //可领取
            if (info.status == 1) {
                // Claimable items request their reward. The success path reloads everything
                // because fromAction is task_reward_action.
                val rewardAction = info.reward_action
                httpGetReward("task_reward_action", rewardAction)
            } else if (!TextUtils.isEmpty(info.action) && info.action == "install_score_application") {
                // The install task needs storage permission before it navigates with the item's
                // fields. Every other task navigates with the item itself.
                YouthPermissionUtils.requestStorage {
                    NavHelper.nav(
                        activity, NavInfo.getInfo(
                            info.jumpType,
                            info.action,
                            info.url,
                            info.title,
                            "",
                            info.param,
                            info.mediaSceneConfig
                        )
                    )
                }
            } else {
                NavHelper.nav(activity, info)
            }
        }
    }

    private fun refreshSignSuccessTaskDialog(data: TaskCenterSignDialogData) {
        val activity = activity ?: return
        // Nothing happens without server sign info, without an activity, or without a today entry.
        if (TaskCenterHelper.getHttpSignInfo() == null) {
            return
        }
        val sign = TaskCenterHelper.getHttpSignInfo()?.sign
        val todaySign = sign?.find { it.isToday } ?: return
        // A show request with an empty reward score asks for the double red packet instead of
        // opening the dialog.
        if (data.showDialog && data.rewardScore.isNullOrEmpty()) {
            TaskCenterHelper.requestSignRedPackDouble(requireContext(), todaySign)
            return
        }
        // Only sign entries whose alert carries a task use this dialog.
        if (todaySign.alert?.task == null) {
            return
        }
        // It works only when asked to show or when already showing. That way refreshSignUI's call
        // with showDialog false updates an open dialog but never opens one.
        if (data.showDialog || signSuccessTaskDialog?.isShowing == true) {
            if (signSuccessTaskDialog == null) {
                signSuccessTaskDialog = TaskCenterSignSuccessTaskDialog(activity)
            }
            signSuccessTaskDialog?.setData(todaySign)
            // The reward score is set and the dialog shown only on an explicit request while it is
            // not already visible.
            if (data.showDialog && signSuccessTaskDialog?.isShowing != true) {
                signSuccessTaskDialog?.setRewardScore(data.rewardScore)
                signSuccessTaskDialog?.show()
            }
        }
    }

    override fun onTabClick(position: Int, item: ChannelItem) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The box view is recycled with the view. The lazy instance itself stays for a recreated
        // view.
        taskCenterBox.recycleFloatBoxView()
    }

    override fun onNewIntent(intent: Intent) {
        // Only stored here. onResume reads it, since the fragment may not be resumed yet.
        tabSelectIntent = intent
    }

    companion object {
        private val TAG = TaskCenterFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): TaskCenterFragment {
            // The arguments are an empty bundle. No arguments are read in this fragment.
            val args = Bundle()
            val fragment = TaskCenterFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
