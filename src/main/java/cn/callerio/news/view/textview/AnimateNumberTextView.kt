/*
 * Parses the target and the current text as BigDecimal. When both are numbers that differ, an
 * animator writes, on every frame, the value between them truncated to the target's decimal
 * places, and the last frame writes the target text itself.
 */
package cn.callerio.news.view.textview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A text view that can count from the number it shows to a new one (a balance going up). Texts
 * that are no numbers are set at once.
 */
class AnimateNumberTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    /**
     * Shows target; with animate, counts up (or down) to it from the number shown now, keeping
     * target's decimal places, and ends on target's own text.
     */
    fun animateText(target: String?, animate: Boolean) {
        // A cancelled run stops where it is, so from below reads the number it last showed.
        animator?.cancel()
        val to = target?.trim()?.toBigDecimalOrNull()
        val from = text?.toString()?.trim()?.toBigDecimalOrNull()
        // compareTo treats 1.0 and 1.00 as equal, so no count runs between them.
        if (!animate || to == null || from == null || from.compareTo(to) == 0) {
            text = target
            return
        }
        // A negative scale, as from 1E+3, becomes 0 decimal places.
        val scale = maxOf(to.scale(), 0)
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DURATION
            addUpdateListener {
                val fraction = BigDecimal((it.animatedValue as Float).toDouble())
                // From 1.00 to 2.50 at fraction 0.5: 1.00 + 1.50 times 0.5 = 1.75. DOWN truncates,
                // so 1.756 would show as 1.75.
                val value = from.add(to.subtract(from).multiply(fraction)).setScale(scale, RoundingMode.DOWN)
                text = value.toPlainString()
                if (it.animatedFraction >= 1f) text = target
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val DURATION = 800L
    }
}
