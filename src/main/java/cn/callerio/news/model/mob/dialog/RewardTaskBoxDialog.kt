/*
 * Shows a reward box dialog built from an HttpDialogRewardInfo. show() registers the media scene
 * config, fills the views according to the extra flag, wires the close and action buttons,
 * requests list-flow media and then displays the dialog. Clicking the action button does one of
 * three things: it closes the dialog, it plays mixed reward media and then reports a second
 * reward, or it navigates. The companion builds the info from a task-center item and picks this
 * dialog or the ECPM variant by an app config flag.
 */
package cn.callerio.news.model.mob.dialog

import android.app.Activity
import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogRewardTaskBoxBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ScoreLabelUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils

class RewardTaskBoxDialog(activity: Activity) : BaseMobMediaDialog(activity) {

    private val classTarget = RewardTaskBoxDialog::class.java.simpleName
    /**
     * Lazy, so show(), which fills the views, and onCreate, which passes the root to initDialog,
     * share one inflated instance.
     */
    private val binding: DialogRewardTaskBoxBinding by lazy {
        DialogRewardTaskBoxBinding.inflate(layoutInflater)
    }

    private var dialogAction = ""
    private var dialogRewardAction = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
    }

    fun show(dialogRewardInfo: HttpDialogRewardInfo) {
        insertMediaSceneConfig(dialogRewardInfo.mediaSceneConfig)
        ModuleMediaSceneHelper.reportMediaSceneShowEvent(dialogRewardInfo.mediaSceneConfig)
        dialogAction = dialogRewardInfo.action
        // A null index is stored as an empty string.
        dialogRewardAction = dialogRewardInfo.index ?: ""
        // The literal comes first, so a null extra falls into the opened-box branch.
        if ("0" == dialogRewardInfo.extra) {
            // 未达到领取条件的宝箱
            binding.rewardTaskBoxDesc.text = StringUtils.fromHtmlSafe(dialogRewardInfo.desc)
            binding.rewardTaskBoxDesc.isVisible = true
        } else {
            // 已开启的宝箱
            binding.rewardTaskBoxTitleBg.setImageResource(R.drawable.task_center_dialog_box_title_open_bg)
            binding.rewardTaskBoxCase.setImageResource(R.drawable.task_center_dialog_box_opened_bg)
            binding.rewardTaskBoxDesc.isGone = true
        }
        binding.rewardTaskBoxScore.text = dialogRewardInfo.score
        // Closing goes through checkShowInterstitialMedia rather than dismissing directly.
        binding.close.setOnNotFastClickListener {
            checkShowInterstitialMedia()
        }
        handleRequestListFlowMedia(binding.listFlowMediaContainer)
        initialActionView(dialogRewardInfo)
        showInternal()
    }

    private fun initialActionView(dialogRewardInfo: HttpDialogRewardInfo) {
        val button = dialogRewardInfo.button
        // A missing button, or a button without a title, gets the default label.
        binding.rewardTaskBoxAction.text = button?.title ?: "确定"
        ScoreLabelUtils.convertButtonStyle(binding.rewardTaskBoxActionLabel, button?.label)
        binding.rewardTaskBoxAction.setOnNotFastClickListener {
            // The null case is checked first so later branches can use the button freely. Reward
            // video is checked before url and action, so a video button that also has an action
            // still plays media.
            when {
                button == null -> {
                    executeDialogClose()
                }
                button.isRewardVideoButton() -> {
                    ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", dialogRewardInfo.mediaSceneConfig)
                    val positionId = dialogRewardInfo.mediaSceneConfig.positionSceneId("Mixed")
                    val mixedPositionId = dialogRewardInfo.mediaSceneConfig.mixedMediaPositionId()
                    // On failure, the helper shows a toast for the code and message. On success,
                    // the dialog is dismissed and the reward is reported only when isUiShow is
                    // true; otherwise a reward tip is shown.
                    requestMobMixedMedia(positionId, mixedPositionId, true, true, { code, msg ->
                        ModuleMediaRequestHelper.handleMediaRequestFailedToast(mixedPositionId, code, msg)
                    }) { isUiShow, mediaExtra ->
                        if (isUiShow) {
                            dismiss()
                            reportRewardVideoAward(dialogRewardInfo, mediaExtra)
                        } else {
                            ToastUtils.showMediaRewardTips()
                        }
                    }
                }
                (button.isWap() && !button.url.isNullOrEmpty()) || !button.action.isNullOrEmpty() -> {
                    dismiss()
                    NavHelper.nav(activity, button)
                }
                else -> {
                    executeDialogClose()
                }
            }
        }
    }

    /**
     * Sends the button's reward_action and send_reward_action (each empty when null), the media
     * extra and the cached mixed media peeked by its position id. On success it posts a sticky
     * TaskCenterRewardRefreshEvent; on failure it logs and toasts the message.
     */
    private fun reportRewardVideoAward(dialogRewardInfo: HttpDialogRewardInfo, mediaExtra: YouthMediaExtra?) {
        val button = dialogRewardInfo.button
        ZqModel.loadRewardRequestModel().requestTaskBoxSecondReward(
            activity, button?.reward_action ?: "",
            button?.send_reward_action ?: "", mediaExtra,
            peekMobMixedMediaCache(mediaExtra?.position_id),
            {
                RxStickyBus.getInstance().post(TaskCenterRewardRefreshEvent())
                YouthLogger.e(classTarget, "上报激励视频奖励成功: $it")
            }, {
                YouthLogger.e(classTarget, "上报激励视频奖励失败: ${it.message}")
                YouthToastUtils.showToast(it.message)
            })
    }

    companion object {
        fun showDialog(activity: Activity, item: TaskCenterItemInfo) {
            // The remaining count is task_num minus complete_num; for example, 5 and 3 give 2.
            val desc = String.format("您再完成%d个任务，就可领取该宝箱", item.task_num - item.complete_num)
            val dialogRewardInfo = HttpDialogRewardInfo("每日宝箱", desc, item.score, item.mediaSceneConfig).apply {
                // The status becomes the extra flag, so status 0 shows this description in show().
                extra = item.status.toString()
                // Only status 1 gets a button, and it is a reward video button. Any other status
                // has no button, so the action click just closes the dialog.
                if (item.status == 1) {
                    button = HttpDialogRewardButtonInfo().apply {
                        title = "看视频全部领取"
                        action = "task_reward_action"
                        reward_action = item.reward_action
                    }
                    half_button = item.half_button
                }
            }
            showDialog(activity, dialogRewardInfo)
        }

        fun showDialog(activity: Activity, dialogRewardInfo: HttpDialogRewardInfo) {
            // A config value of 1 routes to RewardTaskECPMBoxDialog; any other value uses this
            // class.
            if (AppConfigHelper.getConfig().task_box_reward_use_ecpm == 1) {
                RewardTaskECPMBoxDialog(activity).show(dialogRewardInfo)
            } else {
                RewardTaskBoxDialog(activity).show(dialogRewardInfo)
            }
        }
    }
}
