/*
 * Builds one task-wall list from two sources and publishes it through assistTaskData: a server
 * request for market and task-center tasks, and a partner ad SDK's task list. requestTaskList
 * resets three flags and starts both loads. Each load sets its done flag and calls
 * checkRequestComplete, which publishes once both flags are set. A delayed
 * forceCheckRequestComplete publishes whatever has arrived if a load never reports done, and
 * invokeTaskResult lets only one of the two publish per request. Separate methods report a task's
 * completion and claim its reward, answering through callbacks.
 */
package cn.callerio.news.ui.assist

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.callerio.news.MyApp
import cn.callerio.news.basic.base.BaseViewModel
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runBackgroundThread
import cn.callerio.news.basic.utils.runMainThreadDelayed
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.extensions.isNull
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.YouthObserverSuccess
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.market.bean.MarketTaskReport
import cn.callerio.news.ui.market.bean.MarketUser
import cn.callerio.news.ui.market.manager.AssistReportManager
import cn.callerio.news.ui.market.manager.helper.MarketTaskHelper
import cn.callerio.news.utils.DeviceInfoUtils
import com.mdad.sdk.mduisdk.AdLoaderManager
import com.mdad.sdk.mduisdk.ad.AdData
import com.mdad.sdk.mduisdk.AdLoadListener
import com.youth.business.AdTaskLoader

/**
 * desc   : 积分墙数据处理 ViewModel
 */
class AssistMarketViewModel : BaseViewModel() {

    /**
     * Log tag for the YouthLogger calls here, except the partner failure message, which passes its
     * own literal tag.
     */
    internal val classTarget = AssistMarketViewModel::class.java.simpleName

    /**
     * 特定合作商任务请求是否完成 false 未完成  true 完成
     */
    internal var partnerTaskState = false

    /**
     * 青年推任务请求是否完成 false 未完成  true 完成
     */
    private var youthTaskState = false

    /**
     * 积分墙任务信息
     */
    private val _assistTaskData = MutableLiveData<ArrayList<AssistItem>>()
    /**
     * Read-only view of the combined list; when it is not empty, its first row is the header item.
     */
    val assistTaskData: LiveData<ArrayList<AssistItem>> = _assistTaskData

    /**
     * 任务领取超时时间
     */
    private val _taskTimeout = MutableLiveData<Int>()
    /**
     * Set from the market response, falling back to 900 when the field is null; only updated when
     * that response is usable.
     */
    val taskTimeout: LiveData<Int> = _taskTimeout

    /**
     * 任务完成状态校验时间间隔
     */
    private val _trialCheckInterval = MutableLiveData<Int>()
    /**
     * Same pattern as taskTimeout, with a fallback of 120.
     */
    val trialCheckInterval: LiveData<Int> = _trialCheckInterval

    /**
     * 青年推任务列表
     */
    private val marketTaskList = ArrayList<AssistMarket>()

    /**
     * 任务中心任务列表
     */
    private val centerTaskList = ArrayList<TaskCenterItemInfo>()

    /**
     * 特定合作商任务列表
     */
    internal val partnerTaskList = ArrayList<AdData>()

    /**
     * 积分墙任务列表
     */
    private val assistTaskList = ArrayList<AssistItem>()

    /**
     * 是否已经调用过了调用结果
     */
    private var invokeTaskResult = true

    /**
     * 特定合作商任务开关 true: 展示  false: 不展示
     */
    private var partnerSwitch = true

    /**
     * 请求任务列表
     */
    fun requestTaskList(context: Context) {
        // The flags must be reset before the loads start, because the partner path can finish at
        // once, and its check would otherwise see invokeTaskResult still true and return.
        invokeTaskResult = false
        youthTaskState = false
        // The delay passed below is 3000 * 2 + 2000 = 8000; if both loads have already published
        // by then, forceCheckRequestComplete returns at once.
        partnerTaskState = false
        // 请求特定合作商任务接口
        requestPartnerTaskList(context)
        // 请求青年推任务接口
        requestYouthTaskList()
        // 超时后强制检查请求结果
        runMainThreadDelayed(3000 * 2 + 2000) { forceCheckRequestComplete() }
    }

