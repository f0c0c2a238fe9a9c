/*
 * Tracks whether a user stayed in content opened from an ad long enough to earn a reward, keeps
 * per-platform reward counts persisted in shared preferences, and hands out market tasks from a
 * short-lived cache. startMediaPromotionCheck arms a check by storing a start time, the trial
 * seconds and a callback, and registers lifecycle listeners on its first call. Activity
 * resume/pause events and app foreground/background events then decide, once, whether to invoke
 * the callback or show a "trial time too short" toast. handleRequestMarketTask blocks overlapping
 * requests with a flag, serves from a 30-minute cache when it can, and otherwise fetches, filters
 * and caches a fresh list.
 */
package cn.callerio.news.mob.manager

import android.app.Activity
import android.text.SpannableString
import cn.callerio.news.basic.utils.YouthAppLifecycleUtils
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.interfaces.OnActivityLifecycleChangeListener
import cn.callerio.news.basic.utils.interfaces.OnAppStatusChangedListener
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.market.bean.MarketMain
import cn.callerio.news.ui.market.bean.MarketTask
import cn.callerio.news.ui.market.manager.helper.MarketTaskHelper
import cn.callerio.news.utils.sputils.YouthSafeSpUtils
import com.youth.mob.basic.MobMediaHelper
import com.youth.mob.basic.helper.formatParams
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

object ModuleImproveManager {

    /**
     * Simple class name, used only as the log tag.
     */
    internal val classTarget = ModuleImproveManager::class.java.simpleName

    // 已切换过的 Activity 名称
    // 通过状态切换判断跳出类广告点击的页面是否已经展示到达奖励要求
    private val changedActivityNames = HashSet<String>()

    // 是否开启Improve检测的状态
    @Volatile
    private var startImproveCheck = false

    // 应用退出状态
    private var applicationExitStatus = false

    // 是否点击过Improve视图
    var clickedImproveView = false

    // Callback
    private var improveCompleteCallback: (() -> Unit)? = null

    // Check Time
    private var improveStartTime = 0L

    // Activity Lifecycle
    private var insertedActivityLifecycle = false

    // Improve Trial Time
    // 广告点击后最低试玩时长（秒），默认为15s
    private var improveTrialTime = 15L

    // 任务中心广告的奖励次数
    // 记录方式为 Map<Platform, Count>
    private val improveRewardCount = HashMap<String, Int>()

    /**
     * Runs on first access to the object, restoring counts that updateListFlowRewardCount saved as
     * JSON.
     */
    init {
        // 从Sp中获取任务中心广告奖励次数的缓存数值，若存在则使用
        val improveCountCache = YouthSafeSpUtils.improveCountCache.value
        YouthLogger.i(classTarget, "初始化任务中心广告奖励次数缓存: $improveCountCache")
        if (improveCountCache.isNotEmpty()) {
            val cacheJsonObject =
                improveCountCache.formatParams() as Map<String, Int?>
            if (cacheJsonObject.isNotEmpty()) {
                cacheJsonObject.forEach {
                    // A cached entry with a null count is restored as 0.
                    improveRewardCount[it.key] = it.value ?: 0
                }
            }
        }
    }

    /**
     * 插入广告点击后试玩时长的判断，作业主要用于判断是否拿到奖励。
     * 判断逻辑为是否打开 Activity 并达到最低试玩时长。
     */
    fun startMediaPromotionCheck(
        trialTime: Long,
        improveCompleteCallback: (() -> Unit)? = null
    ) {
        // A zero or negative trial time leaves any check already in progress untouched.
        if (trialTime <= 0L) return
        // Resets state left by a previous check; assigning the new callback also drops any earlier
        // callback that never fired.
        changedActivityNames.clear()
        applicationExitStatus = false
        startImproveCheck = true
        improveStartTime = System.currentTimeMillis()
        improveTrialTime = trialTime
        this.improveCompleteCallback = improveCompleteCallback
        // The flag keeps listeners from stacking, since each registration would otherwise fire
        // handleActivityChange again for every event.
        if (!insertedActivityLifecycle) {
            // 生命周期监听只注册一次
            insertedActivityLifecycle = true
            handleInsertActivityLifecycle()
        }
    }

