/*
 * Turns lottery actions sent from a web page through a JS bridge into mixed media requests and
 * reward calls. nav parses the page's JSON data, requires a usable media scene config and
 * dispatches on the action name. Each handler first cancels the request held in the shared
 * mobMixedMediaLoadHelper field, then reports a scene click and starts a new mixed media request.
 * It then stores the new loader in that field, so only the latest request stays referenced. On a
 * verified award, the coin, cash and box handlers call requestReward, which reports the server
 * result back through the CallBackFunction as a JSON string.
 */
package cn.callerio.news.config.helper

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.config.helper.dialog.RedPacketLotteryDialog
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.webview.jsbridge.CallBackFunction
import com.google.gson.JsonObject

object LotteryHelper {

    /**
     * Tag passed to YouthLogger for this helper's errors.
     */
    private val classTarget = LotteryHelper::class.java.simpleName

    /**
     * Shared by every handler and null until the first request. Each handler cancels the stored
     * loader before replacing it, so starting a new action drops a request that is still pending.
     */
    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    /**
     * Runs only when the activity exists and is not finishing and both data and function are
     * non-null; otherwise it shows a toast and the page gets no callback. A valid config with an
     * action name not listed below does nothing at all.
     */
    fun nav(activity: FragmentActivity?, action: String, data: String?, function: CallBackFunction?) {
        if (activity != null && !activity.isFinishing && data != null && function != null) {
            val requestParams = JsonUtils.getResponseParams(data)
            // An absent key becomes an empty string; for example, data without "sign" sends "s":
            // "" in the reward body.
            val sign = requestParams["sign"] as String? ?: ""
            val index = requestParams["index"] as String? ?: ""
            val rewardType = requestParams["reward_type"] as String? ?: ""
            // The scene config arrives as a nested JSON string and is parsed into
            // MediaSceneConfig. Every branch below depends on that object.
            val mediaSceneConfigValue = requestParams["media_gm_scene_config"] as String?
            val mediaSceneConfig = JsonUtils.getObject(mediaSceneConfigValue, MediaSceneConfig::class.java)
            if (mediaSceneConfig != null) {
                when (action) {

                    "show_ad_mob_by_weight" -> showAdMobByWeight(activity, function, mediaSceneConfig)

                    //  金币红包
                    "lottery_coin_reward" -> showCoinReward(activity, rewardType, sign, function, mediaSceneConfig)

                    //  现金红包
                    "lottery_cash_red_packet" -> showCashRedPacket(activity, rewardType, sign, function, mediaSceneConfig)

                    //  打开礼物宝箱
                    "lottery_open_box" -> showOpenBox(activity, index, function, mediaSceneConfig)

                    "lottery_gift" -> requestGiftRewardMedia(activity, function, mediaSceneConfig)

                }
            } else {
                // Reached when getObject returns no config. The page receives no callback in this
                // case either.
                ToastUtils.showToast("广告配置信息异常，暂时无法完成任务！")
            }
        } else {
            ToastUtils.showToast("配置信息异常，暂时无法完成任务！")
        }
    }

    /**
     * Unlike the coin flow, the media request starts only from the lambda handed to the dialog,
     * not when this method is called.
     */
    private fun showCashRedPacket(activity: FragmentActivity, rewardType: String, sign: String, function: CallBackFunction, mediaSceneConfig: MediaSceneConfig) {
        val redPacketLotteryDialog = RedPacketLotteryDialog(activity)
        redPacketLotteryDialog.showDialog(mediaSceneConfig) {
            // Cancels any earlier request before the field is overwritten, so two loaders never
            // both answer the same page.
            mobMixedMediaLoadHelper?.handleCancelMediaRequest()
            ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", mediaSceneConfig)
            val sceneId = mediaSceneConfig.positionSceneId("Mixed")
            val positionId = mediaSceneConfig.mixedMediaPositionId()
            mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper().apply {
                requestMixedMedia(
                        activity = activity,
                        sceneId = sceneId,
                        positionId = positionId,
                        ignoredVideoCache = true,
                        timeOutRequestMix = true,
                        mediaRequestFailed = { errorCode: Int, message: String ->
                            ModuleMediaRequestHelper.handleMediaRequestFailedToast(positionId, errorCode, message)
                        },
                        onSuccess = { awardVerify, mediaExtra ->
                            if (awardVerify) {
                                // The dialog closes only on a verified award. On an unverified
                                // close it stays open, so the user can try again.
                                redPacketLotteryDialog.dismiss()
                                // Sends action "rotary_reward" with clickAd false, so the body is
                                // {"is_click":0,"reward_type":…,"s":sign}.
                                requestReward(activity, rewardType, "rotary_reward", sign, false, false, "", function, mediaExtra.toJsonOrEmpty())
                            } else {
                                ToastUtils.showMediaRewardTips()
                            }
                        }
                )
            }
        }
    }

