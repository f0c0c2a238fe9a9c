/*
 * Plays a one-shot reward Lottie animation in an undimmed window that ignores touches, then closes
 * itself. The companion factory passes the dialog, with an optional OverlayTask, to
 * showWithOverlay. During creation one of three animations is picked from whether score and money
 * hasValue, and the animation is placed vertically from views found in the host activity. Back,
 * outside touches and cancel are all turned off, so within this class dismiss is called only from
 * the animation's end, cancel and failure paths.
 */
package cn.callerio.news.core.dialog

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.updateLayoutParams
import cn.callerio.news.basic.ext.findActivity
import cn.callerio.news.basic.ext.findView
import cn.callerio.news.basic.ext.hasValue
import cn.callerio.news.basic.overlay.OverlayTask
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.dp
import cn.callerio.news.core.R
import cn.callerio.news.core.api.ApiInitializer
import cn.callerio.news.core.base.BaseDialog
import databinding.RewardAnimationDialogBinding

class CommonRewardAnimationDialog private constructor(
    context: Context,
    private val score: Int,
    private val money: Float
) : BaseDialog(context) {

    private val binding: RewardAnimationDialogBinding by lazy {
        RewardAnimationDialogBinding.inflate(layoutInflater)
    }

    /**
     * Returning false keeps the back key from closing the animation, matching setCancelable(false)
     * below.
     */
    override fun onBackDismissAllowed(): Boolean = false

    /**
     * The throwable is not inspected: any load failure just closes the dialog.
     */
    private fun dismissOnError(it: Throwable) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ApiInitializer.initialize()
        setContentRoot(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // These flags let touches pass to the window underneath and keep this window from taking
        // focus. Any exception from window setup is ignored, so the animation still plays.
        try {
            window?.addFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            window?.setDimAmount(0f)
        } catch (e: Throwable) {

        }
        when {
            // Branch order matters: both values give the combined animation, and money alone gives
            // the money one. Everything else falls to the score animation, including neither
            // value, e.g. score=10, money=0f.
            score.hasValue && money.hasValue -> {
                binding.lottie.setAnimation(R.raw.core_lot_reward_animation_score_and_money)

            }
            money.hasValue -> {
                binding.lottie.setAnimation(R.raw.core_lot_reward_animation_money)
            }
            else -> {
                binding.lottie.setAnimation(R.raw.core_lot_reward_animation_score)
            }
        }
        binding.lottie.playAnimation()
        // Routes a failed animation load to dismiss, so the dialog does not stay open with nothing
        // to end it.
        binding.lottie.setFailureListener {
            dismissOnError(it)
        }
        binding.lottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {


            }

            override fun onAnimationEnd(animation: Animator?) {
                dismiss()
            }

            // Treats cancellation as completion, so a cancelled animation still closes the dialog.
            override fun onAnimationCancel(animation: Animator?) {
                onAnimationEnd(animation)

            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
        // Place the animation below the withdraw entry when it is on screen, else below the status bar
        var fired = false
        // fired records whether either host view was found; with no activity or neither view, the
        // check after this block applies the status bar offset.
        context.findActivity()?.let {
            it.findView(R.id.user_withdraw_lay)?.apply {
                val locations = IntArray(2)
                getLocationInWindow(locations)
                binding.lottie.apply {
                    updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        // Example: an entry at window y=100px, with 40.dp=120px, gives 220px. The
                        // status bar floor, e.g. 75+60=135px, only wins when the entry sits
                        // higher, such as off screen at y=-200 giving -80, which becomes 135.
                        topMargin = (locations[1] + 40.dp).coerceAtLeast(YouthResUtils.statusBarHeight() + 20.dp)
                    }
                }
                fired = true
            } ?: kotlin.run {
                // Only the header's presence matters; its position is not read, and it gets the
                // same status bar offset as the fallback.
                it.findView(R.id.user_account_header_lay)?.let {
                    binding.lottie.apply {
                        updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = YouthResUtils.statusBarHeight() + 20.dp }
                    }
                    fired = true
                }
            }
        }
        if (!fired) {
            binding.lottie.apply {
                updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = YouthResUtils.statusBarHeight() + 20.dp }
            }
        }

    }

    override fun setupWindow() {
        super.setupWindow()
        // Sets the dim back to zero after the base window setup, so the overlay does not darken
        // what is behind it.
        window?.setDimAmount(0f)
    }

    companion object {
        fun showAnimation(
            context: Context?,
            score: Int = 0,
            money: Float = 0.0f,
            task: OverlayTask? = null,
        ) {
            // A null context quietly shows nothing.
            context ?: return
            CommonRewardAnimationDialog(context, score, money).showWithOverlay(task)
        }
    }

}
