/*
 * Shows a short full-screen reward toast for a score and/or money amount and closes it
 * automatically. showToast returns early for a null context or when both amounts are exactly zero,
 * and otherwise passes the dialog to showWithOverlay. On creation one of two lazily inflated
 * layouts is chosen: the double layout when both amounts have a value, the single layout when only
 * one does. When neither has a value, no content is set and a dismiss runs after 200 ms. In each
 * layout a click on the root dismisses, and a click posted on the root 1000 ms later closes the
 * toast through that same handler.
 */
package cn.callerio.news.core.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import cn.callerio.news.basic.ext.hasValue
import cn.callerio.news.basic.ext.noValue
import cn.callerio.news.basic.ext.onClick
import cn.callerio.news.basic.ext.safeFloat
import cn.callerio.news.basic.ext.safeInt
import cn.callerio.news.basic.overlay.OverlayTask
import cn.callerio.news.basic.utils.SpannableTextBuilder
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.sp
import cn.callerio.news.core.R
import cn.callerio.news.core.base.BaseDialog
import cn.callerio.news.core.utils.formatMoney
import cn.callerio.news.core.utils.formatScore
import databinding.RewardToastBinding1
import databinding.RewardToastBinding2

class CommonRewardToastDialog private constructor(
    context: Context,
    private val score: Int,
    private val money: Float
) : BaseDialog(context) {

    /**
     * Both bindings are lazy, so only the layout chosen in onCreate is ever inflated.
     */
    private val doubleRewardBinding: RewardToastBinding1 by lazy {
        RewardToastBinding1.inflate(layoutInflater)
    }

    private val singleRewardBinding: RewardToastBinding2 by lazy {
        RewardToastBinding2.inflate(layoutInflater)
    }

    /**
     * Back does not close the toast; it closes through the timed root click.
     */
    override fun onBackDismissAllowed(): Boolean = false


    override fun isFullScreen(): Boolean = true

    private fun dismissSelf() {
        dismiss()
    }

    private fun onDoubleRewardClick(it: View) {
        dismiss()
    }

    private fun clickDoubleRoot(binding: RewardToastBinding1) {
        // Fires the root's click listener from code, so the timed close takes the same path as a
        // tap on the root.
        binding.root.callOnClick()
    }

    private fun onSingleRewardClick(it: View) {
        dismiss()
    }

    private fun clickSingleRoot(binding: RewardToastBinding2) {
        binding.root.callOnClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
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
            // Reached only when neither amount has a value; no layout is set and the dialog closes
            // after 200 ms on the UI thread.
            score.noValue && money.noValue -> {
                YouthThreadUtils.runOnUiThreadDelayed({ dismissSelf() }, 200)
            }
           // Example: score=50, money=0.3f uses the double layout; score=50, money=0f falls to the
           // single layout showing the score.
           score.hasValue && money.hasValue -> {
                doubleRewardBinding.run {
                   setContentRoot(root)
                    root.onClick {
                        onDoubleRewardClick(it)
                    }
                    // Both amounts get a "+" prefix; money is formatted with the unit passed to
                    // formatMoney, and score through formatScore.
                    moneyText.text = "+${money.safeFloat.formatMoney("元")}"
                    scoreText.text = "+${score.safeInt.formatScore()}"
                    // The close is posted on the root view, so it fires about 1000 ms after
                    // content setup and reuses the click handler.
                    root.postDelayed({
                        clickDoubleRoot(this)
                    }, 1000)
                }
            }
            else -> {
                singleRewardBinding.run {
                    setContentRoot(root)
                    root.onClick {
                        onSingleRewardClick(it)
                    }
                    // In this branch, a score with a value selects the score icon, title and
                    // amount; otherwise the money variant is shown.
                    if (score.hasValue) {
                        icon.setImageResource(R.drawable.core_toast_common_double_reward_single_score)
                        title.text = "金币奖励"
                        amountText.text = "+" + score.safeInt.formatScore()
                    } else {
                        icon.setImageResource(R.drawable.core_toast_common_double_reward_single_money)
                        title.text = "现金奖励"
                        // The money amount is built as spannable text so that the unit suffix is
                        // drawn in its own block at 16sp, unlike the plain score text.
                        amountText.text = SpannableTextBuilder.build {
                            append("+${money.safeFloat.formatMoney()}")
                            appendBlock("元") {
                                appendTextSize(16.sp)
                            }
                        }
                    }
                    root.postDelayed({
                        clickSingleRoot(this)
                    }, 1000)
                }
            }
        }
    }

    override fun setupWindow() {
        super.setupWindow()
        // Sets the dim back to zero after the base window setup, as the animation dialog does.
        window?.setDimAmount(0f)
    }

    companion object {
        fun showToast(
            context: Context?,
            score: Int = 0,
            money: Float = 0.0f,
            task: OverlayTask? = null,
        ) {
            context ?: return
            // This is an exact-zero check, e.g. money=0.001f gets past it, and the
            // hasValue/noValue checks in onCreate then decide what is shown.
            if (score == 0 && money == 0.0f) return
            CommonRewardToastDialog(context, score, money).showWithOverlay(task)
        }
    }

}
