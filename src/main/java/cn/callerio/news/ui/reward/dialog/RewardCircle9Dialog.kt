/*
 * Shows a non-cancelable reward dialog with the user's avatar, nickname and the score as money,
 * then plays its Lottie animation in two phases. An update listener fires once at two thirds of
 * the progress to show a mask and start the notification view's money animation. An end listener
 * then loops frames 158 to 180 forever and enables a click that dismisses the dialog. The flow
 * matches RewardCircle4Dialog, except that dismiss is not overridden, so closing has no toast or
 * timer side effects, and the tracked popup name differs.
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
import cn.callerio.news.databinding.DialogRewardCircle9Binding
import cn.callerio.news.extensions.scoreToMoney
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.BonusComplete.VideoAd
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import com.airbnb.lottie.LottieDrawable

class RewardCircle9Dialog(context: Context, private val videoAd: VideoAd) : BaseMobMediaDialog(context) {

    companion object {

        fun showDialog(context: Context, videoAd: VideoAd?) {
            if (videoAd == null) {
                return
            }
            RewardCircle9Dialog(context, videoAd).show()
        }
    }

    private val binding by lazy { DialogRewardCircle9Binding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val root = binding.root
        initDialog(root)
        // With cancel and outside touch disabled, the click set after the intro is the only close
        // path shown here for the user.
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
                // The listener is dropped before restarting, so the looping replay does not run
                // this setup again.
                binding.lottie.removeAnimatorListener(this)
                binding.lottie.repeatCount = LottieDrawable.INFINITE
                binding.lottie.setMinAndMaxFrame(158, 180)
                binding.lottie.playAnimation()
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
                // The mask check and the listener removal together make the notification run at
                // most once per dialog.
                if (binding.lottie.progress >= 0.666f && !binding.lottieMask.isVisible) {
                    binding.lottie.removeUpdateListener(this)
                    binding.lottieMask.isVisible = true
                    binding.notification.showAnim(animators, score)
                }
            }

        })
        binding.lottie.playAnimation()

        SensorPopWindowParam(
            window_name = "多重福利动效_福利3",
            window_title = "multiple_benefit_dynamic_flow_welfare3",
        ).track()
    }

}
