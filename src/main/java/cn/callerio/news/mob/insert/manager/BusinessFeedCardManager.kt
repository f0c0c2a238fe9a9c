/*
 * Drives the reward flow behind a commercial feed card. A click fetches the card config, then
 * sends the user down one of three reward paths in priority order: a boost web page, a browse
 * task, or a mixed rewarded video. The singleton keeps the fetched card and the caller's reward
 * callback between calls, so handleBusinessFeedCardClick must run before handleWapBoostResult or
 * handleBrowseMediaResult. The browse and video paths both end in requestBusinessFeedCardAward,
 * which claims the reward from the server and then invokes the callback. The boost path invokes
 * the callback directly instead. Each step is tracked through reportBusinessFeedCardAction.
 */
package cn.callerio.news.mob.insert.manager

import android.app.Activity
import android.content.Context
import cn.callerio.news.basic.utils.YouthAppLifecycleUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.runMainThreadDelayed
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.toJson
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.insert.manager.bean.BusinessFeedCard
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.mob.loader.base.ModuleMediaLoaderBase
import cn.callerio.news.mob.module.browse.BrowseMediaActivity
import cn.callerio.news.mob.module.browse.bean.BrowseTaskList
import cn.callerio.news.mob.module.wap.WapBoostActivity
import cn.callerio.news.mob.module.wap.bean.WapBoostConfig
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorBusinessFeedCardParam
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

/**
 * 商业化Feed卡片广告处理
 */
object BusinessFeedCardManager : ModuleMediaLoaderBase() {
    /**
     * Passed as the source tag to both the boost and browse activities when they are launched.
     */
    const val FLAG_BUSINESS_FEED_CARD = "BusinessFeedCard"

    //商业化卡片配置
    private var businessFeedCard: BusinessFeedCard? = null

    //奖励结果回调
    private var rewardCallback: ((Boolean) -> Unit)? = null

    //广告的处理类
    private val mobMixedMediaLoaderHelper: MobMixedMediaLoaderHelper by lazy {
        // Created on first use and shared by every video request; invokeLoadingViewClose also
        // closes its loading view.
        MobMixedMediaLoaderHelper()
    }

    /**
     * 获取广告位开关信息
     */
    @JvmStatic
    fun checkBusinessFeedCardState(): Boolean {
        // The card is active only when both the remote config switch and the locally persisted
        // flag are on. handleBusinessFeedCardClick turns the local flag off when it falls back to
        // video.
        return if (!ModuleMediaConfigHelper.loadBusinessFeedCardSwitch()) {
            false
        } else {
            YouthSpUtils.businessFeedCardInsertState.value
        }
    }

    /**
     * 请求广告信息
     */
    fun handleBusinessFeedCardClick(context: Context, rewardCallback: (Boolean) -> Unit) {
        // Replaces any callback left by an earlier click, so later result handlers invoke only the
        // most recently stored one.
        this.rewardCallback = rewardCallback
        showMediaLoadingView(context)
        ApiService.instance
            .requestBusinessFeedCard()
            .youthSubscribe(onSuccess = { result ->
                if (result.isSuccess && result.items != null && !mediaRequestCanceled) {
                    // Kept for the later result and award calls, which read its mediaSceneConfig,
                    // browseTask and action fields. If it stays null, those calls use their
                    // literal fallbacks.
                    businessFeedCard = result.items

                    //准备工作
                    val wapBoostConfig = result.items?.wapBoostConfig
                    //仅在赚钱助手无效时才检查浏览任务
                    val browseTaskList: BrowseTaskList? by lazy {
                        // Lazy, so the browse task is checked only when the boost config is
                        // missing or invalid. The `!!` below reads the same cached value rather
                        // than running the check again.
                        businessFeedCard?.browseTask?.run {
                            checkBrowseTaskInfoList()
                            //若参数有效则直接返回
                            if (checkParamsValidity()) {
                                this
                            } else null
                        }
                    }

                    //若赚钱助手的参数无效，则尝试直接激励视频的开关
                    when {
                        //加载赚钱助手
                        wapBoostConfig != null && wapBoostConfig.checkParamsValidity() -> {
                            // A valid boost config wins even when a valid browse task is also
                            // present.
                            startWapBoostActivity(context, wapBoostConfig)
                        }
                        //加载浏览赚钱的参数
                        browseTaskList != null -> {
                            // The loading view is left open here. It is closed later by
                            // handleBrowseMediaResult on failure or by the award request.
                            startBrowseMediaActivity(context, browseTaskList!!)
                        }
                        //当赚钱助手、浏览赚钱都不满足，则开始请求激励视频广告
                        else -> {
                            //关闭商业化Feed流广告开关
                            YouthSpUtils.businessFeedCardInsertState.value = false
                            // Unlike the other two paths, the video path starts within this same
                            // call instead of waiting for an activity result.
                            handleRequestMixedMedia(
                                context,
                                businessFeedCard?.mediaSceneConfig
                            )
                        }
                    }
                }
            }, onFail = {
                hideMediaLoadingView()
                YouthToastUtils.showToast("卡片红包数据获取失败~")
                reportBusinessFeedCardAction("fail", it.message)
            })
    }

