/*
 * Serves the task-center screen's sign-in data and task list, and runs its reward flows. Sign-in
 * info comes from TaskCenterDataHelper's live value first, then from a preference string or an
 * embedded JSON literal. The task response is flattened by parseTaskListInfo into typed rows, each
 * tagged with an item_type and published through LiveData. Reward flows (sign-in red packet, lucky
 * doubling, sign-in video ad, first withdrawal, newcomer red packet) request a mixed media ad or
 * show a dialog, then call toGetReward2. The ad flows share mobMixedMediaLoadHelper: each click
 * cancels the previous request and stores a new helper, so only the latest click's callbacks run.
 */
package cn.callerio.news.ui.taskcenter.helper

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.getCastActivityOrNull
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.dialog.LoadingDialog
import cn.callerio.news.extensions.convertToMutableList
import cn.callerio.news.extensions.inflateView
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.isNullOrZero
import cn.callerio.news.extensions.toJson as toMediaJson
import cn.callerio.news.legacy.common.utils.PrefernceUtils
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.common.bean.TaskCenterImprove
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.mob.ui.dialog.RewardLoadingDialog
import cn.callerio.news.model.NewcomerGuide
import cn.callerio.news.model.ShortVideoBox
import cn.callerio.news.model.Sign
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.HomeExitEvent
import cn.callerio.news.model.event.TaskCenterBrowseEarnEvent
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo
import cn.callerio.news.model.mob.model.reward.BrowseRewardActivity
import cn.callerio.news.model.taskcenter.TaskCenterBoxV2Info
import cn.callerio.news.model.taskcenter.TaskCenterHeaderV3
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.model.taskcenter.TaskCenterSignDialogData
import cn.callerio.news.model.taskcenter.TaskCenterSignInfo
import cn.callerio.news.model.taskcenter.TaskCenterTaskInfo
import cn.callerio.news.model.taskcenter.WithdrawParams
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.appwidget.NewsAppWidget
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.dialog.HomeNewUserPayWaitDialog
import cn.callerio.news.ui.homearticle.fragment.HomeFragment
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardModel
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardReport
import cn.callerio.news.ui.taskcenter.dialog.OnCommonDoubleRewardListener
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterSignNeedShareDialog
import cn.callerio.news.utils.AppUtil
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.dialog.BrowseRedPacketDialog

import io.reactivex.disposables.Disposable

/**
 * 任务中心，帮助类
 */
object TaskCenterHelper {

    private const val TAG = "TaskCenterHelper"

    /**
     * Preference key for the raw task JSON. httpGetTaskList writes it, getCacheTaskList reads it
     * on a cold start, and clearTaskInfo removes it.
     */
    private const val MY_TASK_CONTENT = "my_task_content"

    /**
     * 混合广告加载
     */
    var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    /**
     * 浏览奖励完成回调
     */
    var browseRewardCompletedCallback: ((Boolean) -> Unit)? = null

    /**
     * 任务列表
     */
    @JvmStatic
    var httpTaskList: List<TaskCenterItemInfo>? = null
        /**
         * Only httpGetTaskList and clearTaskInfo write this. getTaskList prefers it over the
         * cached list, so a fresh server list hides any cached one.
         */
        private set

    /**
     * 缓存中的任务列表
     */
    private var cacheTaskList: List<TaskCenterItemInfo>? = null

    /**
     * 服务器中的任务列表
     */
    private var taskCenterTaskInfo: TaskCenterTaskInfo? = null

    /**
     * Posted by requestTaskCenterBoxData, which also reads the current value's mediaSceneConfig to
     * choose the position id for the next request. A response without items posts
     * ShortVideoBox(null, 0) instead of leaving the old value.
     */
    @JvmStatic
    val taskCenterBoxData = MutableLiveData<ShortVideoBox>()

    /**
     * Short-video counterpart of taskCenterBoxData, written by requestShortVideoBoxData under the
     * same rules.
     */
    @JvmStatic
    val shortVideoBoxData = MutableLiveData<ShortVideoBox>()

    /**
     * Written only by requestNewTaskList. It is separate from httpTaskList, so the two list
     * requests never overwrite each other's results.
     */
    @JvmStatic
    var httpTaskListNew: List<TaskCenterItemInfo>? = null
        private set

    /**
     * Receives every list that httpGetTaskList parses successfully, right after httpTaskList is
     * assigned.
     */
    @JvmStatic
    val taskListLiveData = MutableLiveData<List<TaskCenterItemInfo>>()

    /**
     * Receives every list parsed by requestNewTaskList. Because older requests are disposed first,
     * only the newest response reaches it.
     */
    @JvmStatic
    val taskListLiveDataNew = MutableLiveData<List<TaskCenterItemInfo>>()

    @JvmStatic
    var progressY: Int = 0

    /**
     * Set by requestAcquireSignReward after the sign-in reward succeeds, with
     * TaskCenterSignDialogData(true, score of that reward).
     */
    @JvmStatic
    val signSuccess = MutableLiveData<TaskCenterSignDialogData>()

    /**
     * 首提奖励
     */
    private var loginRewardConfig: NewcomerGuide? = null

    /**
     * 获取任务中心的签到信息
     *
     * @param useCache 是否使用缓存
     * @return 缓存或者是签到信息
     */
    @JvmStatic
    @JvmOverloads
    fun getSignInfo(useCache: Boolean = true): TaskCenterSignInfo? {
        // The live value wins whenever it is non-null. Only when it is null does useCache decide
        // between a freshly parsed cache object and null. getCacheSignInfo parses its JSON again
        // on every call, so changes made to a cache-backed result are not kept between calls.
        return TaskCenterDataHelper.signInfoLiveData.value ?: if (useCache) {
            getCacheSignInfo()
        } else {
            null
        }
    }

    /**
     * @deprecated use [getSignInfo]
     */
    @JvmStatic
    @Deprecated("use getSignInfo", ReplaceWith("getSignInfo(false)"))
    fun getHttpSignInfo(): TaskCenterSignInfo? {
        // Equivalent to getSignInfo(false): it never falls back to the cached or embedded JSON.
        return getSignInfo(false)
    }

    /**
     * 任务中心获取数据
     *
     * @param success 成功
     * @param fail    失败
     */
    @JvmStatic
    fun requestSignInfo(success: Runnable? = null, fail: Runnable? = null) {
        // The callbacks receive no data. Callers that need the result read it afterwards through
        // getSignInfo, since the request is expected to fill TaskCenterDataHelper's state.
        TaskCenterDataHelper.signInfo
            .request()
            .subscribe({
                success?.run()
            }, {
                fail?.run()
            })
    }

    /**
     * Works only against live sign info. With no live value the getter returns false and the
     * setter does nothing.
     */
    var wasFirstExtract: Boolean
        get() {
            return getHttpSignInfo()?.user?.isFirstExtract() ?: false
        }
        set(value) {
            getHttpSignInfo()?.user?.isFirstExtract(value)
        }

    /**
     * 首提弹窗
     */
    fun showFirstExtractDialog(context: Context?) {
        // Uses signInfo.cache rather than the live value. Each missing piece (cache, user,
        // first_draw_params) ends the flow: a missing cache ends it silently, the other two show
        // their own numbered parameter-error toast.
        if (context == null) {
            return
        }
        val signInfo = TaskCenterDataHelper.signInfo.cache
        signInfo ?: return
        val withdrawParams = signInfo.first_draw_params
        if (signInfo.user == null) {
            ToastUtils.showToast("参数错误,请联系客服(1)~")
            return
        }
        if (withdrawParams == null) {
            ToastUtils.showToast("参数错误,请联系客服(2)~")
            return
        }
        // Hands over to the overload, which refreshes sign info before checking the balance.
        showFirstExtractDialog(context, withdrawParams)
    }


    /**
     * 显示首提
     */
    fun showFirstExtractDialog(context: Context, withdrawParams: WithdrawParams, runnable: Runnable? = null) {
        // The balance check runs only when requestOrCache yields sign info. For example,
        // params.score 3000 against a user score of "1200" shows the insufficient-beans toast and
        // stops. An equal or larger balance goes on to the newcomer guide config.
        TaskCenterDataHelper.signInfo
            .requestOrCache()
            .subscribe({
                if (it != null && withdrawParams.score > MyApp.user.score.toIntOrZero()) {
                    ToastUtils.showToast("青豆不足~")
                    return@subscribe
                }
                when {
                    // loginRewardConfig is kept in memory after the first successful fetch, so
                    // later first-withdrawal taps skip the newcomerGuideConfig request.
                    loginRewardConfig != null -> {
                        requestFirstExtract(withdrawParams, context, runnable, loginRewardConfig!!)
                    }
                    else -> {
                        // Only onSuccess is handled here. If the config request fails, no dialog
                        // appears and runnable is not run.
                        ApiService.getInstance().newcomerGuideConfig()
                            .youthSubscribe(onSuccess = {
                                loginRewardConfig = it.items
                                requestFirstExtract(withdrawParams, context, runnable, it.items)
                            })
                    }
                }
            })
    }

