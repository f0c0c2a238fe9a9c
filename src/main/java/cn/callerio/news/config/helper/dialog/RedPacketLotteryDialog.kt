/*
 * Red-packet lottery dialog. Its constructor inflates the layout, dims the background, blocks
 * dismissal by outside touch while still allowing cancel, and styles the money text. showDialog
 * registers and reports the media scene config and pulses the open button. It then wires open to
 * the caller's callback and close to checkShowInterstitialMedia before showing. The open button
 * does not dismiss the dialog here.
 */
package cn.callerio.news.config.helper.dialog

import android.app.Activity
import cn.callerio.news.databinding.DialogLotteryRedPacketBinding
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.FontsUtils

/**
 * 抽奖红包弹窗
 **/
class RedPacketLotteryDialog(activity: Activity) : BaseMobMediaDialog(activity) {
    private val binding by lazy { DialogLotteryRedPacketBinding.inflate(layoutInflater) }

    /**
     * This runs at construction, so the views and window are set up before showDialog is ever
     * called.
     */
    init {
        initDialog(binding.root)
        window?.apply {
            attributes = attributes.apply {
                dimAmount = 0.88f
            }
        }
        setCanceledOnTouchOutside(false)
        setCancelable(true)

        binding.rewardMoneyText.typeface = FontsUtils.getJDTypeface()
        binding.rewardMoneyText.paint.isFakeBoldText = true
    }

    fun showDialog(mediaSceneConfig: MediaSceneConfig?, onClickCallback: () -> Unit) {
        insertMediaSceneConfig(mediaSceneConfig)
        ModuleMediaSceneHelper.reportMediaSceneShowEvent(mediaSceneConfig)

        // The scale pulse goes 1 → 0.9 → 1 and lives in the inherited animators list, not in a
        // local field.
        animators.add(AnimUtils.animScale(binding.openButton, 1000, -1, 1f, 0.9f, 1f))
        binding.openButton.setOnClickListener {
            onClickCallback()
        }
        binding.closeButton.setOnClickListener {
            // Closing goes through the interstitial media check rather than a direct dismiss.
            checkShowInterstitialMedia()
        }
        show()
    }
}
