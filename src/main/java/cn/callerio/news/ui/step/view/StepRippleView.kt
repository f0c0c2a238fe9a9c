/*
 * Draws three translucent circles that grow from the centre to half the smaller side, fading as
 * they grow. A looping ValueAnimator moves a shared fraction from 0 to 1 every 1.5 s, and each
 * update redraws. stop(), which also runs on detach, ends the animator and clears the drawing.
 */
package cn.callerio.news.ui.step.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * The ripple behind the claim button while the step reward can be claimed: rings grow from the
 * centre and fade, until stop().
 */
class StepRippleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#32A5FD")
    }

    private var fraction = 0f

    private var animator: ValueAnimator? = null

    fun isRunning(): Boolean = animator?.isRunning == true

    fun start() {
        // A second start while running does not stack a second animator.
        if (isRunning()) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        fraction = 0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the infinite animator so it does not keep invalidating a view that has left the
        // window.
        stop()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // No animator means the ripple is stopped, so nothing is drawn.
        if (animator == null) return
        val maxRadius = minOf(width, height) / 2f
        for (ring in 0 until RINGS) {
            val f = (fraction + ring.toFloat() / RINGS) % 1f
            // Rings sit a third of a cycle apart. With fraction 0.5, ring 0 has f 0.5 and alpha
            // 60, ring 1 has f 0.83 and alpha 20, and ring 2 has f 0.17 and alpha 100.
            paint.alpha = ((1f - f) * 120).toInt()
            canvas.drawCircle(width / 2f, height / 2f, maxRadius * f, paint)
        }
    }

    private companion object {
        const val RINGS = 3
    }
}