    /**
     * 请求青年推任务接口
     */
    private fun requestYouthTaskList() {
        // Both lists are cleared before the request so a repeated call does not append to earlier
        // results; the partner list is cleared in requestPartnerTaskList.
        marketTaskList.clear()
        centerTaskList.clear()
        ApiService.getInstance()
                .requestMarketTasks(MarketTaskHelper.userAgent, MarketTaskHelper.macAddress,1)
                .youthSubscribe(onSuccess = YouthObserverSuccess {
                    // Nothing is taken from a failed or empty response: the lists stay empty,
                    // partnerSwitch keeps its previous value and the timing values are not
                    // updated.
                    if (it.isSuccess && !it.items.isNull) {
                        _taskTimeout.value = it.items.taskTimeout ?: 15 * 60
                        _trialCheckInterval.value = it.items.trialCheckInterval ?: 2 * 60
                        // 处理青年推任务列表
                        handleMarketTaskList(it.items.marketTaskList)
                        // 处理任务中心任务列表
                        handleCenterTaskList(it.items.centerTaskList)
                        // 处理特定渠道任务开关是否开启
                        partnerSwitch = it.items.taskSwitchYYT == 1
                        // 设置积分与现金比例
                        AssistMarketHelper.ratio = it.items.rewardRatio
                    }
                    // The done flag is set whether or not the response was usable, so a bad
                    // response still lets the combined list be published.
                    youthTaskState = true
                    checkRequestComplete()
                }, onFail = {
                    youthTaskState = true
                    checkRequestComplete()
                })
    }

    /**
     * 处理青年推任务列表
     */
    private fun handleMarketTaskList(taskList: ArrayList<AssistMarket>?) {
        // Collects installed tasks that need an install report; they are sent off the main thread
        // after the loop.
        val installedList = ArrayList<AssistMarket>()
        taskList?.let {
            for (data in it) {
                // For saleWay 1, statuses 1, 2 and 3 are always kept. Any other status keeps the
                // task if its app is not installed, its partner is OWNER, or its install was
                // already reported. Otherwise the task is only queued for the install report and
                // left out of the list.
                if (data.saleWay == 1) {
                    when (data.completeStatus) {
                        1 -> marketTaskList.add(data)
                        2 -> marketTaskList.add(data)
                        3 -> marketTaskList.add(data)
                        else -> if (!YouthPackageUtils.checkApplicationInstalled(data.packageName)) {
                            // 未安装
                            marketTaskList.add(data)
                        } else {
                            if ("OWNER" == data.partner) {
                                marketTaskList.add(data)
                            } else {
                                // 已安装但尚未上报安装的任务稍后统一上报
                                if (data.reportedInstall) {
                                    marketTaskList.add(data)
                                } else {
                                    installedList.add(data)
                                }
                            }
                        }
                    }
                } else if (data.saleWay == 2) {
                    // For saleWay 2 with type 1, the task is kept when activeTotalIssued is 1.
                    // Otherwise it is kept only when its app is installed, and then it is also
                    // queued for reporting. Example: activeTotalIssued 0 with the app missing
                    // drops the task.
                    if (data.type == 1) {
                        if (data.activeTotalIssued == 1) {
                            marketTaskList.add(data)
                        } else {
                            if (YouthPackageUtils.checkApplicationInstalled(data.packageName)) {
                                marketTaskList.add(data)
                                installedList.add(data)
                            }
                        }
                    } else marketTaskList.add(data)
                } else marketTaskList.add(data)
            }
        }
        // Runs after the loop, so installedList is complete; nothing is sent when it is empty.
        runBackgroundThread {
            if (installedList.isNotEmpty()) {
                AssistReportManager.reportTaskInstallList(installedList)
            }
        }
    }

    /**
     * Keeps only task-center items whose action is neither null nor empty.
     */
    private fun handleCenterTaskList(taskList: ArrayList<TaskCenterItemInfo>?) {
        taskList?.let {
            for (data in it) {
                if (!data.action.isNullOrEmpty()) {
                    centerTaskList.add(data)
                }
            }
        }
    }

