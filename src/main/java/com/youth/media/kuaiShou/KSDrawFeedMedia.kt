/*
 * Wraps a template Draw feed ad from the KS ad SDK as one media of a DrawFeedMediaProxy slot: it
 * loads the ad, reports bidding outcomes back to the SDK and forwards the SDK's callbacks.
 * requestMediaDrawFeed is the entry point and accepts only the DrawFeedTemplate show type.
 * requestTemplateMedia then takes an ad from the per-slot queue in KSMediaCacheHelper if one is
 * there, and otherwise loads from the SDK, caching the extra ads of a multi-ad response. Each ad
 * passes through checkTemplateResult, which in Bidding mode records its eCPM as the slot price and
 * rejects it below the floor. handleTemplateResult then attaches listeners and hands this object
 * to the request's result wrapper, while every failure path sends an error code through the same
 * wrapper and calls destroy.
 */
package com.youth.media.kuaiShou

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsDrawAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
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
import com.youth.mob.basic.common.bean.MobMaterialActionType
import com.youth.mob.basic.common.bean.MobMaterialShowType
import com.youth.mob.basic.common.bean.MobMediaReadType
import com.youth.mob.basic.common.listener.MobMediaDownloadListener
import com.youth.mob.basic.common.listener.MobMediaVideoPlayListener
import com.youth.mob.basic.constants.MobMediaValues
import com.youth.mob.basic.dispatcher.wrapper.MobMediaResultProxy
import com.youth.mob.basic.helper.common.MobCommonHelper
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.basic.media.drawFeed.DrawFeedMediaProxy
import com.youth.mob.basic.media.drawFeed.IDrawFeedMedia
import com.youth.mob.basic.property.PrivateMobLogger
import java.util.ArrayList
import java.util.concurrent.ConcurrentLinkedQueue