    /**
     * 处理赚钱助手奖励
     */
    fun handleWapBoostResult(result: Boolean) {
        // Boost completion goes straight to the callback; no server award request is made here.
        rewardCallback?.invoke(result)
        reportBusinessFeedCardAction("Reward", "WapBoost")
    }

    /**
     * 浏览媒体的回调返回
     */
    fun handleBrowseMediaResult(result: Boolean, browsePlanIds: String) {
        if (result) {
            // Uses the same position lookups as handleRequestMixedMedia, but reads the scene
            // config from the stored card.
            val positionCode = businessFeedCard?.mediaSceneConfig.positionSceneId("Mixed")
            val positionId = businessFeedCard?.mediaSceneConfig.mixedMediaPositionId()
            // totalMoney is divided by 100 as a float. For example, 250 gives "2.5", and a missing
            // card or task gives "0.0".
            val price = ((businessFeedCard?.browseTask?.totalMoney ?: 0) / 100f).toString()
            requestBusinessFeedCardAward(
                "BrowseMedia",
                YouthMediaExtra(
                    positionId,
                    positionCode,
                    browsePlanIds,
                    price,
                    "",
                    "",
                    "browse",
                    "",
                    "sspk8I2R9claOlCc"
                )
            )
        } else {
            // For an unfinished task, no award call is made, so the stored callback is not
            // invoked.
            hideMediaLoadingView()
            YouthToastUtils.showToast("完成任务后才能领取奖励~")
        }
    }

    /**
     * 启动赚钱助手
     */
    private fun startWapBoostActivity(context: Context, wapBoostConfig: WapBoostConfig) {
        // Unlike the browse path, the loading view is closed before the activity is launched.
        hideMediaLoadingView()
        //跳转至赚钱助手的Activity
        WapBoostActivity.startWapBoostActivity(context, wapBoostConfig, FLAG_BUSINESS_FEED_CARD)
        //Action
        reportBusinessFeedCardAction("click", "WapBoost")
    }

    /**
     * 启动浏览媒体
     */
    private fun startBrowseMediaActivity(context: Context, browseTaskList: BrowseTaskList) {
        BrowseMediaActivity.startBrowseMediaActivity(
            context,
            browseTaskList,
            FLAG_BUSINESS_FEED_CARD
        )
        //Action
        reportBusinessFeedCardAction("click", "BrowseMedia")
    }

    /**
     * 关闭广告加载框
     */
    override fun invokeLoadingViewClose() {
        // Also closes the mixed-media helper's own loading view, not only the base one.
        super.invokeLoadingViewClose()
        mobMixedMediaLoaderHelper.invokeLoadingViewClose()
    }