    /**
     * 检查所有请求是否已经完成
     */
    @Synchronized
    internal fun checkRequestComplete() {
        // Both load callbacks end here; @Synchronized stops two callers from passing the
        // invokeTaskResult check at the same time.
        YouthLogger.e(classTarget, "检查积分墙接口请求完成: YouthTaskState=${youthTaskState}, SpecialTaskState=${partnerTaskState}")
        // 已经调用过结果则不再调用
        if (invokeTaskResult) return
        // 请求标识是否全部完成
        if (youthTaskState && partnerTaskState) {
            // Set before publishing so the delayed forced check and any later callback return
            // early.
            invokeTaskResult = true
            // When no list has tasks to show, an empty list is published.
            if (marketTaskList.isEmpty() && centerTaskList.isEmpty() && !(partnerSwitch && partnerTaskList.isNotEmpty())) {
                // This branch publishes an empty list without the header row.
                assistTaskList.clear()
                _assistTaskData.value = assistTaskList
            } else {
                assistTaskList.clear()
                // 把任务列表塞进去
                combineTaskItemList()
                // The same assistTaskList instance is published on every request; it is cleared
                // and refilled each time.
                _assistTaskData.value = assistTaskList
            }
        }
    }

    /**
     * 组装任务列表数据
     */
    private fun combineTaskItemList() {
        // 抬头
        assistTaskList.add(AssistItem(3))
        // 青年推任务
        for (data in marketTaskList) {
            // Type 0 rows copy the market task's status and trial time, with finished time
            // starting at 0. Example: 2 market, 1 center and 3 partner tasks with partnerSwitch
            // off give 4 rows: the header, two type 0 rows and one type 1 row.
            val taskItem = AssistItem(0, marketTask = data).apply {
                completeStatus = data.completeStatus
                totalTrialTime = data.trialTime
                finishTrialTime = 0L
            }
            assistTaskList.add(taskItem)
        }
        // 任务中心任务
        for (data in centerTaskList) {
            // Type 1 rows carry the center task unchanged.
            val taskItem = AssistItem(1, centerTask = data)
            assistTaskList.add(taskItem)
        }
        // 开关是否开启特定任务平台
        if (partnerSwitch) {
            // 指定渠道任务
            for (data in partnerTaskList) {
                // Type 2 rows start with status 0 and take the ad's duration as the total trial
                // time; none are added while partnerSwitch is false, even if tasks were loaded.
                val taskItem = AssistItem(2, partnerTask = data).apply {
                    completeStatus = 0
                    totalTrialTime = data.duration
                    finishTrialTime = 0L
                }
                assistTaskList.add(taskItem)
            }
        }
    }

    /**
     * 强制检查积分墙接口请求完成
     */
    @Synchronized
    private fun forceCheckRequestComplete() {
        // Runs after the delay set in requestTaskList. It ignores the done flags, so it publishes
        // whatever has loaded even when a load never reported done.
        YouthLogger.e(classTarget, "检查积分墙接口请求完成: YouthTaskState=${youthTaskState}, PartnerTaskState=${partnerTaskState}")
        // 已经调用过结果则不再调用
        if (invokeTaskResult) return
        // 设置已经调用结果标识
        invokeTaskResult = true
        // Cleared before the emptiness test so a list from an earlier request is never
        // republished.
        assistTaskList.clear()
        // 如果青年推任务和特定合作渠道任务都没有，那就不插入任务列表
        if (marketTaskList.isNotEmpty() || centerTaskList.isNotEmpty() || (partnerSwitch && partnerTaskList.isNotEmpty())) {
            // 把青年推、特定合作渠道任务都塞进去
            combineTaskItemList()
        }
        // An empty list is still published here, so observers get a value for this request even
        // when nothing loaded.
        _assistTaskData.value = assistTaskList
    }

    /**
     * 处理任务上报数据
     */
    fun handleMarketTaskComplete(marketTask: AssistMarket?, reportResultCallback: ((success: Boolean, msg: String?) -> Unit)? = null) {
        // A null task, or a null or empty id, fails at once through the callback without a network
        // call.
        if (marketTask != null && !marketTask.id.isNullOrEmpty()) {
            // Carries the task's id, name, partner, saleWay as text, app and package names and
            // taskParams, serialized with toJsonOrEmpty.
            val report = MarketTaskReport(marketTask.id, marketTask.name, marketTask.partner, marketTask.saleWay.toString(), marketTask.appName, marketTask.packageName, marketTask.taskParams)
            val disposable = ApiService.getInstance()
                    .reportMarketTaskComplete(report.toJsonOrEmpty(), MarketTaskHelper.userAgent, MarketTaskHelper.macAddress,"task_wall")
                    .compose(RxSchedulers.io_main())
                    .subscribe({
                        // Success requires items to be exactly true; false or null go to the
                        // failure branch with a fixed message.
                        if (it?.items == true) {
                            reportResultCallback?.invoke(true, "")
                        } else {
                            reportResultCallback?.invoke(false, "接口返回结果异常~")
                        }
                    }) {
                        // Network or parsing errors pass their message to the callback; the
                        // message may be null.
                        it.printStackTrace()
                        reportResultCallback?.invoke(false, it.message)
                    }
            compositeDisposable.add(disposable)
        } else {
            reportResultCallback?.invoke(false, "任务参数异常，任务完成上报失败！")
        }
    }

