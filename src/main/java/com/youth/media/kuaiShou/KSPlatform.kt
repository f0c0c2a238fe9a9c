/*
 * Adapts the Kuaishou ad SDK (KsAdSDK) to the IPlatform interface, so the host's dispatcher can
 * initialise it and request six kinds of ad through one object. initial builds an SdkConfig from
 * the host's privacy and notification settings, applies the recommendation switches, then starts
 * the SDK. The SDK's init callback later updates the two volatile flags and, on success, registers
 * this instance in MobMediaConstants.platforms. Every request method reads initialSuccess: once it
 * is set, the params go to a new per-type media object; until then the caller gets a result with
 * null media and code 24002.
 */
package com.youth.media.kuaiShou

import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsCustomController
import com.kwad.sdk.api.KsInitCallback
import com.kwad.sdk.api.SdkConfig
import com.youth.mob.basic.IPlatform
import com.youth.mob.basic.bean.params.PlatformInitialParams
import com.youth.mob.basic.bean.params.inner.MediaRequestParams
import com.youth.mob.basic.bean.params.inner.PlatformInitialInfo
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.dispatcher.wrapper.MobMediaResultProxy
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.basic.media.drawFeed.IDrawFeedMedia
import com.youth.mob.basic.media.interstitial.IInterstitialMedia
import com.youth.mob.basic.media.listFlow.IListFlowMedia
import com.youth.mob.basic.media.rewardVideo.IRewardVideoMedia
import com.youth.mob.basic.media.splash.ISplashMedia
import com.youth.mob.basic.media.templateMaterial.ITemplateMaterialMedia

class KSPlatform : IPlatform {
    private val classTarget = KSPlatform::class.java.simpleName

    @Volatile
    private var initialSuccess = false

    /**
     * True from the point initial hands work to the SDK until onSuccess or onFail runs, so a
     * second initial call does not start another SDK init.
     */
    @Volatile
    private var initialing = false

    /**
     * The key under which onSuccess registers this instance in the shared platform map, and the
     * name passed to the host-wide init callback.
     */
    override val platformName: String = "KS"

    /**
     * Read from the SDK on every access rather than stored.
     */
    override val platformVersion: String
        get() = KsAdSDK.getSDKVersion()

    override fun initial(
        platformInitialInfo: PlatformInitialInfo,
        platformInitialParams: PlatformInitialParams,
        platformInitialCallback: ((Boolean) -> Unit)?
    ) {
        MobMediaLogger.i(classTarget, "初始化快手联盟广告SDK: ${platformInitialInfo.platformAppId}")
        // A call made after success reports true at once without touching the SDK, so initial may
        // be called any number of times.
        if (initialSuccess) {
            MobMediaLogger.i(
                classTarget,
                "快手联盟广告SDK已初始化成功，限制再次初始化: PlatformAppId=${platformInitialInfo.platformAppId}"
            )
            platformInitialCallback?.invoke(true)
            return
        } else if (initialing) {
            MobMediaLogger.i(
                classTarget,
                "快手联盟广告SDK正在初始化，等待SDK初始化成功: PlatformAppId=${platformInitialInfo.platformAppId}"
            )
            return
        }
        // Raised before the config is built and the SDK is started; each SDK callback lowers it
        // again.
        initialing = true
        // appId, debug mode, notification display and nearby Wi-Fi reading come from the host's
        // params, and allowUseDevicePrivacyParams also drives every privacy gate in the controller
        // below.
        val config = SdkConfig.Builder()
            .appId(platformInitialInfo.platformAppId)
            .debug(platformInitialParams.debugMode)
            .showNotification(platformInitialParams.allowShowNotify)
            .canReadNearbyWifiList(platformInitialParams.allowUseDevicePrivacyParams)
            .customController(object : KsCustomController() {
                // Access to device privacy data follows the host's setting
                override fun canReadLocation(): Boolean {
                    return platformInitialParams.allowUseDevicePrivacyParams
                }

                override fun canUsePhoneState(): Boolean {
                    return platformInitialParams.allowUseDevicePrivacyParams
                }

                override fun canUseMacAddress(): Boolean {
                    return platformInitialParams.allowUseDevicePrivacyParams
                }

                override fun canReadInstalledPackages(): Boolean {
                    return platformInitialParams.allowUseDevicePrivacyParams
                }
            })
            .setInitCallback(object : KsInitCallback {
                override fun onSuccess() {
                    MobMediaLogger.v(classTarget, "快手联盟广告SDK初始化成功")
                    // The flags are updated before either callback runs, so a request issued from
                    // inside a callback already passes the initialSuccess check.
                    initialing = false
                    initialSuccess = true
                    (MobMediaConstants.platforms as MutableMap<String, IPlatform>)[platformName] =
                        this@KSPlatform
                    // The direct callback gets only the outcome, while the host-wide callback also
                    // receives the platform name.
                    platformInitialCallback?.invoke(true)
                    platformInitialParams.platformInitialCallback?.invoke(
                        platformName,
                        true
                    )
                }

                override fun onFail(code: Int, message: String?) {
                    MobMediaLogger.e(
                        classTarget,
                        "快手联盟广告SDK初始化失败: Code=$code, Message=${message ?: ""}"
                    )
                    initialing = false
                    // Both flags are cleared, so a later initial call starts a fresh SDK init
                    // instead of returning early.
                    initialSuccess = false
                    platformInitialCallback?.invoke(false)
                    platformInitialParams.platformInitialCallback?.invoke(
                        platformName,
                        false
                    )
                    // The failure is also reported as a slot exception with no slot or request
                    // attached, code 24001, and the SDK's code and message.
                    MobMediaReportHelper.reportSlotExceptionEvent(
                        null,
                        null,
                        24001,
                        "快手联盟广告SDK初始化失败: Code=$code, Message=${message ?: ""}"
                    )
                }
            }).build()
        // Personal recommendation stays on unless the host limits it, and it is set before
        // KsAdSDK.init is called.
        if (platformInitialParams.limitPersonalizedRecommendation)
            KsAdSDK.setPersonalRecommend(false)
        else
            KsAdSDK.setPersonalRecommend(true)
        // Programmatic recommendation follows the same rule with its own limit flag.
        if (platformInitialParams.limitProgrammaticRecommendation)
            KsAdSDK.setProgrammaticRecommend(false)
        else
            KsAdSDK.setProgrammaticRecommend(true)
        // The result comes back through the KsInitCallback in config, not as a return value. The
        // application context is taken from MobMediaConstants, and start() is called only after
        // init.
        KsAdSDK.init(MobMediaConstants.application, config)
        KsAdSDK.start()
    }

