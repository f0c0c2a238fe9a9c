/*
 * Wraps a KsAdSDK reward video ad in the shared reward-video proxy so the mediation layer can
 * load, price, show and track it. requestMediaRewardVideo first tries to take an ad from the
 * per-slotId queue in KSMediaCacheHelper. Otherwise it loads through KsLoadManager and caches
 * every extra ad the SDK returns beyond the first. Each candidate passes checkRewardVideoResult,
 * which under the "Bidding" tactics type compares its ecpm with the floor. handleRewardVideoResult
 * then attaches the interaction listener and hands this proxy to requestResultWrapper. The caller
 * later reports the auction outcome through mediaBiddingSuccess or mediaBiddingFailed, calls show,
 * and ends with destroy, which clears the ad and the request params.
 */
package com.youth.media.kuaiShou

import android.app.Activity
import android.content.res.Configuration
import android.os.SystemClock
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.kwad.sdk.api.model.AdExposureFailedReason
import com.kwad.sdk.api.model.NativeAdExtraData
import com.youth.media.kuaiShou.cache.KSMediaCacheHelper
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.bidding.BiddingFailedData
import com.youth.mob.basic.bean.bidding.BiddingFailedReason
import com.youth.mob.basic.bean.bidding.BiddingFailedType
import com.youth.mob.basic.bean.bidding.BiddingSuccessData
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.constants.MobMediaValues
import com.youth.mob.basic.dispatcher.wrapper.MobMediaResultProxy
import com.youth.mob.basic.helper.runMainThread
import com.youth.mob.basic.helper.toJson
import com.youth.mob.basic.helper.common.MobCommonHelper
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.manager.helper.MobMediaParamsHelper
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.basic.media.rewardVideo.IRewardVideoMedia
import com.youth.mob.basic.media.rewardVideo.RewardVideoMediaProxy
import com.youth.mob.basic.property.PrivateMobLogger
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * @desc 快手联盟激励视频广告数据代理类
 */
