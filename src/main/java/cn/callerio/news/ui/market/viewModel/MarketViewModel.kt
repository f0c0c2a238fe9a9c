/*
 * Collects reward-wall tasks from two sources, the server's task list and an ad SDK's task list,
 * and publishes one merged list through LiveData, together with the server's user data, timeout
 * and trial interval. requestMarketTaskList resets three flags and starts both loads. Each source
 * sets its own state flag when it finishes, and checkMarketTaskRequestState publishes once both
 * flags are set, appending the converted SDK tasks after the server tasks. An 8-second delayed
 * forced check publishes whatever has arrived if a source is still pending, and invokeTaskResult
 * lets only one of the two paths publish per round. Two further methods report a task's completion
 * and claim its award, answering through callbacks.
 */
package cn.callerio.news.ui.market.viewModel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.callerio.news.MyApp
import cn.callerio.news.basic.base.BaseViewModel
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runBackgroundThread
import cn.callerio.news.basic.utils.runMainThreadDelayed
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.extensions.isNull
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.assist.AssistMarketHelper
import cn.callerio.news.ui.market.bean.MarketTask
import cn.callerio.news.ui.market.bean.MarketTaskReport
import cn.callerio.news.ui.market.bean.MarketUser
import cn.callerio.news.ui.market.manager.MarketTaskReportManager
import cn.callerio.news.ui.market.manager.helper.MarketTaskHelper
import cn.callerio.news.utils.DeviceInfoUtils

import com.mdad.sdk.mduisdk.AdLoaderManager
import com.mdad.sdk.mduisdk.AdLoadListener
import com.mdad.sdk.mduisdk.ad.AdData
import com.youth.business.AdTaskLoader

class MarketViewModel : BaseViewModel() {

    /**
     * 积分墙任务列表
     */
    private val _marketTaskData = MutableLiveData<ArrayList<MarketTask>>()
    /**
     * When the merged list is non-empty, the value posted here is the youthTaskList instance
     * itself, so the next round's clear and refill also change the list observers already hold.
     */
    val marketTaskData: LiveData<ArrayList<MarketTask>> = _marketTaskData

    /**
     * Filled from the server's partnerTaskTimeout, or 900 when that field is null.
     */
    private val _taskTimeout = MutableLiveData<Int>()
    val taskTimeout: LiveData<Int> = _taskTimeout

    /**
     * 试玩兼容间隔
     */
    private val _trialCompatibleInterval = MutableLiveData<Int>()
    val trialCompatibleInterval: LiveData<Int> = _trialCompatibleInterval

    /**
     * 是否请求完积分墙接口
     */
    private var youthTaskState = false

    /**
     * 临时存放
     */
    private var youthTaskList = ArrayList<MarketTask>()

