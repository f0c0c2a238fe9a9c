/*
 * Shows a popup that reports a gain in score and/or red-packet amount, then lets the user close
 * it, navigate elsewhere, or watch a reward video for an extra reward. showDialog fills the shared
 * binding based on which amounts are positive and on the mode (read reward or general), sends
 * tracking events, sets the click listeners and calls show last. In general mode, an action other
 * than "dismiss" leads the button to requestRewardVideoMedia. That method dismisses the dialog,
 * reads scene, action and param from navInfo.param, and calls the base class's
 * requestMobMixedMedia. Its award callback either reopens this dialog with button text from
 * rewardPreAcquire, or claims the reward through toGetReward2 and opens TaskCenterRewardDialog.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.view.View
import androidx.core.view.isVisible
import cn.callerio.news.R
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogTaskCenterAmountChangedBinding
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.PreAquireResult
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.ScoreLabelUtils
import cn.callerio.news.utils.ToastUtils
import io.reactivex.internal.observers.BlockingBaseObserver

/**
 * A class which task center user amount changed notice
 */
class TaskCenterAmountChangeDialog(activity: Activity) : BaseMobMediaDialog(activity) {
    /**
     * Lazy, so the layout is inflated on first use with the dialog's layoutInflater. showDialog
     * and the later network callbacks all touch this one view tree, which lets the pre-acquire
     * response relabel the button of the dialog that is shown again.
     */
    private val binding: DialogTaskCenterAmountChangedBinding by lazy {
        DialogTaskCenterAmountChangedBinding.inflate(layoutInflater)
    }

    /**
     * Entry point for displaying the dialog: binding.root goes to initDialog before any view is
     * set, and show is called only after every listener is in place.
     */
    fun showDialog(scoreDiff: Int, redPacketDiff: Int, readReward: Boolean, navInfo: HttpDialogRewardButtonInfo?) {
        initDialog(binding.root)

        // Both amounts positive, e.g. scoreDiff 10 and redPacketDiff 5: the double icon is used,
        // the red box reads "+5" and the coin label reads "+10".
        if (scoreDiff > 0 && redPacketDiff > 0) {
            binding.amountChangeIcon.setImageResource(R.drawable.icon_task_center_amount_change_double)
            binding.amountChangeRedBox.text = "+$redPacketDiff"
            binding.amountChangeRedBox.isVisible = true

            binding.amountChangeCoin.text = "+$scoreDiff"
            binding.amountChangeCoin.isVisible = true
        } else if (scoreDiff > 0) {
            binding.amountChangeIcon.setImageResource(R.drawable.icon_task_center_amount_change_score)
            binding.amountChangeRedBox.isVisible = false

            binding.amountChangeCoin.text = "+$scoreDiff"
            binding.amountChangeCoin.isVisible = true
        } else {
            // This branch covers every scoreDiff of zero or less, whatever redPacketDiff is. So
            // scoreDiff 0 and redPacketDiff 0 still shows the red-packet icon with "+0".
            binding.amountChangeIcon.setImageResource(R.drawable.icon_task_center_amount_change_red_packet)
            binding.amountChangeRedBox.text = "+$redPacketDiff"
            binding.amountChangeRedBox.isVisible = true

            binding.amountChangeCoin.isVisible = false
        }
        // The exposure event name picked here is reused as page_name in the click events below, so
        // the two must stay paired.
        if (readReward) {
            SensorPopWindowParam(window_name = "be_read_award_get_pop", window_title = "被阅读奖励到账弹窗").track()
        } else {
            SensorPopWindowParam(window_name = "general_award_get_pop", window_title = "通用奖励到账弹窗").track()
        }
        binding.amountChangeClose.setOnClickListener {
            if (readReward) {
                SensorElementClickParam(page_name = "be_read_award_get_pop", element_name = "be_read_award_get_close_icon", element_title = "弹窗关闭").track()
            } else {
                SensorElementClickParam(page_name = "general_award_get_pop", element_name = "general_award_get_close_icon", element_title = "弹窗关闭").track()
            }
            dismiss()
        }

        if (readReward) {
            binding.amountChangeTitle.text = "被阅读奖励到账"
            // A null navInfo, or an action that is empty or "dismiss", gets the share-more text;
            // any other action gets the accept text. Either way the click passes navInfo unchanged
            // to NavHelper.nav and then dismisses.
            if (navInfo?.action.isNullOrEmpty() || navInfo?.action == "dismiss") {
                binding.amountChangeAction.text = "继续分享赚更多"
            } else {
                binding.amountChangeAction.text = "开心收下"
            }

            binding.amountChangeAction.setOnClickListener {
                // The tracked title falls back to the accept text when the button text is null or
                // empty.
                SensorElementClickParam(page_name = "be_read_award_get_pop", element_name = "be_read_award_get_open_button", element_title = binding.amountChangeAction.text?.toString().ifNullOrEmpty { "开心收下" }).track()
                NavHelper.nav(activity, navInfo)
                dismiss()
            }
        } else {
            binding.amountChangeTitle.text = "奖励变更实时报"
            // A reward amount is parsed only when param is non-empty, and it only feeds the
            // default video-button text. For example, reward_amount "120" gives text naming 120
            // coins unless navInfo.title is non-empty. A missing or non-numeric value falls back
            // to 68.
            if (navInfo?.param?.isNotEmpty() == true) {
                var rewardScore = 68
                val map = JsonUtils.getResponseParams(navInfo?.param) as HashMap<String, String>?
                if (map != null && map.containsKey("reward_amount")) {
                    rewardScore = map["reward_amount"]?.toIntOrNull() ?: 68
                }

                binding.amountChangeAction.text = navInfo?.title.ifNullOrEmpty { "看视频再领${rewardScore}金币" }
            } else {
                binding.amountChangeAction.text = navInfo?.title.ifNullOrEmpty { "开心收下" }
            }
            // The label style follows navInfo.score_label, and a null navInfo passes null through.
            ScoreLabelUtils.convertButtonStyle(binding.amountChangeActionLabel, navInfo?.score_label)
            binding.amountChangeAction.setOnClickListener {
                SensorElementClickParam(page_name = "general_award_get_pop", element_name = "general_award_get_open_button", element_title = binding.amountChangeAction.text?.toString() ?: "开心收下").track()
                // The action is checked first: "dismiss" simply closes. A null navInfo has a null
                // action, so it reaches the second branch, which toasts a config error and closes.
                // Anything else starts the reward-video flow.
                when {
                    navInfo?.action == "dismiss" -> {
                        dismiss()
                    }
                    navInfo == null -> {
                        YouthToastUtils.showToast("弹窗配置信息异常~")
                        dismiss()
                    }
                    else -> {
                        requestRewardVideoMedia(navInfo)
                    }
                }
            }
        }

        show()
    }

