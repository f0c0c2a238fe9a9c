/*
 * Draws a rounded track across the full width, then a rounded fill from the left edge covering the
 * progress fraction of the width. setProgress stores the fraction and redraws.
 */
package cn.callerio.news.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** The home login banner's progress bar; [setProgress] takes 0..1. */
class LayoutHomeBottomProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33FFFFFF") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFFE138") }
    private val rect = RectF()
    private var progress = 0f

    fun setProgress(progress: Float) {
        // Out-of-range values are clamped: -0.2 becomes 0 and 1.5 becomes 1.
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A corner radius of half the height gives both ends a full round.
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        // With width 300 and progress 0.25, the fill is 75 px wide.
        rect.set(0f, 0f, width * progress, height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, progressPaint)
    }
}
