/*
 * Builds report requests for market tasks and sends them to the server through ApiService, with
 * one method per event: exposure, click, a batch of installed apps, a single install, and browse
 * completion. Each report method turns a MarketTask into a MarketTaskReport, serializes it to JSON
 * and subscribes to the request. Every subscription goes into the one CompositeDisposable held by
 * this singleton. Tasks without a taskId are dropped before any request is made. Clicks and state
 * changes can also be passed to a partner helper, chosen by the task's taskPartner string, using
 * the TASK_STATE constants as codes.
 */
package cn.callerio.news.ui.market.manager

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.market.bean.MarketBrowseReward
import cn.callerio.news.ui.market.bean.MarketTask
import cn.callerio.news.ui.market.bean.MarketTaskReport
import cn.callerio.news.ui.market.manager.helper.HaiLiangMarketTaskHelper
import cn.callerio.news.ui.market.manager.helper.MarketTaskHelper
import cn.callerio.news.ui.market.manager.helper.YouLiangDaMarketTaskHelper
import cn.callerio.news.ui.market.manager.helper.YuYueTuiMarketTaskHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 积分墙广告上报，曝光，点击，下载，激活
 *
 */

object MarketTaskReportManager {

    /**
     * Simple class name, used as the log tag for every result message below.
     */
    private val classTarget = MarketTaskReportManager::class.java.simpleName
    /**
     * Shared container for all report subscriptions, created on the first report. Only the
     * browse-complete path removes its entry when it finishes; entries from the other reports stay
     * in the container.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * State codes passed as Int to the partner helpers through reportPartnerTaskState. Values 0 to
     * 6 follow the order of a download, install and trial flow, and the click code comes after
     * them as 7.
     */
    const val TASK_STATE_SHOW = 0x00//任务开始
    const val TASK_STATE_START_DOWNLOAD = 0x01//开始下载
    const val TASK_STATE_DOWNLOAD_COMPLETED = 0x02//下载完成
    const val TASK_STATE_START_INSTALL = 0x03//开始安装
    const val TASK_STATE_INSTALL_COMPLETED = 0x04//安装完成
    const val TASK_STATE_START_APPLICATION = 0x05//启动应用
    const val TASK_STATE_TRIAL_COMPLETED = 0x06//试玩完成
    const val TASK_STATE_CLICK = 0x07//任务点击

    /**
     * 广告曝光上报，代表此广告位可被用户看到.
     */
    fun reportMarketTaskExposure(marketTask: MarketTask?) {
        // A null task or a missing taskId means nothing is sent and no error is raised.
        marketTask ?: return
        //MarketTaskId 空
        if (marketTask.taskId.isNullOrEmpty())
            return

        // The click and install reports use the same seven-field mapping; taskSaleWay is converted
        // with toString() before it goes into the report.
        val reportMarketTask = MarketTaskReport(
                marketTask.taskId,
                marketTask.taskName,
                marketTask.taskPartner,
                marketTask.taskSaleWay.toString(),
                marketTask.appName,
                marketTask.appPackageName,
                marketTask.taskParams
        )
        // The request carries the serialized report, or an empty string if toJson returns null,
        // plus the user agent and MAC address read from MarketTaskHelper. Success and failure are
        // only logged, and the caller gets no result.
        compositeDisposable.add(
                ApiService.getInstance()
                        .reportMarketTaskExposure(
                                reportMarketTask.toJson() ?: "",
                                MarketTaskHelper.userAgent,
                                MarketTaskHelper.macAddress
                        )
                        .compose(RxSchedulers.io_io())
                        .subscribe(
                                {
                                    YouthLogger.e(classTarget, "上报积分墙任务曝光成功: Result=${it?.items}")
                                },
                                {
                                    it.printStackTrace()
                                    YouthLogger.e(classTarget, "上报积分墙任务曝光失败: Throwable=${it.message}")
                                }
                        )
        )
    }

