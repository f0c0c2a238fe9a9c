/*
 * Shows the outcome of a lottery draw as "+score" above an ad slot. showResult stores and reports
 * the ad, binds it into the media container, styles the title and wires both close views. It then
 * starts a three-second countdown and calls show(), which runs onCreate to attach the lazily
 * inflated layout and dim the background. The close icon is revealed only when the countdown ends,
 * and the timer is cancelled once the dialog leaves the window.
 */
package cn.callerio.news.module.task.views.dialog

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import cn.callerio.news.legacy.blankj.util.SpanUtils
import cn.callerio.news.basic.utils.TypefaceUtils
import cn.callerio.news.core.api.AdSdkConfig
import cn.callerio.news.core.base.BaseMobMediaDialog
import cn.callerio.news.core.bean.MediaBean
import task.binding.RewardLotteryResultBinding

class LotteryRewardResultDialog(context: Activity) : BaseMobMediaDialog(context) {

    private val binding by lazy { RewardLotteryResultBinding.inflate(layoutInflater) }
    private var countDownTimer: CountDownTimer? = null

    fun showResult(
        score: CharSequence,
        ad: MediaBean?,
        closeCallback: (() -> Unit)?
    ) {
        setMediaBean(ad)
        AdSdkConfig.reportMediaSceneShowEvent(ad)
        bindMediaContainer(binding.flowMedia)


        // Builds two spans: "+" at size 40 and the score at size 48, so a score of "50" reads
        // "+50" with a larger number.
        SpanUtils.with(binding.dialogTitle)
            .append("+")
            .setFontSize(40, true)
            .append(score.toString())
            .setFontSize(48, true)
            .create()
        binding.dialogTitle.paint.isFakeBoldText = true
        // Both close views dismiss first and then run the optional callback, which is skipped when
        // it is null.
        binding.closeIcon.setOnClickListener {
            closeDialog()
            closeCallback?.invoke()
        }

        binding.closeText.setOnClickListener {
            closeDialog()
            closeCallback?.invoke()
        }

        binding.dialogTitle.typeface = TypefaceUtils.getTypeface()




        // The close icon only appears once the countdown has finished
        countDownTimer = object : CountDownTimer(3000L, 1000L) {
            override fun onFinish() {
                binding.countDownTime.visibility = View.GONE
                binding.closeIcon.visibility = View.VISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 2999 ms left shows "2".
                val text = (millisUntilFinished / 1000).toInt()
                binding.countDownTime.text = text.toString()
            }
        }
        countDownTimer?.start()

        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setDialogContentView(binding.root)

        window?.let {
            val params = it.attributes
            // Dims the screen behind the dialog to 88 percent.
            params.dimAmount = 0.88f
            it.attributes = params
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer so onFinish cannot change the views after the dialog has left the
        // window.
        countDownTimer?.cancel()
    }
}