    private fun handleInsertActivityLifecycle() {
        YouthAppLifecycleUtils.addActivityLifecycleCallbacks(
            object : OnActivityLifecycleChangeListener() {
                override fun onActivityResumed(activity: Activity) {
                    super.onActivityResumed(activity)
                    YouthLogger.i(classTarget, "Activity Resume: Name=$activity")
                    handleActivityChange(activity.javaClass.simpleName)
                }

                override fun onActivityPaused(activity: Activity) {
                    super.onActivityPaused(activity)
                    YouthLogger.i(classTarget, "Activity Pause: Name=$activity")
                    handleActivityChange(activity.javaClass.simpleName)
                }
            }
        )
        YouthAppLifecycleUtils.addOnAppStatusChangedListener(
            object : OnAppStatusChangedListener {
                override fun onForeground(activity: Activity?) {
                    YouthLogger.i(classTarget, "Application Foreground: Name=$activity")
                    handleApplicationEnter()
                }

                override fun onBackground(activity: Activity?) {
                    YouthLogger.i(classTarget, "Application Background: Name=$activity")
                    handleApplicationExit()
                }
            }
        )
    }

    /**
     * 处理Activity状态切换回调事件，切换Activity的目的是为获取广告点击跳转的页面。
     * @param activityName Activity名称
     */
    private fun handleActivityChange(
        activityName: String
    ) {
        YouthLogger.i(
            classTarget,
            "处理Activity状态变化: ImproveTrialTime = $improveTrialTime, ImproveCheck=$startImproveCheck, " +
                    "Callback=${improveCompleteCallback != null}, Activity=$activityName,"
        )
        // 这个值默认为false，进入广告点击监听后置为true
        // 广告回调后置为false
        if (improveCompleteCallback == null) return
        if (!startImproveCheck) return
        // Each name toggles in and out of the set. Example: the host pauses (set {Host}), the ad
        // page resumes ({Host, Ad}), the user backs out so Ad pauses ({Host}) and Host resumes
        // ({}), which triggers the evaluation below.
        if (changedActivityNames.contains(activityName)) {
            changedActivityNames.remove(activityName)
        } else {
            changedActivityNames.add(activityName)
        }
        YouthLogger.i(
            classTarget,
            "处理Activity状态变化: ImproveTrialTime = $improveTrialTime, ImproveCheck=$startImproveCheck, " +
                    "Callback=${improveCompleteCallback != null}, Activity=$activityName, ActivityCache=${changedActivityNames.size}"
        )
        // Only evaluates once every activity seen since the check started has toggled back out,
        // i.e. the user has returned to where they began.
        if (changedActivityNames.size != 0) return
        // The trial time is in seconds, so 15 means more than 15000 ms must have elapsed; exactly
        // 15000 ms still counts as too short.
        if (System.currentTimeMillis() - improveStartTime > improveTrialTime * 1000) {
            improveCompleteCallback?.invoke()
            // Clearing the callback makes the reward fire at most once; later events return early
            // at the null check above.
            improveCompleteCallback = null
            YouthLogger.e(classTarget, "非跳出类广告点击的页面展示达到奖励要求: ${System.currentTimeMillis() - improveStartTime}")
        } else {
            MobMediaHelper.showMediaPromotionToast(
                SpannableString("试玩时长不足，无法获得奖励"), 17
            )
        }
        // The check ends whether it passed or failed; another attempt needs a new
        // startMediaPromotionCheck call.
        startImproveCheck = false
    }

    /**
     * 处理应用退出的状态回调。
     */
    fun handleApplicationExit() {
        YouthLogger.i(
            classTarget,
            "处理应用Exit状态: ImproveCheck=$startImproveCheck, " +
                    "Callback=${improveCompleteCallback != null}"
        )
        if (improveCompleteCallback == null) return
        // Only records that the app left during an active check; handleApplicationEnter resets the
        // flag, and no other code here reads it.
        if (startImproveCheck) applicationExitStatus = true
    }

    fun handleApplicationEnter() {
        YouthLogger.i(
            classTarget,
            "处理应用Entry状态: ImproveCheck=$startImproveCheck, " +
                    "ExistStatus=$applicationExitStatus, Callback=${improveCompleteCallback != null}"
        )
        if (improveCompleteCallback == null) return
        if (applicationExitStatus) applicationExitStatus = false
        // Returning to the foreground during an active check settles it with the same elapsed-time
        // rule as handleActivityChange; whichever path runs first ends the check for the other.
        if (startImproveCheck) {
            if (System.currentTimeMillis() - improveStartTime > improveTrialTime * 1000) {
                improveCompleteCallback?.invoke()
                improveCompleteCallback = null
                YouthLogger.e(
                    classTarget,
                    "跳出类广告点击的页面展示达到奖励要求: ${System.currentTimeMillis() - improveStartTime}"
                )
            } else {
                MobMediaHelper.showMediaPromotionToast(
                    SpannableString("试玩时长不足，无法获得奖励"), 17
                )
            }
            // Clearing the flag stops a later activity event from evaluating the same attempt
            // again.
            startImproveCheck = false
        }
    }

