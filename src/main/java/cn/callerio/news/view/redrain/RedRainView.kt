/*
 * Uses an endless animator only as a frame clock. Each frame, step may add a drop, moves every
 * drop down by its speed and discards those past the bottom, and onDraw then paints each drop as a
 * rounded rectangle. Attaching starts the clock; detaching or stopFalling cancels it and clears
 * the drops.
 */
package cn.callerio.news.view.redrain

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.random.Random

/** Red packets falling down the view (a decoration of the global ad dialog), until [stopFalling]. */
class RedRainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * x and y are the top-left corner in px; speed is the number of px moved per animation frame.
     */
    private class Drop(var x: Float, var y: Float, val speed: Float)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFF23B2E") }
    private val rect = RectF()
    private val dropWidth = 24 * resources.displayMetrics.density
    private val dropHeight = 32 * resources.displayMetrics.density
    private val drops = mutableListOf<Drop>()
    private var animator: ValueAnimator? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startFalling()
    }

    override fun onDetachedFromWindow() {
        stopFalling()
        super.onDetachedFromWindow()
    }

    private fun startFalling() {
        // stopFalling nulls the animator, so a later attach can start a new one.
        if (animator != null) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { step() }
            start()
        }
    }

    /** Stops the rain and clears the view. */
    fun stopFalling() {
        animator?.cancel()
        animator = null
        drops.clear()
        invalidate()
    }

    private fun step() {
        if (width == 0 || height == 0) return
        // At most 12 drops exist at once, and each frame adds one with a 1-in-8 chance.
        if (drops.size < 12 && Random.nextInt(8) == 0) {
            // x keeps the drop inside the width, y starts it one drop height above the top, and
            // speed is 6 to 14 px per frame.
            drops.add(Drop(Random.nextFloat() * (width - dropWidth), -dropHeight, 6f + Random.nextFloat() * 8f))
        }
        drops.forEach { it.y += it.speed }
        drops.removeAll { it.y > height }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drops.forEach {
            rect.set(it.x, it.y, it.x + dropWidth, it.y + dropHeight)
            canvas.drawRoundRect(rect, 6f, 6f, paint)
        }
    }
}
