/*
 * Adapts KS ad SDK list-flow ads to the ListFlowMediaProxy contract in two modes, chosen by
 * mobSlotConfig.slotShowType: "ListFlowMaterial" uses a KsNativeAd that the caller lays out, and
 * "ListFlowTemplate" uses a KsFeedAd whose view the SDK renders. requestMediaListFlow stores the
 * slot request params, then takes a ready ad from the per-slot queue in KSMediaCacheHelper if
 * there is one, or loads from the SDK and queues every result after the first. The kept ad is
 * checked against the bidding floor, and requestResultWrapper then receives either this object or
 * an error proxy. The caller later registers interaction, reports the auction outcome through
 * mediaBiddingSuccess or mediaBiddingFailed, and ends with release or destroy.
 */
package com.youth.media.kuaiShou

import android.app.Activity
import android.content.DialogInterface
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsAdVideoPlayConfig
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsNativeAd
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
import com.youth.mob.basic.helper.dp2px
import com.youth.mob.basic.helper.screenWidthPixels
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.helper.view.MobMediaViewHelper
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.basic.media.listFlow.IListFlowMedia
import com.youth.mob.basic.media.listFlow.ListFlowMediaProxy
import com.youth.mob.basic.property.PrivateMobLogger
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Each instance holds at most one live ad: nativeAd in material mode or feedAd in template mode.
 * Which field is used depends only on mobSlotConfig.slotShowType, so every show-type switch below
 * must list the same two strings.
 */
