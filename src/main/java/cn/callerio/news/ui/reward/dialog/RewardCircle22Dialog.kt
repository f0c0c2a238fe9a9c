/*
 * Shows a reward animation for a video ad that cannot be cancelled by back or outside taps. The
 * ad's score is converted to money and written both into text views and into a Lottie JSON
 * template, and that template's view follows the main Lottie view frame by frame. Once the main
 * animation reaches 80% progress, a mask appears and a notification animates the amount. When the
 * intro ends, the last 22 frames loop forever and a tap closes the dialog.
 */
package cn.callerio.news.ui.reward.dialog

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.View
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.DialogRewardCircle22Binding
import cn.callerio.news.extensions.scoreToMoney
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import java.io.BufferedReader
import java.io.InputStreamReader
import cn.callerio.news.ui.reward.setAnimationFromJsonIfDifferent

class RewardCircle22Dialog(context: Context,private val videoAd: BonusComplete.VideoAd) : BaseMobMediaDialog(context) {

    private val binding by lazy { DialogRewardCircle22Binding.inflate(layoutInflater) }

    /**
     * Reads only the first line of the raw resource, once, on first use in onCreate.
     */
    private val lotRewardCircle22Number by lazy {
        val reader = BufferedReader(InputStreamReader(this.context.resources.openRawResource(R.raw.lot_reward_circle_22_number)))
        val s = reader.readLine()
        reader.close()
        s
    }

    companion object {

        /**
         * A null ad shows nothing.
         */
        fun showDialog(context: Context, videoAd: BonusComplete.VideoAd?) {
            if (videoAd == null) {
                return
            }
            val reward22Dialog = RewardCircle22Dialog(context, videoAd)
            reward22Dialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // Back presses and outside taps cannot close it; the click listener added after the intro
        // is what dismisses it here.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val localComplete = videoAd.local_complete
        // Without local_complete, the total written into the template is 0.
        val total_red = localComplete?.total_red ?: "0"
        val s = videoAd.score.scoreToMoney()
        binding.price.text = s
        binding.unit.text = "元"
        binding.nickname.text = MyApp.getUser().nickname
        // Swap the placeholder texts baked into the Lottie JSON for the real values
        val json = lotRewardCircle22Number.replace("0123456789.1元", "${total_red}元")
                .replace("0.123456789元现金", "${s}元现金")
                .replace("0.1234567892", s)
        // String.replace swaps every occurrence of each placeholder, so the amount appears
        // wherever the template repeats it.
        binding.lottie2.setAnimationFromJsonIfDifferent(json)
        ImageLoaderHelper.get().load(binding.avatar, MyApp.getUser().avatar, R.drawable.user_avator)
        binding.lottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Removed first so this setup runs only once, even if the looped replay later
                // ends.
                binding.lottie.removeAnimatorListener(this)
                binding.lottie.repeatCount = -1
                val maxFrame = binding.lottie.maxFrame.toInt()
                // Loops the closing 22 frames, e.g. with maxFrame 120 it cycles frames 98 to 120
                // indefinitely.
                binding.lottie.setMinAndMaxFrame(maxFrame - 22, maxFrame)
                binding.lottie.playAnimation()
                binding.lottie.setOnNotFastClickListener { dismiss() }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        binding.lottie.addAnimatorUpdateListener {
            binding.lottie2.frame = binding.lottie.frame
            // The visibility check starts the mask and notification only the first time progress
            // reaches 0.8, not on every later frame.
            if (binding.lottie.progress >= 0.8f && binding.lottieMask.visibility != View.VISIBLE) {
                binding.lottieMask.visibility = View.VISIBLE
                binding.notification.showAnim(animators, s)
            }
        }
        binding.lottie.playAnimation()
        SensorPopWindowParam(window_name = "multiple_benefit_dynamic_flow_welfare4", window_title = "多重福利动效_福利4").track()
    }

}
