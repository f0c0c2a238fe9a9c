/*
 * Plays a one-shot animation in which five icons fly from the floating withdraw view to the
 * floating reward view while shrinking, then closes itself. showDialog reads both floating views
 * from RewardFloatWindowManager and creates the dialog only when both carry FloatWindowContainer
 * layout params. It also ties dismissal to the host activity's destruction. onCreate reads the
 * same views again, turns their positions into constraint biases and starts a staggered animator
 * for each icon. The window has no dim, so the screen beneath stays visible during the animation.
 */
package cn.callerio.news.ui.reward.dialog

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import cn.callerio.news.basic.ext.addDestroyObserver
import cn.callerio.news.basic.ext.castActivityOrNull
import cn.callerio.news.basic.ext.lifecycleOrNull
import cn.callerio.news.databinding.DialogScoreAnimationBinding
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.taskcenter.dialog.NewUserWithdrawDialog
import cn.callerio.news.window.impl.FloatWindowContainer

class ScoreAnimationDialog private constructor(context: Context) : NewUserWithdrawDialog(context) {
    private val binding by lazy {
        DialogScoreAnimationBinding.inflate(layoutInflater)
    }

    companion object {
        fun showDialog(context: Context) {
            val view = RewardFloatWindowManager.withdrawViewOutside
            val rewardView = RewardFloatWindowManager.rewardViewOutside
            // Both casts are checked up front, so no dialog is created when either floating view
            // is not laid out in a FloatWindowContainer; the values themselves are unused here.
            val layoutLp = view.layoutParams as? FloatWindowContainer.LayoutParams ?: return
            val rewardLp = rewardView.layoutParams as? FloatWindowContainer.LayoutParams ?: return
            ScoreAnimationDialog(context).apply {
                // Dismisses when the hosting activity is destroyed, if the context resolves to an
                // activity with a lifecycle; otherwise no observer is registered and only the
                // timer at the end of onCreate closes it.
                context.castActivityOrNull?.lifecycleOrNull?.addDestroyObserver {
                    dismiss()
                }
                show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = binding.root
        initDialog(root)
        // Back presses and outside taps cannot close the dialog; closing is left to the timer and
        // the destroy observer.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.attributes?.dimAmount = 0f
        try {
            window?.attributes?.dimAmount = 0f
            // Let touches pass through to the windows below the animation
            window?.addFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
        } catch (e: Throwable) {
        }
        val view = RewardFloatWindowManager.withdrawViewOutside
        val rewardView = RewardFloatWindowManager.rewardViewOutside
        // onCreate runs after show, so the views are checked again here; any mismatch, or a
        // withdraw view without a View parent, dismisses the dialog before anything animates.
        val layoutLp = view.layoutParams as? FloatWindowContainer.LayoutParams ?: kotlin.run {
            dismiss()
            return
        }
        val rewardLp = rewardView.layoutParams as? FloatWindowContainer.LayoutParams ?: kotlin.run {
            dismiss()
            return
        }
        val layoutParent = view.parent as? View ?: kotlin.run {
            dismiss()
            return
        }
        val layoutPos = layoutLp.position
        val rewardPos = rewardLp.position

        // The parent's measured size is the reference frame for converting both positions into
        // fractions.
        val offsetX = layoutParent.measuredWidth
        val offsetY = layoutParent.measuredHeight

        // A position not aligned left stores x as a distance from the right edge, so it is flipped
        // to a left-based value: with a width of 1080 and an x of 100, startLx is 980. y is used
        // as it stands in both cases.
        val startLx = if (!layoutPos.alignLeft) {
            offsetX - layoutPos.x
        } else {
            layoutPos.x
        }
        val startRx = if (!rewardPos.alignLeft) {
            offsetX - rewardPos.x
        } else {
            rewardPos.x
        }

        val startLy = layoutLp.position.y
        val startRy = rewardLp.position.y

        // Positions of both floating views as fractions of the container, used as constraint biases
        val startVx = startLx / offsetX.toFloat()
        val startVy = startLy / offsetY.toFloat()
        val endVx = startRx / offsetX.toFloat()
        val endVy = startRy / offsetY.toFloat()
        val els = arrayListOf<View>(
            binding.animationIcon5,
            binding.animationIcon4,
            binding.animationIcon3,
            binding.animationIcon2,
            binding.animationIcon1
        )
        // Each icon starts 150 ms after the previous one, giving delays of 0, 150, 300, 450 and
        // 600 ms, so the last icon finishes at 600 + 1200 = 1800 ms.
        var delay = 0L
        els.forEach {
            val scale = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.2f)
            val scale2 = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.2f)
            val reset = ObjectAnimator.ofPropertyValuesHolder(it, scale, scale2)
            // Each animator is also added to the inherited animators list.
            animators.add(reset)

            val lp = it.layoutParams as ConstraintLayout.LayoutParams
            // Every icon is first placed at the withdraw view's position, so an icon waiting on
            // its delay already sits at the start point.
            lp.horizontalBias = startVx
            lp.verticalBias = startVy
            it.layoutParams = lp

            // Move the icon from the withdraw view towards the reward view while it shrinks
            reset.addUpdateListener { animator ->
                val value = animator.animatedFraction
                val lpFor = it.layoutParams as ConstraintLayout.LayoutParams
                // Linear interpolation between the two positions: with startVx 0.9, endVx 0.1 and
                // a fraction of 0.5, the bias is 0.9 - 0.8 * 0.5 = 0.5.
                lpFor.horizontalBias = startVx - (startVx - endVx) * value
                lpFor.verticalBias = startVy - (startVy - endVy) * value
                it.layoutParams = lpFor
            }
            reset.startDelay = delay
            reset.duration = 1200
            reset.start()
            delay += 150L
        }

        // Dismissal at 1950 ms comes 150 ms after the last icon finishes at 1800 ms.
        binding.root.postDelayed({
            dismiss()
        }, 1950L)
    }

    override fun isBarrier(): Boolean {
        return false
    }
}