    /**
     * 处理任务领取任务奖励
     */
    fun handleMarketTaskAward(marketTask: AssistMarket?, requestResultCallback: ((success: Boolean, marketUser: MarketUser?, msg: String?) -> Unit)?) {
        // Same guard and the same report payload as handleMarketTaskComplete, sent to the award
        // endpoint instead.
        if (marketTask != null && !marketTask.id.isNullOrEmpty()) {
            val report = MarketTaskReport(marketTask.id, marketTask.name, marketTask.partner, marketTask.saleWay.toString(), marketTask.appName, marketTask.packageName, marketTask.taskParams)
            ApiService.getInstance()
                    .requestMarketTaskAward(report.toJsonOrEmpty(), MarketTaskHelper.userAgent, MarketTaskHelper.macAddress,"task_wall")
                    .youthSubscribe(onSuccess = YouthObserverSuccess {
                        // Success needs isSuccess plus a non-null marketUser, which is passed on
                        // to the callback.
                        if (it.isSuccess && it.items != null && it.items.marketUser != null) {
                            requestResultCallback?.invoke(true, it.items.marketUser, "")
                        } else {
                            requestResultCallback?.invoke(false, null, "接口返回结果异常~")
                        }
                    }, onFail = {
                        requestResultCallback?.invoke(false, null, it.message)
                    })
        } else {
            requestResultCallback?.invoke(false, null, "任务参数异常，任务奖励领取失败！")
        }
    }

    /**
     * 请求特定合作商任务接口
     */
    private fun requestPartnerTaskList(context: Context) {
        // Cleared first so results from an earlier request do not carry over.
        partnerTaskList.clear()
        // When a fixed package is not installed, the partner load is skipped and marked done at
        // once. Since requestTaskList calls this first, the check here only logs, because the
        // market request is not done yet.
        if (!YouthPackageUtils.checkApplicationInstalled("com.eg.android.AlipayGphone")) {
            partnerTaskState = true
            checkRequestComplete()
            return
        }
        // The SDK is initialized with the user's uid and device id, and the list is loaded only
        // when flag is true. When flag is false, no done flag is set here and the forced check
        // publishes the list.
        AdTaskLoader.initialize(context, MyApp.getUser().uid, DeviceInfoUtils.DEVICE_ID) { flag: Boolean, _: String ->
            if (flag) {
                AdLoaderManager.getInstance(context)
                        .loadAdList(context, object : AdLoadListener {
                            override fun onLoadAdSuccess(taskList: List<AdData>?) {
                                // A null or empty list sets no done flag either, so in that case
                                // only the forced check publishes.
                                if (!taskList.isNullOrEmpty()) {
                                    YouthLogger.e(classTarget, "愉悦推任务列表请求成功: TaskListCount=${taskList.size}")
                                    partnerTaskList.addAll(taskList)
                                    // 按 priceNumber 降序排序
                                    if (partnerTaskList.size > 1) {
                                        // Sorted by priceNumber, highest first: 5, 12, 8 becomes
                                        // 12, 8, 5.
                                        partnerTaskList.sortWith { o1: AdData, o2: AdData -> o2.priceNumber.compareTo(o1.priceNumber) }
                                    }
                                    partnerTaskState = true
                                    checkRequestComplete()
                                }
                            }

                            override fun onLoadAdFailure(message: String?) {
                                YouthLogger.e("MarketViewModel", "愉悦推任务列表请求失败: Message=$message")
                                // A failure still counts as done, so the market results are
                                // published without partner tasks.
                                partnerTaskState = true
                                checkRequestComplete()
                            }
                        })
            }
        }
    }
}
