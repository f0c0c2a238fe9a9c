/*
 * Fills a reward dialog with a title, a prompt and one list-flow ad, then displays it. Both show
 * overloads take the same path: hand the scene config to the base class, set or hide the title and
 * prompt, lay out the ad, wire the close button and call showInternal. Only material-type ads are
 * drawn; any other read type leaves the ad container invisible. Each companion showDialog builds a
 * fresh dialog and forwards to the matching show.
 */
package cn.callerio.news.model.mob.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import task.binding.RewardMediaBinding as DialogRewardMediaBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.setHtmlText
import cn.callerio.news.mob.extension.checkLongString
import cn.callerio.news.model.DialogInfo
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.utils.StringUtils
import com.youth.mob.basic.common.bean.MobMediaReadType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * 奖励弹窗
 */
class RewardMediaDialog(activity: Activity) : BaseMobMediaDialog(activity) {
    /**
     * Lazy, so the views that show fills are the same instance that onCreate later passes to
     * initDialog, whichever of the two runs first.
     */
    private val binding: DialogRewardMediaBinding by lazy {
        DialogRewardMediaBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
    }

    fun show(
        mobListFlowMedia: MobListFlowMedia,
        dialogInfo: DialogInfo,
        sceneId: String = ""
    ) {
        insertMediaSceneConfig(dialogInfo.mediaSceneConfig)
        // The title is HTML text. An empty or missing title uses GONE, so the layout collapses
        // instead of leaving a blank line.
        if (StringUtils.isNotEmpty(dialogInfo.img_two_ad.rewardTitle)) {
            binding.dialogRewardTitle.setHtmlText(dialogInfo.img_two_ad.rewardTitle ?: "")
            binding.dialogRewardTitle.visibility = View.VISIBLE
        } else {
            binding.dialogRewardTitle.visibility = View.GONE
        }
        if (StringUtils.isNotEmpty(dialogInfo.img_two_ad.rewardWhy)) {
            binding.dialogRewardPrompt.text = dialogInfo.img_two_ad.rewardWhy
            binding.dialogRewardPrompt.visibility = View.VISIBLE
        } else {
            binding.dialogRewardPrompt.visibility = View.GONE
        }
        handleMobListFlowMediaDisplay(mobListFlowMedia, sceneId)
        // Close goes through checkShowInterstitialMedia rather than dismissing here. Each show
        // call replaces any earlier click listener.
        binding.dialogRewardClose.setOnClickListener { checkShowInterstitialMedia() }
        // Called last, so all views are filled before the dialog appears.
        showInternal()
    }

    /**
     * Same flow as the other overload, but it reads the title and description fields of the HTTP
     * reward info.
     */
    fun show(
        mobListFlowMedia: MobListFlowMedia,
        dialogRewardInfo: HttpDialogRewardInfo,
        sceneId: String = ""
    ) {
        insertMediaSceneConfig(dialogRewardInfo.mediaSceneConfig)
        if (!dialogRewardInfo.title.isNullOrEmpty()) {
            binding.dialogRewardTitle.setHtmlText(dialogRewardInfo.title)
            binding.dialogRewardTitle.visibility = View.VISIBLE
        } else {
            binding.dialogRewardTitle.visibility = View.GONE
        }
        if (!dialogRewardInfo.desc.isNullOrEmpty()) {
            binding.dialogRewardPrompt.text = dialogRewardInfo.desc ?: ""
            binding.dialogRewardPrompt.visibility = View.VISIBLE
        } else {
            binding.dialogRewardPrompt.visibility = View.GONE
        }
        handleMobListFlowMediaDisplay(mobListFlowMedia, sceneId)
        binding.dialogRewardClose.setOnClickListener { checkShowInterstitialMedia() }
        showInternal()
    }

    private fun handleMobListFlowMediaDisplay(mobListFlowMedia: MobListFlowMedia, sceneId: String = "") {
        when (mobListFlowMedia.mediaReadType) {
            MobMediaReadType.TYPE_MATERIAL -> {
                refreshMaterialView(mobListFlowMedia, sceneId)
            }

            else -> {
                // INVISIBLE keeps the container's space, so the dialog keeps its size when no ad
                // is drawn.
                binding.mobMediaContainer.visibility = View.INVISIBLE
            }
        }
    }

    private fun refreshMaterialView(mobListFlowMedia: MobListFlowMedia, sceneId: String = "") {
        // The material layout is shown and the template layout is removed, so only one of the two
        // is ever visible.
        binding.mobMediaContainer.visibility = View.VISIBLE
        binding.mobMediaMaterial.visibility = View.VISIBLE
        binding.mobMediaTemplate.visibility = View.GONE
        // With no image URL the picture view is left untouched. Otherwise the image loads with 4dp
        // rounded corners.
        if (!mobListFlowMedia.image.isNullOrEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.mobMediaPicture, mobListFlowMedia.image, 4f.dp2px(), true)
        }
        // The platform string picks the logo. Any unmatched value falls through to the last
        // drawable.
        when (mobListFlowMedia.platform) {
            "KS" -> {
                binding.mobMediaPlatform.setImageResource(R.drawable.youth_icon_logo_ks)
            }

            "CSJ" -> {
                binding.mobMediaPlatform.setImageResource(R.drawable.youth_icon_logo_csj)
            }

            "BQT" -> {
                binding.mobMediaPlatform.setImageResource(R.drawable.youth_icon_logo_bqt)
            }

            "YLH" -> {
                binding.mobMediaPlatform.setImageResource(R.drawable.youth_icon_logo_ylh)
            }

            else -> {
                binding.mobMediaPlatform.setImageResource(R.drawable.youth_icon_logo_adx)
            }
        }
        // If the text built from title and description is empty, a fixed recommendation string is
        // shown instead.
        binding.mobMediaDesc.text = checkLongString(mobListFlowMedia.title, mobListFlowMedia.description).ifEmpty { "元宝看点为您推荐" }
        // Both listeners come from base-class factories given this ad and sceneId, and are set
        // before the views are registered.
        mobListFlowMedia.setMediaShowListener(mediaShowListener(mobListFlowMedia, sceneId))
        mobListFlowMedia.setMediaClickListener(mediaClickListener(mobListFlowMedia, sceneId))
        // Registers the container and the material view with the ad, passing null and an empty
        // list for the remaining arguments.
        mobListFlowMedia.registerMaterialInteraction(binding.mobMediaContainer, null, binding.mobMediaMaterial, ArrayList())
    }

    companion object {
        /**
         * Creates a new dialog on every call; instances are never reused.
         */
        fun showDialog(
            activity: Activity,
            mobListFlowMedia: MobListFlowMedia,
            dialogInfo: DialogInfo,
            sceneId: String = ""
        ) {
            RewardMediaDialog(activity).show(mobListFlowMedia, dialogInfo, sceneId)
        }

        fun showDialog(
            activity: Activity,
            mobListFlowMedia: MobListFlowMedia,
            dialogRewardInfo: HttpDialogRewardInfo,
            sceneId: String = ""
        ) {
            RewardMediaDialog(activity).show(mobListFlowMedia, dialogRewardInfo, sceneId)
        }
    }
}
