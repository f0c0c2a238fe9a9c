/*
 * Shows a daily treasure-box reward dialog built from an HttpDialogRewardInfo, with a direct-claim
 * button and a main button that plays mixed media before claiming. show(info) records the media
 * scene config, fills the views, wires the click handlers, then opens the dialog; onCreate hands
 * the inflated root to initDialog. Both claim paths call ApiService.toGetReward2. On success they
 * dismiss this dialog, post a sticky TaskCenterRewardRefreshEvent and open a
 * TaskCenterRewardDialog with the earned score. The main path goes through
 * CommonDoubleRewardDialog before posting the event.
 */
package cn.callerio.news.model.mob.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.toJson as toYouthJson
import cn.callerio.news.databinding.DialogRewardTaskBoxBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.extensions.toJson
import cn.callerio.news.extensions.toStringOrEmpty
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardReport
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardDialog
import cn.callerio.news.utils.ScoreLabelUtils
import cn.callerio.news.utils.StringUtils

class RewardTaskECPMBoxDialog(activity: Activity) : BaseMobMediaDialog(activity) {
    /**
     * Inflation waits until first access. Because show(info) writes to binding before calling
     * show(), the views already exist by the time onCreate runs initDialog.
     */
    private val binding: DialogRewardTaskBoxBinding by lazy {
        DialogRewardTaskBoxBinding.inflate(layoutInflater)
    }