    override fun requestSplash(mediaRequestParams: MediaRequestParams<ISplashMedia>) {
        // A new KSSplashMedia is built for each request from the slot config and request info.
        // Until init succeeds, no SDK call is made and the caller is answered at once.
        if (initialSuccess) {
            KSSplashMedia(
                mediaRequestParams.mobSlotConfig,
                mediaRequestParams.mediaRequestInfo
            ).requestMediaSplash(mediaRequestParams)
        } else {
            mediaRequestParams.requestResultWrapper.invoke(
                MobMediaResultProxy(
                    null,
                    24002,
                    "快手联盟广告SDK未初始化成功就请求广告"
                )
            )
        }
    }

    override fun requestListFlow(mediaRequestParams: MediaRequestParams<IListFlowMedia>) {
        // Same gate as the splash request: a fresh KSListFlowMedia is built when initialised,
        // otherwise the failure proxy is returned.
        if (initialSuccess) {
            KSListFlowMedia(
                mediaRequestParams.mobSlotConfig,
                mediaRequestParams.mediaRequestInfo
            ).requestMediaListFlow(mediaRequestParams)
        } else {
            mediaRequestParams.requestResultWrapper.invoke(
                MobMediaResultProxy(
                    null,
                    24002,
                    "快手联盟广告SDK未初始化成功就请求广告"
                )
            )
        }
    }

    override fun requestRewardVideo(mediaRequestParams: MediaRequestParams<IRewardVideoMedia>) {
        // Each reward video request gets its own KSRewardVideoMedia, and the uninitialised case
        // answers with the same code and message as the other types.
        if (initialSuccess) {
            KSRewardVideoMedia(
                mediaRequestParams.mobSlotConfig,
                mediaRequestParams.mediaRequestInfo
            ).requestMediaRewardVideo(mediaRequestParams)
        } else {
            mediaRequestParams.requestResultWrapper.invoke(
                MobMediaResultProxy(
                    null,
                    24002,
                    "快手联盟广告SDK未初始化成功就请求广告"
                )
            )
        }
    }

    override fun requestInterstitial(mediaRequestParams: MediaRequestParams<IInterstitialMedia>) {
        // Interstitial requests follow the same gate, passing the whole params to the new media
        // object.
        if (initialSuccess) {
            KSInterstitialMedia(
                mediaRequestParams.mobSlotConfig,
                mediaRequestParams.mediaRequestInfo
            ).requestMediaInterstitial(mediaRequestParams)
        } else {
            mediaRequestParams.requestResultWrapper.invoke(
                MobMediaResultProxy(
                    null,
                    24002,
                    "快手联盟广告SDK未初始化成功就请求广告"
                )
            )
        }
    }

    override fun requestDrawFeed(mediaRequestParams: MediaRequestParams<IDrawFeedMedia>) {
        // Draw feed requests follow the same gate and the same failure answer.
        if (initialSuccess) {
            KSDrawFeedMedia(
                mediaRequestParams.mobSlotConfig,
                mediaRequestParams.mediaRequestInfo
            ).requestMediaDrawFeed(mediaRequestParams)
        } else {
            mediaRequestParams.requestResultWrapper.invoke(
                MobMediaResultProxy(
                    null,
                    24002,
                    "快手联盟广告SDK未初始化成功就请求广告"
                )
            )
        }
    }

    override fun requestTemplateMaterial(mediaRequestParams: MediaRequestParams<ITemplateMaterialMedia>) {
        // The template material media object receives the whole params, including
        // requestResultWrapper, just as in the other request types.
        if (initialSuccess) {
            KSTemplateMaterialMedia(
                mediaRequestParams.mobSlotConfig,
                mediaRequestParams.mediaRequestInfo
            ).requestMediaTemplateMaterial(mediaRequestParams)
        } else {
            mediaRequestParams.requestResultWrapper.invoke(
                MobMediaResultProxy(
                    null,
                    24002,
                    "快手联盟广告SDK未初始化成功就请求广告"
                )
            )
        }
    }

    override fun updateUserCharacteristicValue(value: String?) {
    }

}
