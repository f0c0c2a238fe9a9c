/*
 * Shows a full-screen, heavily dimmed loading dialog with a Lottie animation, and the user cannot
 * dismiss it at first. After six seconds a one-shot timer makes it cancelable and reveals a close
 * view that dismisses it.
 */
package cn.callerio.news.ui.step.dialog

import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogRewardStepRewardVideoLoadingBinding

class StepRewardLoadingDialog(context: Context) : BaseDialog(context) {

        private val binding by lazy { DialogRewardStepRewardVideoLoadingBinding.inflate(layoutInflater) }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            initDialog(binding.root)
            this.window?.run {
                addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setBackgroundDrawableResource(android.R.color.transparent)
                val layoutParams = attributes
                // A value of 0.85 dims most of the content behind the transparent dialog
                // background.
                layoutParams.dimAmount = 0.85f
                layoutParams.gravity = Gravity.CENTER
                layoutParams.format = PixelFormat.TRANSPARENT
                setAttributes(layoutParams)
            }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // Keeps the loading animation playing even when system animations are turned off.
            binding.lottieLoading.setIgnoreDisabledSystemAnimations(true)
            binding.closeView.setOnClickListener {
                dismiss()
            }
            // INVISIBLE still lays the view out, so the close view keeps its space until the timer
            // reveals it.
            binding.closeView.visibility = View.INVISIBLE
            // Only onFinish does anything; onTick is empty, so nothing changes during the six
            // seconds.
            object : CountDownTimer(6000, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    this@StepRewardLoadingDialog.setCancelable(true)
                    binding.closeView.visibility = View.VISIBLE
                }

            }.start()
        }
}