    /**
     * Same media flow as the cash red packet, but the request starts at once, without a dialog.
     */
    private fun showCoinReward(activity: FragmentActivity, rewardType: String, sign: String, function: CallBackFunction, mediaSceneConfig: MediaSceneConfig) {
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", mediaSceneConfig)
        val sceneId = mediaSceneConfig.positionSceneId("Mixed")
        val positionId = mediaSceneConfig.mixedMediaPositionId()
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper().apply {
            requestMixedMedia(
                    activity = activity,
                    sceneId = sceneId,
                    positionId = positionId,
                    ignoredVideoCache = true,
                    timeOutRequestMix = true,
                    mediaRequestFailed = { errorCode: Int, message: String ->
                        ModuleMediaRequestHelper.handleMediaRequestFailedToast(positionId, errorCode, message)
                    },
                    onSuccess = { awardVerify, mediaExtra ->
                        if (awardVerify) {
                            requestReward(activity, rewardType, "rotary_reward", sign, false, false, "", function, mediaExtra.toJsonOrEmpty())
                        } else {
                            // An unverified award only shows a tip. The page gets no callback.
                            ToastUtils.showMediaRewardTips()
                        }
                    }

            )
        }
    }

    /**
     * The box flow uses the index from the page instead of reward_type and sign.
     */
    private fun showOpenBox(activity: FragmentActivity, index: String, function: CallBackFunction, mediaSceneConfig: MediaSceneConfig) {
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", mediaSceneConfig)
        val sceneId = mediaSceneConfig.positionSceneId("Mixed")
        val positionId = mediaSceneConfig.mixedMediaPositionId()
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper().apply {
            requestMixedMedia(
                    activity = activity,
                    sceneId = sceneId,
                    positionId = positionId,
                    ignoredVideoCache = true,
                    timeOutRequestMix = true,
                    mediaRequestFailed = { errCode: Int, message: String ->
                        ModuleMediaRequestHelper.handleMediaRequestFailedToast(positionId, errCode, message)
                    },
                    onSuccess = { awardVerify, mediaExtra ->
                        if (awardVerify) {
                            // isOpenBox true makes the body {"index":index,"is_click":0}. For
                            // example, index "2" sends {"index":"2","is_click":0} under action
                            // "chest_reward"; the empty rewardType and sign are not used.
                            requestReward(activity, "", "chest_reward", "", false, true, index, function, mediaExtra.toJsonOrEmpty())
                        } else {
                            ToastUtils.showMediaRewardTips()
                        }
                    }
            )
        }
    }

