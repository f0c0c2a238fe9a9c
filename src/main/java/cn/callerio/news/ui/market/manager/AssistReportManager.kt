/*
 * Reports task-wall item events (exposure, click, install, browse completion) to the backend
 * through ApiService and forwards some events to partner-specific helpers. Show and click calls
 * branch on the item type, build a MarketTaskReport and send it on RxSchedulers.io_io, only
 * logging the outcome. Task-center items go to SensorsUtils analytics instead of the API. Every
 * request's subscription is added to one shared CompositeDisposable. reportPartnerTaskState
 * dispatches by partner code to a helper object or to the YouthMobMedia tracker.
 */
package cn.callerio.news.ui.market.manager

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.assist.AssistItem
import cn.callerio.news.ui.assist.AssistMarket
import cn.callerio.news.ui.assist.AssistTracker
import cn.callerio.news.ui.market.bean.MarketBrowseReward
import cn.callerio.news.ui.market.bean.MarketTaskReport
import cn.callerio.news.ui.market.manager.helper.HaiLiangMarketTaskHelper
import cn.callerio.news.ui.market.manager.helper.MarketTaskHelper
import cn.callerio.news.ui.market.manager.helper.YouLiangDaMarketTaskHelper
import cn.callerio.news.ui.market.manager.helper.YuYueTuiMarketTaskHelper
import com.youth.mob.media.YouthMobMedia
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

object AssistReportManager {

    /**
     * These state strings are the vocabulary passed between callers and this object;
     * reportTaskClick maps only four of them to click states, while the YYT branch of
     * reportPartnerTaskState maps eight of them to numeric action types.
     */
    const val REPORT_SHOW = "Show" //曝光
    const val REPORT_CLICK = "Click" //点击
    const val REPORT_DOWNLOAD = "Download_Start" //开始下载
    const val REPORT_DOWNLOAD_FINISH = "Download_Finish" //下载完成
    const val REPORT_INSTALL = "Install" //开始安装
    const val REPORT_INSTALL_FINISH = "Install_Finish" //安装完成
    const val REPORT_TRIAL = "Trial" //试玩开始
    const val REPORT_TRIAL_FINISH = "Trial_Finish" //试玩完成
    const val REPORT_AWARD = "Award" //领取奖励

    private val classTarget = AssistReportManager::class.java.simpleName

