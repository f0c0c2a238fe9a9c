/*
 * Shows the task-center tab as a pull-to-refresh list of task items. The items come from the
 * shared live data in TaskCenterHelper, with a header view for score and money and a floating
 * header that appears once the list scrolls past half of that header. refreshTaskListData only
 * asks TaskCenterHelper to load the list; the observer registered in onViewCreated receives the
 * result and hands it to refreshTaskListUI, which fills the adapter and the header. Item clicks
 * pass through a fast-click guard and an optional login check into goClickEvent, which navigates,
 * opens the box dialog or claims a reward through httpGetReward. goClickEvent also remembers the
 * clicked item in currentItem, so a later video-ad-finish event can claim that item's reward. Bus
 * events for login, reward refresh and account changes either force a reload or update the header
 * score.
 */
package cn.callerio.news.ui.newtask

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.FragmentTaskCenterNewBinding
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.extensions.toJson
import cn.callerio.news.legacy.blankj.util.TimeUtils
import cn.callerio.news.legacy.common.utils.YouthStatusBarUtils
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.TaskCenterEcpmCommonNoLimitEvent
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.event.TaskCenterVideoAdFinishEvent
import cn.callerio.news.model.event.UserAccountChangeEvent
import cn.callerio.news.model.mob.dialog.RewardTaskBoxDialog
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.SingleTaskService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.SensorsShowHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.TimeReportUtil
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.homearticle.dialog.HomeLoginDialogDrawer
import cn.callerio.news.ui.homearticle.dialog.HomePromptDialog
import cn.callerio.news.ui.homearticle.helper.LoginDialogHelper
import cn.callerio.news.ui.newtask.dialog.CheckInDialog
import cn.callerio.news.ui.shortvideo.adapter.HomeFeedTabAdapter
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardDialog
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.ListUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.YouthPermissionUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.adapter.WrapContentLinearLayoutManager
import cn.callerio.news.view.recyclerview.DividerListItemDecoration
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.json.JSONObject
import kotlin.math.abs

class TaskCenterNewFragment : HomeBaseFragment(), HomeFeedTabAdapter.HomeFeedTabListener {
    override fun isHomeFragment(): Boolean = true

    /**
     * Empty, because tab changes are handled by the other onTabClick overload, which takes
     * HomeActivity.TabId values.
     */
    override fun onTabClick(position: Int, item: ChannelItem) {}