    /**
     * draw_type 3 is rejected with a toast and the runnable never runs. Every other type opens
     * HomeNewUserPayWaitDialog, whose completion lambda runs the runnable.
     */
    private fun requestFirstExtract(params: WithdrawParams, activity: Context, runnable: Runnable?, guide: NewcomerGuide) {
        if (params.draw_type == 3) {
            ToastUtils.showToast("支付宝首提功能已下线~")
            return
        } else {
            HomeNewUserPayWaitDialog.newInstance(activity, guide, params) {
                runnable?.run()
            }.show()
        }
    }

    /**
     * 浏览赚任务，点击后续跳转
     */
    @JvmStatic
    fun dispatchRedPackTask(activity: Activity, taskInfo: TaskCenterItemInfo) {
        // The multi-video withdraw action is checked before status, so it always navigates
        // directly. Among the remaining tasks, status 1 opens the reward dialog, status 0
        // navigates or waits, and any other status does nothing.
        YouthLogger.d(TAG, "dispatchRedPackTask(${taskInfo.status}): ${YouthJsonUtils.toJson(taskInfo)}")
        if (taskInfo.action == "task_multi_video_withdraw") {
            NavHelper.nav(activity, taskInfo)
            return
        }
        when (taskInfo.status) {
            1 -> {
                showAcquireRedPackTaskDialog(activity, taskInfo)
            }

            0 -> {
                // countdown is in seconds, as toHMSTime reads it. For example, 3725 gives
                // "1小时2分5秒" in front of the toast suffix. A countdown above 86400 makes toHMSTime
                // return "", so the toast shows only the suffix.
                if (taskInfo.countdown > 0L) {
                    // 未到领取时间
                    ToastUtils.showToast("${toHMSTime(taskInfo.countdown)}后可继续观看")
                } else if (taskInfo.task_action == "new_user_time_limit_read") {
                    // 提示内容来自接口下发
                    showReadTaskTips(activity, taskInfo.status_msg)
                    // The tip text comes from status_msg. The tip appears only if a HomeFragment
                    // is found, while navigation happens either way.
                    NavHelper.nav(activity, taskInfo)
                } else if (taskInfo.task_action == "task_read") {
                    showReadTaskTips(activity, null)
                    // task_read shows the tip with null text, which showReadTaskTips turns into an
                    // empty string.
                    NavHelper.nav(activity, taskInfo)
                } else {
                    // Every other status-0 task navigates at once, without a tip.
                    NavHelper.nav(activity, taskInfo)
                }
            }
        }
    }

