/*
 * Handles navigation actions that need extra work: a rewarded mixed-media request whose result
 * becomes a reward API call, a three-second highlight guide over one view on the home screen, and
 * two ways to open WeChat customer service. One loader is kept in the object and shared across
 * calls. Each reward open cancels the previous request before creating a new loader, and an
 * activity destroy observer cancels and clears it. Parameters arrive as a JSON string in
 * NavInfo.param and are parsed into a map, and a missing required key ends the call without a
 * message.
 */
package cn.callerio.news.service.nav

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.addDestroyObserver
import cn.callerio.news.basic.ext.getLifecycleOrNull
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.toJson
import cn.callerio.news.extensions.toStringOrEmpty
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.event.UserGetRewardEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.utils.PackageUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.guide.GuideFeature
import cn.callerio.news.view.guide.model.GuidePage
import cn.callerio.news.view.guide.model.HighLight
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URLEncoder

object NavHelperExt {

    private const val TAG = "NavHelperExt"

    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    /**
     * 打开奖励视频
     */
    fun openRewardVideo(activity: Activity, itemModel: NavInfo, ignoreSpecialMedia: Boolean) {
        // This overload supplies a callback that sends the reward action, param and
        // JSON-serialized media extra to the reward API. On success it shows the score toast and
        // posts UserGetRewardEvent 1.5 s later on the UI thread. On failure it shows the error
        // code.
        openRewardVideo(activity, itemModel, ignoreSpecialMedia) { action, param, youthMediaExtra ->
            val mediaExtra = youthMediaExtra.toJson()
            ApiService.getInstance()
                .toGetReward2(action, param, mediaExtra = mediaExtra)
                .youthSubscribe(onSuccess = { response ->
                    ToastUtils.showAccountRewardScoreToast((response.items as HttpDialogRewardInfo).score)
                    YouthThreadUtils.runOnUiThreadDelayed({ RxStickyBus.getInstance().post(UserGetRewardEvent()) }, 1500)
                }, onFail = { response ->
                    ToastUtils.showToast("奖励发放失败，请稍后再试！\nErrorCode=${response.errorCode}")
                })
        }
    }

    fun openRewardVideo(
        activity: Activity,
        itemModel: NavInfo,
        ignoreSpecialMedia: Boolean,
        awardVerifyCallback: OnAwardVerifyCallback? = null
    ) {
        // 上报混合广告场景点击
        ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", itemModel.mediaSceneConfig)
        // Cancels any request still pending from an earlier call before the field is replaced, so
        // only the newest request is left running.
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        val sceneId = itemModel.mediaSceneConfig.positionSceneId("Mixed")
        val mixedMediaPositionId = itemModel.mediaSceneConfig.mixedMediaPositionId(
            extra = itemModel.toJsonOrEmpty()
        )
        //页面销毁时取消请求
        activity.getLifecycleOrNull()?.addDestroyObserver {
            // The observer reads the object field rather than the loader created below. If a later
            // call has already replaced the field, destroying this activity cancels and clears
            // that later loader.
            mobMixedMediaLoadHelper?.handleCancelMediaRequest()
            mobMixedMediaLoadHelper = null
        }
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
        mobMixedMediaLoadHelper?.requestMixedMedia(
            activity,
            sceneId,
            mixedMediaPositionId,
            needReward = true,
            ignoreSpecialTips = ignoreSpecialMedia,
            mediaRequestFailed = { errorCode, errorMsg ->
                if (itemModel.action != null &&
                    (itemModel.action == "show_retailer_media" ||
                            itemModel.action == "show_retailer_media_user")
                ) {
                    // Both retailer actions show a fixed message instead of the generic failure
                    // toast, which is built from the position id and error code.
                    val text = "当前没有优惠商品，请稍后再来"
                    ToastUtils.showToast(text)
                } else {
                    ModuleMediaRequestHelper.handleMediaRequestFailedToast(mixedMediaPositionId, errorCode, errorMsg)
                }
            }) { isReward, mediaExtra ->
            if (isReward && mediaExtra != null) {
                // For param {"reward_action":"a","send_reward_action":"b"}, action becomes "a" and
                // param becomes {"reward_action":"b"}, so the reward call sends the second value
                // under the first key.
                val map = YouthJsonUtils.fromJson(itemModel.param, Map::class.java)
                val action = map?.get("reward_action").toStringOrEmpty()
                val param = mapOf("reward_action" to map?.get("send_reward_action").toStringOrEmpty()).toJson()
                awardVerifyCallback?.invoke(action, param, mediaExtra)
            } else if (!isReward) {
                // The reward was not earned, so no reward request is made.
                ToastUtils.showMediaRewardTips()
            } else if (isReward && mediaExtra == null) {
                // The reward was earned but there is no media extra, so the callback is not
                // invoked.
                YouthToastUtils.showToast("奖励发放失败，请您稍后再试！\nMediaExtra=Null")
            }
        }
    }

