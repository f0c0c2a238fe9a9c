/*
 * Plays a Lottie animation once and closes itself when it ends; back and outside taps cannot close
 * it. Its companion entry point also opens NewTaskQuickenWithdraw2Dialog for the same video ad and
 * passes this dialog to that dialog's show call.
 */
package cn.callerio.news.ui.reward.dialog

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import cn.callerio.news.databinding.DialogRewardCircle30Binding
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog

class RewardCircle30Dialog(context: Context) : BaseMobMediaDialog(context) {

    companion object {

        /**
         * A null ad opens neither dialog.
         */
        fun showDialog(context: Context, videoAd: BonusComplete.VideoAd?) {
            if (videoAd == null) {
                return
            }
            val dialog = RewardCircle30Dialog(context)
            dialog.show()
            // Runs right after this dialog's show, so this one is already showing when handed
            // over.
            NewTaskQuickenWithdraw2Dialog(context, videoAd, null, "30").show(dialog)
        }
    }

    private val binding by lazy { DialogRewardCircle30Binding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.lottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Ending closes the dialog by itself, since back and outside taps are disabled above.
            override fun onAnimationEnd(animation: Animator) {
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        binding.lottie.playAnimation()
    }

}
