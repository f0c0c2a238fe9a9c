/*
 * Reward dialog that shows a lottery score and a list-flow media slot. All setup happens in
 * show(): it registers and reports the media scene config, loads media into the container, renders
 * the score and wires both close views. It then starts a three-second countdown that hides the
 * counter and reveals the close icon, and only after that does it show the window. The timer is
 * cancelled in onDetachedFromWindow.
 */
package cn.callerio.news.config.helper.dialog

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import androidx.core.view.isVisible
import cn.callerio.news.databinding.DialogRewardLotteryResultBinding
import cn.callerio.news.legacy.blankj.util.SpanUtils
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.utils.FontsUtils

/**
 * 抽奖奖励结果弹窗
 **/
class LotteryRewardResultDialog(context: Activity) : BaseMobMediaDialog(context) {

    /**
     * Lazy inflation gives show(), which touches views before showInternal, and onCreate the same
     * view tree, whichever of them reads it first.
     */
    private val binding by lazy { DialogRewardLotteryResultBinding.inflate(layoutInflater) }

    /**
     * Kept as a field so detachment can stop it; each show() call replaces it with a new timer.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        window?.apply {
            attributes = attributes.apply {
                dimAmount = 0.88f
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This stops ticks and onFinish from writing to views after the dialog has left the
        // window.
        countDownTimer?.cancel()
    }

    fun show(
        score: CharSequence,
        mediaSceneConfig: MediaSceneConfig? = null,
        closeCallback: (() -> Unit)? = null
    ) {
        insertMediaSceneConfig(mediaSceneConfig)
        ModuleMediaSceneHelper.reportMediaSceneShowEvent(mediaSceneConfig)

        handleRequestListFlowMedia(binding.listFlowMediaContainer)
        // For a score of "120", the title reads "+120", with "+" at size 40 and the digits at size
        // 48, drawn in fake bold.
        binding.dialogTitle.let {
            SpanUtils.with(it)
                .append("+")
                .setFontSize(40, true)
                .append(score.toString())
                .setFontSize(48, true)
                .create()
            it.paint.isFakeBoldText = true
        }
        // The icon and the text close the dialog the same way, and both run the dialog close
        // before the optional callback.
        binding.closeIcon.setOnClickListener {
            executeDialogClose()
            closeCallback?.invoke()
        }
        binding.closeText.setOnClickListener {
            executeDialogClose()
            closeCallback?.invoke()
        }
        binding.dialogTitle.typeface = FontsUtils.getJDTypeface()

        // The timer runs 3000 ms and ticks every 1000 ms. Integer division truncates, so 2990 ms
        // left shows "2".
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val second = (millisUntilFinished / 1000).toInt()
                binding.countDownTime.text = second.toString()
            }

            override fun onFinish() {
                binding.countDownTime.isVisible = false
                binding.closeIcon.isVisible = true
            }
        }
        countDownTimer?.start()
        // This is called last, so the title, listeners and timer are all set before the window
        // appears.
        showInternal()
    }

}
