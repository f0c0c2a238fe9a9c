/*
 * Draws a faint full ring as a track and, over it, a round-capped arc whose sweep follows the
 * stored progress. Both paints share one stroke width, and each setProgress call clamps the value
 * before asking for a redraw, so onDraw only ever sees 0 to 100.
 */
package cn.callerio.news.view.progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring that fills clockwise from the top as progress goes from 0 to 100. */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 3 dp in pixels: 9 px on a screen of density 3.
     */
    private val strokeWidth = 3 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressBar.strokeWidth
        color = Color.parseColor("#33FFFFFF")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FFFF4D3F")
    }
    private val oval = RectF()

    private var progress: Int = 0

    /**
     * The float overload ends here. Its toInt() truncates, so 0.999 gives 99, and 1.5 (150) is
     * clamped to 100.
     */
    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    /** The same as a share of the ring, 0 to 1 (0.8 fills 80). */
    fun setProgress(fraction: Float) = setProgress((fraction * 100).toInt())

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        // A stroke is centred on its path, so the oval is inset by half a stroke to keep the ring
        // inside the view.
        oval.set(half, half, width - half, height - half)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // The arc starts at -90 degrees, the top. Progress 25 sweeps 90 degrees and ends at the
        // right-hand side.
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, progressPaint)
    }
}
