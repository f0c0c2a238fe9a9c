/*
 * Draws a circular gauge: a light track arc that starts at 135° and sweeps 270°, with a darker arc
 * over it whose sweep is the value's share of maxValue. Both arcs sit in the largest square that
 * fits inside the padding, centred. They are inset by half the stroke so the round-capped stroke
 * stays inside that square.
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
 * The step gauge behind the step count: a 270° track with the part of the value filled in.
 */
class StepDashboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private var maxValue = 100
    private var value = 0

    private val strokeWidthPx = 10 * resources.displayMetrics.density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = strokeWidthPx
        color = Color.parseColor("#D6ECFF")
    }

    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = strokeWidthPx
        color = Color.parseColor("#32A5FD")
    }

    private val arcBounds = RectF()

    fun setMaxValue(maxValue: Int) {
        // Kept at 1 or more so the division in onDraw never divides by zero.
        this.maxValue = maxValue.coerceAtLeast(1)
        invalidate()
    }

    fun setValue(value: Int) {
        this.value = value
        invalidate()
    }

    /** Empties the gauge. */
    fun reset() {
        value = 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        // A view too small to hold the stroke draws nothing.
        if (size <= strokeWidthPx) return
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2 + strokeWidthPx / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2 + strokeWidthPx / 2
        arcBounds.set(left, top, left + size - strokeWidthPx, top + size - strokeWidthPx)
        canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE, false, trackPaint)
        // The value is clamped to 0..maxValue. For example, 3,000 of 6,000 gives 270 × 3000 / 6000
        // = 135°.
        val sweep = SWEEP_ANGLE * value.coerceIn(0, maxValue) / maxValue
        if (sweep > 0) {
            canvas.drawArc(arcBounds, START_ANGLE, sweep, false, valuePaint)
        }
    }

    private companion object {
        /**
         * Canvas angles run clockwise from three o'clock. The arc therefore starts at the lower
         * left and ends at the lower right, leaving the gap at the bottom.
         */
        const val START_ANGLE = 135f
        const val SWEEP_ANGLE = 270f
    }
}