class KSRewardVideoMedia(
    override val mobSlotConfig: MobSlotConfig,
    override var mediaRequestInfo: MediaRequestInfo
) : RewardVideoMediaProxy(mobSlotConfig) {

    // 当前类标记
    private val classTarget = KSRewardVideoMedia::class.java.simpleName

    // 平台名称
    override val platformName: String = "KS"

    // 快手联盟激励视频广告对象
    private var rewardVideoAd: KsRewardVideoAd? = null

    // 广告请求参数实体对象
    private var slotRequestParams: SlotRequestParams? = null

    /**
     * 竞价广告失败
     */
    override fun mediaBiddingFailed(biddingFailedData: BiddingFailedData) {
        // Only "Bidding" requests report a loss; other tactics types do nothing here. The win
        // price sent to the SDK is raised by the premium ratio unless the winner is platformName.
        // With successPrice 1000 and a ratio of 0.25, a "KS" winner reports 1000, while any other
        // winner reports (1000 * 1.25).toInt() = 1250.
        if (mediaRequestInfo.tacticsType == "Bidding") {
            // 竞胜平台不是快手联盟时，在竞胜价格的基础上提高一定比例（可以配置，或者配置为0）
            var successPrice: Int =
                if (biddingFailedData.successPlatform == platformName) biddingFailedData.successPrice else (biddingFailedData.successPrice * (1 + MobMediaValues.loadBiddingPricePremiumRatio())).toInt()
            // 创建竞价失败类
            val exposureFailedReason = AdExposureFailedReason()
            // 竞胜价格
            exposureFailedReason.winEcpm = successPrice
            // 根据失败原因映射对应的失败类型
            when (biddingFailedData.failedType) {
                // Losses to an own slot and to own bidding both set adnType 1 and leave adnName
                // unset.
                BiddingFailedType.LossToOwnSlot -> {
                    // 当前流失给了自家信息流补量位代码位
                    // 填写广告平台类型
                    exposureFailedReason.adnType = 1
                }
                BiddingFailedType.LossToOwnBidding -> {
                    // 当前流失给了自家其他竞价位
                    // 填写广告平台类型
                    exposureFailedReason.adnType = 1
                }
                BiddingFailedType.LossToOtherPartner -> {
                    // 流失给了其他平台
                    // 填写广告平台类型
                    exposureFailedReason.adnType = 2
                    // 其他联盟平台不填写平台名称
                    when (biddingFailedData.successPlatform) {
                        // 百青藤平台
                        "BQT" -> {}
                        // 穿山甲平台
                        "CSJ" -> {}
                        // 优量汇平台
                        "YLH" -> {}
                    }
                }
                // ADX is the only branch that writes adnName; failure types matched by else keep
                // the defaults of AdExposureFailedReason for both fields.
                BiddingFailedType.LossToADX -> {
                    // ADX模式流失
                    exposureFailedReason.adnName = "other"
                    exposureFailedReason.adnType = 3
                }
                else -> {}
            }
            // The report goes to whichever rewardVideoAd is held now; if it is null, for example
            // after destroy, only the log line is written.
            MobMediaLogger.e(
                classTarget,
                "上报快手联盟激励视频Bidding广告竞价失败: SlotKey=${mobSlotConfig.key}, Price=$successPrice"
            )
            // 竞价失败上报
            rewardVideoAd?.reportAdExposureFailed(2, exposureFailedReason)
        }
    }

    /**
     * 竞价广告成功，设置广告价格
     */
    override fun mediaBiddingSuccess(biddingSuccessData: BiddingSuccessData) {
        // Only "Bidding" requests report a win. The second price is the higher of failedPrice and
        // ECPM lowered by the premium ratio. With ECPM 2000 and a ratio of 0.25 the lower bound is
        // 1500, so failedPrice 1200 reports 1500 and failedPrice 1600 reports 1600.
        if (mediaRequestInfo.tacticsType == "Bidding") {
            // 竞败价格
            // 不低于当前广告价格按一定比例（可以配置，或者配置为0）下调后的价格
            val successPrice =
                biddingSuccessData.failedPrice.coerceAtLeast((ECPM * (1 - MobMediaValues.loadBiddingPricePremiumRatio())).toInt())
            MobMediaLogger.e(
                classTarget,
                "上报快手联盟激励视频Bidding广告竞价成功: SlotKey=${mobSlotConfig.key}, Price=$successPrice"
            )
            // ECPM is passed as the own price and the computed value as the second price; a null
            // ad skips the call.
            rewardVideoAd?.setBidEcpm(ECPM.toLong(), successPrice.toLong())
        }
    }

    /**
     * 检测当前代理类数据是否有效
     *
     * @return 如果返回True，说明当前代理类数据有效，可以展示广告，返回False，代理类数据无效
     */
    override fun checkMediaValidity(): Boolean {
        // The ad is valid only when it is held, reportShowed is false and the SDK reports
        // isAdEnable; comparing with == true makes a null ad count as invalid. Even then, the
        // result is false once checkMediaTimeout returns true.
        return if (rewardVideoAd != null && !reportShowed && rewardVideoAd?.isAdEnable == true) {
            !checkMediaTimeout()
        } else {
            false
        }
    }

    /**
     * 广告服务器验证是否发放奖励
     *
     * @return 奖励是否有效
     */
    override fun checkRewardVerify(): Boolean {
        // awardVerify is set to true only in the no-argument onRewardVerify callback, so it
        // reflects the SDK granting the reward.
        return awardVerify
    }

    /**
     * 显示广告
     *
     * @param activity 当前展示广告的容器Activity
     */
    override fun show(activity: Activity) {
        // Sound is the inverse of videoMutePlay; with no request params the mute flag defaults to
        // false, so sound is on.
        val videoPlayConfig = KsVideoPlayConfig.Builder()
            .videoSoundEnable(!(slotRequestParams?.videoMutePlay ?: false))
            .build()
        // The SDK call is wrapped in runMainThread; a null rewardVideoAd makes it a no-op.
        runMainThread {
            rewardVideoAd?.showRewardVideoAd(activity, videoPlayConfig)
        }
    }

    /**
     * 释放广告对象资源
     */
    override fun destroy() {
        // The base cleanup runs first, then both fields are cleared. After this,
        // checkMediaValidity returns false and every later SDK call made through rewardVideoAd is
        // skipped.
        super.destroy()
        rewardVideoAd = null
        slotRequestParams = null
    }

    /**
     * 开始请求激励视频广告
     *
     * @param mediaRequestParams 广告请求参数实体类
     */
    fun requestMediaRewardVideo(mediaRequestParams: MediaRequestParams<IRewardVideoMedia>) {
        // 赋值广告请求实体类
        this.slotRequestParams = mediaRequestParams.slotRequestParams
        // 插入广告请求时间戳
        mobSlotConfig.mobSlotLog?.insertSlotRequestTime()
        // An ad cached by an earlier multi-ad load for this slotId is reused without a network
        // request. Cached ads are checked again against the current floor before they are used.
        KSMediaCacheHelper.rewardVideoMediaCache[mobSlotConfig.slotId]?.let {
            // An empty queue falls through to a network load, and so does a poll that returns
            // null.
            if (it.isNotEmpty()) {
                MobMediaLogger.e(
                    classTarget,
                    "快手联盟激励视频广告缓存池不为空: SlotKey=${mobSlotConfig.key}, CacheSize=${
                        KSMediaCacheHelper.rewardVideoMediaCache[mobSlotConfig.slotId]?.size
                    }"
                )
                // poll removes the ad from the shared queue, so a cached ad serves at most one
                // request.
                this.rewardVideoAd = KSMediaCacheHelper.rewardVideoMediaCache[mobSlotConfig.slotId]?.poll()
                if (rewardVideoAd != null) {
                    MobMediaLogger.e(
                        classTarget,
                        "从快手联盟激励视频广告缓存池中获取到广告对象: SlotKey=${mobSlotConfig.key}"
                    )
                    // A failing cached ad ends the request, because invokeResult is true:
                    // checkRewardVideoResult reports the error and destroys this proxy. Either
                    // way, the return below skips the network load.
                    if (checkRewardVideoResult(rewardVideoAd, mediaRequestParams, true)) {
                        handleRewardVideoResult(mediaRequestParams)
                    }
                    return
                }
            }
        }
        MobMediaLogger.e(
            classTarget,
            "未从快手联盟激励视频广告缓存池中获取到广告对象: SlotKey=${mobSlotConfig.key}"
        )
        // 获取广告位的可见方向
        val splashOrientation =
            if (mediaRequestParams.activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // 竖屏
                1
            } else {
                // 横屏
                2
            }
        // 额外信息
        val extraMap = hashMapOf<String, Any?>()
        // 平台媒体ID值
        extraMap["slot_id"] = mobSlotConfig.slotId
        // 广告类型
        extraMap["slot_type"] = mobSlotConfig.slotType
        // 联盟平台
        extraMap["slot_platform"] = platformName
        // 合作商版本号
        extraMap["partner_version"] =
            MobMediaParamsHelper.getPartnerVersionName()
        // 回调额外信息Map
        val rewardExtraMap = hashMapOf<String, String>()
        // 当前业务集成方的ID
        rewardExtraMap["thirdUserId"] =
            MobMediaConstants.getPartnerUserId() ?: ""
        // 额外信息Map
        rewardExtraMap["extraData"] =
            extraMap.toJson()
        // 广告参数信息
        val kuaiShouScene = KsScene.Builder(mobSlotConfig.slotId.toLong())
            // 广告类型的可见方向
            .screenOrientation(splashOrientation)
            // 支持广告类型下可以容纳的广告个数
            .adNum(1.coerceAtLeast(mediaRequestInfo.slotMediaRequestCount))
            // 信息流样式额外数据
            .setNativeAdExtraData(NativeAdExtraData().apply {
                // 设置信息流样式下直播间显示状态
                showLiveStatus = 1
                // 设置信息流样式下直播间样式
                showLiveStyle = 1
            })
            // 增加额外信息回调
            .rewardCallbackExtraData(rewardExtraMap)
            .build()
        // The scene asks for max(1, slotMediaRequestCount) ads, so a count of 0 still requests one
        // and a count of 3 requests three. Orientation is 1 for portrait and 2 otherwise.
        // rewardCallbackExtraData carries thirdUserId plus the slot fields serialized to JSON. If
        // getLoadManager returns null, no listener is registered and requestResultWrapper is never
        // invoked.
        KsAdSDK.getLoadManager()?.loadRewardVideoAd(kuaiShouScene, object :
            KsLoadManager.RewardVideoAdListener {
            // A load error passes the SDK code and message upward with a null proxy, then destroys
            // this proxy.
            override fun onError(code: Int, message: String?) {
                MobMediaLogger.e(
                    classTarget,
                    "快手联盟激励视频广告请求失败: Code=$code, Message=${message ?: ""}"
                )
                // 插入请求失败类型调用
                mobSlotConfig.mobSlotLog?.insertSlotRequestFailed(code, message)
                // 返回请求失败信息
                mediaRequestParams.requestResultWrapper.invoke(
                    MobMediaResultProxy(mediaProxy = null, code, message ?: "")
                )
                // 释放Media对象资源
                destroy()
            }

            // This callback only logs the count; delivery to the caller waits for
            // onRewardVideoAdLoad.
            override fun onRewardVideoResult(rewardVideoAdList: List<KsRewardVideoAd>?) {
                MobMediaLogger.i(classTarget, "快手联盟激励视频广告数据加载完毕: ${rewardVideoAdList?.size}")
            }

            override fun onRewardVideoAdLoad(rewardVideoAdList: List<KsRewardVideoAd>?) {
                MobMediaLogger.i(classTarget, "快手联盟激励视频广告数据加载和资源缓存完毕: ${rewardVideoAdList?.size}")
                // 判断广告数据列表为Null的情况
                if (rewardVideoAdList.isNullOrEmpty()) {
                    // A null or empty list is a failed request with code 24004, written to the
                    // slot log and passed to requestResultWrapper before destroy.
                    MobMediaLogger.e(
                        classTarget,
                        "快手联盟激励视频广告请求结果异常，返回广告对象列表为Null"
                    )
                    // 插入请求出现异常
                    mobSlotConfig.mobSlotLog?.insertSlotRequestFailed(
                        24004,
                        "快手联盟激励视频广告请求接口返回空列表"
                    )
                    // 将请求结果回调给上层应用
                    mediaRequestParams.requestResultWrapper.invoke(
                        MobMediaResultProxy(
                            mediaProxy = null,
                            errorCode = 24004,
                            errorMessage = "快手联盟激励视频广告请求接口返回空列表"
                        )
                    )
                    // 释放广告资源
                    destroy()
                    return
                }
                // Ads after the first are checked with invokeResult false, so a failing extra ad
                // is dropped with no callback and no destroy. Passing ones go to the slotId queue
                // for later requests. With three ads, indices 1 and 2 may be cached and index 0 is
                // used now. Because these checks run before the first ad's check, under Bidding
                // mobSlotConfig.slotPrice ends at the first ad's ecpm.
                rewardVideoAdList.forEachIndexed { index, rewardVideoAd ->
                    if (index >= 1) {
                        if (checkRewardVideoResult(rewardVideoAd, mediaRequestParams, false)) {
                            // containsKey and the following get are separate lookups on the shared
                            // map; a new queue is created and stored only when no entry exists for
                            // this slotId.
                            if (KSMediaCacheHelper.rewardVideoMediaCache.containsKey(mobSlotConfig.slotId)) {
                                KSMediaCacheHelper.rewardVideoMediaCache[mobSlotConfig.slotId]?.offer(
                                    rewardVideoAd
                                )
                            } else {
                                ConcurrentLinkedQueue<KsRewardVideoAd>().apply {
                                    offer(rewardVideoAd)
                                    KSMediaCacheHelper.rewardVideoMediaCache[mobSlotConfig.slotId] =
                                        this
                                }
                            }
                        }
                    }
                }
                // 首个广告对象用于展示，其余放入缓存池
                this@KSRewardVideoMedia.rewardVideoAd = rewardVideoAdList.first()
                // 检测获取的激励视频广告是否符合竞价策略
                if (checkRewardVideoResult(
                        this@KSRewardVideoMedia.rewardVideoAd,
                        mediaRequestParams,
                        true
                    )
                ) {
                    // Only a first ad that clears the check gets here; a failing one has already
                    // been reported upward and destroyed inside checkRewardVideoResult.
                    handleRewardVideoResult(mediaRequestParams)
                }
            }
        })
    }

    /**
     * 检测当前快手联盟激励视频广告请求结果是否符合竞价策略
     */
    private fun checkRewardVideoResult(
        rewardVideoAd: KsRewardVideoAd?,
        mediaRequestParams: MediaRequestParams<IRewardVideoMedia>,
        invokeResult: Boolean
    ): Boolean {
        // 判断当前激励视频广告对象为Null的情况
        if (rewardVideoAd == null) {
            // invokeResult separates the ad returned to the caller (true), whose failure must end
            // the request, from extra ads screened for the cache (false), which fail without any
            // callback.
            if (invokeResult) {
                // 将请求结果回调给上层应用
                mediaRequestParams.requestResultWrapper.invoke(
                    MobMediaResultProxy(
                        mediaProxy = null,
                        errorCode = 10011,
                        errorMessage = "检测广告对象时，广告对象为空"
                    )
                )
                // 释放广告资源
                destroy()
            }
            return false
        }
        // Non-Bidding requests accept any non-null ad with no price check. Under Bidding, the ad's
        // ecpm becomes the slot price and the ad fails when that price is 0 or below
        // biddingMinimumPrice. With a floor of 500, ecpm 400 fails and 500 passes. The loss goes
        // through mediaBiddingFailed with the floor as win price and an empty winner, which is not
        // platformName, so with a ratio of 0.25 the reported winEcpm is 625.
        if (mediaRequestInfo.tacticsType == "Bidding") {
            // 激励视频广告位价格
            mobSlotConfig.slotPrice = rewardVideoAd.ecpm
            PrivateMobLogger.i(
                classTarget,
                "快手联盟激励视频Bidding广告位价格为: SlotKey=${mobSlotConfig.key}, Price=${rewardVideoAd.ecpm}"
            )
            // 拿快手联盟激励视频广告的竞价信息与媒体里设置的底价比价
            if (mobSlotConfig.slotPrice == 0 || mobSlotConfig.slotPrice < mediaRequestInfo.biddingMinimumPrice) {
                // 竞价失败回调
                mediaBiddingFailed(
                    BiddingFailedData(
                        failedType = BiddingFailedType.LossToOtherPartner,
                        failedReason = BiddingFailedReason.LowPrice,
                        successPrice = mediaRequestInfo.biddingMinimumPrice,
                        successPlatform = ""
                    )
                )
                // Only the ad returned to the caller logs code 10009, ends the request and
                // destroys this proxy; screened cache candidates stop at the return.
                if (invokeResult) {
                    mobSlotConfig.mobSlotLog?.insertSlotRequestFailed(
                        10009,
                        "Bidding广告价格未超过底价"
                    )
                    // 将请求结果回调给上层应用
                    mediaRequestParams.requestResultWrapper.invoke(
                        MobMediaResultProxy(
                            mediaProxy = null,
                            errorCode = 10009,
                            errorMessage = "Bidding广告价格未超过底价"
                        )
                    )
                    // 释放广告资源
                    destroy()
                }
                return false
            }
        }
        return true
    }

    /**
     * 快手联盟激励视频广告请求结果回调
     *
     * @param mediaRequestParams 广告请求参数实体类
     */
    private fun handleRewardVideoResult(
        mediaRequestParams: MediaRequestParams<IRewardVideoMedia>
    ) {
        // 添加广告监听
        insertRewardVideoListener()
        // 插入广告服务器响应时间戳
        mediaResponseTime = SystemClock.elapsedRealtime()
        // 插入广告请求成功类型调用
        mobSlotConfig.mobSlotLog?.insertSlotRequestSuccess()
        // 返回请求结果
        mediaRequestParams.requestResultWrapper.invoke(MobMediaResultProxy(mediaProxy = this))
    }

    /**
     * 添加激励视频广告监听
     */
    private fun insertRewardVideoListener() {
        // handleRewardVideoResult attaches this listener before the proxy reaches
        // requestResultWrapper, so callbacks are wired before the caller can show the ad. It also
        // stamps mediaResponseTime from elapsedRealtime, a monotonic clock.
        rewardVideoAd?.setRewardAdInteractionListener(object :
            KsRewardVideoAd.RewardAdInteractionListener {
            override fun onAdClicked() {
                // A click goes to the request's click listener and always shows the info toast;
                // the server report is sent only when checkClickReportState allows it.
                MobMediaLogger.i(classTarget, "快手联盟激励视频广告点击")
                // 调用广告请求参数中的点击监听
                invokeMediaClickListener()
                // 广告点击上报服务器
                if (checkClickReportState()) {
                    MobMediaReportHelper.reportMediaActionEvent(
                        "click",
                        mobSlotConfig,
                        mediaRequestInfo
                    )
                }
                // 处理广告点击信息提示
                MobCommonHelper.handleShowMediaInfoToast(
                    "click",
                    mobSlotConfig,
                    mediaRequestInfo
                )
            }

            override fun onVideoSkipToEnd(speed: Long) {
                MobMediaLogger.i(classTarget, "快手联盟激励视频广告点击跳过: $speed")
                // Skipping to the end counts as a completed play, the same as onVideoPlayEnd.
                mobVideoPlayCompleted = true
            }

            override fun onPageDismiss() {
                // awardVerify is reported with whatever value it holds at dismissal; it is true
                // only if the no-argument onRewardVerify ran before.
                MobMediaLogger.i(classTarget, "快手联盟激励视频广告关闭")
                // 上报广告服务器验证状态
                MobMediaReportHelper.reportMediaAwardVerifyEvent(
                    awardVerify,
                    mobSlotConfig,
                    mediaRequestInfo
                )
                // 调用广告请求参数中的广告关闭监听
                invokeMediaCloseListener()
            }

            override fun onVideoPlayError(code: Int, extra: Int) {
                MobMediaLogger.i(
                    classTarget,
                    "快手联盟激励视频广告播放错误: Code=${code}, Extra=${extra}"
                )
                // A playback error is reported as a slot exception with the SDK code, with the
                // extra value put in the message; the ad is not released.
                MobMediaReportHelper.reportSlotExceptionEvent(
                    mobSlotConfig,
                    mediaRequestInfo,
                    code,
                    "快手联盟激励视频广告视频播放异常: Extra=${extra}"
                )
            }

            override fun onVideoPlayEnd() {
                MobMediaLogger.i(classTarget, "快手联盟激励视频广告播放完成回调")
                mobVideoPlayCompleted = true
            }

            override fun onVideoPlayStart() {
                // The show is counted at video start: the show listener, the report gated by
                // checkShowReportState, and the toast all run here.
                MobMediaLogger.i(classTarget, "快手联盟激励视频广告开始播放")
                // 调用广告请求参数中的显示监听
                invokeMediaShowListener()
                // 广告展示上报服务器
                if (checkShowReportState()) {
                    MobMediaReportHelper.reportMediaActionEvent(
                        "show",
                        mobSlotConfig,
                        mediaRequestInfo
                    )
                }
                // 处理广告展示信息提示
                MobCommonHelper.handleShowMediaInfoToast(
                    "show",
                    mobSlotConfig,
                    mediaRequestInfo
                )
            }

            override fun onRewardVerify() {
                MobMediaLogger.i(classTarget, "快手联盟激励视频广告奖励下发")
                // This no-argument variant is the only reward callback that sets awardVerify and
                // notifies the rewarded listener; the map, stepwise and extra variants below only
                // log.
                awardVerify = true
                invokeMediaRewardedListener(true)
            }

            override fun onRewardVerify(map: MutableMap<String, Any>?) {
                MobMediaLogger.i(classTarget, "快手联盟激励视频广告奖励下发: Data=${map?.let { it.toJson() }}")
            }

            override fun onRewardStepVerify(taskType: Int, currentTaskStatus: Int) {
                MobMediaLogger.e(
                    classTarget,
                    "快手联盟激励视频广告告分阶段获取激励: TaskType=${taskType}, TaskStatus=${currentTaskStatus}"
                )
            }

            // Extra rewards are logged only, so they change neither awardVerify nor the reward
            // listener state.
            override fun onExtraRewardVerify(rewardType: Int) {
                MobMediaLogger.i(classTarget, "快手联盟激励视频广告获取额外奖励：${rewardType}")
            }
        })
    }

    /**
     * 获取当前广告的附加信息
     */
    override fun loadMediaExtraInfo(): Map<String, Any?>? = null
}
