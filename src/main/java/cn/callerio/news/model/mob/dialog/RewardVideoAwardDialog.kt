/*
 * Builds and shows a reward dialog from either an HTTP reward payload or a DialogInfo, filling its
 * texts and buttons and optionally offering a rewarded-video button. Each show variant first
 * registers the media scene config and reports a show event. It then binds the views, starts the
 * list-flow media request for its container and calls showInternal last, so every view is filled
 * before display. A rewarded-video click requests mixed media under the "Mixed" scene. Only a
 * resource reward closes the dialog and calls reportRewardVideoAward. The companion helpers create
 * a fresh dialog for each call.
 */
package cn.callerio.news.model.mob.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import cn.callerio.news.databinding.DialogRewardVideoAwardBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.DialogInfo
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo

class RewardVideoAwardDialog(
        activity: Activity
) : BaseMobMediaDialog(activity) {

    /**
     * Lazy, so whichever of show() or onCreate touches it first inflates it, and both then work on
     * the one view tree that onCreate hands to initDialog.
     */
    private val binding by lazy {
        DialogRewardVideoAwardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
    }

    fun show(dialogRewardInfo: HttpDialogRewardInfo) {
        insertMediaSceneConfig(dialogRewardInfo.mediaSceneConfig)
        ModuleMediaSceneHelper.reportMediaSceneShowEvent(dialogRewardInfo.mediaSceneConfig)
        binding.awardVideoScore.text = dialogRewardInfo.title
        // The close icon does not close the dialog directly; every close tap goes through
        // checkShowInterstitialMedia from the base class.
        binding.awardVideoClose.setOnNotFastClickListener {
            checkShowInterstitialMedia()
        }
        // When button is null the primary action keeps its layout visibility. When it is present,
        // navigation runs before the dialog closes.
        dialogRewardInfo.button?.let { button ->
            binding.awardVideoAction.visibility = View.VISIBLE
            binding.awardVideoAction.text = button.title
            binding.awardVideoAction.setOnNotFastClickListener {
                NavHelper.nav(activity, button)
                executeDialogClose()
            }
        }
        dialogRewardInfo.button2?.let {
            // Both conditions must hold: the button is flagged as a reward video and the payload
            // carries reward video config. Otherwise the extra button keeps its layout visibility.
            if (it.isRewardVideoButton() && dialogRewardInfo.containsRewardVideoConfig()) {
                // 请求激励视频
                binding.awardVideoActionMore.visibility = View.VISIBLE
                binding.awardVideoActionMore.text = it.title
                binding.awardVideoActionMore.setOnNotFastClickListener {
                    ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", dialogRewardInfo.mediaSceneConfig)
                    // Scene and position ids are read from the same config at click time, so the
                    // failure toast is keyed to the position that was actually requested.
                    val sceneId = positionSceneId(dialogRewardInfo.mediaSceneConfig, "Mixed")
                    val positionId = mixedMediaPositionId(dialogRewardInfo.mediaSceneConfig)
                    requestMobMixedMedia(sceneId, positionId, true, failedCallback = { uiErrorCode, uiErrorMessage ->
                        ModuleMediaRequestHelper.handleMediaRequestFailedToast(positionId, uiErrorCode, uiErrorMessage)
                    }) { isResourceReward, rewardData ->
                        if (isResourceReward) {
                            // A false isResourceReward leaves the dialog open and reports nothing.
                            executeDialogClose()
                            reportRewardVideoAward()
                        }
                    }
                }
            }
        }
        binding.listFlowMediaContainer.let { handleRequestListFlowMedia(it) }
        showInternal()
    }

    fun show(dialogInfo: DialogInfo) {
        insertMediaSceneConfig(dialogInfo.mediaSceneConfig)
        ModuleMediaSceneHelper.reportMediaSceneShowEvent(dialogInfo.mediaSceneConfig)
        // Unlike the HTTP variant, this one also sets awardVideoTitle from the payload.
        binding.awardVideoTitle.text = dialogInfo.title
        binding.awardVideoScore.text = dialogInfo.score
        binding.awardVideoClose.setOnNotFastClickListener {
            checkShowInterstitialMedia()
        }

        // The action button is shown in both branches. With an invite it closes first, then
        // navigates using a NavInfo built from the invite's fields; without one it only closes.
        if (dialogInfo.invate != null) {
            binding.awardVideoAction.visibility = View.VISIBLE
            binding.awardVideoAction.text = dialogInfo.invate.title
            binding.awardVideoAction.setOnNotFastClickListener {
                executeDialogClose()
                NavHelper.nav(
                        activity,
                        NavInfo.getInfo(dialogInfo.invate.is_wap, dialogInfo.invate.action, dialogInfo.invate.url, dialogInfo.invate.is_login)
                )
            }
        } else {
            binding.awardVideoAction.visibility = View.VISIBLE
            binding.awardVideoAction.text = "开心收下"
            binding.awardVideoAction.setOnNotFastClickListener {
                executeDialogClose()
            }
        }

        // video_ad supplies the label, but the button also needs containsRewardVideoConfig to be
        // true before it is shown.
        if (dialogInfo.video_ad != null) {
            // 请求激励视频
            if (dialogInfo.containsRewardVideoConfig()) {
                binding.awardVideoActionMore.visibility = View.VISIBLE
                binding.awardVideoActionMore.text = dialogInfo.video_ad.title
                binding.awardVideoActionMore.setOnNotFastClickListener {
                    ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", dialogInfo.mediaSceneConfig)
                    val sceneId = positionSceneId(dialogInfo.mediaSceneConfig, "Mixed")
                    val positionId = mixedMediaPositionId(dialogInfo.mediaSceneConfig)
                    requestMobMixedMedia(sceneId, positionId, true, failedCallback = { uiErrorCode: Int, uiErrorMessage: String ->
                        ModuleMediaRequestHelper.handleMediaRequestFailedToast(positionId, uiErrorCode, uiErrorMessage)
                    }) { isResourceReward, rewardData ->
                        if (isResourceReward) {
                            executeDialogClose()
                            reportRewardVideoAward()
                        }
                    }
                }
            }
        }

        binding.listFlowMediaContainer.let { handleRequestListFlowMedia(it) }
        showInternal()
    }

    /**
     * Called only after a resource reward; asks the reward request model from ZqModel to request
     * the video reward with this dialog's activity.
     */
    fun reportRewardVideoAward() {
        ZqModel.loadRewardRequestModel().requestVideoRewardInterface(activity)
    }

    companion object {

        fun showDialog(activity: Activity, dialogRewardInfo: HttpDialogRewardInfo) {
            RewardVideoAwardDialog(activity).show(dialogRewardInfo)
        }

        /**
         * A null activity returns silently, without building a dialog. The HTTP overload takes a
         * non-null activity instead.
         */
        fun showDialog(activity: Activity?, dialogInfo: DialogInfo) {
            if (activity == null) {
                return
            }
            RewardVideoAwardDialog(activity).show(dialogInfo)
        }
    }
}
