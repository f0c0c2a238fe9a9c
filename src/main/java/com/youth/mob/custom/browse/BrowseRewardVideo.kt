/*
 * Wraps cached browse tasks as a custom rewarded video for the mediation SDK. load checks the
 * daily allowance, reads the cached task list on an IO thread, joins its task ids into PlanIds and
 * reports success or failure on the main thread. showAd registers this instance in
 * BrowseMediaManager.browseRewardVideoCache under requestId and opens BrowseMediaActivity. Events
 * from that screen come back through handleBrowseMediaAction, which forwards them as SDK
 * callbacks. onDestroy removes the registration and hands the task list back to the manager's
 * cache.
 */
package com.youth.mob.custom.browse

import android.app.Activity
import android.content.Context
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.mob.cache.ModuleMediaCacheBase
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.module.browse.BrowseMediaActivity
import cn.callerio.news.mob.module.browse.bean.BrowseTaskList
import cn.callerio.news.mob.module.browse.manager.BrowseMediaManager
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorMediaBrowseAwardParam
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem
import com.youth.mob.basic.helper.toJson
import java.util.UUID

class BrowseRewardVideo : MediationCustomRewardVideoLoader() {

    override fun receiveBidResult(win: Boolean, winnerPrice: Double, loseReason: Int, data: Map<String, Any>?) {
        super.receiveBidResult(win, winnerPrice, loseReason, data)
    }

    /**
     * Fixed per instance; the same key is used for the cache entry, the activity launch and the
     * destroy log.
     */
    private val requestId = UUID.randomUUID().toString()

    private var showState = false

    /**
     * Set only when a valid cached task list is loaded; showAd reports an error while it is null.
     */
    private var browseTaskList: BrowseTaskList? = null

    private var client: MediationCustomServiceConfig? = null

    private val classTarget = "YouthMobBrowse"

    /**
     * Comma-joined task ids, sent to the SDK as the PlanIds extra; stays empty when no tasks are
     * found.
     */
    var mediaPlanIds = ""

    override fun load(context: Context, adSlot: AdSlot, serviceConfig: MediationCustomServiceConfig) {
        client = serviceConfig
        // When the allowance is used up, load fails with code -2 and the IO read is skipped.
        if (checkBrowseMediaChance()) {
            YouthThreadUtils.executeByIo {
                val taskBean = BrowseMediaManager.loadCachedBrowseMedia()
                if (taskBean != null && taskBean.checkParamsValidity()) {
                    YouthLogger.e(classTarget, "激励看看赚广告请求成功: RequestId=$requestId")
                    browseTaskList = taskBean
                    // A null task list is treated as empty, which leaves mediaPlanIds empty so
                    // load fails in the main-thread block below.
                    val taskList = taskBean.taskList ?: emptyList()
                    if (taskList.isNotEmpty()) {
                        val builder = StringBuilder()
                        // Ids 7, 9 and 12 give "7,9,12"; the last index gets no trailing comma.
                        taskList.forEachIndexed { index, intel ->
                            builder.append(intel.id)
                            if (index != taskList.size - 1) {
                                builder.append(",")
                            }
                        }
                        mediaPlanIds = builder.toString()
                    }
                    // All SDK load callbacks are made on the main thread, even though the cache
                    // read runs on IO.
                    runMainThread {
                        if (mediaPlanIds.isNotEmpty()) {
                            setMediaExtraInfo(mapOf(Pair("PlanIds", mediaPlanIds)))
                            YouthLogger.e(classTarget, "激励看看赚广告为客户端竞价: Price=${checkBrowseMediaPrice()}")
                            // Under client bidding the load success carries the configured price;
                            // otherwise it is reported without a price.
                            if (checkClientBidding()) {
                                callLoadSuccess(checkBrowseMediaPrice())
                            } else {
                                callLoadSuccess()
                            }
                            callAdVideoCache()
                        } else {
                            callLoadFail(-1, "激励看看赚广告数据异常")
                        }
                    }
                } else {
                    YouthLogger.e(classTarget, "激励看看赚广告请求失败: 暂无有效的激励看看赚广告缓存")
                    runMainThread {
                        callLoadFail(-1, "激励看看赚广告数据请求失败")
                    }
                    // Runs after the failure is posted, asking the manager to preload browse
                    // config.
                    BrowseMediaManager.preloadBrowseMediaConfig()
                }
            }
        } else {
            runMainThread {
                callLoadFail(-2, "激励看看赚广告当日展示次数超限~")
            }
        }
    }

