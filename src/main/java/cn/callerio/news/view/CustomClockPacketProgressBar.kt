/*
 * Draws a pill-shaped bar on its own canvas. A full-width track comes first, then a
 * progress-coloured rounded rectangle from the left edge covering progress percent of the width.
 * setProgress1 and setBackgroundColor each change state and request a redraw.
 */
package cn.callerio.news.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A rounded horizontal progress bar: the track in the background colour, the done part in the
 * progress colour, progress 0..100.
 */
class CustomClockPacketProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * This default track colour is replaced through setBackgroundColor.
     */
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFF2F2F2") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFF4D3F") }
    private val rect = RectF()
    private var progress = 0

    /** Progress in percent, kept within 0..100. */
    fun setProgress1(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    /**
     * The colour goes to the track paint only, so the view's own background drawable is left
     * untouched.
     */
    override fun setBackgroundColor(color: Int) {
        trackPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A corner radius of half the height makes both ends fully round.
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        // At 0 nothing is drawn over the track.
        if (progress > 0) {
            // With width 200 and progress 30, the filled part is 200 * 30 / 100 = 60 px wide.
            rect.set(0f, 0f, width * progress / 100f, height.toFloat())
            canvas.drawRoundRect(rect, radius, radius, progressPaint)
        }
    }
}