class KSListFlowMedia(
    override val mobSlotConfig: MobSlotConfig,
    override var mediaRequestInfo: MediaRequestInfo
) : ListFlowMediaProxy(mobSlotConfig) {

    //-----------------------------------------------Variable-------------------------------------------


    private val classTarget = KSListFlowMedia::class.java.simpleName

    override val platformName = "KS"

    /**
     * Set only in material mode, either from the cache queue or from the first ad of a fresh load.
     * It is the source for every getter in the Common section, so in template mode those getters
     * return empty strings or null.
     */
    private var nativeAd: KsNativeAd? = null

    /**
     * Set only in template mode. It has no field getters here; its content is reached through
     * getFeedView in registerTemplateInteraction.
     */
    private var feedAd: KsFeedAd? = null

    /**
     * The SDK video view that is placed inside the caller's mediaView. It is kept so that release
     * and destroy can detach it from whatever parent it has at that point.
     */
    private var mediaVideoView: View? = null

    /**
     * Saved by requestMediaListFlow and read later when video play configs are built. If it is
     * still null, the configs fall back to auto-play type 1 with sound on.
     */
    private var slotRequestParams: SlotRequestParams? = null


    //-----------------------------------------------Bidding-------------------------------------------

    override fun mediaBiddingFailed(biddingFailedData: BiddingFailedData) {
        // Auction reports go out only for slots in "Bidding" tactics. For other tactics this
        // method does nothing.
        if (mediaRequestInfo.tacticsType == "Bidding") {
            val adExposureFailedReason = AdExposureFailedReason()
            //竞胜平台不是快手时，按溢价比例折算竞胜价格
            val price = if (biddingFailedData.successPlatform == "KS") {
                biddingFailedData.successPrice
            } else {
                (biddingFailedData.successPrice * (1 + MobMediaValues.loadBiddingPricePremiumRatio())).toInt()
            }
            adExposureFailedReason.winEcpm = price
            // Failure types map to adnType 1, 2 or 3, and only LossToADX also sets adnName. Any
            // other failure type leaves both fields at their defaults but is still reported.
            when (biddingFailedData.failedType) {
                BiddingFailedType.LossToOwnSlot,
                BiddingFailedType.LossToOwnBidding -> {
                    adExposureFailedReason.adnType = 1
                }
                BiddingFailedType.LossToOtherPartner -> {
                    adExposureFailedReason.adnType = 2
                }
                BiddingFailedType.LossToADX -> {
                    adExposureFailedReason.adnType = 3
                    adExposureFailedReason.adnName = "other"
                }
                else -> {}
            }
            MobMediaLogger.e(classTarget, "上报快手联盟信息流Bidding广告竞价失败: SlotKey=${mobSlotConfig.key}, Price=$price")
            // The report goes to the ad object that matches the show type. If that object is null
            // (never loaded, or already destroyed), the safe call makes the report a no-op.
            when (mobSlotConfig.slotShowType) {
                "ListFlowMaterial" -> {
                    nativeAd?.reportAdExposureFailed(
                        2,
                        adExposureFailedReason
                    )
                }
                "ListFlowTemplate" -> {
                    feedAd?.reportAdExposureFailed(
                        2,
                        adExposureFailedReason
                    )
                }
            }
        }
    }

    //------------------------------------ Base ------------------------------------

    override fun checkMediaValidity(): Boolean {
        // Valid only when the ad object for the current show type exists, reportShowed is false
        // and checkMediaTimeout() returns false. Any other show type is always invalid.
        return when (mobSlotConfig.slotShowType) {
            "ListFlowMaterial" -> (nativeAd != null && !reportShowed && !checkMediaTimeout())
            "ListFlowTemplate" -> (feedAd != null && !reportShowed && !checkMediaTimeout())
            else -> false
        }
    }


    //------------------------------------ Bidding ------------------------------------

    override fun mediaBiddingSuccess(biddingSuccessData: BiddingSuccessData) {
        // The reported second price is the larger of the loser's price and our own eCPM reduced by
        // the premium ratio, truncated to Int. Example with a ratio of 0.1 and getECPM() = 1000: a
        // failedPrice of 800 gives max(800, 900) = 900, and a failedPrice of 950 gives 950.
        if (mediaRequestInfo.tacticsType == "Bidding") {
            //二价不低于按溢价比例折算后的自身报价
            val price = biddingSuccessData.failedPrice.coerceAtLeast((getECPM() * (1 - MobMediaValues.loadBiddingPricePremiumRatio())).toInt())
            MobMediaLogger.e(classTarget, "上报快手联盟信息流Bidding广告竞价成功: SlotKey=${mobSlotConfig.key}, Price=$price")
            when (mobSlotConfig.slotShowType) {
                "ListFlowMaterial" -> {
                    // setBidEcpm receives our eCPM and the computed second price as a Long.
                    // Nothing is sent if the ad object for the show type is null.
                    nativeAd?.setBidEcpm(getECPM(), price.toLong())
                }
                "ListFlowTemplate" -> {
                    feedAd?.setBidEcpm(getECPM(), price.toLong())
                }
            }
        }
    }


    //------------------------------------ Listener ------------------------------------

    override fun insertMediaDownloadListener(mobMediaDownloadListener: MobMediaDownloadListener) {
        // The listener is stored on the base class, and the video callbacks read it only when they
        // fire. Setting it before or after registration both work, and release or destroy clears
        // it.
        this.mobMediaDownloadListener = mobMediaDownloadListener
    }

    override fun insertMediaVideoPlayListener(mobMediaVideoPlayListener: MobMediaVideoPlayListener) {
        this.mobMediaVideoPlayListener = mobMediaVideoPlayListener
    }


    //------------------------------------ Interaction ------------------------------------


    //输出：广告点击 ； 广告展示
    override fun registerMaterialInteraction(
        viewContainer: ViewGroup,
        mediaView: FrameLayout?,
        clickView: View,
        creativeViews: List<View>
    ) {
        // Clears helper views left in the container by an earlier registration, so a recycled
        // container does not keep stale overlays.
        MobMediaViewHelper.removeNativeView(viewContainer)
        MobMediaViewHelper.removeInterceptMotionView(viewContainer)
        // Maps each clickable view to an Int for the SDK: the main click view gets 2 and each
        // creative view gets 1. If a creative view is the same object as clickView, the later put
        // overwrites it to 1.
        val clickViews = HashMap<View, Int>()
        clickViews[clickView] = 2
        creativeViews.forEach {
            clickViews[it] = 1
        }

        // Each show or click callback notifies the base listeners, sends the report event only
        // when the base check allows it, and then passes the same event to the info toast helper.
        val listener = object : KsNativeAd.AdInteractionListener {
            override fun onAdClicked(view: View, ad: KsNativeAd?) {
                MobMediaLogger.i(classTarget, "快手联盟自渲染广告点击: HashCode=${nativeAd.hashCode()}")
                invokeMediaClickListener()
                if (checkClickReportState()) {
                    MobMediaReportHelper.reportMediaActionEvent("click", mobSlotConfig, mediaRequestInfo)
                }
                MobCommonHelper.handleShowMediaInfoToast("click", mobSlotConfig, mediaRequestInfo)
            }

            override fun onAdShow(ad: KsNativeAd?) {
                MobMediaLogger.i(classTarget, "快手联盟自渲染广告展示: HashCode=${nativeAd.hashCode()}")
                invokeMediaShowListener()
                if (checkShowReportState()) {
                    MobMediaReportHelper.reportMediaActionEvent("show", mobSlotConfig, mediaRequestInfo)
                }
                MobCommonHelper.handleShowMediaInfoToast("show", mobSlotConfig, mediaRequestInfo)
            }

            override fun onDownloadTipsDialogShow() {
                MobMediaLogger.i(classTarget, "快手联盟自渲染广告展示下载合规弹窗")
            }

            override fun onDownloadTipsDialogDismiss() {
                MobMediaLogger.i(classTarget, "快手联盟自渲染广告关闭下载合规弹窗")
            }

            // Returning false leaves handling of the download dialog to the SDK.
            override fun handleDownloadDialog(clickListener: DialogInterface.OnClickListener): Boolean {
                return false
            }

        }

        // The map-based overload needs an Activity. A non-Activity context falls back to the list
        // overload, which registers only clickView, so creativeViews are not clickable on that
        // path.
        if (viewContainer.context is Activity) {
            nativeAd?.registerViewForInteraction(
                viewContainer.context as Activity,
                viewContainer,
                clickViews,
                listener
            )
        } else {
            nativeAd?.registerViewForInteraction(viewContainer, arrayListOf(clickView), listener)
        }

        //播放视频
        if (mediaView != null && nativeAd?.materialType == 1) {
            // Video setup runs only when the caller supplied a mediaView and the material type is
            // 1, which materialShowType maps to TYPE_VIDEO. The play listener is attached before
            // the view is created. Auto-play is "WIFI" → 2, "NEVER" → 3 and anything else or null
            // → 1. Sound is off only when videoMutePlay is true.
            insertMaterialVideoListener()

            //播放策略
            val autoPlayType = when (slotRequestParams?.videoAutoPlay) {
                "WIFI" -> 2
                "NEVER" -> 3
                else -> 1
            }

            val videoConfig = KsAdVideoPlayConfig.Builder()
                .videoSoundEnable(!(slotRequestParams?.videoMutePlay ?: false))
                .videoAutoPlayType(autoPlayType)
                .build()
            // Stored in a field so that release and destroy can detach it later. getVideoView may
            // return null, in which case mediaView is left untouched.
            mediaVideoView = nativeAd?.getVideoView(viewContainer.context, videoConfig)
            if (mediaVideoView != null) {
                // A view may have only one parent (addView throws otherwise), so the video view is
                // first detached from any earlier container.
                if (mediaVideoView?.parent != null) {
                    (mediaVideoView?.parent as? ViewGroup)?.removeView(mediaVideoView)
                }
                // The view is added only if detaching worked. This covers the case where the
                // parent was not a ViewGroup, so the cast failed and the view still has a parent.
                if (mediaVideoView?.parent == null) {
                    mediaView.removeAllViews()
                    mediaView.addView(mediaVideoView)
                }
            }
        }
    }

    //输出：广告点击 ； 广告展示
    override fun registerTemplateInteraction(viewContainer: ViewGroup) {
        // The template listener feeds the same show and click reporting path as material mode. It
        // also sends dislike to the close listener, which material mode has no callback for.
        feedAd?.setAdInteractionListener(object : KsFeedAd.AdInteractionListener {
            override fun onAdClicked() {
                MobMediaLogger.i(classTarget, "快手联盟模板渲染广告点击: HashCode=${feedAd.hashCode()}")
                invokeMediaClickListener()
                if (checkClickReportState()) {
                    MobMediaReportHelper.reportMediaActionEvent("click", mobSlotConfig, mediaRequestInfo)
                }
                MobCommonHelper.handleShowMediaInfoToast("click", mobSlotConfig, mediaRequestInfo)
            }

            override fun onAdShow() {
                MobMediaLogger.i(classTarget, "快手联盟模板渲染广告展示: HashCode=${feedAd.hashCode()}")
                invokeMediaShowListener()
                if (checkShowReportState()) {
                    MobMediaReportHelper.reportMediaActionEvent("show", mobSlotConfig, mediaRequestInfo)
                }
                MobCommonHelper.handleShowMediaInfoToast("show", mobSlotConfig, mediaRequestInfo)
            }

            override fun onDislikeClicked() {
                MobMediaLogger.i(classTarget, "快手联盟模板渲染广告不喜欢点击")
                invokeMediaCloseListener()
            }

            override fun onDownloadTipsDialogShow() {
                MobMediaLogger.i(classTarget, "快手联盟模板渲染广告展示下载合规弹")
            }

            override fun onDownloadTipsDialogDismiss() {
                MobMediaLogger.i(classTarget, "快手联盟模板渲染广告关闭下载合规弹窗")
            }
        })

        // The SDK-rendered view replaces everything in viewContainer. Like the video view, it is
        // first detached from any previous parent so that addView does not fail.
        val view = feedAd?.getFeedView(viewContainer.context)
        if (view != null) {
            if (view.parent != null && view.parent is ViewGroup) {
                (view.parent as? ViewGroup)?.removeView(view)
            }
            if (view.parent == null) {
                viewContainer.removeAllViews()
                viewContainer.addView(view)
            }
        }
    }


    //------------------------------------ Control ------------------------------------

    override fun resume() {
    }

    /**
     * Drops the caller-facing listeners and detaches the video view but keeps nativeAd, feedAd and
     * slotRequestParams. destroy is the call that clears the ad objects.
     */
    override fun release() {
        super.release()
        mobMediaDownloadListener = null
        mobMediaVideoPlayListener = null
        if (mediaVideoView != null) {
            (mediaVideoView?.parent as? ViewGroup)?.removeView(mediaVideoView)
        }
        mediaVideoView = null
    }

    /**
     * Clears every reference this class holds: both ad objects, the video view, the saved request
     * params and both listeners. It is also called internally after every failed request or failed
     * check, once the error has been passed to requestResultWrapper.
     */
    override fun destroy() {
        super.destroy()
        if (nativeAd != null) {
            MobMediaLogger.e(classTarget, "销毁快手联盟自渲染广告结果: ${nativeAd.hashCode()}")
        }
        nativeAd = null
        if (feedAd != null) {
            MobMediaLogger.e(classTarget, "销毁快手联盟模板渲染广告结果: ${feedAd.hashCode()}")
        }
        feedAd = null
        if (mediaVideoView != null) {
            (mediaVideoView?.parent as? ViewGroup)?.removeView(mediaVideoView)
        }
        mediaVideoView = null
        slotRequestParams = null
        mobMediaDownloadListener = null
        mobMediaVideoPlayListener = null
    }


    //------------------------------------ Common ------------------------------------

    override fun getTitle(): String {
        // Download-type ads (interactionType 1, which materialActionType maps to ACTION_DOWNLOAD)
        // use the app name and all others use the product name. A null name, or no native ad at
        // all, gives "".
        val nativeAd = nativeAd ?: return ""
        return if (nativeAd.interactionType == 1) {
            nativeAd.appName
        } else {
            nativeAd.productName
        } ?: ""
    }

    override fun getDescription(): String {
        return nativeAd?.adDescription ?: ""
    }

    override fun getIcon(): String {
        return nativeAd?.appIconUrl ?: ""
    }

    /**
     * Uses the first image's URL. When the image list is null or empty, it falls back to the app
     * icon URL, and then to "".
     */
    override fun getImage(): String {
        val list = nativeAd?.imageList
        return if (list.isNullOrEmpty()) {
            nativeAd?.appIconUrl ?: ""
        } else {
            list.first()?.imageUrl ?: ""
        }
    }

    /**
     * Returns a new list every call, empty when there is no native ad or no images.
     */
    override fun getImages(): ArrayList<String> {
        val list = ArrayList<String>()
        nativeAd?.imageList?.forEach {
            list.add(it.imageUrl)
        }
        return list
    }

    /**
     * A non-empty SDK action description wins. Otherwise download-type ads get a download label
     * and everything else gets a details label.
     */
    override fun getActionText(): String {
        val actionDescription = nativeAd?.actionDescription
        return if (!actionDescription.isNullOrEmpty()) {
            actionDescription
        } else if (nativeAd?.interactionType == 1) {
            "立即下载"
        } else {
            "查看详情"
        }
    }

    /**
     * Maps the SDK material type codes as written: 1 video, 2 large picture, 3 group pictures, 8
     * live. Any other code, or a null ad, gives TYPE_NORMAL.
     */
    override val materialShowType: MobMaterialShowType
        get() = when (nativeAd?.materialType) {
            2 -> MobMaterialShowType.TYPE_LARGE_PICTURE
            3 -> MobMaterialShowType.TYPE_GROUP_PICTURES
            1 -> MobMaterialShowType.TYPE_VIDEO
            8 -> MobMaterialShowType.TYPE_LIVE
            else -> MobMaterialShowType.TYPE_NORMAL
        }

    /**
     * A missing ad is treated as code 0 and gives ACTION_UNKNOWN.
     */
    override val materialActionType: MobMaterialActionType
        get() = when (nativeAd?.interactionType ?: 0) {
            1 -> MobMaterialActionType.ACTION_DOWNLOAD
            2 -> MobMaterialActionType.ACTION_INFO
            else -> MobMaterialActionType.ACTION_UNKNOWN
        }

    override val mediaReadType: MobMediaReadType
        get() = when (mobSlotConfig.slotShowType) {
            "ListFlowTemplate" -> MobMediaReadType.TYPE_TEMPLATE
            "ListFlowMaterial" -> MobMediaReadType.TYPE_MATERIAL
            else -> MobMediaReadType.TYPE_UNKNOWN
        }

    override fun getAppName(): String? {
        return nativeAd?.appName
    }

    override fun getPackageName(): String? {
        return nativeAd?.appPackageName
    }

    override fun getPublisher(): String? {
        return nativeAd?.corporationName
    }

    override fun getVersionName(): String? {
        return nativeAd?.appVersion
    }

    override fun getPrivacyLink(): String? {
        return nativeAd?.appPrivacyUrl
    }

    override fun getPermissionLink(): String? {
        return nativeAd?.permissionInfoUrl
    }

    override fun getFunctionDescLink(): String? {
        return nativeAd?.introductionInfoUrl
    }

    /**
     * Returns the raw SDK object for the current show type, or null when the show type is neither
     * list-flow value or the object was destroyed.
     */
    override fun getOriginalObject(): Any? {
        return when (mobSlotConfig.slotShowType) {
            "ListFlowTemplate" -> feedAd
            "ListFlowMaterial" -> nativeAd
            else -> null
        }
    }

    /**
     * No extra info is supplied for this platform.
     */
    override fun loadMediaExtraInfo(): Map<String, Any>? {
        return null
    }


    //------------------------------------ Request ------------------------------------


    fun requestMediaListFlow(mediaRequestParams: MediaRequestParams<IListFlowMedia>) {
        // Must run before interaction registration, because the video play configs built later
        // read these params.
        slotRequestParams = mediaRequestParams.slotRequestParams
        when (mobSlotConfig.slotShowType) {
            "ListFlowMaterial" -> {
                requestMediaMaterial(mediaRequestParams)
            }
            "ListFlowTemplate" -> {
                requestMediaTemplate(mediaRequestParams)
            }
            else -> {
                // An unknown show type fails at once with code 10008. The error goes to the
                // caller, is reported as a slot exception, and then destroy() clears this
                // instance.
                val errorCode = 10008
                val hintMessage = "中青聚合广告位中包含不合法的广告展示类型配置: " +
                        "SlotType=${mobSlotConfig.slotType}, ShowType=${mobSlotConfig.slotShowType}"
                mediaRequestParams.requestResultWrapper.invoke(MobMediaResultProxy(null, errorCode, hintMessage))
                MobMediaReportHelper.reportSlotExceptionEvent(mobSlotConfig, mediaRequestInfo, errorCode, hintMessage)
                destroy()
            }
        }
    }


    private fun requestMediaMaterial(mediaRequestParams: MediaRequestParams<IListFlowMedia>) {
        // Records the request start before the cache check, so cache hits are logged as requests
        // too.
        mobSlotConfig.mobSlotLog?.insertSlotRequestTime()

        //优先取缓存对象
        val cache = KSMediaCacheHelper.materialMediaCache[mobSlotConfig.slotId]
        // Each slotId has its own queue of ads left over from earlier loads. poll takes the head
        // or gives null, so a queue emptied by another caller between the check and the poll falls
        // through to a fresh load.
        if (!cache.isNullOrEmpty()) {
            MobMediaLogger.e(classTarget, "快手联盟自渲染广告缓存池不为空: SlotKey=${mobSlotConfig.key}, CacheSize=${KSMediaCacheHelper.materialMediaCache[mobSlotConfig.slotId]?.size}")
            nativeAd = KSMediaCacheHelper.materialMediaCache[mobSlotConfig.slotId]?.poll()
            if (nativeAd != null) {
                MobMediaLogger.e(classTarget, "从快手联盟自渲染广告缓存池中获取到广告对象: SlotKey=${mobSlotConfig.key}, HashCode=${nativeAd.hashCode()}")
                // Cached ads passed checkMaterialResult when they were queued, so only the slot
                // price is refreshed from the ad's eCPM here. The floor check is not repeated. A
                // null eCPM keeps the old price.
                if (mediaRequestInfo.tacticsType == "Bidding") {
                    mobSlotConfig.slotPrice = nativeAd?.ecpm ?: mobSlotConfig.slotPrice
                }
                handleMaterialResult(mediaRequestParams)
                return
            }
        }

        MobMediaLogger.e(classTarget, "未从快手联盟自渲染广告缓存池中获取到广告对象: SlotKey=${mobSlotConfig.key}")

        // Requests at least one ad: max(1, slotMediaRequestCount). A count of 0 gives 1 and a
        // count of 3 gives 3. The live-ad extra data flags are set to 1 for both status and style.
        val scene = KsScene.Builder(mobSlotConfig.slotId.toLong())
            .adNum(1.coerceAtLeast(mediaRequestInfo.slotMediaRequestCount))
            .setNativeAdExtraData(NativeAdExtraData().apply {
                setShowLiveStatus(1)
                setShowLiveStyle(1)
            })
            .build()
        // If getLoadManager() returns null, nothing is requested and requestResultWrapper is never
        // called.
        KsAdSDK.getLoadManager()?.loadNativeAd(scene, object : KsLoadManager.NativeAdListener {
            override fun onError(code: Int, msg: String?) {
                MobMediaLogger.e(classTarget, "快手联盟自渲染广告请求失败: Code=$code Message=${msg ?: ""}")
                mobSlotConfig.mobSlotLog?.insertSlotRequestFailed(code, msg)
                mediaRequestParams.requestResultWrapper.invoke(MobMediaResultProxy(null, code, msg ?: ""))
                destroy()
            }

            override fun onNativeAdLoad(nativeAdList: MutableList<KsNativeAd>?) {
                // An empty or null list is treated as a failure with code 24004. It is logged on
                // the slot, passed to the caller, and followed by destroy().
                if (nativeAdList.isNullOrEmpty()) {
                    MobMediaLogger.e(classTarget, "快手联盟自渲染广告请求异常")
                    mobSlotConfig.mobSlotLog?.insertSlotRequestFailed(24004, "快手联盟自渲染广告请求接口返回空列表")
                    mediaRequestParams.requestResultWrapper.invoke(MobMediaResultProxy(null, 24004, "快手联盟自渲染广告请求接口返回空列表"))
                    destroy()
                    return
                }

                MobMediaLogger.e(classTarget, "快手联盟自渲染广告请求到的数量为: Size=${nativeAdList.size}")
                //除第一个外的广告对象放入缓存池
                nativeAdList.forEachIndexed { index, ksNativeAd ->
                    if (index <= 0) {
                        return@forEachIndexed
                    }
                    // Extra ads are checked with invokeResult false, so a low-priced extra is
                    // simply dropped without notifying the caller. Ads that pass are appended to
                    // this slot's queue, and the queue is created on first use.
                    if (checkMaterialResult(ksNativeAd, mediaRequestParams, false)) {
                        if (KSMediaCacheHelper.materialMediaCache.containsKey(mobSlotConfig.slotId)) {
                            KSMediaCacheHelper.materialMediaCache[mobSlotConfig.slotId]?.offer(ksNativeAd)
                        } else {
                            KSMediaCacheHelper.materialMediaCache[mobSlotConfig.slotId] = ConcurrentLinkedQueue<KsNativeAd>().apply {
                                offer(ksNativeAd)
                            }
                        }
                    }
                }

                // The first ad is checked last. In Bidding mode, slotPrice therefore ends up
                // holding its eCPM and not that of a queued extra. Only this check may call
                // requestResultWrapper with an error.
                nativeAd = nativeAdList.first()
                if (checkMaterialResult(nativeAd, mediaRequestParams, true)) {
                    handleMaterialResult(mediaRequestParams)
                }
            }
        })
    }

    private fun requestMediaTemplate(mediaRequestParams: MediaRequestParams<IListFlowMedia>) {
        mobSlotConfig.mobSlotLog?.insertSlotRequestTime()

        //优先取缓存对象
        val cache = KSMediaCacheHelper.templateMediaCache[mobSlotConfig.slotId]
        if (!cache.isNullOrEmpty()) {
            MobMediaLogger.e(classTarget, "快手联盟模板渲染广告缓存池不为空: SlotKey=${mobSlotConfig.key}, CacheSize=${KSMediaCacheHelper.templateMediaCache[mobSlotConfig.slotId]?.size}")
            feedAd = KSMediaCacheHelper.templateMediaCache[mobSlotConfig.slotId]?.poll()
            if (feedAd != null) {
                MobMediaLogger.e(classTarget, "从快手联盟模板渲染广告缓存池中获取到广告对象: SlotKey=${mobSlotConfig.key}, HashCode=${feedAd.hashCode()}")
                if (mediaRequestInfo.tacticsType == "Bidding") {
                    mobSlotConfig.slotPrice = feedAd?.ecpm ?: mobSlotConfig.slotPrice
                }
                handleTemplateResult(mediaRequestParams)
                return
            }
        }

        MobMediaLogger.e(classTarget, "未从快手联盟模板渲染广告缓存池中获取到广告对象: SlotKey=${mobSlotConfig.key}")

        // A viewAcceptedWidth of -1f means use the full screen width in pixels. Any other value is
        // treated as dp and converted, so 300f becomes 300.dp2px.
        val viewWidthPx = if (mediaRequestParams.slotRequestParams.viewAcceptedWidth == -1f) {
            screenWidthPixels.toInt()
        } else {
            mediaRequestParams.slotRequestParams.viewAcceptedWidth.dp2px
        }


        // Same scene as material mode with the extra render width. The ad count is again max(1,
        // slotMediaRequestCount).
        val scene = KsScene.Builder(mobSlotConfig.slotId.toLong())
            .width(viewWidthPx)
            .adNum(1.coerceAtLeast(mediaRequestInfo.slotMediaRequestCount))
            .setNativeAdExtraData(NativeAdExtraData().apply {
                setShowLiveStatus(1)
                setShowLiveStyle(1)
            })
            .build()
        // As in material mode, a null load manager means no request and no result callback.
        KsAdSDK.getLoadManager()?.loadConfigFeedAd(scene, object : KsLoadManager.FeedAdListener {
            override fun onError(code: Int, msg: String?) {
                MobMediaLogger.e(classTarget, "快手联盟模板渲染广告请求失败: Code=${code} Message=${msg ?: ""}")
                mobSlotConfig.mobSlotLog?.insertSlotRequestFailed(code, msg)
                mediaRequestParams.requestResultWrapper.invoke(MobMediaResultProxy(null, code, msg ?: ""))
                destroy()
            }

            override fun onFeedAdLoad(adList: MutableList<KsFeedAd>?) {
                // An empty or null list gets the same 24004 failure handling as in material mode.
                if (adList.isNullOrEmpty()) {
                    MobMediaLogger.e(classTarget, "快手联盟模板渲染广告请求异常")
                    mobSlotConfig.mobSlotLog?.insertSlotRequestFailed(24004, "快手联盟模板渲染广告请求接口返回空列表")
                    mediaRequestParams.requestResultWrapper.invoke(MobMediaResultProxy(null, 24004, "快手联盟模板渲染广告请求接口返回空列表"))
                    destroy()
                    return
                }

                MobMediaLogger.e(classTarget, "快手联盟模板渲染广告请求到的数量为: Size=${adList.size}")
                //除第一个外的广告对象放入缓存池
                adList.forEachIndexed { index, ksFeedAd ->
                    if (index <= 0) {
                        return@forEachIndexed
                    }
                    // Extras that pass the check are queued per slotId in templateMediaCache,
                    // apart from the material queue. Extras that fail are dropped without
                    // notifying the caller.
                    if (checkTemplateResult(ksFeedAd, mediaRequestParams, false)) {
                        if (KSMediaCacheHelper.templateMediaCache.containsKey(mobSlotConfig.slotId)) {
                            KSMediaCacheHelper.templateMediaCache[mobSlotConfig.slotId]?.offer(ksFeedAd)
                        } else {
                            KSMediaCacheHelper.templateMediaCache[mobSlotConfig.slotId] = ConcurrentLinkedQueue<KsFeedAd>().apply {
                                offer(ksFeedAd)
                            }
                        }
                    }
                }

                // Checked after the extras, so the first ad decides both slotPrice and the result
                // sent to the caller.
                feedAd = adList.first()
                if (checkTemplateResult(feedAd, mediaRequestParams, true)) {
                    handleTemplateResult(mediaRequestParams)
                }
            }
        })
    }


    //------------------------------------ Result ------------------------------------

    private fun checkMaterialResult(
        nativeAd: KsNativeAd?,
        mediaRequestParams: MediaRequestParams<IListFlowMedia>,
        invokeResult: Boolean
    ): Boolean {
        // With invokeResult true, a missing ad is reported to the caller with code 10011 and the
        // instance is destroyed. With false, the method only returns false so that the caller can
        // skip the ad.
        if (nativeAd == null) {
            if (invokeResult) {
                val errorCode = 10011
                val hintMessage = "检测广告对象时，广告对象为空"
                mediaRequestParams.requestResultWrapper.invoke(MobMediaResultProxy(null, errorCode, hintMessage))
                destroy()
            }
            return false
        }
        // Bidding mode copies the ad's eCPM into mobSlotConfig.slotPrice before comparing it. A
        // price of 0, or one below biddingMinimumPrice, is rejected. Example: a price of 80
        // against a minimum of 100 fails, and 100 against 100 passes.
        if (mediaRequestInfo.tacticsType == "Bidding") {
            mobSlotConfig.slotPrice = nativeAd.ecpm
            PrivateMobLogger.i(classTarget, "快手联盟自渲染Bidding广告位价格为: SlotKey=${mobSlotConfig.key}, Price=${nativeAd.ecpm}")
            // A rejected price is also reported to the SDK as a loss, with the floor as the
            // winning price. mediaBiddingFailed reads the instance field nativeAd and not this
            // parameter.
            if (mobSlotConfig.slotPrice == 0 || mobSlotConfig.slotPrice < mediaRequestInfo.biddingMinimumPrice) {
                mediaBiddingFailed(
                    BiddingFailedData(
                        BiddingFailedType.LossToOtherPartner,
                        BiddingFailedReason.LowPrice,
                        mediaRequestInfo.biddingMinimumPrice,
                        ""
                    )
                )
                // Only the kept ad turns a floor rejection into a 10009 error for the caller,
                // followed by destroy().
                if (invokeResult) {
                    val errorCode = 10009
                    val hintMessage = "Bidding广告价格未超过底价"
                    mobSlotConfig.mobSlotLog?.insertSlotRequestFailed(errorCode, hintMessage)
                    mediaRequestParams.requestResultWrapper.invoke(MobMediaResultProxy(null, errorCode, hintMessage))
                    destroy()
                }
                return false
            }
        }
        return true
    }

    /**
     * Records the response time before the success result is passed to the caller.
     */
    private fun handleMaterialResult(mediaRequestParams: MediaRequestParams<IListFlowMedia>) {
        MobMediaLogger.e(classTarget, "处理快手联盟自渲染广告结果: HashCode=${nativeAd.hashCode()}")
        // Uses the elapsed-realtime clock, which keeps counting in deep sleep and is unaffected by
        // wall-clock changes.
        mediaResponseTime = SystemClock.elapsedRealtime()
        mobSlotConfig.mobSlotLog?.insertSlotRequestSuccess()
        mediaRequestParams.requestResultWrapper.invoke(MobMediaResultProxy(this))
    }

    /**
     * Template counterpart of checkMaterialResult with the same null, floor and invokeResult
     * rules, applied to a KsFeedAd.
     */
    private fun checkTemplateResult(
        feedAd: KsFeedAd?,
        mediaRequestParams: MediaRequestParams<IListFlowMedia>,
        invokeResult: Boolean
    ): Boolean {
        if (feedAd == null) {
            if (invokeResult) {
                val errorCode = 10011
                val hintMessage = "检测广告对象时，广告对象为空"
                mediaRequestParams.requestResultWrapper.invoke(MobMediaResultProxy(null, errorCode, hintMessage))
                destroy()
            }
            return false
        }
        if (mediaRequestInfo.tacticsType == "Bidding") {
            mobSlotConfig.slotPrice = feedAd.ecpm
            PrivateMobLogger.i(classTarget, "快手联盟模板渲染Bidding广告位价格为: SlotKey=${mobSlotConfig.key}, Price=${feedAd.ecpm}")
            if (mobSlotConfig.slotPrice == 0 || mobSlotConfig.slotPrice < mediaRequestInfo.biddingMinimumPrice) {
                mediaBiddingFailed(
                    BiddingFailedData(
                        BiddingFailedType.LossToOtherPartner,
                        BiddingFailedReason.LowPrice,
                        mediaRequestInfo.biddingMinimumPrice,
                        ""
                    )
                )
                if (invokeResult) {
                    val errorCode = 10009
                    val hintMessage = "Bidding广告价格未超过底价"
                    mobSlotConfig.mobSlotLog?.insertSlotRequestFailed(errorCode, hintMessage)
                    mediaRequestParams.requestResultWrapper.invoke(MobMediaResultProxy(null, errorCode, hintMessage))
                    destroy()
                }
                return false
            }
        }
        return true
    }

    /**
     * Template ads get their video play config here, before success is passed to the caller,
     * because the SDK renders the view itself. Material ads get theirs only at registration.
     */
    private fun handleTemplateResult(mediaRequestParams: MediaRequestParams<IListFlowMedia>) {
        MobMediaLogger.e(classTarget, "处理快手联盟模板渲染广告结果: HashCode=${feedAd.hashCode()}")

        //播放策略
        val autoPlayType = when (slotRequestParams?.videoAutoPlay) {
            "WIFI" -> 2
            "NEVER" -> 3
            else -> 1
        }

        // Same mapping as material mode: "WIFI" → 2, "NEVER" → 3, anything else → 1. Sound stays
        // on unless videoMutePlay is true.
        val videoConfig = KsAdVideoPlayConfig.Builder()
            .videoSoundEnable(!(slotRequestParams?.videoMutePlay ?: false))
            .videoAutoPlayType(autoPlayType)
            .build()
        // Applied to the ad object and not to a view. A cache hit gets the same config as a fresh
        // load.
        feedAd?.setVideoPlayConfig(videoConfig)

        mediaResponseTime = SystemClock.elapsedRealtime()
        mobSlotConfig.mobSlotLog?.insertSlotRequestSuccess()
        mediaRequestParams.requestResultWrapper.invoke(MobMediaResultProxy(this))
    }


    /**
     * Passes SDK video events on to mobMediaVideoPlayListener. The listener is read only when each
     * event fires, so events after release are simply not passed on.
     */
    private fun insertMaterialVideoListener() {
        nativeAd?.setVideoPlayListener(object : KsNativeAd.VideoPlayListener {
            override fun onVideoPlayReady() {
                MobMediaLogger.e(classTarget, "快手联盟自渲染广告视频准备成功")
            }

            override fun onVideoPlayStart() {
                MobMediaLogger.e(classTarget, "快手联盟自渲染广告视频开始播放")
                mobMediaVideoPlayListener?.videoPlayStart()
            }

            override fun onVideoPlayComplete() {
                MobMediaLogger.e(classTarget, "快手联盟自渲染广告视频播放完成")
                mobMediaVideoPlayListener?.videoPlayCompleted()
            }

            // Besides notifying the listener, play errors are reported as slot exceptions, with
            // the SDK code and the extra value in the message.
            override fun onVideoPlayError(code: Int, extra: Int) {
                MobMediaLogger.e(classTarget, "快手联盟自渲染广告视频加载失败: Code=$code, Extra=$extra")
                mobMediaVideoPlayListener?.videoPlayError()
                MobMediaReportHelper.reportSlotExceptionEvent(
                    mobSlotConfig,
                    mediaRequestInfo,
                    code,
                    "快手联盟自渲染广告视频播放异常: Extra=$extra"
                )
            }

            // Pause is passed on as videoPlayStop.
            override fun onVideoPlayPause() {
                MobMediaLogger.e(classTarget, "快手联盟自渲染广告视频播放暂停")
                mobMediaVideoPlayListener?.videoPlayStop()
            }

            // Resume is passed on as videoPlayStart, so listeners get videoPlayStart both on first
            // start and after every pause.
            override fun onVideoPlayResume() {
                MobMediaLogger.e(classTarget, "快手联盟自渲染广告视频播放恢复")
                mobMediaVideoPlayListener?.videoPlayStart()
            }
        })
    }

}