    /**
     * Created on first use and shared by all requests; only reportBrowseTaskComplete removes its
     * own subscription when it finishes, other subscriptions stay in the set.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    fun reportAssistItemShow(assistItem: AssistItem?) {
        if (assistItem == null) return
        // Type 0 is a task-wall task, 1 a task-center task and 2 a third-party SDK task; any other
        // type is silently ignored.
        when (assistItem.type) {
            //积分墙任务
            0 -> {
                assistItem.marketTask?.apply {
                    // return@apply only leaves the apply block, so a task without an id produces
                    // neither the server report nor the partner report.
                    if (id.isNullOrEmpty()) return@apply
                    reportTaskShow(MarketTaskReport(id, name, partner, saleWay.toString(), appName, packageName, taskParams))
                    //若为第三方的积分墙任务, 需要上报给第三方
                    if (partner != "")  {
                        reportPartnerTaskState(assistItem.marketTask, REPORT_SHOW)
                    }
                }
            }
            //任务中心任务
            1 -> {
                assistItem.centerTask?.apply {
                    if (event.isNullOrEmpty()) return@apply
                    // A status of -1 is sent as an empty string, otherwise as its number, e.g.
                    // status 2 becomes "2".
                    SensorsUtils.trackElementShowEvent("assist_page", event, title, if (status != -1) "$status" else "")
                }
            }
            //第三方SDK任务
            2 -> {
                // SDK tasks are reported with the fixed partner "YYT_SDK" and sale way "1", the
                // task name reused as app name and an empty package and params, and they get no
                // partner callback.
                assistItem.partnerTask?.apply {
                    if (id.isNullOrEmpty()) return@apply
                    //此处仅做积分墙任务上报
                    reportTaskShow(MarketTaskReport(id, name, "YYT_SDK", "1", name, "","") )
                }
            }
        }
    }

    private fun reportTaskShow(taskReport: MarketTaskReport) {
        // The exposure is posted with MarketTaskHelper's user agent and MAC address and the source
        // "task_wall"; failures are only logged and not retried.
        compositeDisposable.add(ApiService.getInstance().reportMarketTaskExposure(taskReport.toJsonOrEmpty(), MarketTaskHelper.userAgent, MarketTaskHelper.macAddress, "task_wall")
                .compose(RxSchedulers.io_io())
                .subscribe({ response -> YouthLogger.e(classTarget, "上报积分墙任务曝光成功: Result=${response?.items}") }) { throwable ->
                    throwable.printStackTrace()
                    YouthLogger.e(classTarget, "上报积分墙任务曝光失败: Throwable=${throwable.message}")
                })
    }

    /**
     * status is passed on to reportTaskClick, which drops it unless it is Award, Install, Download
     * or Trial, so e.g. a Click status sends nothing to the server while the partner is still told
     * REPORT_CLICK.
     */
    fun reportAssistItemClick(assistItem: AssistItem?, status: String) {
        if (assistItem == null) return
        when (assistItem.type) {
            //积分墙任务
            0 -> {
                assistItem.marketTask?.apply {
                    if (id.isNullOrEmpty()) return@apply
                    reportTaskClick(MarketTaskReport(id, name, partner, saleWay.toString(), appName, packageName, taskParams), status)
                    //若为第三方的积分墙任务, 需要上报给第三方
                    if (partner.isNotEmpty())  {
                        reportPartnerTaskState(assistItem.marketTask, REPORT_CLICK)
                    }
                }
            }
            //任务中心任务
            1 -> {
                assistItem.centerTask?.apply {
                    if (event.isNullOrEmpty()) return@apply
                    // this.status is the task's own status, distinct from the status parameter of
                    // the method.
                    SensorsUtils.trackElementClickEvent("assist_page", event, title, if (this.status != -1) "${this.status}" else "")
                }
            }
            //第三方SDK任务
            2 -> {
                assistItem.partnerTask?.apply {
                    if (id.isNullOrEmpty()) return@apply
                    //此处仅做积分墙任务上报
                    reportTaskClick(MarketTaskReport(id, name, "YYT_SDK", "1", name, "","") , status)
                }
            }
        }
    }

    private fun reportTaskClick(taskReport: MarketTaskReport?, state: String) {
        if (taskReport == null) return
        // Example: REPORT_INSTALL maps to "install"; REPORT_SHOW maps to "" and the method returns
        // before any request.
        val clickState: String = when (state) {
            REPORT_AWARD -> "award"
            REPORT_INSTALL -> "install"
            REPORT_DOWNLOAD -> "download"
            REPORT_TRIAL -> "trial"
            else -> ""
        }
        if (clickState.isEmpty()) return
        compositeDisposable.add(ApiService.getInstance().reportMarketTaskClick(taskReport.toJsonOrEmpty(),
                clickState, MarketTaskHelper.userAgent, MarketTaskHelper.macAddress, "task_wall")
                .compose(RxSchedulers.io_io())
                .subscribe({ response -> YouthLogger.e(classTarget, "上报积分墙任务点击成功: Result=${response.items}, State=$state") }) { throwable ->
                    throwable.printStackTrace()
                    YouthLogger.e(classTarget, "上报积分墙任务点击失败: Throwable=${throwable.message}")
                })
    }

    /**
     * A null task or empty id sends nothing; a null JSON result is sent as an empty string.
     */
    fun reportTaskInstall(marketTask: AssistMarket?) {
        if (marketTask == null || marketTask.id.isNullOrEmpty()) return
        val taskReport = MarketTaskReport(marketTask.id, marketTask.name, marketTask.partner, marketTask.saleWay.toString(), marketTask.appName, marketTask.packageName, marketTask.taskParams)
        compositeDisposable.add(ApiService.getInstance().reportMarketTaskInstall(taskReport.toJson()
                ?: "",
                MarketTaskHelper.userAgent, MarketTaskHelper.macAddress, "task_wall")
                .compose(RxSchedulers.io_io())
                .subscribe({ response -> YouthLogger.e(classTarget, "上报积分墙任务应用安装成功: Result=${response?.items}") }) { throwable ->
                    YouthLogger.e(classTarget, "上报积分墙任务应用安装失败: Throwable=${throwable.message}")
                })
    }

