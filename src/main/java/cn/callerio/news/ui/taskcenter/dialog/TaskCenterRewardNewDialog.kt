/*
 * Shows a brief reward dialog with the earned score. On close, five icons shrink and slide toward
 * the floating reward widget before the dialog goes away. showDialog parses the score string and
 * shows the dialog. onCreate fills the views and starts a 3-second timer. The timer and a tap on
 * the root both lead to dismissWithAnimation, which reads the widget's layout position and its
 * parent's measured size to work out the constraint biases the icons fly to. The dismissing flag
 * means the exit animation starts at most once, whichever trigger fires first.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.base.IDialog
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.databinding.ViewTaskCenterRewardToastBinding
import cn.callerio.news.extensions.scoreToMoney
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.extensions.toIntOrZero
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.window.impl.FloatWindowContainer

class TaskCenterRewardNewDialog private constructor(context: Context, private val score: Int) : BaseDialog(context), IDialog {
    companion object {
        private const val TAG = "TaskCenterRewardNewDial"
        
        fun showDialog(context: Context?, score: String?, pre: IDialog? = null) {
            // A null context or score shows nothing.
            context ?: return
            score ?: return
            TaskCenterRewardNewDialog(context, score.toIntOrZero()).show(pre)
        }
    }

    private val binding by lazy {
        ViewTaskCenterRewardToastBinding.inflate(layoutInflater)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)

        // Only a config value of 1 reveals the money estimate and the exchange tip; any other
        // value leaves the label and tips at their layout visibility.
        when(AppConfigHelper.getConfig().red_exchange_notice) {
            1-> {
                binding.label.text = "≈${score.scoreToMoney()}元"
                binding.tips.text = "1000青豆可兑换0.1元"
                binding.label.visibility = View.VISIBLE
                binding.tips.visibility = View.VISIBLE
            }
        }

        binding.root.setOnNotFastClickListener {
            dismissWithAnimation()
        }
        binding.singleTextContent.text = "+$score"

        ImageLoaderHelper.get()
            .load(binding.singleImgContent, "http://res.example/app-res/new_task_reward_dialog_bg.png", R.color.transparent)

        // Auto-close after 3000 ms; a tap may already have started the exit, in which case
        // dismissWithAnimation returns early.
        RunUtils.runByMainThreadDelayed({
            dismissWithAnimation()
        }, 3000)
    }

    private fun dismissDialog() {
        dismiss()
    }

    /**
     * Set once the exit animation begins, so a later tap or timer call does not start a second
     * one.
     */
    private var dismissing = false

    private fun dismissWithAnimation() {
        if (dismissing) {
            return
        }
        val rewardView = RewardFloatWindowManager.rewardViewOutside
        // Without FloatWindowContainer params or a View parent there is no target position, so the
        // dialog closes at once without animating.
        val rewardViewParams = rewardView.layoutParams as? FloatWindowContainer.LayoutParams ?: kotlin.run {
            dismissDialog()
            return
        }
        val rewardContainer = rewardView.parent as? View ?: kotlin.run {
            dismissDialog()
            return
        }
        try {
            // The window stops taking focus and touches and loses its dim, so the screen beneath
            // can be used during the exit animation; if this throws, the animation still runs.
            window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            window?.attributes = window?.attributes?.also {
                it.dimAmount = 0f
            }
        } catch (e: Throwable) {
            //ignore
        }
        
        dismissing = true
        
        val rewardAlign = rewardViewParams.position
        val containerWidth = rewardContainer.measuredWidth
        val containerHeight = rewardContainer.measuredHeight

        // The horizontal target is a fraction of the container width measured from the left, e.g.
        // alignRight with x=100 in a 1000 px container gives (1000-100)/1000 = 0.9.
        val hBias = if (rewardAlign.alignLeft) {
            rewardAlign.x.toFloat()
        } else {
            (containerWidth - rewardAlign.x).toFloat()
        } / containerWidth

        // The vertical target is y over the container height, e.g. 400/2000 = 0.2.
        val vBias = rewardAlign.y.toFloat() / containerHeight
        
        // Index 0 is animationIcon5, so it starts first and animationIcon1 starts last.
        listOf(
            binding.animationIcon5, 
            binding.animationIcon4, 
            binding.animationIcon3, 
            binding.animationIcon2, 
            binding.animationIcon1
        ).forEachIndexed { i, view ->
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0.2f),
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0.2f)
            ).apply {
                addUpdateListener {
                    val animatedFraction = it.animatedFraction
                    val viewParams = view.layoutParams as ConstraintLayout.LayoutParams
                    // Moves the bias linearly from the start point (0.5, 0.363) to the target;
                    // with hBias 0.9 at fraction 0.5 this gives 0.5 - (0.5 - 0.9) * 0.5 = 0.7.
                    // Setting layoutParams again makes the new bias take effect.
                    viewParams.horizontalBias = 0.5f - (0.5f - hBias) * animatedFraction
                    viewParams.verticalBias = 0.363f - (0.363f - vBias) * animatedFraction
                    view.layoutParams = viewParams
                }
                // The 150 ms stagger puts the last icon's start at 600 ms and its end at 1800 ms,
                // before the 1950 ms dismissal below.
                startDelay = i * 150L
                duration = 1200L
                start()
            }
        }

        // Hides the reward content and shows the layer that holds the flying icons.
        binding.contentGroup.visibility = View.GONE
        binding.animationContent.visibility = View.VISIBLE
        binding.root.postDelayed({
            dismissDialog()
        }, 1950L)
    }
}
