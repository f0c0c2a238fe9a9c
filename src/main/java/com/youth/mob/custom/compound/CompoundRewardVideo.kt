/*
 * Supplies a custom rewarded-video ad to the mediation SDK, filled from a market task list instead
 * of a video. load first checks a display cap from the media config. It then fetches the task list
 * on an IO thread and sorts tasks into ones to offer and ones whose install must be reported.
 * Finally it signals success or a numbered failure on the main thread. showAd stores this instance
 * in MarketMediaManager's cache under requestId and opens MarketMediaActivity, and
 * handleCompoundMediaAction turns string action names into the SDK's show, click, reward, close
 * and error callbacks. load must finish before showAd, because the amount shown is set there and
 * is 0 until then.
 */
package com.youth.mob.custom.compound

import android.app.Activity
import android.content.Context

import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.runBackgroundThread
import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.cache.ModuleMediaCacheBase
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.module.market.MarketMediaActivity
import cn.callerio.news.mob.module.market.manager.MarketMediaManager
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.market.bean.MarketTask
import cn.callerio.news.ui.market.manager.MarketTaskReportManager
import cn.callerio.news.ui.market.manager.helper.MarketTaskHelper

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem
import com.youth.mob.basic.helper.toJson

import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorMediaMarketAwardParam

import io.reactivex.disposables.CompositeDisposable

import java.util.UUID

class CompoundRewardVideo: MediationCustomRewardVideoLoader() {

    /**
     * Log tag shared by every message from this loader.
     */
    private val classTarget = "YouthMobCompound"

    /**
     * Holds the subscription of the task-list request started in load.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Fixed for the life of this instance. It keys the cache entry added in showAd and removed in
     * onDestroy, is passed to MarketMediaActivity, and tags every log line, so one ad's lifecycle
     * can be followed.
     */
    private val requestId = UUID.randomUUID().toString()

    private var customServiceConfig: MediationCustomServiceConfig? = null

    /**
     * Both values are set only after a valid response in load: the number of offerable tasks and
     * the trial award of the first one. Both must be positive for load to succeed, and the amount
     * is what showAd passes to the activity.
     */
    private var availableTaskCount = 0
    private var availableTaskAmount = 0

    override fun receiveBidResult(
        win: Boolean,
        winnerPrice: Double,
        loseReason: Int,
        map: MutableMap<String, Any>?
    ) {
        super.receiveBidResult(win, winnerPrice, loseReason, map)
    }

    override fun load(
        context: Context,
        adSlot: AdSlot,
        serviceConfig: MediationCustomServiceConfig
    ) {
        customServiceConfig = serviceConfig
        // Once the cap is reached, no request is made and load fails with code -3.
        if (checkMarketMediaChance()) {
            // The request is started from an IO thread, and SDK callbacks inside the handlers are
            // posted with runMainThread.
            YouthThreadUtils.executeByIo {
                compositeDisposable.add(
                    ApiService.getInstance()
                        .requestMarketTaskList(
                            MarketTaskHelper.userAgent,
                            MarketTaskHelper.macAddress,
                            0
                        )
                        .subscribe({
                            // A response must both report success and carry items; otherwise load
                            // fails with -2.
                            if (it.success && it.items != null) {
                                YouthLogger.e(classTarget, "激励CPD广告请求成功: RequestId=${requestId}")
                                val installTaskList = ArrayList<MarketTask>()
                                val availableTaskList = ArrayList<MarketTask>()
                                // Tasks are classified by taskSaleWay. A null task list leaves
                                // both lists empty, which ends in the -4 failure below.
                                it.items.marketTaskList?.forEach { task ->
                                    when (task.taskSaleWay) {
                                        // Sale way 1 only considers unfinished tasks (status 0).
                                        // For example, an unfinished task whose package is
                                        // installed but whose taskReportInstall is false goes only
                                        // to installTaskList, so its install is reported but the
                                        // task is not offered. The same task, if not installed, is
                                        // offered.
                                        1 -> {
                                            if (task.taskCompleteStatus == 0) {     // 任务未完成
                                                // 判断当前任务是否安装，包含本地是否已有或者任务已上报为安装
                                                if (!YouthPackageUtils.checkApplicationInstalled(task.appPackageName)) {
                                                    // 当前任务未安装，添加可用任务列表
                                                    availableTaskList.add(task)
                                                } else {
                                                    // 当前任务已安装
                                                    if (task.taskReportInstall) {
                                                        // 当前任务已上报安装，添加可用任务列表
                                                        availableTaskList.add(task)
                                                    } else {
                                                        // 当前任务没有上报安装，添加待上报任务列表
                                                        installTaskList.add(task)
                                                    }
                                                }
                                            }
                                        }
                                        // Sale way 2 with taskType 1: a task whose
                                        // taskActiveTotalIssued is 1 is offered directly.
                                        // Otherwise it is offered only if its package is
                                        // installed, and then it is also queued for install
                                        // reporting. Other task types are always offered.
                                        2 -> {
                                            if (task.taskType == 1) {
                                                if (task.taskActiveTotalIssued == 1) {
                                                    availableTaskList.add(task)
                                                } else {
                                                    if (YouthPackageUtils.checkApplicationInstalled(task.appPackageName)) {        // 包已安装
                                                        availableTaskList.add(task)
                                                        installTaskList.add(task)
                                                    }
                                                }
                                            } else {
                                                availableTaskList.add(task)
                                            }
                                        }
                                        else -> {
                                            // Any other sale way is offered without checks.
                                            availableTaskList.add(task)
                                        }
                                    }
                                }
                                // Install reporting runs on its own background thread and does not
                                // affect the load result.
                                runBackgroundThread {
                                    if (installTaskList.isNotEmpty()) {
                                        MarketTaskReportManager.reportMarketTaskInstallList(installTaskList)
                                    }
                                }
                                availableTaskCount = availableTaskList.size
                                // The amount comes from the first offerable task only, in response
                                // order. For example, tasks awarding 0 then 50 give an amount of
                                // 0, and load fails with -4 even though a later task pays.
                                availableTaskAmount = availableTaskList.firstOrNull()?.taskTrialAwardAmount ?: 0
                                if (availableTaskCount <= 0 || availableTaskAmount <= 0) {
                                    YouthLogger.e(classTarget,
                                        "激励CPD广告请求数据异常: RequestId=${requestId}, AvailableCount=${availableTaskCount}, AvailableAmount=${availableTaskAmount}")
                                    runMainThread {
                                        callLoadFail(-4, "激励CPD广告请求数据异常")
                                    }
                                    return@subscribe
                                }
                                // No video is downloaded, so the cached signal is sent right after
                                // load success.
                                runMainThread {
                                    callLoadSuccess()
                                    callAdVideoCache()
                                }
                            } else {
                                YouthLogger.e(classTarget, "激励CPD广告请求数据不合法: RequestId=${requestId}")
                                callLoadFail(-2, "激励CPD广告请求数据不合法")
                            }
                        }, {
                            // Any error raised by the request fails load with -1.
                            YouthLogger.e(classTarget, "激励CPD广告请求异常: RequestId=${requestId}, Error=${it}")
                            it.printStackTrace()
                            runMainThread {
                                callLoadFail(-1, "激励CPD广告数据请求失败")
                            }
                        })
                )
            }
        } else {
            runMainThread {
                callLoadFail(-3, "激励CPD广告当日展示次数超限~")
            }
        }
    }

