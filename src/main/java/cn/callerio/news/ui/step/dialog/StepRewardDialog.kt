/*
 * Shows a reward result dialog with the earned score, reports the media scene and loads list-flow
 * media, and keeps the close icon back behind a three-second countdown. showDialog must be called
 * to fill and show it, while onCreate only attaches the layout. onDetachedFromWindow stops the
 * countdown so its callbacks stop touching the views.
 */
package cn.callerio.news.ui.step.dialog

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import cn.callerio.news.databinding.DialogRewardStepExchangeBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.legacy.blankj.util.SpanUtils
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog

class StepRewardDialog(context: Activity) : BaseMobMediaDialog(context) {

        private var countDownTimer: CountDownTimer? = null
        /**
         * Inflated on first access, so onCreate and showDialog share one view tree.
         */
        private val binding by lazy { DialogRewardStepExchangeBinding.inflate(layoutInflater) }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            initDialog(binding.root)
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            countDownTimer?.cancel()
        }

        /**
         * Stores and reports the scene config before it asks for list-flow media in the container,
         * then builds the title, the close handlers and the countdown before calling show().
         */
        fun showDialog(score: CharSequence, mediaSceneConfig: MediaSceneConfig?) {
            insertMediaSceneConfig(mediaSceneConfig)
            ModuleMediaSceneHelper.reportMediaSceneShowEvent(mediaSceneConfig)
            handleRequestListFlowMedia(binding.listFlowMediaContainer)
            binding.dialogTitle.apply {
                // The title reads "+", then the score, then the unit text, sized 44, 48 and 16 dp,
                // so the score is the largest part.
                SpanUtils.with(this).append("+").setFontSize(44, true)
                    .append("$score").setFontSize(48, true)
                    .append("青豆").setFontSize(16, true)
                    .create()
                paint.isFakeBoldText = true
            }
            binding.closeIcon.setOnNotFastClickListener {
                // Both close controls go through checkShowInterstitialMedia rather than dismissing
                // the dialog directly.
                checkShowInterstitialMedia()
            }
            binding.closeText.setOnNotFastClickListener {
                checkShowInterstitialMedia()
            }
            countDownTimer = object : CountDownTimer(3000, 1000) {
                override fun onFinish() {
                    binding.countDownTime.visibility = View.GONE
                    binding.closeIcon.visibility = View.VISIBLE
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 2400 ms left shows "2".
                    binding.countDownTime.text = "${millisUntilFinished / 1000}"
                }

            }
            countDownTimer?.start()
            show()
        }
}