    /**
     * 请求激励视频广告
     */
    private fun handleRequestMixedMedia(context: Context, mediaSceneConfig: MediaSceneConfig?) {
        // If the context is not an Activity, falls back to the preloaded activity, then to the top
        // activity. If none is found, the method returns and no video is requested.
        val activity = if (context is Activity) {
            context
        } else {
            //优先使用预加载的Activity，其次从Lifecycle中获取
            ModuleMediaConstants.preloadActivity ?: YouthAppLifecycleUtils.getTopActivity()
        } ?: return

        //Action
        reportBusinessFeedCardAction("click", "RewardMedia")
        //激励视频信息
        val positionCode = mediaSceneConfig.positionSceneId("Mixed")
        val positionId = mediaSceneConfig.mixedMediaPositionId()

        mobMixedMediaLoaderHelper.requestMixedMedia(
            activity,
            positionCode,
            positionId,
            isReward = false,
            isAward = true,
            mobMixedMediaCallback(positionId),
            callBack = { isSuccess: Boolean, youthMediaExtra: YouthMediaExtra? ->
                if (isSuccess) {
                    // The extra returned by the video load is forwarded as the award request's
                    // extra payload.
                    this.requestBusinessFeedCardAward("RewardVideo", youthMediaExtra)
                } else {
                    hideMediaLoadingView()
                    ToastUtils.showMediaRewardTips()
                }
            })
    }

    /**
     * 激励视频请求失败: 关闭加载页并提示
     */
    private fun mobMixedMediaCallback(positionId: String): (Int, String) -> Unit = { code, message ->
        hideMediaLoadingView()
        cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper.handleMediaRequestFailedToast(positionId, code, message)
    }

    /**
     * 广告奖励领取
     */
    private fun requestBusinessFeedCardAward(adsType: String, youthMediaExtra: YouthMediaExtra?) {
        //是否需要传递额外参数
        val extra = youthMediaExtra?.toJson()
        //浏览媒体走浏览的广告类型，其余走视频广告
        val rewardAction = if (adsType == "BrowseMedia") {
            // Action names from the card take priority, and the literals are used only when the
            // card or its field is null. For example, "RewardVideo" with no cardRewardAction uses
            // "feed_card_video_ad".
            businessFeedCard?.browseRewardAction ?: "feed_card_browse_reward"
        } else {
            businessFeedCard?.cardRewardAction ?: "feed_card_video_ad"
        }
        //请求广告奖励
        ApiService.instance
            .toGetReward2(
                businessFeedCard?.cardAction ?: "ecpm_common_no_limit",
                param = mapOf("reward_action" to rewardAction).toJson(),
                extra = extra
            )
            .youthSubscribe(onSuccess = {
                hideMediaLoadingView()
                rewardCallback?.invoke(true)
                500L runMainThreadDelayed {
                    // The callback and loading view are handled first. The score update and coin
                    // toast run 500 ms later on the main thread. A non-numeric score becomes null
                    // through toIntOrNull before it reaches updateAndAddScore.
                    val score = it.items.score
                    UserCenterHelper.updateAndAddScore(score.toIntOrNull())
                    ToastUtils.showCoinToast(it.items.score, false)
                }
                //Action
                if (adsType == "BrowseMedia") {
                    // Reporting uses the same adsType split as the reward action above.
                    reportBusinessFeedCardAction("Reward", "BrowseMedia")
                } else {
                    reportBusinessFeedCardAction("Reward", "RewardMedia")
                }
            }, onFail = {
                hideMediaLoadingView()
                rewardCallback?.invoke(false)
                YouthToastUtils.showToast("卡片奖励领取失败~\nMessage=${it.message}")
            })
    }

    /**
     * 上报埋点Action
     */
    @JvmStatic
    fun reportBusinessFeedCardAction(action: String) {
        // A call with one argument resolves to this overload rather than the defaulted one, so the
        // sensor param is built without a source type.
        YouthLogger.e("BusinessFeedCard", "商业化Feed流广告行为: Action=${action}")
        SensorsUtils.track(SensorBusinessFeedCardParam(action))
    }

    /**
     * 上报埋点Action
     */
    @JvmStatic
    fun reportBusinessFeedCardAction(action: String, sourceType: String = "") {
        // Callers pass "click", "Reward" or "fail" as the action, and a source naming the path or
        // the failure message.
        YouthLogger.e("BusinessFeedCard", "商业化Feed流广告行为: Action=${action}, Source=${sourceType}")
        SensorsUtils.track(SensorBusinessFeedCardParam(action, sourceType))
    }
}