    override fun showAd(activity: Activity?) {
        // With a null activity nothing happens and no show callback is sent.
        activity ?: return
        runMainThread {
            // Registering before the activity starts means any code holding only requestId can
            // find this instance in the cache.
            MarketMediaManager.compoundRewardVideoCache.put(requestId,this)
            MarketMediaActivity.startMarketMediaActivity(
                activity,
                availableTaskAmount,
                requestId
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        YouthLogger.e(classTarget, "激励CPD广告销毁: RequestId=${requestId}")
        // Removing the entry drops the cache's reference to this instance.
        MarketMediaManager.compoundRewardVideoCache.remove(requestId)
    }

    /**
     * Returns false when the config is missing or fails its validity check, or when
     * marketMediaInsertCount has reached mediaInsertCount. For example, with a limit of 3 and a
     * count of 3, load makes no request.
     */
    private fun checkMarketMediaChance(): Boolean {
        val marketMediaConfig = ModuleMediaConfigHelper.loadMarketMediaConfig()
        if (marketMediaConfig != null && marketMediaConfig.checkParamsValidity()) {
            if (ModuleMediaCacheBase.marketMediaInsertCount >= marketMediaConfig.mediaInsertCount) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * Action names are case-sensitive. An unknown action is logged and then ignored, and every
     * callback runs on the main thread.
     */
    fun handleCompoundMediaAction(action: String, params: HashMap<String, Any>?) {
        YouthLogger.e(classTarget, "激励CPD广告行为事件: Action=$action, Params=${params?.toJson()}")
        runMainThread {
            when (action) {
                "Show" -> {
                    callRewardVideoAdShow()
                }
                "Click" -> {
                    callRewardVideoAdClick()
                }
                "Reward" -> {
                    // Defaults to false when params or the AwardVerify key is missing.
                    val awardVerify = params?.get("AwardVerify") as Boolean? ?: false
                    if (awardVerify) {
                        // Only a verified reward raises the counter that checkMarketMediaChance
                        // compares with the limit, so unverified rewards do not use up the cap.
                        ModuleMediaCacheBase.marketMediaInsertCount = ModuleMediaCacheBase.marketMediaInsertCount + 1
                        // A missing AwardAmount is tracked as "0".
                        val awardAmount = params?.get("AwardAmount") as Int?
                        SensorsUtils.track(SensorMediaMarketAwardParam(awardAmount?.toString() ?: "0"))
                    }
                    // The reward callback is sent whether or not the reward was verified.
                    // rewardVerify carries the outcome, and getCustomData passes the original
                    // params, or an empty map when there are none.
                    callRewardVideoRewardVerify(object : MediationRewardItem {

                        /**
                         * 是否有效
                         */
                        override fun rewardVerify(): Boolean {
                            return awardVerify
                        }

                        override fun getCustomData(): MutableMap<String, Any> {
                            return params ?: mutableMapOf()
                        }

                        override fun getAmount(): Float {
                            return 0F
                        }

                        /**
                         * 奖励名称
                         */
                        override fun getRewardName(): String {
                            return "青豆"
                        }
                    })
                }
                "Close" -> {
                    callRewardVideoAdClosed()
                }
                "Error" -> {
                    callRewardVideoError()
                }
            }
        }
    }

}