    /**
     * 阅读任务，限时提示
     */
    private fun showReadTaskTips(activity: Activity, text: CharSequence?, delayMillis: Long = 3000L) {
        // The fragment is looked up by its class name used as the tag. If the activity is not a
        // FragmentActivity or no such fragment is attached, the method returns without showing
        // anything. requireView throws if the fragment has no view yet, and its root must be a
        // ViewGroup for the cast.
        val tagFragment = HomeFragment::class.java.name
        val fragment = (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag(tagFragment) ?: return
        val fragmentContainer = fragment.requireView() as ViewGroup
        // Inflated with attach set to false, so the view is added only by the explicit addView
        // call below.
        val tipsView = fragmentContainer.inflateView(R.layout.layout_task_guide_toast, false)
        (tipsView as TextView).text = YouthSpanString.apply {
            append(text ?: "")
        }
        fragmentContainer.addView(tipsView)
        // Removes the tip if the fragment is destroyed before the timer fires, then unregisters
        // itself. Removing a view that is no longer a child has no effect, so the timer and the
        // observer can both run.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                fragmentContainer.removeView(tipsView)
                fragment.lifecycle.removeObserver(this)
            }
        })
        // Default lifetime is 3000 ms. The timer is not cancelled when the fragment is destroyed,
        // so it may later remove an already-removed view.
        RunUtils.runByMainThreadDelayed({
            fragmentContainer.removeView(tipsView)
        }, delayMillis)
    }

    /**
     * 浏览赚任务，点击获取青豆弹窗
     */
    @JvmStatic
    fun showAcquireRedPackTaskDialog(activity: Activity, taskInfo: TaskCenterItemInfo) {
        // These are the module and click keys that CommonDoubleRewardDialog uses when reporting
        // this dialog's show and close events.
        val listener = CommonDoubleRewardReport(
            module = "new_user_task_red_pop",
            moduleName = "新手红包奖励",
            close = "new_user_task_red_close_button",
            closeDouble = "new_user_task_red_open_button",
        )
        // A null or zero red_packet picks the plain bean-reward title. Any other value picks the
        // newcomer red-packet title.
        val title = if (taskInfo.red_packet.isNullOrZero()) {
            "恭喜获得任务青豆奖励"
        } else "新手红包奖励"
        // The single "videoButton" entry carries the task's reward_action and, as
        // send_reward_action, its task_action. Its label falls back to a default "watch video"
        // text when dialog_text is null.
        val item = HttpDialogRewardButtonInfo()
        item.action = "videoButton"
        item.title = taskInfo.dialog_text ?: "看视频领取"
        item.tips = taskInfo.dialog_tips
        item.reward_action = taskInfo.reward_action
        item.send_reward_action = taskInfo.task_action
        val extras = item.convertToMutableList()
        // Runs when the double-reward dialog reports a reward. It shows TaskCenterRewardDialog
        // with the score that was granted.
        val callback = OnCommonDoubleRewardListener {
            TaskCenterRewardDialog(activity, it.scoreNum, null, false, false, false).show()
        }
        val data = CommonDoubleRewardModel(
            title = title,
            scoreNum = taskInfo.score,
            scoreLabel = taskInfo.score_label,
            showDouble = true,
            totalScore = null,
            button = extras,
            rewardListener = callback,
            mediaSceneConfig = taskInfo.mediaSceneConfig
        )
        // scoreNum and scoreLabel come straight from the task. totalScore stays null because no
        // doubled total is known before the video is watched.
        CommonDoubleRewardDialog.showDialog(activity, listener, data)
    }

    /**
     * 签到领取红包
     */
    @JvmStatic
    fun requestSignRedPack(context: Context, sign: Sign, runnable: Runnable) {
        // Needs live sign info (the cache is never used here), a reward_action and a HomeActivity.
        // If any is missing, the method returns silently and the runnable never runs.
        val signInfoResponse = getSignInfo(false) ?: return
        val signRewardAction = signInfoResponse.reward_action ?: return
        val activity = (context.getCastActivityOrNull() as? HomeActivity) ?: return
        val shareConfig = signInfoResponse.share_config

        // 未签到状态才处理
        if (sign.isUnsign()) {
            when {
                // condition_type 1 with a share config opens the share dialog first. After
                // sharing, condition_type is set to 0 on this Sign so a repeat tap skips sharing.
                // condition_type 1 without a share config falls through to the direct reward in
                // the else branch.
                sign.condition_type == 1 && shareConfig != null -> {
                    TaskCenterSignNeedShareDialog(activity, shareConfig) {
                        sign.condition_type = 0
                        requestAcquireSignReward(activity, signRewardAction, sign.day.toString(), null, runnable)
                    }.show()
                }

                // condition_type 2 needs either a timed browse page or a mixed media ad before the
                // reward request.
                sign.condition_type == 2 -> {
                    if (sign.show_browse_reward_view == 1) {
                        // Shows the reward loading dialog for 1500 ms, then opens the browse page.
                        // browseRewardCompletedCallback is a single global slot, so a later flow
                        // replaces this one. The reward is requested only when the callback gets
                        // true.
                        showLoadingDialog(activity, 1500L) {
                            browseRewardCompletedCallback = { isCompleted ->
                                if (isCompleted) {
                                    requestAcquireSignReward(activity, signRewardAction, sign.day.toString(), null, runnable)
                                }
                            }
                            // 跳转中间页
                            BrowseRewardActivity.toStartActivity(activity, sign.browse_reward_stay_time)
                        }
                    } else {
                        // The click is reported before the old request is cancelled and a new
                        // loader replaces it. Only the newest loader's callbacks can then request
                        // the reward.
                        ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", sign.mediaSceneConfig)
                        // 每次点击先取消上一次的请求
                        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
                        // Both the scene name and the position id are derived from the same sign's
                        // mediaSceneConfig.
                        val mediaSceneName = sign.mediaSceneConfig.positionSceneId("Mixed")
                        val mixedMediaPositionId = sign.mediaSceneConfig.mixedMediaPositionId()
                        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
                        mobMixedMediaLoadHelper?.requestMixedMedia(
                            activity,
                            mediaSceneName,
                            mixedMediaPositionId,
                            isLoadVideo = true,
                            failureCallback = { errorCode, message ->
                                ModuleMediaRequestHelper.handleMediaRequestFailedToast(mixedMediaPositionId, errorCode, message)
                            },
                            successCallback = { isSuccess: Boolean, mediaExtra: YouthMediaExtra? ->
                                if (isSuccess) {
                                    // mediaExtra from the finished ad travels with the reward
                                    // request so it is attached to the claim.
                                    requestAcquireSignReward(activity, signRewardAction, sign.day.toString(), mediaExtra, runnable)
                                } else {
                                    ToastUtils.showMediaRewardTips()
                                }
                            }
                        )
                    }
                }

                else -> {
                    // Any other condition_type, including 0 and type 1 without a share config,
                    // claims the reward directly.
                    requestAcquireSignReward(activity, signRewardAction, sign.day.toString(), null, runnable)
                }
            }
        }
    }

    /**
     * 点击幸运金币翻倍
     */
    fun requestSignRedPackDouble(context: Context, sign: Sign) {
        // Needs a HomeActivity and the first task of sign.alert. If either is missing, the method
        // returns before any click is reported.
        val activity = (context.getCastActivityOrNull() as? HomeActivity) ?: return
        val alertTask = sign.alert?.task?.firstOrNull() ?: return

        ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", alertTask.mediaSceneConfig)
        // 每次点击先取消上一次的请求
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        val mediaSceneName = alertTask.mediaSceneConfig.positionSceneId("Mixed")
        val mixedMediaPositionId = alertTask.mediaSceneConfig.mixedMediaPositionId()
        // The previous request has already been cancelled at this point. An empty position id
        // therefore leaves no loader running and shows only the configuration-error toast.
        if (mixedMediaPositionId.isNotEmpty()){
            mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
            mobMixedMediaLoadHelper?.requestMixedMedia(
                activity,
                mediaSceneName,
                mixedMediaPositionId,
                isLoadVideo = true,
                failureCallback = { errorCode, message ->
                    ModuleMediaRequestHelper.handleMediaRequestFailedToast(mixedMediaPositionId, errorCode, message)
                },
                successCallback = { isSuccess: Boolean, mediaExtra: YouthMediaExtra? ->
                    if (isSuccess) {
                        // The same alert task is passed on so its mediaSceneConfig picks the
                        // cached media extra sent with the claim.
                        requestSignRedPackDoubleReward(activity, sign, alertTask, mediaExtra)
                    } else {
                        ToastUtils.showMediaRewardTips()
                    }
                }
            )
        }else ToastUtils.showToast("配置信息异常，暂时无法完成任务")

    }

    /**
     * 幸运翻倍奖励
     */
    fun requestSignRedPackDoubleReward(activity: Activity, sign: Sign?, task: TaskCenterItemInfo?, mediaExtra: YouthMediaExtra?, successRunnable: Runnable? = null) {
        // Each missing argument is logged and the method returns, so successRunnable does not run.
        if (mediaExtra == null) {
            YouthLogger.e(TAG, "requestSignRedPackDoubleGetReward fail(mediaExtra == null)")
            return
        }
        if (sign == null) {
            YouthLogger.e(TAG, "requestSignRedPackDoubleGetReward fail(sign == null)")
            return
        }
        if (task == null) {
            YouthLogger.e(TAG, "requestSignRedPackDoubleGetReward fail(task == null)")
            return
        }
        // 签到看广告赚取随机青豆
        val signInfo = getSignInfo(false)
        // Uses only live sign info, because the server's rand_watch_reward_ecpm buttons are
        // required.
        if (signInfo == null) {
            YouthLogger.e(TAG, "初始化或传参异常")
            return
        }
        // Despite its name, this holds the mixed position id. It is used only to peek the cached
        // media extra that is sent as the last argument.
        val mediaSceneName = task.mediaSceneConfig.mixedMediaPositionId()
        // toMutableList copies the server list, so the edits below never touch signInfo. Worked
        // example: [A, B] becomes [A, B, keep], doubleButton is A, and [B, keep] remains as the
        // dialog's buttons. With an empty server list, the "keep" button itself becomes
        // doubleButton and no buttons remain.
        val randWatchRewardEcpm = signInfo.rand_watch_reward_ecpm?.toMutableList() ?: ArrayList()
        val cancelText = HttpDialogRewardButtonInfo().apply {
            title = "开心收下"
        }
        randWatchRewardEcpm.add(cancelText)
        val doubleButton = randWatchRewardEcpm.removeFirstOrNull()
        // doubleButton's reward_action names the claim. The second-to-last argument is the next
        // remaining button, but only if it is a reward-video button; otherwise it is null.
        ApiService.getInstance().toGetReward2(
            doubleButton?.reward_action,
            null,
            null,
            null,
            null,
            mediaExtra.toMediaJson(),
            randWatchRewardEcpm.firstOrNull()?.takeIf { it.isRewardVideoButton() }.toJson(),
            ModuleMediaCacheManager.peekYouthMediaExtra(mediaSceneName).toJson()
        ).youthSubscribe(onSuccess = {
            TaskCenterHelper.requestSignInfo()

            val signInfoRes = getSignInfo()
            signInfoRes?.run {
                // Decrements the local remaining count, counting null as 0 so it becomes -1. If
                // getSignInfo returned a freshly parsed cache object, the change is lost on the
                // next call.
                rand_watch_last_times = (rand_watch_last_times ?: 0) - 1
            }
            if (it.items.replace_button != null) {
                // The server may replace the first remaining button, which is the one that
                // followed doubleButton in the original list. With none left there is nothing to
                // replace, as in CommonDoubleRewardDialog.
                if (randWatchRewardEcpm.isNotEmpty()) {
                    randWatchRewardEcpm[0] = it.items.replace_button
                }
            }
            val score = it.items.score
            val double_score = it.items.total_score.toString()
            val config = sign.alert?.mediaSceneConfig
            val callback = OnCommonDoubleRewardListener {
                // When the user closes the reward dialog, a sticky TaskCenterBrowseEarnEvent is
                // posted so its subscribers can update.
                TaskCenterRewardDialog(activity, it.scoreNum, null, true, false, true).apply {
                    setOnDismissListener {
                        RxStickyBus.getInstance().post(TaskCenterBrowseEarnEvent())
                    }
                }.show()
            }
            val data = CommonDoubleRewardModel(
                title = "恭喜获得随机青豆",
                scoreNum = score,
                totalScore = double_score,
                button = randWatchRewardEcpm,
                rewardListener = callback,
                mediaSceneConfig = config,
            )
            val listener = CommonDoubleRewardReport(
                module = "new_user_sign_success_award_pop",
                moduleName = "签到成功奖励弹窗",
                close = "new_user_sign_success_award_close",
                closeDouble = "new_user_sign_success_award_click",
            )
            CommonDoubleRewardDialog.showDialog(activity, listener, data)

            successRunnable?.run()
        }, onFail = {
            ToastUtils.toast(it.message)
        })
    }

    /**
     * 签到有礼视频入口
     */
    fun requestSignInVideoAd(context: Context) {
        // Needs a HomeActivity and high_price_sign_config, otherwise it returns silently. Unlike
        // the sign flows, it reports no click event, and it takes the position id from cached
        // valuable media rather than from the config.
        val activity = (context.getCastActivityOrNull() as? HomeActivity) ?: return
        val signInVideoAdConfig = AppConfigHelper.homeStyleConfig.high_price_sign_config ?: return
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        // The scene name keys the valuable-media cache. If nothing is cached, the position id is
        // empty and only the error toast is shown.
        val mediaSceneName = signInVideoAdConfig.mediaSceneConfig.positionSceneId("Mixed")
        val cachedValuableMedia = ModuleMediaCacheManager.loadCachedValuableMedia(mediaSceneName)
        val mixedMediaPositionId = cachedValuableMedia?.position_id ?: ""
        if(mixedMediaPositionId.isNotEmpty()) {
            mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
            mobMixedMediaLoadHelper?.requestMixedMedia(
                activity,
                mediaSceneName,
                mixedMediaPositionId,
                isLoadVideo = true,
                failureCallback = { errorCode, message ->
                    ModuleMediaRequestHelper.handleMediaRequestFailedToast(mixedMediaPositionId, errorCode, message)
                },
                successCallback = { isSuccess: Boolean, mediaExtra: YouthMediaExtra? ->
                    if (isSuccess) {
                        // After a completed ad, the reward is claimed with that ad's mediaExtra.
                        requestSignInVideoAdReward(activity, mediaExtra)
                    } else {
                        ToastUtils.showMediaRewardTips()
                    }
                }
            )
        }else ToastUtils.showToast("配置信息异常，暂时无法完成任务")
    }

    /**
     * A null mediaExtra is logged and the claim is skipped. A missing high_price_sign_config also
     * returns quietly.
     */
    fun requestSignInVideoAdReward(activity: Activity, mediaExtra: YouthMediaExtra?) {
        if (mediaExtra == null) {
            YouthLogger.e(TAG, "requestSignRedPackDoubleGetReward fail(mediaExtra == null)")
            return
        }
        val videoAd = AppConfigHelper.homeStyleConfig.high_price_sign_config ?: return

        // The loading dialog exists only when debug logging is on. In other builds, onStart and
        // onComplete act on null and show nothing.
        val loadingDialog = if (BaseAppConfig.getDebugLog()) {
            LoadingDialog.newInstance(activity)
        } else {
            null
        }
        // Both reward_action and send_reward_action come from the config. On success, today's
        // reward-ad counter goes up by one and its date timestamp is refreshed. On failure, the
        // error code is shown in a toast.
        ApiService.getInstance().toGetReward2(
            videoAd.reward_action,
            videoAd.send_reward_action,
            null,
            null,
            null,
            mediaExtra.toMediaJson()
        ).youthSubscribe(onStart = {
            loadingDialog?.showDialog("奖励发放中")
        }, onSuccess = {
            TaskCenterRewardDialog(activity, it.items.score, null, true, false, false).show()
            val count = YouthSpUtils.taskRewardAdShowCountToday
            count.value += 1
            YouthSpUtils.taskRewardAdShowCountDate.updateTimestamp()
        }, onFail = {
            YouthToastUtils.showToast("视频广告奖励发放失败！\nErrorCode=${it.errorCode}")
        }, onComplete = {
            loadingDialog?.dismiss()
        })
    }

    /* 带动画，带延迟
     * */
    private fun showLoadingDialog(activity: Activity, controlMillis: Long, completed: () -> Unit) {
        // If the activity is already finishing, nothing is shown and completed is never called.
        // Otherwise completed runs right after the dialog is dismissed, controlMillis later.
        // Finishing is not checked again at that point.
        if (!activity.isFinishing) {
            val loadingDialog = RewardLoadingDialog(activity)
            loadingDialog.show()
            RunUtils.runByMainThreadDelayed({
                loadingDialog.dismiss()
                completed()
            }, controlMillis)
        }
    }

    /* 请求签到领取金币
     * */
    @JvmStatic
    fun requestAcquireSignReward(activity: HomeActivity, action: String, extra: String, mediaExtra: YouthMediaExtra?, successRunnable: Runnable) {
        // 为了防止dialog一直转圈，手动加一次超时定时器
        val hideLoadingRunnable = Runnable {
            // Runs from the 2000 ms timer and again from onComplete. Whichever comes first hides
            // the loading, and the second call repeats the hide.
            activity.hideLoading()
        }
        // 2s超时定时，必定执行hide
        YouthThreadUtils.runOnUiThreadDelayed(hideLoadingRunnable, 2000L)
        // extra carries the sign day as a string, and the second argument is an empty string. The
        // disposable is added to the activity's compositeDisposable so it is tied to that
        // activity.
        ApiService.getInstance().toGetReward2(
            action,
            "",
            extra,
            null,
            null,
            mediaExtra.toJson()
        ).youthSubscribe(onStart = {
            activity.compositeDisposable.add(it)
            activity.showLoading()
        }, onSuccess = {
            activity.closeTaskTabAnim()

            MyApp.user.also { user ->
                user.sign_status = 1
                // Order of success steps: stop the task tab animation, mark the user signed and
                // save it, run the caller's runnable, post HomeExitEvent, refresh the widget, and
                // finally post signSuccess.
                ZqModel.getLoginModel().updateUser(user)
            }
            successRunnable.run()
            cn.callerio.news.basic.event.RxStickyBus.getInstance().post(HomeExitEvent())
            NewsAppWidget.updateOnceAppWidget(activity)
            signSuccess.value = TaskCenterSignDialogData(true, it.items.score)
        }, onComplete = {
            // 结束时隐藏加载框
            hideLoadingRunnable.run()
        })
    }

    @JvmStatic
    fun getTodaySign(): Sign? {
        // Reads only live sign info and returns the first entry whose isToday holds, or null when
        // there is no live data.
        return getSignInfo(false)?.sign?.firstOrNull { it.isToday() }
    }

    @JvmStatic
    fun getNewTaskData(): TaskCenterTaskInfo? {
        // Set as a side effect of parseTaskListInfo, so it holds whichever response was parsed
        // last, whether from either HTTP request or from the cache.
        return taskCenterTaskInfo
    }

    @JvmStatic
    fun getTaskList(): List<TaskCenterItemInfo>? {
        // Prefers the server list. Otherwise it falls back to the memoized cached list, which may
        // be null if parsing failed.
        return httpTaskList ?: getCacheTaskList()
    }

    @JvmStatic
    fun getCacheSignInfo(): TaskCenterSignInfo? {
        // A logged-in user gets the stored JSON, or a minimal object holding only sign_type when
        // nothing is stored. A logged-out user gets the fixed JSON literal. Any parse exception is
        // logged and gives null.
        return try {
            val mySignData = if (MyApp.isLogin()) {
                YouthSpUtils.myTaskSign.value.ifNullOrEmpty({
                    "{\"sign_type\":\"red_packet_sign\"}"
                })
            } else {
                // 未登录签到信息（假数据）
                "{\"sign_type\":\"red_packet_sign\",\"sign\":[{\"day\":1,\"score\":[200,0],\"dates\":\"8.10\",\"status\":0,\"is_today\":\"1\",\"show_tomorrow_tag\":0,\"is_double\":0,\"double\":0,\"red_packet\":0.2},{\"day\":2,\"score\":[108,100],\"dates\":\"8.11\",\"status\":0,\"is_today\":\"0\",\"is_double\":0,\"double\":0,\"red_packet\":0.3},{\"day\":3,\"score\":[108,220],\"dates\":\"8.12\",\"status\":0,\"is_today\":\"0\",\"is_double\":0,\"double\":0,\"red_packet\":0.5},{\"day\":4,\"score\":[308,280],\"dates\":\"8.13\",\"status\":0,\"is_today\":\"0\",\"is_double\":0,\"double\":1.5,\"red_packet\":0.3},{\"day\":5,\"score\":[168,0],\"dates\":\"8.14\",\"status\":0,\"is_today\":\"0\",\"is_double\":0,\"double\":0,\"red_packet\":0.4},{\"day\":6,\"score\":[208,0],\"dates\":\"8.15\",\"status\":0,\"is_today\":\"0\",\"is_double\":0,\"double\":0,\"red_packet\":0.3},{\"day\":7,\"score\":[368,400],\"dates\":\"8.16\",\"status\":0,\"is_today\":\"0\",\"is_double\":0,\"double\":0,\"time\":0,\"red_packet\":1}],\"tomorrow_score\":[200,0],\"module_title_img\":\"http:\\/\\/res.newsapp.example\\/app_icon\\/sign\\/new_sign.png\",\"module_hint_img\":\"http:\\/\\/res.newsapp.example\\/app_icon\\/sign\\/new_user.png\",\"red_packet_task\":[{\"id\":0,\"title\":\"分享1篇文章\",\"event\":\"red_task_share\",\"desc\":\"+0.1元\",\"is_login\":1,\"red_packet\":1000,\"score\":500,\"score_text\":\"+0.1元\",\"reward_action\":\"red_task_reward_action\",\"task_action\":\"task_share\",\"icon_type\":\"red\",\"action\":\"\",\"url\":\"http://highlights.newsapp.example/h5/20200612makeMoney?guide=task_share\",\"jump_type\":1,\"but\":\"去分享\",\"sort\":2,\"status\":0,\"title_total\":1,\"title_num\":0},{\"id\":1,\"title\":\"阅读1篇文章\",\"event\":\"red_task_read\",\"desc\":\"+0.1元\",\"is_login\":1,\"red_packet\":1000,\"score\":100,\"score_text\":\"+0.1元\",\"reward_action\":\"red_task_reward_action\",\"task_action\":\"task_read\",\"second\":60,\"guide_tip\":\"认真阅读1篇文章可获得\",\"icon_type\":\"red\",\"action\":\"to_home_page\",\"url\":\"\",\"jump_type\":0,\"but\":\"去阅读\",\"sort\":2,\"title_total\":1,\"status\":0,\"title_num\":0},{\"id\":4,\"title\":\"看3个小视频\",\"event\":\"red_task_video\",\"desc\":\"+0.3元\",\"is_login\":1,\"red_packet\":3000,\"score\":400,\"score_text\":\"+0.3元\",\"reward_action\":\"red_task_reward_action\",\"task_action\":\"task_video\",\"icon_type\":\"red\",\"action\":\"load_video_ad\",\"param\":\"{\\\"video_position\\\":44}\",\"url\":\"\",\"jump_type\":0,\"but\":\"去观看\",\"sort\":2,\"status\":0,\"title_total\":3,\"title_num\":0,\"countdown\":0},{\"id\":99,\"title\":\"填写邀请码\",\"desc\":\"输入好友邀请码，最高领1000青豆\",\"is_login\":1,\"event\":\"task_page_write_invit_code_button\",\"score\":\"+1000\",\"score_text\":\"+1000\",\"but\":\"立即填写\",\"class\":\"\",\"action\":\"\",\"url\":\"http://highlights.newsapp.example/h5/20200408invitationCode/?usertype=1&\",\"status\":\"0\",\"sort\":2,\"jump_type\":\"1\"}],\"is_sign\":false,\"sign_day\":0,\"total_day\":1,\"sign_score\":200,\"total_sign_days\":0,\"sign_lucky_video\":1,\"user\":{\"nickname\":\"\\u5c0f\\u8d85\\u4eba\",\"score\":\"0\",\"bank_score\":0,\"minimum_withdraw\":0.1,\"money\":\"0.00\",\"is_one_withdraw\":0,\"video_num\":10,\"video_next_time\":0,\"avatar\":\"https:\\/\\/res.newsapp.example\\/Public\\/Spare\\/avatar_180\\/touxiang6.jpg\",\"withdraw_type\":0,\"withdraw_url\":\"\",\"list_url\":\"https:\\/\\/kd.newsapp.example\\/h5\\/20200612makeMoney\",\"pass_mark\":1},\"swz\":{\"title\":[\"\\u8bd5\\u73a9\\u8d5a\",\"\\u5f00\\u5b9d\\u7bb1\"],\"logo\":\"https:\\/\\/res.newsapp.example\\/newActive\\/taskCenter\\/game%20%281%29.png\",\"url\":\"https:\\/\\/games.partner.example\\/Html\\/wechatApp\\/index.html?come=source.partner.example&cid=10001&cuid=8418&time=1597052712&lesign=YOUR_SIGN\",\"is_swz\":0},\"zqdt\":{\"title\":[\"\\u798f\\u5229\\u4e2d\\u5fc3\",\"\\u65e5\\u8d5a2\\u5143\"],\"desc\":\"\\u6bcf\\u5929\\u505a\\u4efb\\u52a1\\u9886\\u7ea2\\u5305\\uff0c\\u8f7b\\u677e\\u8d5a2\\u5143\",\"logo\":\"https:\\/\\/res.newsapp.example\\/moneyHome.png\",\"but\":\"\\u7ea2\\u5305\\u5f85\\u9886\\u53d6\",\"status\":1,\"url\":\"https:\\/\\/kd.newsapp.example\\/h5\\/20190424dailytasks\\/\"},\"heard\":[{\"title\":\"\\u62bd\\u5927\\u5956\",\"logo\":\"https:\\/\\/res.newsapp.example\\/newIcon1.png\",\"minlogo\":\"\",\"url\":\"https:\\/\\/kd.newsapp.example\\/html\\/rotaryTable\\/index.html\",\"jump_type\":0},{\"title\":\"\\u62c6\\u7ea2\\u5305\",\"logo\":\"https:\\/\\/res.newsapp.example\\/newIcon2.png\",\"minlogo\":\"\",\"url\":\"https:\\/\\/kd.newsapp.example\\/h5\\/20190507shop\\/\",\"jump_type\":0},{\"title\":\"\\u770b\\u770b\\u8d5a\",\"logo\":\"https:\\/\\/res.newsapp.example\\/newIcon3.png\",\"minlogo\":\"\",\"url\":\"https:\\/\\/kd.newsapp.example\\/Nameless\\/task_browse\",\"jump_type\":0},{\"title\":\"\\u641c\\u7d22\\u8d5a\",\"logo\":\"https:\\/\\/res.newsapp.example\\/newActive\\/taskCenter\\/newicon_3.png\",\"minlogo\":\"\",\"url\":\"https:\\/\\/kd.newsapp.example\\/h5\\/20190707searchListNew\\/\",\"jump_type\":0}],\"invite_reward\":18,\"invite_reward_num\":2,\"red\":{\"is_red\":1,\"nextRed\":0,\"is_show_tips\":0},\"is_bsg\":0,\"red_url\":\"https:\\/\\/kd.newsapp.example\\/h5\\/20190410invitefriend?from=3\",\"ad_list\":[{\"app_id\":\"YOUR_AD_APP_ID\",\"postid\":\"1010850\",\"position_id\":\"1010850\",\"ad_type\":\"ms\",\"ad_weight\":100,\"ad_show_type\":1,\"limit_num\":0,\"sort\":\"0\",\"show_type\":\"\"}],\"ad_list_source\":\"source_2\",\"is_version_143\":1,\"is_version_147\":1,\"is_discontinue\":0,\"beread_red\":{\"red_status\":0,\"next_time\":4488,\"end_time\":0},\"share_top_url\":\"https:\\/\\/kd.newsapp.example\\/h5\\/20200612makeMoney\",\"total_bank_money\":0,\"is_reg_cur_day\":1,\"is_open_packet\":false,\"surprise_red\":{\"title\":\"\\u6ee10.1\\u5143\\u63d0\\u73b0\",\"desc\":\"\",\"score\":\"\",\"but\":\"\",\"event\":\"\",\"class\":\"bean\",\"icon_type\":\"bean\",\"badge\":\"\",\"action\":\"toExchange\",\"url\":\"\",\"jump_type\":1}}"
            }
            // A new object is parsed on every call, so the browse-earn adjustment below is applied
            // to that fresh copy each time.
            val signInfo = YouthJsonUtils.fromJson(mySignData, TaskCenterSignInfo::class.java)
            // When red_packet_task is null, return@run skips the adjustment and the parsed info is
            // still returned.
            signInfo?.red_packet_task.run {
                setBrowseEarnTask(this ?: return@run)
            }
            signInfo
        } catch (e: Exception) {
            YouthLogger.e(TAG, e)
            null
        }
    }

    /**
     * 按浏览赚开关添加或移除浏览赚任务
     */
    private fun setBrowseEarnTask(array: ArrayList<TaskCenterItemInfo>) {
        // Keyed on action "to_browse_earn" and the global dialog switch. With the switch on and no
        // such task, one is inserted at index 0. With the switch off, only the first matching task
        // is removed. Repeated calls in the same state change nothing.
        val browseEarnIndex = array.indexOfFirst { it.action == "to_browse_earn" }
        val isShowBrowseTaskView = BrowseRedPacketDialog.taskCenterBrowseState
        if (isShowBrowseTaskView && browseEarnIndex == -1) {
            val browseEarnTaskInfo = TaskCenterItemInfo().apply {
                title = "浏览看看赚"
                event = "to_browse_earn"
                is_login = "0"
                score_text = "最高3元"
                icon_type = "red"
                action = "to_browse_earn"
                jumpType = "0"
                but = "去浏览"
                status = 0
            }
            array.add(0, browseEarnTaskInfo)
        } else if (!isShowBrowseTaskView && browseEarnIndex != -1) {
            array.removeAt(browseEarnIndex)
        }
    }

    /**
     * 清除数据时，清除掉签到信息和任务列表
     */
    @JvmStatic
    fun clearTaskInfo() {
        // Clears sign info first: the live value, then the request caches. Task-guide state, the
        // stored sign JSON, the server list and the stored task JSON follow.
        TaskCenterDataHelper.signInfoLiveData.value = null
        TaskCenterDataHelper.signInfo.clear()
        TaskCenterDataHelper.newcomerLoginReward.clear()
        TaskCenterDataHelper.newcomerGuideConfig.clear()
        // 任务列表状态清除
        TaskGuildHelper.clearTaskInfo()
        YouthSpUtils.myTaskSign.clear()
        httpTaskList = null
        PrefernceUtils.remove(MY_TASK_CONTENT)
    }

    /**
     * 使用文本缓存加载
     */
    @JvmStatic
    fun getCacheTaskList(): List<TaskCenterItemInfo>? {
        // Memoized in memory. The first call reads the stored JSON, or the embedded JSON when the
        // stored one is empty. If parsing throws, cacheTaskList stays null and the next call tries
        // again.
        if (cacheTaskList != null) {
            return cacheTaskList
        }
        try {
            val json = PrefernceUtils.getString(MY_TASK_CONTENT, "").ifNullOrEmpty({
                "{\"heard\":[{\"title\":\"\u706b\u7206\u8f6c\u53d1\",\"event\":\"task_page_fire_share_icon\",\"logo\":\"http://res.newsapp.example/img-cover/10bdf5c3c8cca6c1176107044b50472f:88:88.gif\",\"topIcon\":\"\u70b9\u6211\u9886\u8c46\",\"minlogo\":\"\",\"action\":\"\",\"url\":\"https://kd.newsapp.example/h5/20200612makeMoney\",\"jump_type\":1,\"is_anim\":1},{\"title\":\"\u597d\u53cb\u7ea2\u5305\",\"event\":\"task_sign_friends_icon\",\"logo\":\"http://res.newsapp.example/img-cover/d7fba7568b8b93340356b8f53786cdd3:88:88.png\",\"topIcon\":\"6\u4e2a\u53ef\u9886\u53d6\",\"minlogo\":\"\",\"action\":\"\",\"url\":\"https://kd.newsapp.example/h5/20201020missionSign/?full_screen=1&bar_color=F5F5F5\",\"jump_type\":1},{\"title\":\"\u770b\u770b\u8d5a\",\"event\":\"task_page_looks_icon\",\"logo\":\"http://res.newsapp.example/img-cover/24c833abc8f19c6d97bb962bbc50890f:88:88.png\",\"topIcon\":\"\u5f00\u5b9d\u7bb1\",\"minlogo\":\"\",\"action\":\"\",\"url\":\"https://kd.newsapp.example/h5/20190527watchMoney\",\"jump_type\":1},{\"title\":\"\u5b9a\u65f6\u7ea2\u5305\",\"event\":\"task_page_luckybag_icon\",\"logo\":\"http://res.newsapp.example/app_icon/20220120/ic_dingshirp.png\",\"topIcon\":\"\",\"minlogo\":\"\",\"action\":\"to_clock_packet\",\"url\":\"\",\"jump_type\":0}],\"daily\":[{\"title\":\"\u9605\u8bfb\u6587\u7ae0\",\"title_num\":\"0\",\"title_total\":\"20\",\"event\":\"task_page_read_article_button\",\"desc\":\"\u6bcf\u770b30\u79d2\u53ef\u83b7\u5f97\u5927\u91cf\u9605\u8bfb\u9752\u8c46\uff0c\u7d2f\u8ba120\u7bc7\u989d\u5916\u52a0\u5956200\u9752\u8c46\",\"score\":\"+200\",\"but\":\"\u53bb\u9605\u8bfb\",\"class\":\"\",\"action\":\"read_article\",\"url\":\"\",\"status\":0,\"reward_action\":\"watch_article_reward\",\"jump_type\":\"0\"},{\"title\":\"\u89c2\u770b\u89c6\u9891\",\"title_num\":\"0\",\"title_total\":\"20\",\"event\":\"task_page_watch_video_button\",\"desc\":\"\u6bcf\u770b30\u79d2\u53ef\u83b7\u5f97\u5927\u91cf\u89c2\u770b\u9752\u8c46\uff0c\u7d2f\u8ba120\u4e2a\u989d\u5916\u52a0\u5956200\u9752\u8c46\",\"score\":\"+200\",\"but\":\"\u53bb\u89c2\u770b\",\"class\":\"\",\"action\":\"to_video_page\",\"url\":\"\",\"status\":0,\"reward_action\":\"watch_video_reward\",\"jump_type\":\"0\"}],\"advance\":[{\"title\":\"\u9080\u8bf7\u4eb2\u53cb\u8d5a6\u5143\",\"desc\":\"\u53ea\u9700\u4e24\u6b65\uff0c\u8f7b\u677e\u5e2e\u4eb2\u53cb\u548c\u81ea\u5df1\u9886\u73b0\u91d1\",\"score\":\"+6\u5143\",\"but\":\"\u53bb\u9080\u8bf7\",\"event\":\"task_page_invit_friends_button\",\"class\":\"bean\",\"icon_type\":\"red\",\"badge\":\"\u5956\u52b1\u9ad8\",\"action\":\"\",\"url\":\"https://kd.newsapp.example/h5/20190410invitefriend\",\"jump_type\":\"1\",\"status\":\"0\"},{\"title\":\"\u9605\u8bfb\u63a8\u9001\u6587\u7ae0\",\"desc\":\"星河资讯\u6bcf\u5929\u4f1a\u4e0d\u5b9a\u65f6\u63a8\u9001\u7ed9\u60a8\u7cbe\u5f69\u6587\u7ae0\uff0c\u70b9\u51fb\u6d4f\u89c8\u6587\u7ae0\u5373\u53ef\u83b7\u5f97\u5956\u52b1\",\"score\":\"+50/\u6b21\",\"but\":\"\u67e5\u770b\u793a\u4f8b\",\"event\":\"task_page_read_push_button\",\"class\":\"bean\",\"icon_type\":\"bean\",\"badge\":\"\",\"action\":\"push_read_article\",\"url\":\"\",\"jump_type\":\"4\",\"status\":\"0\"}],\"box\":{\"zero\":{\"status\":0,\"reward_action\":\"box_zero\",\"score\":5,\"title\":\"\u968f\u673a\",\"sub_title\":\"\u5b9a\u65f6\u5b9d\u7bb1\",\"url\":\"https://kd.newsapp.example/h5/20190410invitefriend\"},\"three\":{\"status\":0,\"reward_action\":\"box_three\",\"score\":188,\"more_num\":3},\"six\":{\"status\":0,\"reward_action\":\"box_six\",\"score\":368,\"more_num\":6},\"nine\":{\"status\":0,\"reward_action\":\"box_nine\",\"score\":688,\"more_num\":9},\"complete_num\":0,\"available_score\":188,\"more_task_num\":3},\"new_user_seven_task\":[{\"title\":\"\u586b\u5199\u9080\u8bf7\u7801\",\"img\":\"http://res.newsapp.example/img-cover/7c09d66e01d0dfe29fab0866c61b02cb:96:96.png\",\"sub_title\":\"+50\u9752\u8c46\",\"score\":50,\"but\":\"\u53bb\u586b\u5199\",\"url\":\"https://kd.newsapp.example/h5/20200408invitationCode/?usertype=1&\",\"action\":\"\",\"status\":0,\"reward_action\":\"task_invite_code\",\"param\":\"{\\\"from_type\\\":\\\"task_center\\\",\\\"ctype\\\":0}\",\"jump_type\":\"1\",\"index\":1,\"task_type\":0},{\"title\":\"\u5f00\u5b9d\u7bb1\u6709\u793c\",\"img\":\"http://res.newsapp.example/app_icon/task_new_user/ic_yaoqing.png\",\"sub_title\":\"+80\u9752\u8c46\",\"score\":80,\"but\":\"\u53bb\u5b8c\u6210\",\"url\":\"https://kd.newsapp.example/h5/20190410invitefriend\",\"action\":\"\",\"status\":0,\"reward_action\":\"task_open_box\",\"param\":\"{\\\",from_type\\\":\\\",task_center\\\",\\\"ctype\\\":0}\",\"jump_type\":\"1\",\"index\":2,\"task_type\":0},{\"title\":\"\u6d4f\u89c8\u706b\u7206\u8f6c\u53d1\",\"jump_title\":\"\u524d\u5f80\u706b\u7206\u8f6c\u53d1\",\"img\":\"http://res.newsapp.example/app_icon/task_new_user/ic_hot.png\",\"banner\":\"http://res.newsapp.example/app_icon/task_new_user/img_huobao.png\",\"sub_title\":\"+50\u9752\u8c46\",\"score\":50,\"but\":\"\u53bb\u5b8c\u6210\",\"url\":\"https://kd.newsapp.example/h5/20200612makeMoney\",\"action\":\"\",\"status\":0,\"reward_action\":\"task_hot_share\",\"time_action\":\"task_hot_share\",\"param\":\"{\\\"time_sec\\\":15,\\\"from_type\\\":\\\"task_center\\\",\\\"ctype\\\":0}\",\"jump_type\":\"1\",\"index\":3,\"task_type\":1}],\"more_task\":{\"jump_type\":\"1\",\"action\":\"\",\"url\":\"https://kd.newsapp.example/h5/activitys/videoList/videoList.html\"},\"customer_task\":[{\"title\":\"\u67e5\u770b\u65b0\u624b\u6559\u7a0b\",\"img\":\"https://res.newsapp.example/img-cover/63c8d78daad97c8baef78e7c93425fce:96:96.png\",\"jump_type\":\"1\",\"action\":\"\",\"url\":\"http://highlights.newsapp.example/h5/activitys/videoList/videoList.html\"},{\"title\":\"\u8054\u7cfb\u4e13\u5c5e\u5ba2\u670d\",\"img\":\"https://res.newsapp.example/img-cover/b1a7cfdfbcc3b08f1b4fc4c74d5c4253:96:96.png\",\"url\":\"\",\"jump_type\":0,\"action\":\"joinWxMiNiProgram\",\"param\":\"{\\\"appId\\\":\\\"YOUR_WECHAT_APP_ID\\\",\\\"miniprogramId\\\":\\\"YOUR_MINIPROGRAM_ID\\\",\\\"miniprogramType\\\":0,\\\"package_name\\\":\\\"cn.callerio.news\\\",\\\"path\\\":\\\"\\\\/pages\\\\/webView\\\\/publicArticles?navigationBarTitle=\\\\u4fe1\\\\u606f\\\\u670d\\\\u52a1\\\\u7ad9&news_url=https:\\\\/\\\\/highlights.newsapp.example\\\\/h5\\\\/activitys\\\\/shareHot_kf\\\\/wap.html\\\"}\"}]}"
            })
            // parseTaskListInfo also sets taskCenterTaskInfo, so reading the cache replaces the
            // task info that getNewTaskData returns.
            cacheTaskList = JsonUtils.getObject(json, TaskCenterTaskInfo::class.java).parseTaskListInfo()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cacheTaskList
    }

    /*-------------------------------------------------下边是接口取值-------------------------------------------------*/
    /**
     * 任务列表
     *
     * @param success 成功
     * @param fail    失败
     */
    @JvmStatic
    fun httpGetTaskList(success: Runnable?, fail: Runnable?) {
        // The success path needs both it.success and non-null items. A response that decodes but
        // reports success=false runs neither success nor fail.
        ApiService.getInstance().getTaskCenterTaskInfo("")
            .subscribe({
                if (it.success && it.items != null) {
                    // The memoized cache is dropped on success. A later getCacheTaskList call
                    // re-reads the JSON stored just below.
                    cacheTaskList = null
                    httpTaskList = it.items.parseTaskListInfo()
                    // The non-null assertion holds because parseTaskListInfo returns null only for
                    // null input, and items was checked above.
                    taskListLiveData.value = httpTaskList!!
                    if (httpTaskList != null) {
                        RunUtils.runByIOThread {
                            // The raw items are stored, not the flattened rows. A cold start
                            // therefore rebuilds the rows with the same parser and the current
                            // switches.
                            PrefernceUtils.setString(MY_TASK_CONTENT, JsonUtils.toJson(it.items))
                        }
                    }
                    success?.run()
                }
            }, {
                YouthLogger.e(TAG, "httpGetTaskList -->${it.message}")
                fail?.run()
            })
    }

    /* 仅在有请求进行中时重新请求
     * */
    fun tryRequestNewTaskList() {
        // A non-null disposable means a request is in flight. In that case it is restarted so the
        // newest data wins; otherwise nothing happens.
        if (lastTaskListDisposable == null) {
            return
        }
        requestNewTaskList()
    }

    /**
     * 刷新任务列表
     */
    private var lastTaskListDisposable: Disposable? = null
    fun requestNewTaskList() {
        // Disposing the older subscription stops its callbacks, so only the newest request can
        // write httpTaskListNew. onStart of the new request then stores its disposable.
        lastTaskListDisposable?.dispose()
        ApiService.getInstance().getTaskCenterTaskInfoNew().youthSubscribe({
            lastTaskListDisposable = it
        }, {
            // The non-null assertion below holds because parseTaskListInfo returns a list for any
            // non-null input.
            if (it.items != null) {
                httpTaskListNew = it.items.parseTaskListInfo()
                taskListLiveDataNew.value = httpTaskListNew!!
            } else {
                YouthLogger.e(TAG, "httpGetTaskList --> response.items != null")
            }
        }, onFail = {
            YouthLogger.e(TAG, "httpGetTaskList --> ${it.message}")
        }, onComplete = {
            lastTaskListDisposable = null
        })
    }

    /*------------------------------------------------------工具-------------------------------------*/
    private fun TaskCenterTaskInfo?.parseTaskListInfo(): MutableList<TaskCenterItemInfo>? {
        // Null input returns null without touching taskCenterTaskInfo. Any other input first
        // becomes the current task info. Each parse helper appends at most one row and skips a
        // section whose data is empty.
        if (this == null) {
            return null
        }
        taskCenterTaskInfo = this
        val list = mutableListOf<TaskCenterItemInfo>()
        /* B测试
         * */
        if (test_group == "B") {
            // heard_index only reorders the three group-B sections. For example, "3" yields daily,
            // invite, header. Any other value, including null, uses the same order as "2".
            when (heard_index) {
                /* 头部-日课-邀请好友
                 * */
                "1" -> {
                    parseHeard(heard, improve, list)
                    parseDailyList(task_share_read, daily, list)
                    parseInviteTaskV2(invite_task, box_red, list)
                }
                /* 日课-头部-邀请好友
                 * */
                "2" -> {
                    parseDailyList(task_share_read, daily, list)
                    parseHeard(heard, improve, list)
                    parseInviteTaskV2(invite_task, box_red, list)
                }
                /* 日课-邀请好友-头部
                 * */
                "3" -> {
                    parseDailyList(task_share_read, daily, list)
                    parseInviteTaskV2(invite_task, box_red, list)
                    parseHeard(heard, improve, list)
                }
                else -> {
                    parseDailyList(task_share_read, daily, list)
                    parseHeard(heard, improve, list)
                    parseInviteTaskV2(invite_task, box_red, list)
                }
            }
        } else {
            // Every group other than "B" uses the fixed six-section layout, in the order shown.
            parseHeard(heard, improve, list)
            parseHeardV3(heard_v3, list)
            parseBanner(banner, list)
            parseBoxAndDaily(this, list)
            parseInviteTask(invite_task, list)
            parseCustomerTask(customer_task, list)
        }
        return list
    }

    /* 头部模板，任务列表
     * */
    private fun parseHeard(heard: List<TaskCenterItemInfo>?, improve: TaskCenterImprove?, list: MutableList<TaskCenterItemInfo>) {
        // A header row is added when either the heard entries or the improve data exist. The row
        // is tagged item_type 2, and heard entries go into item_data after a fresh list is set.
        if (heard.isNullOrEmpty() && improve == null) {
            return
        }
        list.add(TaskCenterItemInfo().apply {
            item_type = 2
            this.item_data = ArrayList()
            this.improve = improve
            if (heard != null) {
                this.item_data.addAll(heard)
            }
        })
    }

    /* 头部模板V3
     * */
    private fun parseHeardV3(heardV3: TaskCenterHeaderV3?, list: MutableList<TaskCenterItemInfo>) {
        // The title holds HTML font markup around beread_money, so whatever renders it must treat
        // it as HTML. The jump fields are copied only when jump is present.
        if (heardV3 == null) {
            return
        }
        list.add(TaskCenterItemInfo().apply {
            this.item_type = 11
            this.title = "文章被好友打开阅读都奖<font color='#FC4245'>${heardV3.beread_money}青豆</font>/位"
            heardV3.jump?.let { jump ->
                action = jump.action
                url = jump.url
                jumpType = jump.jumpType
            }
            this.item_data = ArrayList()
            this.item_data.addAll(heardV3.list)
        })
    }

    /* 头部模板，banner
     * */
    private fun parseBanner(banner: List<TaskCenterItemInfo>?, list: MutableList<TaskCenterItemInfo>) {
        // The banner entries become one row of item_type 7.
        if (banner.isNullOrEmpty()) {
            return
        }
        list.add(TaskCenterItemInfo().apply {
            item_type = 7
            this.item_data = ArrayList()
            this.item_data.addAll(banner)
        })
    }

    /* 定时宝箱、日课
     * */
    private fun parseBoxAndDaily(source: TaskCenterTaskInfo?, list: MutableList<TaskCenterItemInfo>) {
        // If both box and daily are null, no row is added. Box stages are copied in the fixed
        // order zero, three, six, nine, skipping nulls. A null daily still yields a row, with
        // empty item_data.
        if (source == null) {
            return
        }
        val box = source.box
        val daily = source.daily
        if (box == null && daily == null) {
            return
        }
        val itemInfo = TaskCenterItemInfo().apply {
            this.item_type = 4
        }
        if (box != null) {
            itemInfo.other_data = ArrayList()
            if (box.zero != null) {
                itemInfo.other_data.add(box.zero)
            }
            if (box.three != null) {
                itemInfo.other_data.add(box.three)
            }
            if (box.six != null) {
                itemInfo.other_data!!.add(box.six)
            }
            if (box.nine != null) {
                itemInfo.other_data!!.add(box.nine)
            }
            itemInfo.complete_num = box.complete_num
            itemInfo.more_task_num = box.more_task_num
            itemInfo.available_score = box.available_score
        }
        // A null daily is replaced by an empty list so getDailyTask always sets item_data on the
        // row.
        getDailyTask(daily ?: mutableListOf(), itemInfo)
        list.add(itemInfo)
    }

    /* 获取日课
     * */
    private fun getDailyTask(daily: MutableList<TaskCenterItemInfo>, itemInfo: TaskCenterItemInfo) {
        /* 每日累计任务 */
        val cumulativeTask = daily.firstOrNull {
            // The cumulative task is the first daily entry with fold_box_task "2" and a non-empty
            // list. The flags below only change this one entry.
            it.fold_box_task == "2" && it.list.isNotNullOrEmpty()
        }

        // item_data is replaced even if a caller had filled it before, so the row holds only this
        // pass's tasks.
        itemInfo.item_data = ArrayList()

        // 过滤不展示的任务
        val filterAppTasks = arrayListOf<TaskCenterItemInfo>()

        daily.forEach {
            // A fold type "3" or "4" entry with a non-empty list shows the arrow on the cumulative
            // task. parseDailyList tags the share-read task as "4".
            if (it.fold_box_task == "3" && it.list.isNotNullOrEmpty() && cumulativeTask != null) {
                cumulativeTask.isShowArrow = true
            }

            if (it.fold_box_task == "4" && it.list.isNotNullOrEmpty() && cumulativeTask != null) {
                cumulativeTask.isShowArrow = true
            }
            // 推送、添加桌面小组件
            if (!TextUtils.isEmpty(it.action) && it.status != 2) {
                // Skipped when status is 2. Otherwise, status and button text follow the current
                // notification permission or widget presence. For example, an open_push task with
                // permission granted becomes status 1 with the claim-reward label, and without
                // permission it becomes status 0.
                when (it.action) {
                    "open_push" -> {
                        // 判断通知栏权限是否开启
                        if (AppUtil.isNotificationPermissionOpen(MyApp.getAppContext())) {
                            it.status = 1
                            it.but = "领奖励"
                        } else {
                            it.status = 0
                        }
                    }
                    "add_widget" -> {
                        // 判断小组件是否开启
                        if (NewsAppWidget.isAddedAppWidget()) {
                            it.status = 1
                            it.but = "领奖励"
                        } else {
                            it.status = 0
                        }
                    }
                }
            }
            // Tasks with filter_app set are dropped when isShowTask is false. They are collected
            // first and removed after the loop, so the list is not modified while it is iterated.
            if (it.filter_app != null && !it.isShowTask()) {
                filterAppTasks.add(it)
            }
        }

        // The app config's red_withdraw_status of 1 also turns on the cumulative task's arrow.
        if (AppConfigHelper.config.red_withdraw_status == 1 && cumulativeTask != null) {
            cumulativeTask.isShowArrow = true
        }

        if (filterAppTasks.isNotEmpty()) {
            // removeAll mutates the list passed in, which is the response's own daily list, not a
            // copy.
            daily.removeAll(filterAppTasks)
        }
        itemInfo.item_data.addAll(daily)
    }

    /* 日课任务列表
     * */
    private fun parseDailyList(source: TaskCenterItemInfo?, daily: MutableList<TaskCenterItemInfo>?, list: MutableList<TaskCenterItemInfo>) {
        // An empty daily list returns before the share-read task is inserted, so that task is
        // dropped as well.
        if (daily.isNullOrEmpty()) {
            return
        }

        // 插入分享阅读任务
        source?.let {
            // The share-read task is tagged fold "4", which lets getDailyTask show the arrow on
            // the cumulative task. It goes in at index 1 when daily has more than 2 entries, else
            // at the end. For example, [a, b, c] becomes [a, s, b, c] and [a, b] becomes [a, b,
            // s].
            it.fold_box_task = "4"
            if (daily.size > 2) {
                daily.add(1, source)
            } else {
                daily.add(source)
            }
        }

        // Same daily handling as parseBoxAndDaily, but the row is tagged item_type 12 and has no
        // box stages.
        val itemInfo = TaskCenterItemInfo().apply {
            this.item_type = 12
        }
        getDailyTask(daily, itemInfo)
        list.add(itemInfo)
    }

    /* 分阶段邀请好友
     * */
    private fun parseInviteTask(inviteTask: List<TaskCenterItemInfo>?, list: MutableList<TaskCenterItemInfo>) {
        // Invite entries become one row of item_type 5, without box data.
        if (inviteTask.isNullOrEmpty()) {
            return
        }
        list.add(TaskCenterItemInfo().apply {
            this.item_type = 5
            this.item_data = ArrayList()
            this.item_data.addAll(inviteTask)
        })
    }

    /* 分阶段邀请好友，带宝箱红包信息
     * */
    private fun parseInviteTaskV2(inviteTask: List<TaskCenterItemInfo>?, box_red: TaskCenterBoxV2Info?, list: MutableList<TaskCenterItemInfo>) {
        // Same as parseInviteTask, but the row is tagged item_type 13 and carries box_red, which
        // may be null.
        if (inviteTask.isNullOrEmpty()) {
            return
        }
        list.add(TaskCenterItemInfo().apply {
            this.item_type = 13
            this.item_data = ArrayList()
            this.item_data.addAll(inviteTask)
            this.box_red_info = box_red
        })
    }

    /* 客服任务
     * */
    private fun parseCustomerTask(customerTask: List<TaskCenterItemInfo>?, list: MutableList<TaskCenterItemInfo>) {
        // Customer-service entries become one row of item_type 6.
        if (customerTask.isNullOrEmpty()) {
            return
        }
        list.add(TaskCenterItemInfo().apply {
            this.item_data = ArrayList()
            this.item_data.addAll(customerTask)
            this.item_type = 6
        })
    }

    /**
     * 将剩余秒数 转成 小时 分 秒 字符串
     */
    fun toHMSTime(timeMs: Long): String {
        // The input is seconds even though it is named timeMs. Values outside (0, 86400] give "".
        // For example, 125 gives "2分5秒", 59 gives "59秒" and 86400 gives "24小时0分0秒".
        if (timeMs > 0L && timeMs <= 86400L) {
            val time = timeMs.toInt()
            val second = time % 60
            val minute = time / 60 % 60
            val hour = time / 3600
            return if (hour > 0) {
                "${hour}小时${minute}分${second}秒"
            } else if (minute > 0) {
                "${minute}分${second}秒"
            } else {
                "${second}秒"
            }
        }
        return ""
    }

    @JvmStatic
    fun requestBoxData(fromType: String) {
        // Only the exact string "TaskCenter" picks the task-center box. Any other value requests
        // the short-video box.
        if (fromType == "TaskCenter") {
            requestTaskCenterBoxData()
        } else {
            requestShortVideoBoxData()
        }
    }

    // 任务中心的请求
    private fun requestTaskCenterBoxData() {
        // useNextRequest is true when no box has arrived yet or it had no mediaSceneConfig. The
        // resulting position id picks which cached media extra is sent with the uid. Only
        // onSuccess is handled, so a failure leaves the LiveData unchanged.
        val useNextRequest = taskCenterBoxData.value?.mediaSceneConfig == null
        val mediaSceneName = taskCenterBoxData.value?.mediaSceneConfig.mixedMediaPositionId(useNextRequest)
        ApiService.getInstance().requestShortVideoBox(MyApp.user.uid, ModuleMediaCacheManager.peekYouthMediaExtra(mediaSceneName).toJson(), "TaskCenter").youthSubscribe(onSuccess = {
            taskCenterBoxData.value = it.items ?: ShortVideoBox(null, 0)
        })
    }

    // 小视频入口
    private fun requestShortVideoBoxData() {
        // Same as requestTaskCenterBoxData, but it reads and posts shortVideoBoxData and sends
        // "ShortVideo".
        val useNextRequest = shortVideoBoxData.value?.mediaSceneConfig == null
        val mediaSceneName = shortVideoBoxData.value?.mediaSceneConfig.mixedMediaPositionId(useNextRequest)
        ApiService.getInstance().requestShortVideoBox(MyApp.user.uid, ModuleMediaCacheManager.peekYouthMediaExtra(mediaSceneName).toJson(), "ShortVideo").youthSubscribe(onSuccess = {
            shortVideoBoxData.value = it.items ?: ShortVideoBox(null, 0)
        })
    }

    /**
     * 领取服务端广告奖励，已领取过则不再请求
     */
    @Synchronized
    fun requestServiceMediaAward(rewardCallback: ((isSuccess: Boolean) -> Unit)?) {
        // The stored count gates the request: once it is above 0, the call returns without
        // requesting again.
        val isActionComplete = YouthSpUtils.serviceMediaRewardCount.value > 0
        if (isActionComplete) return
        // Any success callback increments the count, even one without a score, so that outcome
        // also blocks later attempts. A failed request does not increment it, so a later call can
        // retry.
        ApiService.getInstance().toGetReward2("jsq_ad_award", "jsq_ad_award")
            .youthSubscribe(onSuccess = {inner->
                YouthSpUtils.serviceMediaRewardCount.value += 1
                if (inner.isSuccess() && inner.items != null && !inner.items.score.isNullOrEmpty()) {
                    // With a non-empty score, a coin toast is shown and the callback gets true.
                    // Otherwise only an error toast appears and the callback is not invoked, so it
                    // never receives false from this method.
                    ToastUtils.showCoinToast(inner.items.score, false)
                    rewardCallback?.invoke(true)
                } else {
                    YouthToastUtils.showToast("奖励领取异常: ${inner.message}")
                }
            })
    }

}
