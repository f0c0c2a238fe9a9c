/*
 * Plays a reward Lottie animation with a random number written into it, then opens the withdraw
 * dialog. The raw JSON is read once, and a random value from 234 to 349 replaces its placeholder.
 * The result loads into lottie2, whose frame follows lottie on every update. When lottie ends, the
 * next dialog opens with this one passed as its predecessor, and this dialog is dismissed.
 */
package cn.callerio.news.ui.reward.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import cn.callerio.news.R
import cn.callerio.news.databinding.DialogRewardCircle10Binding
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import java.io.BufferedReader
import java.io.InputStreamReader
import cn.callerio.news.ui.reward.setAnimationFromJsonIfDifferent

class RewardCircle10Step1Dialog(context: Context, private val videoAd: BonusComplete.VideoAd?) : BaseMobMediaDialog(context) {

    private val binding: DialogRewardCircle10Binding by lazy {
        DialogRewardCircle10Binding.inflate(layoutInflater)
    }

    private val lottieJson: String by lazy {
        // Only the first line is read, so the raw resource has to hold the whole JSON on one line.
        context.resources.openRawResource(R.raw.lot_reward_circle_10_step1).run {
            BufferedReader(InputStreamReader(this)).run {
                val value = readLine()
                close()
                value
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // Back press and outside taps are ignored, so the dialog closes when the animation ends.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val value = let {
            (234..349).random()
        }
        // For example, a drawn value of 300 turns every 1234567890 in the JSON into 300.
        lottieJson.replace("1234567890", "$value").run {
            binding.lottie2.setAnimationFromJsonIfDifferent(this)
        }

        binding.lottie.addAnimatorUpdateListener {
            binding.lottie2.frame = binding.lottie.frame
        }
        binding.lottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                videoAd?.let {
                    NewTaskQuickenWithdraw2Dialog.showDialog(context, it, this@RewardCircle10Step1Dialog, elementType = "10")
                }
                dismiss()
            }
        })
        binding.lottie.playAnimation()
    }

    companion object {
        /**
         * 展示弹窗
         */
        fun showDialog(context: Context, videoAd: BonusComplete.VideoAd?) {
            // A null ad shows nothing, so when the dialog is opened from here, the let in
            // onAnimationEnd always opens the next dialog.
            if (videoAd == null) return
            RewardCircle10Step1Dialog(context, videoAd).show()
        }
    }
}
