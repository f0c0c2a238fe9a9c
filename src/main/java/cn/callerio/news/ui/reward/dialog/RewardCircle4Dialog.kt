/*
 * Shows a non-cancelable reward dialog with the user's avatar, nickname and the score converted to
 * money, then plays a Lottie animation in two phases. When the intro reaches two thirds of its
 * progress, a mask appears and the notification view animates the money text. When the intro ends,
 * the animation loops a short frame range and only then accepts a click to close. Every close goes
 * through the overridden dismiss, which shows a toast, stores a one-minute withdraw countdown and
 * triggers the floating window's timer animation before the dialog is removed.
 */
package cn.callerio.news.ui.reward.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import androidx.core.view.isVisible
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.databinding.DialogRewardCircle4Binding
import cn.callerio.news.extensions.scoreToMoney
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.BonusComplete.VideoAd
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.airbnb.lottie.LottieDrawable
import java.util.concurrent.TimeUnit

class RewardCircle4Dialog(
    context: Context,
    private val videoAd: VideoAd,
) : BaseMobMediaDialog(context) {

    companion object {

        fun showDialog(context: Context, videoAd: VideoAd?) {
            if (videoAd == null) {
                return
            }
            RewardCircle4Dialog(context, videoAd).show()
        }
    }

    private val binding by lazy { DialogRewardCircle4Binding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = binding.root
        initDialog(root)
        // The back key and taps outside the dialog cannot close it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val score = videoAd.score.scoreToMoney()
        binding.apply {
            price.text = score
            unit.text = "元"
            nickname.text = MyApp.getUser().nickname
        }

        ImageLoaderHelper.get()
            .load(binding.avatar, MyApp.getUser().avatar, R.drawable.user_avator)

        binding.lottie.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The listener is removed first, so the restarted loop cannot re-enter this
                // handler; frames 158 to 180 then repeat forever, 23 frames per cycle.
                binding.lottie.removeAnimatorListener(this)
                binding.lottie.repeatCount = LottieDrawable.INFINITE
                binding.lottie.setMinAndMaxFrame(158, 180)
                binding.lottie.playAnimation()
                // The click is bound only after the intro, so taps during the intro do nothing
                // here.
                binding.lottie.setOnNotFastClickListener {
                    dismiss()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        binding.lottie.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // The visibility check and the self-removal both stop the notification from
                // starting twice.
                if (binding.lottie.progress >= 0.666f && !binding.lottieMask.isVisible) {
                    binding.lottie.removeUpdateListener(this)
                    binding.lottieMask.isVisible = true
                    binding.notification.showAnim(animators, score)
                }
            }

        })
        binding.lottie.playAnimation()

        SensorPopWindowParam(
            window_name = "多重福利动效_福利1",
            window_title = "multiple_benefit_dynamic_flow_welfare1",
        ).track()
    }

    override fun dismiss() {
        ToastUtils.showNewTaskWechatToast(StringUtils.fromHtmlSafe("继续阅读<font color='#FFE138'>1分钟</font><br/>自动打款"))
        // Falls back to "0" when local_complete or its total_red is null.
        val value = videoAd.local_complete?.total_red ?: "0"
        // One minute is stored as 60000 milliseconds, as a float, before the timer animation is
        // requested.
        YouthSpUtils.withdrawCountDownTimer.value = TimeUnit.MINUTES.toMillis(1).toFloat()
        RewardFloatWindowManager.tryPlayCountTimerAnimation(value)
        super.dismiss()
    }

}