    /**
     * Sets youthTaskState to true on success, on an unsuccessful result and on error, so this
     * source never blocks the merge in checkMarketTaskRequestState.
     */
    private fun requestYouthTaskList() {
        // Clears before the request, so tasks from the previous round are dropped even if this
        // request then fails.
        youthTaskList.clear()
        compositeDisposable.add(
            ApiService
                .getInstance()
                .requestMarketTaskList(MarketTaskHelper.userAgent, MarketTaskHelper.macAddress, 1)
                .compose(RxSchedulers.io_main())
                .subscribe({ resultModel ->
                    if (resultModel.success && !isNull(resultModel.items)) {
                        _taskTimeout.value = resultModel.items?.partnerTaskTimeout ?: 900
                        //  试玩兼容间隔 默认为120秒
                        _trialCompatibleInterval.value = resultModel.items?.trialCompatibleInterval ?: 120
                        //  积分墙用户数据
                        _marketUserData.value = resultModel.items?.marketUser
                        //  积分墙任务列表
                        val taskList = resultModel.items?.marketTaskList

                        // Tasks to be reported to the server as installed; a task can end up here
                        // and in youthTaskList at the same time.
                        val reportInstalledList = arrayListOf<MarketTask>()

                        taskList?.forEach { task ->
                            when (task.taskSaleWay) {
                                1 -> {
                                    when (task.taskCompleteStatus) {
                                        1, 2, 3 -> youthTaskList.add(task)
                                        else -> {
                                            // With a completion status outside 1 to 3, an
                                            // installed app whose install has not yet been
                                            // reported is queued for reporting instead of being
                                            // shown. A task that is not installed, or is installed
                                            // and already reported, stays visible.
                                            if (YouthPackageUtils.checkApplicationInstalled(task.appPackageName)) {
                                                if (task.taskReportInstall) {
                                                    youthTaskList.add(task)
                                                } else {
                                                    reportInstalledList.add(task)
                                                }
                                            } else {
                                                youthTaskList.add(task)
                                            }
                                        }
                                    }
                                }
                                2 -> {
                                    if (task.taskType == 1) {
                                        // Kept unconditionally when taskActiveTotalIssued is 1.
                                        // Otherwise it is kept only if its app is installed, and
                                        // is then also queued for reporting. For example, issued 0
                                        // with the app missing means the task is dropped.
                                        if (task.taskActiveTotalIssued == 1) {
                                            youthTaskList.add(task)
                                        } else {
                                            //  先判断是否已经安装
                                            if (YouthPackageUtils.checkApplicationInstalled(task.appPackageName)) {
                                                youthTaskList.add(task)
                                                reportInstalledList.add(task)
                                            }
                                        }
                                    } else {
                                        youthTaskList.add(task)
                                    }
                                }
                                else -> youthTaskList.add(task)
                            }
                        }
                        youthTaskState = true
                        // The ratio is set before the merge check, so SDK tasks converted in
                        // insertSpecialTaskList use this response's ratio when the SDK side is
                        // already done.
                        AssistMarketHelper.ratio = resultModel.items.rewardRatio
                        checkMarketTaskRequestState()

                        // The install report runs off the main thread after the merged list may
                        // already have been published.
                        runBackgroundThread {
                            if (reportInstalledList.isNotEmpty()) {
                                MarketTaskReportManager.reportMarketTaskInstallList(reportInstalledList)
                            }
                        }
                    } else {
                        // Clears the user data and still marks this source done, so the SDK tasks
                        // can be merged without it.
                        _marketUserData.value = null
                        youthTaskState = true
                        checkMarketTaskRequestState()
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    _marketUserData.value = null
                    youthTaskState = true
                    checkMarketTaskRequestState()
                })
        )
    }

    /**
     * 积分墙用户数据
     */
    private val _marketUserData = MutableLiveData<MarketUser>()
    val marketUserData: LiveData<MarketUser> = _marketUserData

    /**
     * 是否请求完愉悦推接口
     */
    internal var specialTaskState = false

    /**
     * Starts as true, so checks made before the first requestMarketTaskList return immediately. It
     * is reset to false only there and set to true by whichever check publishes first.
     */
    private var invokeTaskResult = true

    /**
     * Synchronized together with forceCheckMarketTaskRequestState, so the test and set of
     * invokeTaskResult cannot interleave between the normal and the forced path.
     */
    @Synchronized
    internal fun checkMarketTaskRequestState() {
        YouthLogger.e("MarketViewModel", "检查积分墙接口请求完成: YouthTaskState=$youthTaskState, SpecialTaskState=$specialTaskState")
        if (invokeTaskResult) {
            return
        }
        if (youthTaskState && specialTaskState) {
            invokeTaskResult = true
            // SDK tasks are appended only when the server list is non-empty. If the server
            // returned no tasks, an empty list is posted and the SDK tasks are not shown.
            if (youthTaskList.isNotEmpty()) {
                insertSpecialTaskList()
                _marketTaskData.value = youthTaskList
            } else {
                _marketTaskData.value = arrayListOf()
            }
        }
    }

    /**
     * Flags are reset before either load starts, because requestSpecialTaskList can finish
     * synchronously and call the check right away.
     */
    fun requestMarketTaskList(context: Context) {
        invokeTaskResult = false
        youthTaskState = false
        specialTaskState = false
        //  愉悦推任务列表
        requestSpecialTaskList(context)
        //  积分墙任务
        requestYouthTaskList()
        // After 8000 ms the forced check publishes whatever has arrived, if neither source path
        // has published yet.
        runMainThreadDelayed(8000L) {
            forceCheckMarketTaskRequestState()
        }
    }

    /**
     * 愉悦推任务列表
     */
    internal var specialTaskList = ArrayList<AdData>()

    /**
     * 将愉悦推任务转换后追加到任务列表
     */
    private fun insertSpecialTaskList() {
        // Entries with a null or empty id are skipped, since that id becomes the task id that the
        // report methods require.
        specialTaskList.forEach { data ->
            if (data.id.isNullOrEmpty()) {
                return@forEach
            }
            // The reward is priceNumber times the server ratio, converted with toInt, so a
            // fractional product is cut down. For example, 1.5 times 3 gives 4.5, which becomes 4.
            val task = MarketTask(
                    data.id,
                    data.name,
                    "YYT_SDK",
                    "",
                    data.duration,
                    1,
                    (data.priceNumber * AssistMarketHelper.ratio).toInt(),
                    0,
                    5,
                    1,
                    appName = data.name,
                    appIcon = data.logo,
                    taskTrialDesc = data.description
            )
            // trialTime and specialData are set after construction. specialData keeps the original
            // SDK entry attached to the converted task.
            task.trialTime = data.duration
            task.specialData = data
            youthTaskList.add(task)
        }
    }

    /**
     * 强制检查积分墙接口请求完成 - 8秒后不再等待，直接返回当前的任务列表
     */
    @Synchronized
    private fun forceCheckMarketTaskRequestState() {
        YouthLogger.e("MarketViewModel", "检查积分墙接口请求完成: YouthTaskState=$youthTaskState, SpecialTaskState=$specialTaskState")
        if (invokeTaskResult) {
            return
        }
        invokeTaskResult = true
        // Unlike the normal check, this appends SDK tasks even when the server list is empty or
        // has not arrived. It posts youthTaskList as it stands, which may be empty.
        if (specialTaskState) {
            insertSpecialTaskList()
        }
        _marketTaskData.value = youthTaskList
    }

    /**
     * Sends the task's fields as one JSON report. A missing task or an empty taskId fails through
     * the callback without any request.
     */
    fun handleMarketTaskComplete(marketTask: MarketTask?, reportResultCallback: ((Boolean, String?) -> Unit)? = null) {
        if (marketTask != null && !marketTask.taskId.isNullOrEmpty()) {
            val marketTaskReport = MarketTaskReport(
                    marketTask.taskId,
                    marketTask.taskName,
                    marketTask.taskPartner,
                    marketTask.taskSaleWay.toString(),
                    marketTask.appName,
                    marketTask.appPackageName,
                    marketTask.taskParams
            )
            // If toJson returns null, an empty string is sent as the report body.
            compositeDisposable.add(
                    ApiService.getInstance()
                            .reportMarketTaskComplete(toJson(marketTaskReport)
                                    ?: "", MarketTaskHelper.userAgent, MarketTaskHelper.macAddress)
                            .compose(RxSchedulers.io_main())
                            .subscribe({ model ->
                                if (model == null || model.items != true) {
                                    // Success requires items to be exactly true. A null model or
                                    // any other items value counts as failure.
                                    reportResultCallback?.invoke(false, "接口返回结果异常~")
                                } else {
                                    reportResultCallback?.invoke(true, "")
                                }
                            }, { e ->
                                e.printStackTrace()
                                reportResultCallback?.invoke(false, e.message)
                            })
            )
        } else {
            reportResultCallback?.invoke(false, "任务参数异常，任务完成上报失败！")
        }
    }

    /**
     * Uses the same report payload as handleMarketTaskComplete. On success the callback receives
     * the updated MarketUser from the response.
     */
    fun handleMarketTaskAward(marketTask: MarketTask?, requestResultCallback: ((Boolean, MarketUser?, String?) -> Unit)?) {
        if (marketTask != null && !marketTask.taskId.isNullOrEmpty()) {
            val marketTaskReport = MarketTaskReport(
                    marketTask.taskId,
                    marketTask.taskName,
                    marketTask.taskPartner,
                    marketTask.taskSaleWay.toString(),
                    marketTask.appName,
                    marketTask.appPackageName,
                    marketTask.taskParams
            )
            compositeDisposable.add(
                    ApiService.getInstance()
                            .requestMarketTaskAward(toJson(marketTaskReport) ?: "",
                                    MarketTaskHelper.userAgent, MarketTaskHelper.macAddress)
                            .compose(RxSchedulers.io_main())
                            .subscribe({ model ->
                                if (model == null || !model.success || model.items == null || model.items?.marketUser == null) {
                                    // Success needs the success flag, non-null items and a
                                    // non-null marketUser. Any one missing gives this failure.
                                    requestResultCallback?.invoke(false, null, "接口返回结果异常~")
                                } else {
                                    requestResultCallback?.invoke(true, model.items?.marketUser, "")
                                }
                            }, { e ->
                                e.printStackTrace()
                                // Unlike the completion report, a null error message is replaced
                                // with "Unknown".
                                requestResultCallback?.invoke(false, null, e.message ?: "Unknown")
                            })
            )
        } else {
            requestResultCallback?.invoke(false, null, "任务参数异常，任务奖励领取失败！")
        }
    }

    /**
     * Sets specialTaskState only in three cases: the package check fails, the ad list loads with
     * at least one entry, or the ad load reports failure. Otherwise only the forced check
     * publishes this round.
     */
    private fun requestSpecialTaskList(context: Context) {
        specialTaskList.clear()
        // Without this package installed, the SDK source is skipped and marked done at once, so
        // the server list alone decides the result.
        if (!YouthPackageUtils.checkApplicationInstalled("com.eg.android.AlipayGphone")) {
            specialTaskState = true
            checkMarketTaskRequestState()
            return
        }

        // The ad list is requested only after AdTaskLoader reports success. When it reports no
        // success, nothing here sets specialTaskState.
        AdTaskLoader.loadTaskList(context, MyApp.getUser().uid, DeviceInfoUtils.DEVICE_ID, { success, _ ->
            if (success) {
                YouthLogger.e("MarketViewModel", "开始请求愉悦推任务列表")
                AdLoaderManager.getInstance(context).loadAdList(context, object : AdLoadListener {
                    override fun onLoadAdSuccess(taskList: MutableList<AdData>?) {
                        // A null or empty list leaves specialTaskState false, so that round waits
                        // for the forced check.
                        if (taskList != null && taskList.isNotEmpty()) {
                            YouthLogger.e("MarketViewModel", "愉悦推任务列表请求成功: TaskListCount=${taskList.size}")
                            specialTaskList.addAll(taskList)
                            if (specialTaskList.size > 1) {
                                // Sorts by priceNumber in descending order, so prices 1, 3, 2
                                // become 3, 2, 1, and the highest-priced SDK tasks come first
                                // after the server tasks.
                                specialTaskList.sortWith(Comparator { o1, o2 ->
                                    compareValues(o2.priceNumber, o1.priceNumber)
                                })
                            }
                            specialTaskState = true
                            checkMarketTaskRequestState()
                        }
                    }

                    // A failed ad load still marks the SDK source done, so the server tasks are
                    // published without waiting for the forced check.
                    override fun onLoadAdFailure(message: String?) {
                        YouthLogger.e("MarketViewModel", "愉悦推任务列表请求失败: Message=$message")
                        specialTaskState = true
                        checkMarketTaskRequestState()
                    }
                })
            }
        })
    }

}