    companion object {
        private const val TAG = "TaskCenterNewFragment"

        @JvmStatic
        fun newInstance(): TaskCenterNewFragment {
            // The bundle is empty, so "from" reads as null in onCreate and the back button stays
            // hidden; a caller that wants the back button must put "from" = "home" into the
            // arguments.
            val args = Bundle()
            val fragment = TaskCenterNewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getFragmentName(): String {
        return YouthResUtils.getString(R.string.main_tab_task)
    }

    override fun notifyNetChange() {
        // Passes false, so a network change only triggers a request when TaskCenterHelper has no
        // cached list yet.
        refreshTaskListData(false)
    }

    /** 任务列表页面专属 */
    private var extractHeaderView: TaskCenterExtractNewView? = null
    /**
     * Created in initViews; until then it is null, which is why every use goes through a safe
     * call.
     */
    private var taskCenterAdapter: TaskCenterNewAdapter? = null
    /**
     * Set by goClickEvent on each click. It is read by the TaskCenterVideoAdFinishEvent handler
     * and cleared there only after click_param has parsed without an exception.
     */
    private var currentItem: TaskCenterItemInfo? = null
    /**
     * True only when the "from" argument equals "home"; set in onCreate and read in onViewCreated
     * to lay out the back button.
     */
    private var isShowBackButton = false

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTaskCenterNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val from: String? = arguments?.getString("from")
        val params: String? = arguments?.getString("params")
        isShowBackButton = from == "home"
        TimeReportUtil.startTaskTabShow()
        YouthSpUtils.IS_VISIT_TASK.value = true
    }

    override fun initStatusBar() {
        YouthStatusBarUtils.setStatusBar(this, R.color.transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTaskCenterNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        val scoreGroup: View = binding.scoreGroup

        YouthLogger.d(TAG, "onViewCreated")
        // The empty listener makes the floating header consume taps, so they do not fall through
        // to the list items underneath it.
        binding.floatHeader.setOnClickListener {} //拦截点击事件
        binding.btnDetails.setOnNotFastClickListener {
            binding.taskcenterRecyclerView.scrollToPosition(0)
        }
        // Top padding equals the status-bar height, and the height grows by the same amount below.
        // For example, a 50dp header with 24dp of padding becomes 74dp, so its content keeps its
        // original 50dp.
        binding.floatHeader.setPadding(
            0,
            YouthResUtils.getStatusHeight(), 0, 0
        )
        binding.floatHeader.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            height += binding.floatHeader.paddingTop
        }
        // Scoped to viewLifecycleOwner, so delivery stops when the view is destroyed. Every list
        // emitted after requestNewTaskList lands here.
        TaskCenterHelper.taskListLiveDataNew.observe(viewLifecycleOwner) { taskListNew ->
            YouthLogger.d(TAG, "taskListLiveDataNew data got")
            refreshTaskListUI(taskListNew)
        }
        // With the back button shown, the score group starts 48dp in to leave room for it; without
        // it, the score group starts 24dp in.
        if (isShowBackButton) {
            scoreGroup.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = 48.dp2px
            }
            binding.newTaskBack.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    // The back button finishes the whole hosting activity, not just this fragment.
                    activity?.finish()
                }
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = YouthResUtils.getStatusHeight()
                }
            }
        } else {
            binding.newTaskBack.visibility = View.GONE
            scoreGroup.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = 24.dp2px
            }
        }
    }

    override fun onRegisterEvent() {
        RxStickyBus.getInstance()
            .toObservable(lifecycle, LoginEvent::class.java) {
                // A login forces a reload, because the task list depends on the user.
                refreshTaskListData(true)
            }
        RxStickyBus.getInstance()
            .toObservable(lifecycle, LoginOutEvent::class.java) {
            }
        //注册任务完成的事件
        RxStickyBus.getInstance().toObservableSticky(
            lifecycle,
            TaskCenterRewardRefreshEvent::class.java
        ) {
            // This is a sticky subscription, so a reward-refresh event posted before the fragment
            // registered is still delivered and forces a reload.
            refreshTaskListData(true)
        }
        //注册用户数据更新事件
        RxStickyBus.getInstance().toObservableSticky(
            lifecycle,
            UserAccountChangeEvent::class.java
        ) { event ->
            extractHeaderView?.updateScore(event.totalScore)
        }

        RxStickyBus.getInstance()
            .toObservable(lifecycle, TaskCenterVideoAdFinishEvent::class.java) {
                // Acts only when a clicked item is remembered. click_param must be JSON:
                // "reward_action" becomes the action, and "send_reward_action" is wrapped into a
                // one-entry map under the key "reward_action" and serialized with toJson. A reward
                // is requested only when both values are non-empty.
                currentItem?.let { bean ->
                    if (!TextUtils.isEmpty(bean.click_param)) {
                        try {
                            val obj = JSONObject(bean.click_param ?: "")
                            val action = obj.optString("reward_action")
                            val rewardAction = obj.optString("send_reward_action")
                            val params = mapOf("reward_action" to rewardAction).toJson()
                            val mediaExtra = it.youthMediaExtra
                            YouthLogger.d(TAG, "action :$action rewardAction :$rewardAction")
                            if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(rewardAction)) {
                                httpGetReward(
                                    action = action,
                                    rewardAction = params,
                                    mediaExtra = mediaExtra,
                                    fromAction = "task_reward_action"
                                )
                            }
                            // Cleared even when no reward was requested. If the JSON fails to
                            // parse, the catch block only logs, and currentItem stays set for the
                            // next event.
                            currentItem = null
                        } catch (e: Exception) {
                            YouthLogger.e(TAG, "${e.message}")
                        }
                    }
                }
            }
        RxStickyBus.getInstance()
            .toObservable(lifecycle, TaskCenterEcpmCommonNoLimitEvent::class.java) {
                // Unlike the video-ad event, this event carries the action and param directly, and
                // param is forwarded as rewardAction unchanged.
                val action = it.action
                val params = it.param
                val mediaExtra = it.youthMediaExtra
                YouthLogger.d(TAG, "action :$action params :$params")
                if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(params)) {
                    httpGetReward(
                        action = action.orEmpty(),
                        rewardAction = params,
                        mediaExtra = mediaExtra,
                        fromAction = "task_reward_action"
                    )
                }
            }

    }


    private fun initViews() {
        binding.taskcenterRefreshLayout.setEnableRefresh(true)
        binding.taskcenterRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh always forces a new request; the spinner is closed in
            // refreshTaskListUI when the data arrives.
            refreshTaskListData(true)
        }

        val context = requireActivity()
        // The header writes its coin and money text into the floating header's text views. Its
        // clicks call goClickEvent directly, without the login check or fast-click guard that list
        // items use.
        extractHeaderView = TaskCenterExtractNewView(context).apply {
            newTaskHeadCoinText2 = binding.newTaskHeadCoinText2
            newTaskHeadMoneyText2 = binding.newTaskHeadMoneyText2
            action = CallBackParamListener {
                goClickEvent(it)
            }
        }

        val taskListNew = TaskCenterHelper.httpTaskListNew
        // Seeded with whatever list TaskCenterHelper has cached, which may be null before the
        // first request completes.
        taskCenterAdapter = TaskCenterNewAdapter(taskListNew)
        taskCenterAdapter?.setAction { data: Any? ->
            if (data !is TaskCenterItemInfo) return@setAction

            val bean = data
            // Items with status 2 ignore clicks entirely.
            if (bean.status == 2) return@setAction

            // The area label is passed only to the login dialog; item types other than 2, 4, 5 and
            // 6 get an empty label.
            val taskArea = when (bean.item_type) {
                2 -> "任务金刚区"
                4 -> "每日任务位"
                5 -> "进阶任务位"
                6 -> "任务其余位置"
                else -> ""
            }

            // NClick drops rapid repeated taps. Items that need a login open the login dialog,
            // with goClickEvent as the callback it runs on success.
            if (NClick.isNotFastClick()) {
                if (bean.needLogin()) {
                    UserUtil.checkLoginDialogGoTaskCenter(
                        activity as Activity?,
                        { goClickEvent(data) },
                        "task_feed",
                        taskArea
                    )
                } else {
                    goClickEvent(data)
                }
            }
        }

        binding.taskcenterRecyclerView.apply {
            layoutManager = WrapContentLinearLayoutManager(activity)
            addItemDecoration(DividerListItemDecoration(10.dp2px))
            adapter = taskCenterAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Exposure reporting runs only when scrolling settles, not on every frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        showReport()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The cast requires the layout manager set above to be a LinearLayoutManager.
                    val layoutManager: LinearLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleView = recyclerView.getChildAt(0)
                        ?: return
                    val currentPosition = layoutManager.findFirstVisibleItemPosition()
                    //如果已经滑动到Banner位置--根据 Banner 的高度，设置悬浮头部是否显示
                    if (currentPosition == 0) {
                        val bannerHeight = extractHeaderView?.measuredHeight
                            ?: 218.dp2px
                        binding.floatHeader.visibility = if (abs(firstVisibleView.top) > (bannerHeight * 0.5)) View.VISIBLE else View.GONE
                    } else {
                        // Once the header has scrolled completely away, the floating header always
                        // stays visible.
                        binding.floatHeader.visibility = View.VISIBLE
                    }
                }
            })
        }

        // The non-null assertion relies on extractHeaderView being assigned earlier in this
        // method. The header becomes the adapter's first item, which the scroll logic above treats
        // as position 0.
        taskCenterAdapter?.addHeaderView(extractHeaderView!!)

    }

    private fun showLoginDrawer() {
        if (!isShowLoginDialog()) return

        activity?.let {
            HomeLoginDialogDrawer.showDialog(
                it,
                false,
                {
                    // The first callback opens the user-agreement dialog; the second does nothing.
                    LoginDialogHelper.showUserAgreementDialog(activity, "", "")
                }, {
                }, "task_page", "task_page_login"
            )

            // Counts shows per day: a show on the same day adds one, a show on a new day resets
            // the count to 1, and every show stamps the current time. isShowLoginDialog reads both
            // values.
            if (TimeUtils.isToday(YouthSpUtils.taskLoginShowTime.value)) {
                YouthSpUtils.taskLoginShowCount.value++
            } else {
                YouthSpUtils.taskLoginShowCount.value = 1
            }
            YouthSpUtils.taskLoginShowTime.value = System.currentTimeMillis()
        }


    }

    /**
     * Returns false for logged-in users. For a prompt last shown today, it also returns false
     * within two minutes of that show or after three shows. For example, a show 5 minutes ago with
     * a count of 2 allows another prompt, while a count of 3 blocks it. If the last show was not
     * today, the prompt is allowed whatever the count.
     */
    private fun isShowLoginDialog(): Boolean {
        if (MyApp.isLogin()) return false

        // 不是今天表示没显示过
        if (TimeUtils.isToday(YouthSpUtils.taskLoginShowTime.value)) {
            // 距离上一次手动弹出两分钟, return;
            if (System.currentTimeMillis() - YouthSpUtils.taskLoginShowTime.value < 2 * 60 * 1000) {
                YouthLogger.d(TAG, "isShowLoginDialog show period limit in 2 minute")
                return false
            } else {
                YouthLogger.d(TAG, "isShowLoginDialog：${YouthSpUtils.taskLoginShowCount.value}")
                // 不超过3次
                if (YouthSpUtils.taskLoginShowCount.value >= 3) {
                    YouthLogger.d(TAG, "isShowLoginDialog show time limit 3 times")
                    return false
                }
            }
        }

        return true
    }

    /**
     * 刷新任务列表数据
     * @param forceRefresh true: 强制重新请求
     *                     false 如果已经请求到数据，那么不再请求网络数据load
     */
    fun refreshTaskListData(forceRefresh: Boolean) {
        // Nothing is returned here; the loaded list reaches the UI only through the
        // taskListLiveDataNew observer.
        if (forceRefresh || TaskCenterHelper.httpTaskListNew == null) {
            YouthLogger.d(TAG, "initTaskListData-> forceRefresh: $forceRefresh")
            TaskCenterHelper.requestNewTaskList()
        } else {
            YouthLogger.d(TAG, "initTaskListData-> forceRefresh pass")
        }
    }

    private fun refreshTaskListUI(data: List<TaskCenterItemInfo>) {
        if (binding.taskcenterRefreshLayout.state == RefreshState.Refreshing) binding.taskcenterRefreshLayout.finishRefresh()

        //注意：如果刷新的时候，刷新视图还存在，那么要主动关闭
        if (binding.taskcenterRefreshLayout.state == RefreshState.Refreshing) binding.taskcenterRefreshLayout.finishRefresh()
        // The adapter list is replaced wholesale. The floating header background switches
        // depending on whether the helper's task data carries a bubble; the header view receives
        // the same task data.
        taskCenterAdapter?.setList(data)
        extractHeaderView?.convertData(TaskCenterHelper.getNewTaskData())
        if (TaskCenterHelper.getNewTaskData()?.bubble == null) {
            binding.floatHeader.setBackgroundResource(R.drawable.renwu_top_bg)
        } else {
            binding.floatHeader.setBackgroundResource(R.drawable.renwu_top_bg_2)
        }

        // Runs on every list update, including the forced reload from each onResume.
        HomePromptDialog.showDialog(activity, 4)

        showReport()

    }

    /**
     * 其他的动作，导致任务完成，需要请求接口 获取奖励
     */
    private fun httpGetReward(
        action: String,
        rewardAction: String? = null,
        param: String = "",
        mediaExtra: YouthMediaExtra? = null,
        fromAction: String = action
    ) {
        // fromAction defaults to action, so a caller that omits it gets the delayed reload only if
        // the action itself equals one of the two checked strings. Every call in this class passes
        // "task_reward_action".
        val rewardRequestModel = ZqModel.loadRewardRequestModel()
        rewardRequestModel.requestTaskCenterReward(
            activity,
            action,
            rewardAction,
            param,
            mediaExtra,
            {
                // 别的动作，导致任务完成的，才需要在这里刷新本地数据
                if (fromAction == "task_reward_action" || fromAction == "task_score_optimize") {
                    YouthLogger.d(TAG, "fromAction:$fromAction")
                    // 数据强制刷新; 成功获取奖励之后，延迟一秒再刷新UI 任务中心数据；
                    RunUtils.runByMainThreadDelayed({
                        if (activity?.isFinishing == true) return@runByMainThreadDelayed
                        refreshTaskListData(true)
                    }, 1000L)
                } else {
                    YouthLogger.d(TAG, "获取奖励成功 错误奖励状态 --> $action : $fromAction")
                }
            }, {
                YouthLogger.e(TAG, "获取奖励失败 -->$action | error -->$it")
                // On failure, the error's message is shown as a toast.
                ToastUtils.showToast(it.message)
            }
        )
    }

    override fun onResume() {
        super.onResume()

        // The intent stored by onNewIntent opens the reward dialog only when its
        // "browseEarnReward" float extra is above 0. Clearing it afterwards makes the dialog show
        // at most once per intent.
        tabSelectIntent?.let {
            it.getFloatExtra("browseEarnReward", 0f).run {
                if (this > 0) this else null
            }?.let {
                TaskCenterRewardDialog(
                    requireContext(),
                    "0",
                    null,
                    MyApp.isLogin(),
                    shouldCertification = false,
                    articleIsOrange = MyApp.isLogin()
                )
                    .show()
            }
        }
        tabSelectIntent = null

        showLoginDrawer()
        YouthStatusBarUtils.setStatusBar(this, R.color.transparent)
        // Every resume forces a new request, so the list reflects rewards earned on other screens.
        refreshTaskListData(true)
        ModuleMediaConfigHelper.handleModuleMixedPreloadList("TaskCenterReward")

        extractHeaderView?.showGuideDelay()

        if (CheckInDialog.isShowInTaskTab()) {
            CheckInDialog.tryShowDialog(requireActivity(), true)
        }
    }

    override fun onPause() {
        super.onPause()
        // The header animation is cancelled on pause; showGuideDelay in onResume starts it again.
        extractHeaderView?.cancelAnimation()
    }

    override fun onDestroy() {
        extractHeaderView?.onDestroy()
        // Releases the header view; the safe calls elsewhere tolerate it being null after this.
        extractHeaderView = null
        super.onDestroy()
    }

    override fun onTabClick(curPos: HomeActivity.TabId, lastPos: HomeActivity.TabId?) {
        super.onTabClick(curPos, lastPos)

        taskCenterAdapter?.let {
            // Only on a real tab switch with non-empty data is the exposure state cleared and
            // reported again.
            if (curPos != lastPos && !ListUtils.isEmpty(it.data)) {
                SensorsShowHelper.clear()
                showReport()
            }
        }
    }

    private fun goClickEvent(data: Any) {
        // Shared by the adapter's click action and the header callback; anything other than
        // TaskCenterItemInfo is ignored.
        if (data !is TaskCenterItemInfo) return

        val bean = data
        currentItem = bean

        if (!TextUtils.isEmpty(bean.event)) {
            val pageName = this.sensorsPageName
            // A value of -1 counts as absent, and elementStatus wins when present. For example,
            // status 1 with elementStatus -1 reports "1", and elementStatus 3 reports "3".
            val status = when {
                bean.status != -1 -> bean.status.toString()
                else -> ""
            }
            val reportEventStatus = when {
                bean.elementStatus != -1 -> bean.elementStatus.toString()
                else -> status
            }
            SensorsUtils.trackElementClickEventWithAd(
                pageName,
                bean.event,
                bean.title,
                reportEventStatus,
                bean.ad_id
            )
        }
        
        // These two actions navigate at once with the bean itself as NavInfo and skip the
        // click_url ping.
        if ("lottery_reward" == bean.action || "to_share_dialog" == bean.action) {
            NavHelper.nav(activity, bean as NavInfo)
        } else {
            //埋点
            bean.click_url?.let {
                // Fire-and-forget: the subscription passes no success or error handlers.
                SingleTaskService.getInstance().articleClick(it).subscribe()
            }
            // click_type 2 is the daily box. Status 0 opens the box dialog, status 1 claims the
            // reward with the item id as param, and any other status does nothing.
            if (2 == bean.click_type) {
                SensorsUtils.trackElementClickEvent(
                    "task_page",
                    "task_page_day_treasure_box_button_v2",
                    "每日宝箱",
                    "第${bean.click_param}个"
                )
                when (bean.status) {
                    0 -> {
                        RewardTaskBoxDialog.showDialog(requireActivity(), bean)
                    }

                    1 -> {
                        val action: String = bean.reward_action
                        val rewardAction: String? = bean.send_reward_action
                        val param: String = bean.id
                        httpGetReward(
                            action = action,
                            rewardAction = rewardAction,
                            param = param,
                            fromAction = "task_reward_action"
                        )
                    }

                    else -> {
                    }
                }
            } else {
                //去执行任务
                if (1 == bean.status) {
                    // For other item types, status 1 claims the reward without a param, so
                    // httpGetReward sends the default empty string.
                    val action: String = bean.reward_action
                    val rewardAction: String? = bean.send_reward_action
                    val myRewardAction = rewardAction
                    httpGetReward(
                        action = action,
                        rewardAction = myRewardAction,
                        fromAction = "task_reward_action"
                    )
                } else if ("install_score_application" == bean.action) {
                    // Navigation runs only inside the storage-permission callback, using a NavInfo
                    // built from the item's fields.
                    YouthPermissionUtils.requestStorage(Runnable {
                        NavHelper.nav(
                            activity,
                            NavInfo.getInfo(
                                bean.jumpType,
                                bean.action,
                                bean.url,
                                bean.title,
                                "",
                                bean.param,
                                bean.mediaSceneConfig
                            )
                        )
                    })
                } else NavHelper.nav(activity, bean as NavInfo)
            }
        }
    }

    /**
     * Set by onNewIntent, then consumed and cleared in the next onResume.
     */
    private var tabSelectIntent: Intent? = null

    override fun onNewIntent(intent: Intent) {
        this.tabSelectIntent = intent
    }

    fun scrollToBoxItem() {
        // Looks for the first item with item_type 13. The index must be above 0, so a missing item
        // (-1) or one at position 0 leaves the list where it is; otherwise the floating header is
        // shown and the item is scrolled to with a -100dp offset.
        taskCenterAdapter?.data?.indexOfFirst {
            it.item_type == 13
        }?.takeIf { it > 0 }?.let {
            binding.floatHeader.visibility = View.VISIBLE
            val layoutManager = binding.taskcenterRecyclerView.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(it, (-100).dp2px)
        }
    }

    private fun showReport() {
    }


}