class KSDrawFeedMedia constructor(
    override val mobSlotConfig: MobSlotConfig,
    override var mediaRequestInfo: MediaRequestInfo
) : DrawFeedMediaProxy(mobSlotConfig) {

    /**
     * Tag used for every log line this class writes.
     */
    private val classTarget = KSDrawFeedMedia::class.java.simpleName

    override val platformName: String
        get() = "KS"

    /**
     * The ad this media holds, set either from the cache queue or from the first ad of a fresh
     * load. It is null before a load succeeds and after destroy, and then the bidding reports and
     * view registration do nothing.
     */
    private var drawAd: KsDrawAd? = null

    /**
     * Saved in requestMediaDrawFeed and cleared in destroy; no other method in this class reads
     * it.
     */
    private var slotRequestParams: SlotRequestParams? = null

    override fun mediaBiddingFailed(biddingFailedData: BiddingFailedData) {
        if (mediaRequestInfo.tacticsType == "Bidding") {
            val failedData = AdExposureFailedReason()
            // Winning price reported to the SDK. It stays as-is when KS itself won; otherwise it
            // is raised by the premium ratio and truncated. With a successPrice of 1000 and a
            // ratio of 0.1, winEcpm becomes 1100.
            val price = biddingFailedData.successPrice.run {
                if (biddingFailedData.successPlatform == "KS") this else {
                    (this * (1 + MobMediaValues.loadBiddingPricePremiumRatio())).toInt()
                }
            }.apply {
                failedData.winEcpm = this
            }
            // adnType is set by failure type: 3 with adnName "other" for LossToADX, 1 for an
            // own-slot or own-bidding loss, and 2 for another partner. Any other type sets neither
            // field.
            when (biddingFailedData.failedType) {
                BiddingFailedType.LossToADX -> {
                    failedData.adnName = "other"
                    failedData.adnType = 3
                }

                BiddingFailedType.LossToOwnSlot, BiddingFailedType.LossToOwnBidding -> {
                    failedData.adnType = 1
                }

                BiddingFailedType.LossToOtherPartner -> {
                    failedData.adnType = 2
                    when (biddingFailedData.successPlatform) {
                        "YLH" -> {

                        }

                        "BQT" -> {

                        }

                        "CSJ" -> {

                        }
                    }
                }

                else -> {}
            }
            MobMediaLogger.e(
                classTarget,
                "上报快手联盟Draw信息流Bidding广告竞价失败: SlotKey=${mobSlotConfig.key}, Price=$price"
            )
            drawAd?.reportAdExposureFailed(2, failedData)
        }
    }

    override fun mediaBiddingSuccess(biddingSuccessData: BiddingSuccessData) {
        if (mediaRequestInfo.tacticsType == "Bidding") {
            // The second price is the losing bid, but never below the ad's eCPM reduced by the
            // premium ratio. With failedPrice 800, eCPM 1000 and a ratio of 0.1, max(800, 900)
            // gives 900.
            val secondPrice =
                biddingSuccessData.failedPrice
                    .coerceAtLeast((getECPM() * (1 - MobMediaValues.loadBiddingPricePremiumRatio())).toInt())
            MobMediaLogger.e(
                classTarget,
                "上报快手联盟Draw信息流Bidding广告竞价成功: SlotKey=${mobSlotConfig.key}, Price=$secondPrice"
            )
            drawAd?.setBidEcpm(getECPM(), secondPrice)
        }
    }

    /**
     * Usable only while an ad is held, it has not yet been reported as shown, and the base timeout
     * check has not expired it.
     */
    override fun checkMediaValidity(): Boolean = (drawAd != null) && !getReportShowed() && !checkMediaTimeout()

    override fun insertMediaDownloadListener(mobMediaDownloadListener: MobMediaDownloadListener) {
        this.mobMediaDownloadListener = mobMediaDownloadListener
    }

    /**
     * The stored listener receives play start, stop, completion and error from the SDK callbacks
     * wired in insertTemplateListener.
     */
    override fun insertMediaVideoPlayListener(mobMediaVideoPlayListener: MobMediaVideoPlayListener) {
        this.mobMediaVideoPlayListener = mobMediaVideoPlayListener
    }

    override fun registerMaterialInteraction(
        viewContainer: ViewGroup,
        mediaView: FrameLayout?,
        clickViews: List<View>,
        creativeViews: List<View>
    ) {
        // A self-rendered layout is refused with a log line only; the views passed in are left
        // untouched.
        MobMediaLogger.e(classTarget, "快手联盟Draw信息流广告不支持自渲染，请调用 show 方法来处理广告展示！")
    }

    override fun registerTemplateInteraction(viewGroup: ViewGroup) {
        // The SDK builds the ad's view with the container's context. With no ad held, the
        // container is left as it was.
        val drawView = drawAd?.getDrawView(viewGroup.context) ?: return
        viewGroup.removeAllViews()
        // A view can have only one parent. If the SDK view is still attached to another ViewGroup,
        // for example from an earlier registration, that parent is emptied to detach it before it
        // is added here.
        if (drawView.parent != null && drawView.parent is ViewGroup) {
            (drawView.parent as? ViewGroup?)?.removeAllViews()
        }
        // Checked again because a parent that is not a ViewGroup is not cleared above; in that
        // case the view is not added.
        if (drawView.parent == null) {
            viewGroup.addView(drawView)
        }
    }

    override fun destroy() {
        // Base cleanup runs first, then the ad and request references are dropped, so
        // checkMediaValidity returns false afterwards.
        super.destroy()
        drawAd = null
        slotRequestParams = null
    }

    override fun loadMediaExtraInfo(): Map<String, Any?>? = null

    /**
     * The descriptive getters return empty values because this template ad exposes no material
     * fields; the view from getDrawView carries all the content.
     */
    override fun getAppName(): String = ""

    override fun getVersionName(): String = ""

    override fun getPublisher(): String = ""

    override fun getIcon(): String = ""

    override fun getImage(): String = ""

    override fun getImages(): ArrayList<String>? = null

    override fun getTitle(): String = ""

    override fun getDescription(): String = ""

    /**
     * A fixed label, whatever the ad is.
     */
    override fun getActionText(): String = "查看详情"

    override fun getMaterialShowType(): MobMaterialShowType = MobMaterialShowType.TYPE_UNKNOWN

    override fun getMediaReadType(): MobMediaReadType = MobMediaReadType.TYPE_TEMPLATE

    /**
     * An SDK interaction type of 1 maps to a download action; any other value, or no ad, gives
     * unknown.
     */
    override fun getMaterialActionType(): MobMaterialActionType = if (drawAd?.interactionType == 1) {
        MobMaterialActionType.ACTION_DOWNLOAD
    } else {
        MobMaterialActionType.ACTION_UNKNOWN
    }

    override fun getPrivacyLink(): String = ""

    override fun getPermissionLink(): String = ""

    override fun getFunctionDescLink(): String = ""

    override fun getPackageName(): String = ""

    override fun resume() {}

    /**
     * The raw SDK object is exposed only for the template show type, the only type
     * requestMediaDrawFeed loads.
     */
    override fun getOriginalObject(): Any? =
        if (mobSlotConfig.slotShowType == "DrawFeedTemplate") drawAd else null

    /**
     * The result, success or failure, always arrives through requestResultWrapper, possibly later
     * from an SDK callback.
     */
    fun requestMediaDrawFeed(mediaRequestParams: MediaRequestParams<IDrawFeedMedia>) {
        slotRequestParams = mediaRequestParams.slotRequestParams
        if (mobSlotConfig.slotShowType == "DrawFeedTemplate") {
            requestTemplateMedia(mediaRequestParams)
        } else {
            // Any other show type fails at once with code 10008, sent both to the caller and as a
            // slot exception report, and this media is destroyed.
            mediaRequestParams.requestResultWrapper.invoke(
                MobMediaResultProxy(
                    null, 10008,
                    "示例聚合广告位中包含不合法的广告展示类型配置: SlotType=${mobSlotConfig.slotType}, ShowType=${mobSlotConfig.slotShowType}"
                )
            )
            MobMediaReportHelper.reportSlotExceptionEvent(
                mobSlotConfig,
                mediaRequestInfo,
                10008,
                "示例聚合广告位中包含不合法的广告展示类型配置: SlotType=${mobSlotConfig.slotType}, ShowType=${mobSlotConfig.slotShowType}"
            )
            destroy()
        }
    }

    /**
     * Cache entries are cast to queues of KsDrawAd; the cast is unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private fun requestTemplateMedia(mediaRequestParams: MediaRequestParams<IDrawFeedMedia>) {
        // The request time is stamped before the cache lookup, so a cache hit is logged as a
        // request too.
        mobSlotConfig.mobSlotLog?.insertSlotRequestTime()
        // The cache is keyed by slot id, so ads loaded by one request can serve later requests for
        // the same slot.
        val mediaCache = KSMediaCacheHelper.drawFeedMediaCache[mobSlotConfig.slotId]
        val mediaCacheAvailable = mediaCache != null && !mediaCache.isEmpty()
        if (mediaCacheAvailable) {
            MobMediaLogger.e(
                classTarget,
                "快手联盟Draw信息流广告缓存池不为空: SlotKey=${mobSlotConfig.key}, CacheSize=${
                    (KSMediaCacheHelper.drawFeedMediaCache[mobSlotConfig.slotId] as ConcurrentLinkedQueue<KsDrawAd>?)?.size
                }"
            )
            // poll takes the oldest cached ad. If the queue was emptied between the check and
            // here, poll returns null and the code falls through to an SDK load.
            drawAd = (KSMediaCacheHelper.drawFeedMediaCache[mobSlotConfig.slotId] as ConcurrentLinkedQueue<KsDrawAd>?)?.poll()
            drawAd?.let {
                MobMediaLogger.e(classTarget, "从快手联盟Draw信息流广告缓存池中获取到广告对象: SlotKey=${mobSlotConfig.key}")
                // A cached ad is checked like a fresh one and, if it passes, is returned without
                // any SDK request. If it fails, the check has already reported the failure, so the
                // method returns either way.
                if (checkTemplateResult(it, mediaRequestParams, true)) handleTemplateResult(mediaRequestParams)
                return
            }
        }
        MobMediaLogger.e(classTarget, "未从快手联盟Draw信息流广告缓存池中获取到广告对象: SlotKey=${mobSlotConfig.key}")
        // adNum asks for at least one ad. A request count of 0 still loads 1, while a count of 3
        // loads 3: the first is used and up to two go to the cache.
        val adScene = KsScene.Builder(mobSlotConfig.slotId.toLong())
            .adNum(1.coerceAtLeast(mediaRequestInfo.slotMediaRequestCount))
            .setNativeAdExtraData(NativeAdExtraData().also {
                it.setShowLiveStatus(1)
                it.setShowLiveStyle(1)
            })
            .build()
        // The load is asynchronous; its outcome arrives in one of the two callbacks below.
        KsAdSDK.getLoadManager()?.loadDrawAd(adScene, object : KsLoadManager.DrawAdListener {

            // The SDK's own code and message are passed through, with an empty string in place of
            // a null message.
            override fun onError(code: Int, message: String?) {
                MobMediaLogger.e(
                    classTarget,
                    "快手联盟Draw信息流广告请求失败: Code=$code, Message=${message ?: ""}"
                )
                mobSlotConfig.mobSlotLog?.insertSlotRequestFailed(code, message)
                mediaRequestParams.requestResultWrapper.invoke(MobMediaResultProxy(null, code, message ?: ""))
                destroy()
            }

            override fun onDrawAdLoad(drawAdList: MutableList<KsDrawAd>?) {
                // A null list and an empty list both count as failure with code 24004.
                if (drawAdList.isNullOrEmpty()) {
                    MobMediaLogger.e(
                        classTarget,
                        "快手联盟Draw信息流广告请求结果异常，返回广告对象列表为Null"
                    )
                    mobSlotConfig.mobSlotLog?.insertSlotRequestFailed(
                        24004,
                        "快手联盟Draw信息流广告请求接口返回空列表"
                    )
                    mediaRequestParams.requestResultWrapper.invoke(
                        MobMediaResultProxy(null, 24004,
                            "快手联盟Draw信息流广告请求接口返回空列表"
                        )
                    )
                    destroy()
                    return
                }

                // Every ad after the first that passes the check is kept in the slot's cache
                drawAdList.forEachIndexed { index, baseAd ->
                    if (index >= 1 && checkTemplateResult(baseAd, mediaRequestParams, false)) {
                        // The first extra ad for a slot creates that slot's queue; later ones are
                        // appended to it.
                        if (KSMediaCacheHelper.drawFeedMediaCache.containsKey(mobSlotConfig.slotId)) {
                            (KSMediaCacheHelper.drawFeedMediaCache[mobSlotConfig.slotId] as ConcurrentLinkedQueue<KsDrawAd>?)?.offer(baseAd)
                        } else {
                            KSMediaCacheHelper.drawFeedMediaCache[mobSlotConfig.slotId] =
                                ConcurrentLinkedQueue<KsDrawAd>().also { it.offer(baseAd) }
                        }
                    }
                }

                // The first ad is checked last, so in Bidding mode slotPrice ends up holding its
                // eCPM even after the extra ads were checked. Its check, unlike the silent checks
                // of cached ads, reports failure to the caller.
                drawAd = drawAdList.first()
                val checkResult = checkTemplateResult(drawAd, mediaRequestParams, true)
                if (checkResult) {
                    handleTemplateResult(mediaRequestParams)
                }
            }

        })
    }

    /**
     * Returns true when the ad exists and, in Bidding mode, its eCPM is nonzero and at least the
     * floor. invokeResult decides whether a failure is also sent to the caller and followed by
     * destroy; cached extras are checked with it false.
     */
    private fun checkTemplateResult(
        drawAd: KsDrawAd?,
        mediaRequestParams: MediaRequestParams<IDrawFeedMedia>,
        invokeResult: Boolean
    ): Boolean {
        if (drawAd != null) {
            if (mediaRequestInfo.tacticsType == "Bidding") {
                // The ad's eCPM becomes the slot price as a side effect of the check, whether or
                // not the ad passes.
                mobSlotConfig.slotPrice = drawAd.ecpm
                PrivateMobLogger.i(
                    classTarget,
                    "快手联盟Draw信息流Bidding广告位价格为: SlotKey=${mobSlotConfig.key}, Price=${drawAd.ecpm}"
                )
                // With a floor of 600, an eCPM of 500 fails and 600 passes. An eCPM of 0 fails
                // even when the floor is 0.
                if ((mobSlotConfig.slotPrice == 0) || (mobSlotConfig.slotPrice < mediaRequestInfo.biddingMinimumPrice)) {
                    // The floor is passed as another partner's winning price, so
                    // mediaBiddingFailed reports it to the SDK raised by the premium ratio.
                    mediaBiddingFailed(
                        BiddingFailedData(
                            BiddingFailedType.LossToOtherPartner,
                            BiddingFailedReason.FloorPrice,
                            mediaRequestInfo.biddingMinimumPrice,
                            ""
                        )
                    )
                    if (invokeResult) {
                        mobSlotConfig.mobSlotLog?.insertSlotRequestFailed(
                            10009,
                            "Bidding广告价格未超过底价"
                        )
                        mediaRequestParams.requestResultWrapper.invoke(
                            MobMediaResultProxy(
                                null, 10009,
                                "Bidding广告价格未超过底价"
                            )
                        )
                        destroy()
                    }
                    return false
                }
            }
            return true
        } else {
            // A missing ad fails with 10011, but only when the caller is to be told.
            if (invokeResult) {
                mediaRequestParams.requestResultWrapper.invoke(
                    MobMediaResultProxy(
                        null,
                        10011, "检测广告对象时，广告对象为空"
                    )
                )
                destroy()
            }
        }
        return false
    }

    /**
     * Listeners are attached before the result is delivered, so show and click callbacks reach
     * this object once the caller displays the ad.
     */
    private fun handleTemplateResult(mediaRequestParams: MediaRequestParams<IDrawFeedMedia>) {
        insertTemplateListener()
        setMediaResponseTime(SystemClock.elapsedRealtime())
        mobSlotConfig.mobSlotLog?.insertSlotRequestSuccess()
        mediaRequestParams.requestResultWrapper.invoke(MobMediaResultProxy(this))
    }

    private fun insertTemplateListener() {
        // Maps the SDK's ad callbacks onto this media's listeners, action reports and toasts.
        drawAd?.setAdInteractionListener(object : KsDrawAd.AdInteractionListener {
            override fun onAdClicked() {
                MobMediaLogger.i(classTarget, "快手联盟Draw信息流广告点击")
                // The click listener and the toast helper are always called. The click report is
                // sent only when checkClickReportState allows it.
                invokeMediaClickListener()
                if (checkClickReportState()) {
                    MobMediaReportHelper.reportMediaActionEvent(
                        "click",
                        mobSlotConfig,
                        mediaRequestInfo
                    )
                }
                MobCommonHelper.handleShowMediaInfoToast("click", mobSlotConfig, mediaRequestInfo)
            }

            override fun onAdShow() {
                MobMediaLogger.i(classTarget, "快手联盟Draw信息流广告展示")
                // Show follows the same pattern as click, gated by checkShowReportState.
                invokeMediaShowListener()
                if (checkShowReportState()) {
                    MobMediaReportHelper.reportMediaActionEvent(
                        "show",
                        mobSlotConfig,
                        mediaRequestInfo
                    )
                }
                MobCommonHelper.handleShowMediaInfoToast("show", mobSlotConfig, mediaRequestInfo)
            }

            override fun onVideoPlayEnd() {
                MobMediaLogger.i(classTarget, "快手联盟Draw信息流广告视频播放完成")
                mobMediaVideoPlayListener?.videoPlayCompleted()
            }

            override fun onVideoPlayError() {
                MobMediaLogger.e(classTarget, "快手联盟Draw信息流广告视频播放错误")
                mobMediaVideoPlayListener?.videoPlayError()
                // Play errors are also reported as a slot exception with code 24006.
                MobMediaReportHelper.reportSlotExceptionEvent(
                    mobSlotConfig,
                    mediaRequestInfo,
                    24006,
                    "快手联盟Draw信息流广告播放异常"
                )
            }

            override fun onVideoPlayStart() {
                MobMediaLogger.i(classTarget, "快手联盟Draw信息流广告视频开始播放")
                mobMediaVideoPlayListener?.videoPlayStart()
            }

            override fun onVideoPlayPause() {
                MobMediaLogger.i(classTarget, "快手联盟Draw信息流广告视频播放暂停")
                // Pause maps to videoPlayStop and resume back to videoPlayStart, so the listener
                // sees no separate resume event.
                mobMediaVideoPlayListener?.videoPlayStop()
            }

            override fun onVideoPlayResume() {
                MobMediaLogger.i(classTarget, "快手联盟Draw信息流广告视频播放恢复")
                mobMediaVideoPlayListener?.videoPlayStart()
            }

        })
    }

}
