/*
 * Drives one flag view through two calls: startTabFlagAnim shows the flag and starts an endless
 * three-pixel bob, and clearTabFlagAnim cancels it, resets the offset and hides the flag. The
 * running animator is the only state they share.
 */
package cn.callerio.news.ui.homearticle.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import cn.callerio.news.basic.utils.YouthResUtils

/**
 * The guide flag over the short-video tab of the bottom bar: shown and bobbing while the tab waits
 * to be opened, hidden once it is.
 */
class HomeVideoTabAnimator(private val flagView: View) {

    private var animator: ObjectAnimator? = null

    fun startTabFlagAnim() {
        flagView.visibility = View.VISIBLE
        // A second start while the bob runs only shows the flag again, so two animators never
        // fight over translationY.
        if (animator?.isRunning == true) return
        animator = ObjectAnimator.ofFloat(flagView, "translationY", 0f, -YouthResUtils.dp2px(3f).toFloat(), 0f).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun clearTabFlagAnim() {
        animator?.cancel()
        animator = null
        flagView.translationY = 0f
        flagView.visibility = View.GONE
    }
}