    override fun showAd(activity: Activity?) {
        activity ?: return
        runMainThread {
            if (browseTaskList != null) {
                showState = true
                // Must be registered before the activity starts, because the activity is given
                // only requestId to refer back to this instance.
                BrowseMediaManager.browseRewardVideoCache[requestId] = this
                browseTaskList?.let {
                    BrowseMediaActivity.startBrowseMediaActivity(activity, requestId, it)
                }
            } else {
                callRewardVideoError()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        YouthLogger.e(classTarget, "激励看看赚广告销毁: RequestId=$requestId")
        BrowseMediaManager.browseRewardVideoCache.remove(requestId)
        // Passes browseTaskList back even when it is null, for example after a failed load.
        BrowseMediaManager.insertBrowseMediaCache(browseTaskList)
    }

    private fun checkBrowseMediaChance(): Boolean {
        val mediaConfig = ModuleMediaConfigHelper.loadBrowseMediaConfig()
        if (mediaConfig == null || !mediaConfig.checkParamsValidity()) {
            return false
        }
        // Returns true only when the stored count is below the configured mediaInsertCount; with a
        // limit of 3, the fourth load after three verified rewards fails.
        return if (ModuleMediaCacheBase.browseMediaInsertCount >= mediaConfig.mediaInsertCount) {
            false
        } else ModuleMediaCacheBase.browseMediaInsertCount < mediaConfig.mediaInsertCount
    }

    /**
     * A null config or null mediaCompetitivePrice gives 0.0.
     */
    private fun checkBrowseMediaPrice(): Double {
        return ModuleMediaConfigHelper.loadBrowseMediaConfig()?.mediaCompetitivePrice?.toDouble() ?: 0.0
    }

    /**
     * Maps string actions from the browse screen to SDK reward-video callbacks on the main thread;
     * unknown actions are ignored.
     */
    fun handleBrowseMediaAction(action: String, params: HashMap<String, Any>?) {
        YouthLogger.e(classTarget, "激励看看赚广告行为事件: Action=$action, Params=${params?.toJson()}")
        runMainThread {
            when (action) {
                "Show" -> callRewardVideoAdShow()
                "Click" -> callRewardVideoAdClick()
                "Error" -> callRewardVideoError()
                "Reward" -> {
                    // A missing AwardVerify or null params counts as not verified.
                    val awardVerify = params?.get("AwardVerify") as Boolean? ?: false
                    if (awardVerify) {
                        // This is the counter checkBrowseMediaChance compares with the daily
                        // limit, so only verified rewards use up the allowance.
                        ModuleMediaCacheBase.browseMediaInsertCount += 1
                        val browsePlanIds = params?.get("BrowsePlans") as String? ?: ""
                        val totalAmount = params?.get("TotalAmount") as Int? ?: 0
                        val extraAmount = params?.get("ExtraAmount") as Int? ?: 0
                        SensorsUtils.track(SensorMediaBrowseAwardParam(browsePlanIds, extraAmount.toString(), totalAmount.toString()))
                    }
                    // The verify callback is sent even when awardVerify is false, so the SDK
                    // receives rewardVerify() as false; the amount is always 0.
                    callRewardVideoRewardVerify(object : MediationRewardItem {
                        override fun rewardVerify(): Boolean {
                            return awardVerify
                        }

                        override fun getCustomData(): MutableMap<String, Any> {
                            return (params ?: mutableMapOf()) as MutableMap<String, Any>
                        }

                        override fun getAmount(): Float {
                            return 0f
                        }

                        override fun getRewardName(): String {
                            return "青豆"
                        }
                    })
                }
                "Close" -> callRewardVideoAdClosed()
            }
        }
    }

    /**
     * Bidding type 1 means client bidding here, which decides whether load passes a price to
     * callLoadSuccess.
     */
    internal fun checkClientBidding(): Boolean {
        return super.getBiddingType() == 1
    }

}