    /**
     * 获取指定platform的奖励次数，无记录时为0
     */
    fun loadMediaImproveRewardCount(platform: String): Int {
        // Platforms with no record, including ones never rewarded, report 0.
        return if (improveRewardCount.containsKey(platform)) improveRewardCount[platform] ?: 0 else 0
    }

    /**
     * 任务中心的任务列表数据缓存
     */
    @Volatile
    private var loadingMarketTask = false
    /**
     * Time at which the cache list was last replaced, used for the 30-minute expiry.
     */
    private var marketTaskCacheTime = 0L
    /**
     * Each handout removes the first task, so the list shrinks with every call until it is empty
     * or expires.
     */
    private var marketTaskCacheList: ArrayList<MarketTask> = arrayListOf()
    fun handleRequestMarketTask(resultCallback: (MarketTask?) -> Unit) {
        // An overlapping call gets null at once instead of waiting for the request in flight.
        if (loadingMarketTask) {
            YouthLogger.e(classTarget, "正在请求积分墙任务~")
            resultCallback.invoke(null)
            return
        }
        val targetTaskList = marketTaskCacheList
        // The cache is served only when it is non-empty and younger than 30 * 60 * 1000 =
        // 1,800,000 ms; an empty or stale cache falls through to a network request.
        if (targetTaskList.isNotEmpty() &&
            (System.currentTimeMillis() - marketTaskCacheTime) < 30 * 60 * 1000
        ) {
            YouthLogger.e(classTarget, "从缓存中获取到积分墙任务~")
            resultCallback.invoke(targetTaskList.removeFirstOrNull())
            return
        }
        // Set before the request starts; each of the three result branches clears it again.
        loadingMarketTask = true
        YouthLogger.e(classTarget, "请求积分墙任务~")
        ApiService.getInstance().requestMarketTask(
            MarketTaskHelper.userAgent, MarketTaskHelper.macAddress, 1
        ).youthSubscribe(
            onSuccess = { response ->
                if (response.isSuccess() && response.items != null) {
                    YouthLogger.e(classTarget, "处理积分墙任务请求结果~")
                    handleMarketTaskList(response.items, resultCallback)
                    loadingMarketTask = false
                } else {
                    loadingMarketTask = false
                    resultCallback.invoke(null)
                }
            },
            onFail = { errorResponse ->
                YouthLogger.e(
                    classTarget,
                    "积分墙任务请求失败: Code=${errorResponse.errorCode}, Message=${errorResponse.message}"
                )
                loadingMarketTask = false
                resultCallback.invoke(null)
            }
        )
    }

    private fun handleMarketTaskList(marketMain: MarketMain, resultCallback: (MarketTask?) -> Unit) {
        // Type 1 tasks are kept only if their package is installed on the device; types 3 and 5
        // are always kept and every other type is dropped.
        val targetList =
            marketMain.marketTaskList?.filter {
                (it.taskType == 1 && YouthPackageUtils.checkApplicationInstalled(it.appPackageName))
                        || it.taskType == 3
                        || it.taskType == 5
            }?.toCollection(
                ArrayList()
            )
        // A null list or one emptied by the filter returns null and leaves the existing cache as
        // it was.
        if (targetList.isNullOrEmpty()) {
            resultCallback.invoke(null)
            return
        }
        insertMarketTaskListCache(targetList)
        // The first filtered task goes straight to the caller; the rest serve later calls until
        // the cache expires.
        resultCallback.invoke(marketTaskCacheList.removeFirstOrNull())
    }

    private fun insertMarketTaskListCache(marketTaskList: ArrayList<MarketTask>) {
        // Replaces the whole list rather than merging, and restarts the 30-minute window.
        marketTaskCacheList = marketTaskList
        marketTaskCacheTime = System.currentTimeMillis()
    }

    /**
     * Adds one reward for the platform, starting at 1 for a platform not seen before, then writes
     * the whole map back to preferences so the init block can restore it later.
     */
    fun updateListFlowRewardCount(platform: String) {
        if (improveRewardCount.containsKey(platform)) {
            improveRewardCount[platform] = (improveRewardCount[platform] ?: 0) + 1
        } else {
            improveRewardCount[platform] = 1
        }
        YouthSafeSpUtils.improveCountCache.value = improveRewardCount.toJsonOrEmpty()
        YouthLogger.i(
            classTarget,
            "存储任务中心广告奖励次数缓存: ${YouthSafeSpUtils.improveCountCache.value}"
        )
    }
}