    /**
     * videoSceneId defaults to "3", while rewardAction and param stay empty unless the parsed map
     * gives non-empty values. The dialog is dismissed before validation, so a missing position id
     * or reward_action ends with a toast, the dialog closed and no ad requested.
     */
    private fun requestRewardVideoMedia(navInfo: NavInfo) {
        val positionId = ModuleMediaConfigHelper.loadTaskCenterRewardPositionId()
        var videoSceneId = "3"
        var rewardAction = ""
        var param = ""
        val map = JsonUtils.getResponseParams(navInfo.param) as HashMap<String, String>?
        if (map != null) {
            if (!map["video_scene_id"].isNullOrEmpty()) {
                videoSceneId = map["video_scene_id"].toString()
            }
            if (!map["reward_action"].isNullOrEmpty()) {
                rewardAction = map["reward_action"].toString()
            }
            if (!map["param"].isNullOrEmpty()) {
                param = map["param"].toString()
            }
        }
        dismiss()
        if (positionId.isNullOrEmpty() || rewardAction.isEmpty()) {
            YouthToastUtils.showToast("广告位配置信息异常~")
            return
        }
        // On failure, the callback makes the window's decorView visible again and hands the error
        // code and message to the helper for its toast.
        requestMobMixedMedia(
            videoSceneId,
            positionId,
            true,
            failedCallback = { errorCode, message ->
                window?.decorView?.visibility = View.VISIBLE // 显示弹框
                ModuleMediaRequestHelper.handleMediaRequestFailedToast(positionId, errorCode, message)
            },
            awardVerifyCallback = { hasCache, extra ->
                if (!hasCache) {
                    // With no cache, the decorView is made visible and a tip is toasted. The
                    // cached media extra for this position is then sent to rewardPreAcquire.
                    window?.decorView?.visibility = View.VISIBLE // 显示弹框
                    ToastUtils.toast(R.string.play_reward_video_tips)

                    val taskCenterModuleMediaParam = ModuleMediaCacheManager.peekYouthMediaExtra(positionId)
                    // This local param shadows the outer one; it stays null when no media extra is
                    // cached.
                    val param = if (taskCenterModuleMediaParam != null) taskCenterModuleMediaParam.toJson() else null
                    // 获取请求预加载
                    ApiService.getInstance().rewardPreAcquire(mediaExtra = param)
                        .subscribe(object : BlockingBaseObserver<BaseResponseModel<PreAquireResult>>() {
                            override fun onNext(response: BaseResponseModel<PreAquireResult>) {
                                // When items is null, neither the button nor its label is updated
                                // and show is not called.
                                if (response.items == null) return
                                YouthLogger.d("TAG", "${response.items.toJson()}")
                                // 更新按钮文字信息
                                binding.amountChangeAction.text = response.items.buttonText
                                ScoreLabelUtils.convertButtonStyle(binding.amountChangeActionLabel, response.items.labelStr)
                                // This reopens the same dialog. Its button keeps the listener from
                                // showDialog, so a click runs requestRewardVideoMedia again with
                                // the original navInfo.
                                show()
                            }

                            // Errors are only logged, and show is not called.
                            override fun onError(e: Throwable) {
                                YouthLogger.d("TAG", e)
                            }
                        })
                } else {
                    // 播放奖励视频，发放奖励
                    val observable = ApiService.getInstance()
                            .toGetReward2(
                                    action = rewardAction,
                                    param = param,
                                    mediaExtra = extra.toJson(),
                                    nextMediaExtra = peekMobMixedMediaCache(positionId).toJson(),
                            )

                    // With a cache, the reward is claimed using rewardAction, the outer param, the
                    // verified extra and the next cached media extra. On success the items are
                    // cast to HttpDialogRewardInfo and their score opens TaskCenterRewardDialog;
                    // on failure the error code is toasted.
                    observable.youthSubscribe(
                            onSuccess = { response ->
                                val items = response.items as HttpDialogRewardInfo
                                TaskCenterRewardDialog(
                                        mContext = activity,
                                        score = items.score,
                                        showDialog = true,
                                ).show()
                            },
                            onFail = { e ->
                                YouthToastUtils.showToast("视频广告奖励发放失败！\nErrorCode=${e.errorCode}")
                            })
                }
            })
    }
}