    /**
     * 展示混合广告
     */
    private fun showAdMobByWeight(activity: FragmentActivity, function: CallBackFunction, mediaSceneConfig: MediaSceneConfig) {
        // This is the only handler that also answers the page on a failed media request, with
        // {"success":false,"msg":message}, before the failure toast.
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", mediaSceneConfig)
        val sceneId = mediaSceneConfig.positionSceneId("Mixed")
        val positionId = mediaSceneConfig.mixedMediaPositionId()
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper().apply {
            requestMixedMedia(
                    activity = activity,
                    sceneId = sceneId,
                    positionId = positionId,
                    ignoredVideoCache = true,
                    timeOutRequestMix = true,
                    mediaRequestFailed = { errCode: Int, message: String ->
                        val callBackParams = JsonObject().apply {
                            addProperty("success", false)
                            addProperty("msg", message)
                        }
                        function.onCallBack(callBackParams.toString())
                        ModuleMediaRequestHelper.handleMediaRequestFailedToast(positionId, errCode, message)
                    },
                    onSuccess = { awardVerify, mediaExtra ->
                        if (awardVerify) {
                            // The media extra is serialized and parsed back into a JsonObject, so
                            // that "success": true sits beside its fields. If fromJson returns
                            // null, callBackParams is null and Kotlin's toString on it yields
                            // "null".
                            val callBackParams: JsonObject? = YouthJsonUtils.fromJson(mediaExtra.toJson(), JsonObject::class.java)?.apply {
                                addProperty("success", true)
                            }
                            function.onCallBack(callBackParams.toString())
                        } else {
                            // An unverified award sends nothing to the page, so the page must not
                            // wait on this path for an answer.
                            ToastUtils.showMediaRewardTips()
                        }
                    }
            )
        }
    }

    /**
     * Builds the reward request body from the flags and posts it to the lottery reward model under
     * the given action. Success and failure each answer the page once. mediaExtra defaults to
     * empty and is forwarded both to the request and to the success answer.
     */
    internal fun requestReward(activity: Activity, rewardType: String, action: String, sign: String, clickAd: Boolean, isOpenBox: Boolean, index: String, function: CallBackFunction, mediaExtra: String = "") {
        val requestParams = JsonObject().apply {
            // The box branch sends index and is_click. The other branch sends is_click,
            // reward_type and s. The two branches never share rewardType or index.
            if (isOpenBox) {
                addProperty("index", index)
                addProperty("is_click", if (clickAd) 1 else 0)
            } else {
                addProperty("is_click", if (clickAd) 1 else 0)
                addProperty("reward_type", rewardType)
                addProperty("s", sign)
            }
        }
        // media_extra is added to this object before the answer goes back to the page.
        val callBackResponseParams = JsonObject().apply {
            // Built before the request starts; the success callback completes it and sends it.
            addProperty("success", true)
        }
        // Only one of the two callbacks below reaches the page, so each request produces exactly
        // one answer to the page.
        ZqModel.loadRewardRequestModel().requestLotteryReward(
                activity = activity,
                action = action,
                param = requestParams.toString(),
                mediaExtra = mediaExtra,
                successCallback = {
            callBackResponseParams.addProperty("media_extra", mediaExtra)
                    function.onCallBack(callBackResponseParams.toString())
        }, failedCallback = {
            val callBackParams = JsonObject().apply {
                // The failure answer carries the exception message, and the error is also logged
                // under classTarget.
                addProperty("success", false)
                addProperty("msg", it.message)
            }
            function.onCallBack(callBackParams.toString())
            YouthLogger.e(classTarget, it)
        })
    }

    /**
     * 领取广告礼物
     */
    private fun requestGiftRewardMedia(activity: FragmentActivity, function: CallBackFunction, mediaSceneConfig: MediaSceneConfig) {
        // Unlike the other handlers, the success lambda below answers the page whether or not the
        // award was verified. It passes along whatever toJsonOrEmpty yields and only logs
        // awardVerify, so the page must check the award state itself.
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", mediaSceneConfig)
        val sceneId = mediaSceneConfig.positionSceneId("Mixed")
        val positionId = mediaSceneConfig.mixedMediaPositionId()
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper().apply {
            requestMixedMedia(
                    activity = activity,
                    sceneId = sceneId,
                    positionId = positionId,
                    ignoredVideoCache = true,
                    timeOutRequestMix = true,
                    mediaRequestFailed = { errorCode: Int, message: String ->
                        ModuleMediaRequestHelper.handleMediaRequestFailedToast(positionId, errorCode, message)
                    },
                    onSuccess = { awardVerify: Boolean, mediaExtra: YouthMediaExtra? ->
                        YouthLogger.e(classTarget, "大转盘礼物广告关闭: AwardVerify=$awardVerify")
                        function.onCallBack(mediaExtra.toJsonOrEmpty())
                    }
            )
        }
    }

}