    /**
     * 广告点击上报
     * @param marketTask 广告数据
     * @param state 广告状态
     */
    fun reportMarketTaskClick(
            marketTask: MarketTask?,
            state: String,
    ) {
        marketTask ?: return
        //MarketTaskId 空
        if (marketTask.taskId.isNullOrEmpty())
            return
        //广告状态回传
        if (marketTask.taskPartner != "")
            // Partner forwarding runs before the server request below and does not depend on it.
            // It is tried for any task whose taskPartner is not the empty string, and
            // reportPartnerTaskClick then acts only for "HL".
            reportPartnerTaskClick(marketTask, state)

        val reportMarketTask = MarketTaskReport(
                marketTask.taskId,
                marketTask.taskName,
                marketTask.taskPartner,
                marketTask.taskSaleWay.toString(),
                marketTask.appName,
                marketTask.appPackageName,
                marketTask.taskParams
        )
        // Same request shape as the exposure report, with the caller's state string sent alongside
        // the report.
        compositeDisposable.add(
                ApiService.getInstance()
                        .reportMarketTaskClick(
                                reportMarketTask.toJson() ?: "",
                                state,
                                MarketTaskHelper.userAgent,
                                MarketTaskHelper.macAddress
                        )
                        .compose(RxSchedulers.io_io())
                        .subscribe(
                                {
                                    YouthLogger.e(
                                            classTarget,
                                            "上报积分墙任务点击成功: Result=${it.items}, State=$state"
                                    )
                                },
                                {
                                    it.printStackTrace()
                                    YouthLogger.e(classTarget, "上报积分墙任务点击失败: Throwable=${it.message}")
                                }
                        )
        )
    }

    /**
     * 上报应用安装列表
     * @param marketTaskList 广告数据列表
     */
    fun reportMarketTaskInstallList(marketTaskList: ArrayList<MarketTask>) {
        // An empty list returns before any logging or request.
        if (marketTaskList.isNullOrEmpty())
            return
        val reportMarketTaskList = arrayListOf<MarketTaskReport>()
        // Tasks without a taskId are skipped. For three tasks where one has a null taskId, the
        // JSON array holds two entries. If every task is skipped, an empty array is still logged
        // and sent.
        marketTaskList.forEach {
            //MarketTaskId 空
            if (it.taskId.isNullOrEmpty())
                return@forEach
            reportMarketTaskList.add(
                    MarketTaskReport(
                            it.taskId,
                            it.taskName,
                            it.taskPartner,
                            it.taskSaleWay.toString(),
                            it.appName,
                            it.appPackageName,
                            it.taskParams
                    )
            )
        }
        YouthLogger.e(classTarget, "上报积分墙任务应用安装列表: MarketTasks=${reportMarketTaskList.toJson()}")
        // One batch request covers the whole list; unlike the single-task reports, it sends no
        // user agent or MAC address.
        compositeDisposable.add(
                ApiService.getInstance()
                        .reportMarketTaskInstallList(
                                reportMarketTaskList.toJson() ?: ""
                        )
                        .compose(RxSchedulers.io_io())
                        .subscribe(
                                {
                                    YouthLogger.e(classTarget, "上报积分墙任务应用安装列表成功: Result=${it.items}")
                                },
                                {
                                    YouthLogger.e(classTarget, "上报积分墙任务应用安装列表失败: Throwable=${it.message}")
                                }
                        )
        )
    }