    private var dialogAction: String = ""
    private var dialogRewardAction: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
    }

    fun show(dialogRewardInfo: HttpDialogRewardInfo) {
        // The config is recorded before the show event is reported and before any media request
        // that this method starts.
        insertMediaSceneConfig(dialogRewardInfo.mediaSceneConfig)
        // 场景事件-看任务
        ModuleMediaSceneHelper.reportMediaSceneShowEvent(dialogRewardInfo.mediaSceneConfig)
        dialogAction = dialogRewardInfo.action
        // A null index becomes an empty string.
        dialogRewardAction = dialogRewardInfo.index ?: ""
        SensorsUtils.trackShowEventByPop("task_page_day_treasure_box_pop", "每日宝箱奖励弹窗", "")
        // Only an extra of exactly "0" uses the closed-box artwork and shows the HTML description.
        // Any other value, null included, uses the opened artwork and hides the description. For
        // example, "1" gives the opened look.
        if ("0" == dialogRewardInfo.extra) {
            binding.rewardTaskBoxCase.setImageResource(R.drawable.task_center_dialog_box_bg)
            binding.rewardTaskBoxDesc.text = StringUtils.fromHtmlSafe(dialogRewardInfo.desc)
            binding.rewardTaskBoxDesc.visibility = View.VISIBLE
        } else {
            binding.rewardTaskBoxTitleBg.setImageResource(R.drawable.task_center_dialog_box_title_open_bg)
            binding.rewardTaskBoxCase.setImageResource(R.drawable.task_center_dialog_box_opened_bg)
            binding.rewardTaskBoxDesc.visibility = View.GONE
        }
        binding.rewardTaskBoxScore.text = dialogRewardInfo.score
        // When half_button or its title is null, the text is empty and the visibility check below
        // hides the button.
        binding.rewardTaskDirectlyReceive.text = dialogRewardInfo.half_button?.title
        binding.rewardTaskDirectlyReceive.visibility =
            if (binding.rewardTaskDirectlyReceive.text.isNotNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.rewardTaskDirectlyReceive.setOnNotFastClickListener {
            SensorsUtils.trackElementClickEvent(
                "task_page_day_treasure_box_pop",
                "box_direct_receive", "直接领取"
            )
            // reward_action取控制上来的  send_reward_action取普通领取
            val rewardAction = dialogRewardInfo.half_button.reward_action
            // The body is a one-entry JSON object, for example {"reward_action": value}, where
            // value is send_reward_action, not the reward_action used as the first argument.
            val jsonReward = mapOf("reward_action" to dialogRewardInfo.half_button.send_reward_action).toJson()
            val call = ApiService.getInstance().toGetReward2(
                rewardAction,
                jsonReward
            )
            // Once the request succeeds, the dialog dismisses, the refresh is posted and
            // half_button.score is shown.
            call.youthSubscribe(onSuccess = {
                dismiss()
                RxStickyBus.getInstance().post(TaskCenterRewardRefreshEvent())
                TaskCenterRewardDialog(
                    activity,
                    dialogRewardInfo.half_button.score,
                    isAutoClose = true,
                    isShowMedia = true
                ).show()
            })
        }
        // Falls back to the fixed label when button or its title is null.
        binding.rewardTaskBoxAction.text = dialogRewardInfo.button?.title ?: "确定"
        ScoreLabelUtils.convertButtonStyle(
            binding.rewardTaskBoxActionLabel,
            dialogRewardInfo.button?.label
        )
        binding.rewardTaskBoxAction.setOnNotFastClickListener {
            // 奖励按钮事件
            val button = dialogRewardInfo.button
            SensorsUtils.trackElementClickEvent(
                "task_page_day_treasure_box_pop",
                "box_watch_video_receive",
                binding.rewardTaskBoxAction.text.toStringOrEmpty()
            )
            // With no button, a tap only closes the dialog and no media is requested.
            if (button == null) {
                dismiss()
                return@setOnNotFastClickListener
            }

            // 混合广告
            val mediaSceneConfig = dialogRewardInfo.mediaSceneConfig
            // 场景事件-点击任务
            ModuleMediaSceneHelper.reportMediaSceneClickEvent(
                "Mixed",
                mediaSceneConfig
            )
            // The scene id and the position id both come from the same scene config under the
            // "Mixed" key. The position id is reused below for the failure toast and the cache
            // peek.
            val positionSceneId =
                mediaSceneConfig.positionSceneId("Mixed")
            val sceneMediaMixed = mediaSceneConfig.mixedMediaPositionId()
            // If awardVerifyCallback reports false, nothing further happens and this dialog stays
            // open.
            requestMobMixedMedia(
                sceneId = positionSceneId,
                positionId = sceneMediaMixed,
                showLoading = true,
                ignoreSpecialMedia = true,
                failedCallback = { code, msg ->
                    // 注意做toast回调
                    ModuleMediaRequestHelper.handleMediaRequestFailedToast(sceneMediaMixed, code, msg)
                },
                awardVerifyCallback = { success, ecpmInfo ->
                    // 视频观看完成
                    if (success) {
                        // mediaExtra carries the ecpm info of the media just watched.
                        // nextMediaExtra serializes whatever is currently cached for the same
                        // position, read only after the watch has finished.
                        val observable = ApiService.getInstance()
                            .toGetReward2(
                                button.action,
                                button.reward_action,
                                mediaExtra = ecpmInfo.toYouthJson(),
                                nextMediaExtra = peekMobMixedMediaCache(sceneMediaMixed).toYouthJson()
                            )
                        // items is cast to a nullable HttpDialogRewardInfo. When it is null,
                        // nothing happens and this dialog stays open.
                        observable.youthSubscribe(onSuccess = {
                            // check rewardInfo
                            (it.items as HttpDialogRewardInfo?)?.also { rewardInfo ->
                                dismiss()
                                // On this path the refresh event and the score dialog wait until
                                // the double-reward dialog invokes its callback.
                                CommonDoubleRewardDialog.showDialog(
                                    activity, report = CommonDoubleRewardReport(
                                        pageName = "task_page_day_treasure_box_finish_pop",
                                        elClick = "box_finish_receive_reward"
                                    ), rewardInfo = rewardInfo
                                ) { doubleData ->
                                    dismiss()
                                    RxStickyBus.getInstance().post(TaskCenterRewardRefreshEvent())
                                    TaskCenterRewardDialog(
                                        activity,
                                        doubleData.lastScore ?: doubleData.scoreNum,
                                        isAutoClose = true,
                                        isShowMedia = true
                                    ).show()
                                }
                            }

                        })
                    }
                }
            )
        }

        binding.close.setOnNotFastClickListener {
            // The close button does not call dismiss here itself; the tap goes to
            // checkShowInterstitialMedia.
            checkShowInterstitialMedia()
        }
        // The list-flow media container is set up before the dialog is shown.
        handleRequestListFlowMedia(binding.listFlowMediaContainer)
        // This calls the base no-argument show, which actually displays the dialog after all views
        // and handlers are ready.
        show()
    }

}
