/*
 * Draws a rounded bar: the full-width light track, then a red part from the left whose width is
 * progress out of max. Setting either property clamps it and invalidates the view.
 */
package cn.callerio.news.ui.step.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The fill of the six-tap red packet: each tap adds 20 to progress, and 120 (six taps) fills it.
 */
class StepRedPacketProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    var max: Float = 120f
        set(value) {
            // Zero or a negative value becomes 1, so onDraw never divides by zero.
            field = if (value > 0f) value else 1f
            invalidate()
        }

    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, max)
            invalidate()
        }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFE3DE") }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF4940") }

    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A corner radius of half the height gives both ends a full round.
        val radius = height / 2f
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(bounds, radius, radius, trackPaint)
        // For example, a width of 300 and progress 40 of 120 give a 100 px fill.
        val filled = width * progress / max
        if (filled > 0f) {
            bounds.set(0f, 0f, filled, height.toFloat())
            canvas.drawRoundRect(bounds, radius, radius, progressPaint)
        }
    }
}