    /**
     * 从「我的」页面跳转，当前page为HomeActivity
     * 尝试额外再添加一个「公会」的越界引导页
     */
    fun tryShowGuildFromMinePage(context: Activity?, param: String?) {
        // The highlighted view lives in HomeActivity's layout, so any other activity is logged and
        // skipped.
        val activity = if (context is HomeActivity) {
            context
        } else {
            YouthLogger.d(TAG, "tryShowGuildFromMinePage: 当前activity不是HomeActivity (${context?.javaClass})")
            return
        }
        val paramMap = YouthJsonUtils.fromJson(param, MutableMap::class.java)
            ?: run {
                YouthLogger.d(TAG, "tryShowGuildFromMinePage: 解析param失败 ($param)")
                return
            }

        //一个高亮View 请勿修改！
        val highlightViewTagValue = "${paramMap["highlight_item_type"]}-${paramMap["highlight_icon_name"]}"
        // This must equal the tag set on the target view. For example, item type "grid" and icon
        // "guild" give "highlightViewTag(grid-guild)", and a missing key is rendered as "null".
        val highlightViewTag = "highlightViewTag($highlightViewTagValue)"
        val highlightView = activity.window.decorView.findViewWithTag<View>(highlightViewTag)
            ?: run {
                YouthLogger.d(TAG, "tryShowGuildFromMinePage: 当前highlightView为null(${paramMap["highlight_item_type"]})")
                return
            }

        // Draws a circular highlight with 2 dp padding as an overlay rather than a separate
        // window.
        val controller = GuideFeature.with(activity)
            .isWindow(false)
            .isOverlay(true)
            .fixTopOffset(false)
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(highlightView, HighLight.Shape.CIRCLE, dp2px(2))
            )
            .show()

        // The removal is posted on the highlighted view and runs after 3000 ms. The isShowing
        // check covers a guide that has already been dismissed.
        highlightView.postDelayed({
            if (controller.isShowing) {
                controller.remove()
            }
        }, 3_000L)
    }

    /**
     * 跳转微信客服
     * param: json { corpId, url }
     */
    fun openWeChatCustomerServiceChat(activity: Activity, itemModel: NavInfo) {
        if (!PackageUtils.appIsInstall("com.tencent.mm")) {
            YouthToastUtils.showToast("请先安装微信")
            return
        }
        val param = itemModel.param ?: return
        val map = YouthJsonUtils.fromJson(param, MutableMap::class.java) ?: return
        // Both url and corpId must be present, otherwise the call returns without sending a
        // request.
        val url = map["url"] as String? ?: return
        val corpId = map["corpId"] as String? ?: return
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = corpId
        req.url = url
        val api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", true)
        api.sendReq(req)
    }

    /**
     * 跳转微信客服聊天机器人
     * next_action：跳转完 还需要打开什么页面
     */
    fun openWeChatBizServiceChat(activity: Activity, itemModel: NavInfo) {
        if (!PackageUtils.appIsInstall("com.tencent.mm")) {
            YouthToastUtils.showToast("请先安装微信")
            return
        }
        val param = itemModel.param ?: return
        val paramMap = YouthJsonUtils.fromJson(param, MutableMap::class.java) ?: return
        val url = paramMap["url"] as String? ?: return
        val next_action = paramMap["next_action"] as String? ?: ""
        val encodeUrl = URLEncoder.encode(url)
        val openUrl = "weixin://biz/ww/profile/$encodeUrl"
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = Uri.parse(openUrl)
        intent.data = uri
        // A missing next_action defaults to "", which takes the else branch.
        if (next_action == "tab_task_center") {
            // 先打开任务中心，再跳转微信
            NavHelper.gotoTaskCenter(activity)
            activity.startActivity(intent)
        } else {
            // Without a preceding task-center launch, NEW_TASK opens the WeChat link in its own
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }

    }
}