    /**
     * Tasks without an id are skipped, so if every task lacks one an empty list is still sent;
     * only an empty input list returns early.
     */
    fun reportTaskInstallList(taskList: ArrayList<AssistMarket>) {
        if (taskList.isEmpty()) return
        val requestList = mutableListOf<MarketTaskReport>()
        taskList.forEach { marketTask ->
            if (!marketTask.id.isNullOrEmpty()) {
                requestList.add(MarketTaskReport(marketTask.id, marketTask.name, marketTask.partner, marketTask.saleWay.toString(), marketTask.appName, marketTask.packageName, marketTask.taskParams))
            }
        }
        // The serialized payload is logged before the request is made.
        YouthLogger.e(classTarget, "上报积分墙任务应用安装列表: MarketTasks=${requestList.toJson()}")
        compositeDisposable.add(ApiService.getInstance().reportMarketTaskInstallList(requestList.toJson()
                ?: "", "task_wall")
                .compose(RxSchedulers.io_io())
                .subscribe({ response -> YouthLogger.e(classTarget, "上报积分墙任务应用安装列表成功: Result=${response?.items}") }) { throwable ->
                    YouthLogger.e(classTarget, "上报积分墙任务应用安装列表失败: Throwable=${throwable.message}")
                })
    }

    fun reportBrowseTaskComplete(marketTaskId: String?, resultCallback: (Boolean, MarketBrowseReward?) -> Unit) {
        if (marketTaskId.isNullOrEmpty()) {
            // An empty id reports failure synchronously, before any network call.
            resultCallback(false, null)
            return
        }
        // The holder is filled by also after subscribe returns, letting either callback remove
        // this subscription from the shared set; if a callback ran before that assignment, the
        // holder would still be null and nothing would be removed.
        var disposable: Disposable? = null
        // Unlike the other reports, this one uses RxSchedulers.io_main because the caller's
        // callback receives the result.
        compositeDisposable.add(ApiService.getInstance().reportMarketTaskBrowseComplete(marketTaskId, "task_wall")
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    disposable?.let { compositeDisposable.remove(it) }
                    YouthLogger.e(classTarget, "上报积分墙任务浏览完成成功: Result=${response?.items}")
                    // The reward from response.items is handed to the caller together with the
                    // success flag.
                    resultCallback(true, response.items)
                }) { throwable ->
                    disposable?.let { compositeDisposable.remove(it) }
                    YouthLogger.e(classTarget, "上报积分墙任务浏览完成失败: Throwable=${throwable.message}")
                    resultCallback(false, null)
                }.also { disposable = it })
    }

    fun reportPartnerTaskState(marketTask: AssistMarket?, state: String) {
        if (marketTask == null) return
        // Partner codes without a branch here are ignored.
        when (marketTask.partner) {
            "HL" -> {
                // The HL helper is only given show and click events.
                if (state == REPORT_SHOW || state == REPORT_CLICK) {
                    HaiLiangMarketTaskHelper.reportPartnerTaskState(marketTask, state)
                }
            }
            "YLD" -> {
                // The YLD helper receives every state unfiltered.
                YouLiangDaMarketTaskHelper.reportPartnerTaskState(marketTask, state)
            }
            "YYT" -> {
                // Example: REPORT_INSTALL_FINISH becomes 4; REPORT_AWARD falls to -1 and nothing
                // is sent.
                val actionType = when (state) {
                    REPORT_SHOW -> 0
                    REPORT_DOWNLOAD -> 1
                    REPORT_DOWNLOAD_FINISH -> 2
                    REPORT_INSTALL -> 3
                    REPORT_INSTALL_FINISH -> 4
                    REPORT_TRIAL -> 5
                    REPORT_TRIAL_FINISH -> 6
                    REPORT_CLICK -> 7
                    else -> -1
                }
                if (actionType == -1) return
                YuYueTuiMarketTaskHelper.reportPartnerTaskState(marketTask, actionType)
            }
            "OWNER" -> {
                // The elvis return leaves the whole method when the task has no tracker; only show
                // and click pick a tracker entry, other states do nothing.
                val trackerData: AssistTracker? = marketTask.tracker ?: return
                if (state == REPORT_SHOW) {
                    YouthMobMedia.reportMediaAssistTracker(trackerData?.show)
                } else if (state == REPORT_CLICK) {
                    YouthMobMedia.reportMediaAssistTracker(trackerData?.click)
                }
            }
        }
    }

}
