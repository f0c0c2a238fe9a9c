/*
 * Runs a new-user red packet dialog as a chain of Lottie stages: lottie plays once, then lottie2
 * plays frames 0–116, loops 116–140 until tapped, plays 140–158 while a 60 s countdown runs, and
 * loops 158–183 until the final tap. Each stage's end listener removes itself before setting up
 * the next stage, so end listeners do not pile up on the same view. countdownTimer is the state
 * shared by the stages and dismiss, which cancels it before closing and calling on to the float
 * window manager and NewTaskToast1Dialog. showDialog shows the whole flow only when a config flag
 * equals 1.
 */
package cn.callerio.news.ui.reward.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import androidx.core.view.isVisible
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogRewardCircle0Binding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.sputils.YouthSpUtils
import java.util.Locale

class RewardCircle0Dialog(context: Context) : BaseMobMediaDialog(context) {

    private val binding by lazy {
        DialogRewardCircle0Binding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // Back presses and outside touches do not close it, so the stage taps drive the flow.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val avatar = MyApp.getUser().avatar ?: ""
        binding.avatar.setTag(R.id.image_loader_ignore_context_tag, true)
        ImageLoaderHelper.get().load(
            binding.avatar,
            avatar,
            R.drawable.user_avator
        )
        // Amount and unit are fixed text; they stay hidden until lottie2 reaches frame 150.
        binding.price.text = "2.8"
        binding.unit.text = "元"
        playAnimation1()
        SensorPopWindowParam(
            window_name = "new_user_exclusive_rp_pop",
            window_title = "新用户专属红包弹窗"
        ).track()
    }

    private fun playAnimation1() {
        binding.lottie.playAnimation()
        binding.lottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Removing the listener first keeps this handler from running again if lottie is
                // replayed.
                binding.lottie.removeAnimatorListener(this)
                binding.lottie.isVisible = false
                binding.lottie2.isVisible = true
                playAnimation2()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

    }

    private fun playAnimation2() {
        binding.lottie2.addAnimatorUpdateListener {
            // Visibility follows the frame on every update: the avatar shows for frames 9–82, the
            // price group and red bottom for 150–999; at frame 120 all three are hidden.
            binding.avatar.isVisible = binding.lottie2.frame in 9..82
            binding.priceGroup.isVisible = binding.lottie2.frame in 150..999
            binding.redBottom.isVisible = binding.priceGroup.isVisible
        }
        binding.lottie2.playAnimation()
        // This first stage ends at frame 116, so the price group, which needs frame 150, stays
        // hidden through it.
        binding.lottie2.setMinAndMaxFrame(0, 116)
        binding.lottie2.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.lottie2.removeAnimatorListener(this)
                // Loops frames 116–140 without end as the idle prompt; the click listener is only
                // set once this loop starts.
                binding.lottie2.repeatCount = ValueAnimator.INFINITE
                binding.lottie2.setMinAndMaxFrame(116, 140)
                binding.lottie2.playAnimation()
                binding.lottie2.setOnNotFastClickListener {
                    SensorElementClickParam(
                        page_name = "new_user_exclusive_rp_pop",
                        element_name = "new_user_exclusive_rp_open",
                        element_title = "打开红包",
                    ).track()
                    countdownTimer?.start()
                    playAnimation3()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * Set in playAnimation3 and cleared in dismiss.
     */
    private var countdownTimer: CountDownTimer? = null

    private fun playAnimation3() {
        binding.redBottomText.setText("60秒后可部分提现到微信")
        // 60 000 ms in total with a 100 ms tick; each tick stores the remaining ms in
        // YouthSpUtils.withdrawCountDownTimer and shows seconds with one decimal, so 45 320 ms
        // becomes 45.3.
        countdownTimer = object : CountDownTimer(60 * 1000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                YouthSpUtils.withdrawCountDownTimer.value = millisUntilFinished.toFloat()
                val value = String.format(Locale.CHINA, "%.1f", millisUntilFinished / 1000.0)
                binding.redBottomText.setText("${value}秒后可部分提现到微信")
            }

            override fun onFinish() {
                // A literal 0 is written because CountDownTimer's last tick seldom lands exactly
                // on zero.
                binding.redBottomText.setText("0秒后可部分提现到微信")
            }
        }
        countdownTimer?.start()
        // repeatCount must go back to 0 after the infinite idle loop, otherwise the 140–158 clip
        // would repeat and its end listener would never run.
        binding.lottie2.repeatCount = 0
        binding.lottie2.setMinAndMaxFrame(140, 158)
        binding.lottie2.playAnimation()
        binding.lottie2.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.lottie2.removeAnimatorListener(this)
                binding.lottie2.repeatCount = ValueAnimator.INFINITE
                // Second idle loop, frames 158–183, kept up until the final tap below.
                binding.lottie2.setMinAndMaxFrame(158, 183)
                binding.lottie2.playAnimation()
                binding.lottie2.setOnNotFastClickListener {
                    SensorElementClickParam(
                        page_name = "new_user_exclusive_rp_pop",
                        element_name = "new_user_rp_entry_read_continue",
                        element_title = "继续看文章领现金",
                    ).track()
                    // The request goes out through youthSubscribe and the dialog closes at once
                    // without waiting for the result.
                    ApiService.getInstance().redCountImprove3AipuNewUserBonus().youthSubscribe()
                    dismiss()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

    }

    override fun dismiss() {
        // Cancelling and nulling the timer before super.dismiss stops further ticks from writing
        // the stored value or the text after closing.
        countdownTimer?.cancel()
        countdownTimer = null
        super.dismiss()
        // Runs on every dismiss after the window closes: the config's new_user_red_popup goes to
        // tryPlayCountTimerAnimation, then NewTaskToast1Dialog.showDialogFromCustom receives this
        // dialog.
        RewardFloatWindowManager.tryPlayCountTimerAnimation(AppConfigHelper.getConfig().new_user_red_popup)
        NewTaskToast1Dialog.showDialogFromCustom(this)
    }

    companion object {
        private const val TAG = "RewardCircle0Dialog"

        fun showDialog(context: Context) {
            // Only a config value of exactly 1 shows the dialog; any other value logs and returns.
            if (AppConfigHelper.getConfig().red_count_improve_3_AIPU_new_user_bonus != 1) {
                YouthLogger.d(TAG, "当前用户已经展示过了,跳过展示..")
                return
            }
            RewardCircle0Dialog(context).apply {
                this.show()
                // tryShowGuild receives the dialog only after show() has been called on it.
                RewardCircle0Guide.tryShowGuild(context, this)
            }
        }
    }

}