    /**
     * 广告应用安装成功上报
     *
     * @param marketTask 广告数据
     */
    fun reportMarketTaskInstalled(marketTask: MarketTask?) {
        marketTask ?: return
        //MarketTaskId 空
        if (marketTask.taskId.isNullOrEmpty())
            return

        val reportMarketTask = MarketTaskReport(
                marketTask.taskId,
                marketTask.taskName,
                marketTask.taskPartner,
                marketTask.taskSaleWay.toString(),
                marketTask.appName,
                marketTask.appPackageName,
                marketTask.taskParams
        )
        // The install report works like the exposure report: the result is only logged, and
        // failures are not passed back to the caller.
        compositeDisposable.add(
                ApiService.getInstance()
                        .reportMarketTaskInstall(
                                reportMarketTask.toJson() ?: "",
                                MarketTaskHelper.userAgent,
                                MarketTaskHelper.macAddress
                        )
                        .compose(RxSchedulers.io_io())
                        .subscribe(
                                {
                                    YouthLogger.e(classTarget, "上报积分墙任务应用安装成功: Result=${it?.items}")
                                },
                                {
                                    YouthLogger.e(classTarget, "上报积分墙任务应用安装失败: Throwable=${it.message}")
                                }
                        )
        )
    }

    /**
     * 资讯浏览完成
     * 找 服务端 获取 浏览后的积分
     * @param marketTaskId marketTask ID
     * @param resultCallback resultCallback
     */
    fun reportMarketTaskBrowseComplete(
            marketTaskId: String?,
            resultCallback: (Boolean, MarketBrowseReward?) -> Unit
    ) {
        // A missing ID answers the callback at once with (false, null) and sends no request, so
        // every path invokes the callback exactly once.
        if (marketTaskId.isNullOrEmpty()) {
            resultCallback.invoke(false, null)
            return
        }

        // Holds the subscription for the doFinally lambda, which is built before subscribe returns
        // it. It is filled in by the assignment below.
        var disposable: Disposable? = null
        val subscription =
                ApiService.getInstance()
                        .reportMarketTaskBrowseComplete(marketTaskId)
                        .compose(RxSchedulers.io_main())
                        .doFinally { disposable?.let { compositeDisposable.delete(it) } }
                        .subscribe(
                                {
                                    //成功上报
                                    YouthLogger.e(
                                            classTarget,
                                            "上报积分墙任务浏览完成成功: Result=${it?.items}"
                                    )
                                    // The server's items are passed to the caller as the reward,
                                    // with true marking that the request completed.
                                    resultCallback.invoke(true, it.items)
                                },
                                {
                                    //上报失败
                                    YouthLogger.e(
                                            classTarget,
                                            "上报积分墙任务浏览完成失败: Throwable=${it.message}"
                                    )
                                    resultCallback.invoke(false, null)
                                }
                        )
        // From here on, doFinally can find and remove this subscription.
        disposable = subscription
        compositeDisposable.add(subscription)
        // If the request finished before this point, doFinally ran while disposable was still null
        // and removed nothing. An RxJava lambda observer reports isDisposed once it has received
        // its terminal event, so this check removes the entry that was just added.
        if (subscription.isDisposed) compositeDisposable.delete(subscription)
    }

    /**
     * Sends a state code to the helper that matches taskPartner ("YYT", "YLD" or "HL"). Any other
     * partner value, including an empty one, does nothing. Unlike the report methods, this never
     * calls ApiService itself.
     */
    fun reportPartnerTaskState(marketTask: MarketTask, taskState: Int) {
        when (marketTask.taskPartner) {
            "YYT" -> YuYueTuiMarketTaskHelper.reportPartnerTaskState(
                    marketTask,
                    taskState
            )
            "YLD" -> YouLiangDaMarketTaskHelper.reportPartnerTaskState(
                    marketTask,
                    taskState
            )
            "HL" -> HaiLiangMarketTaskHelper.reportPartnerTaskState(
                    marketTask,
                    taskState
            )
        }
    }


    /**
     * 点击状态回传给合作方，当前只有 HL 需要
     */
    private fun reportPartnerTaskClick(marketTask: MarketTask, taskState: String) {
        // Only the "HL" partner receives the click, and it always gets TASK_STATE_CLICK.
        when (marketTask.taskPartner) {
            "HL" -> HaiLiangMarketTaskHelper.reportPartnerTaskState(
                    marketTask,
                    TASK_STATE_CLICK
            )
        }
    }
}
