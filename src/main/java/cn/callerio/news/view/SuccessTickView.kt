/*
 * Draws a filled circle and a two-segment tick, both sized from the smaller side of the view, with
 * the tick cut to the fraction of its length held in progress. startTickAnim runs progress from 0
 * to 1 over 400 ms and redraws on each frame. Before any animation progress is 1, so the full tick
 * is shown.
 */
package cn.callerio.news.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View

/** A white tick in a green circle; [startTickAnim] draws the tick stroke by stroke. */
class SuccessTickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF4CD964") }
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val tick = Path()
    private val partial = Path()
    /**
     * Fraction of the tick's length that is drawn, from 0 to 1.
     */
    private var progress = 1f

    fun startTickAnim() {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 400
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width, height).toFloat()
        // A view that is unmeasured or has a zero side draws nothing.
        if (size <= 0f) return
        val cx = width / 2f
        val cy = height / 2f
        canvas.drawCircle(cx, cy, size / 2, circlePaint)
        // The stroke scales with the view; a 120 px view gets a 10 px stroke.
        tickPaint.strokeWidth = size / 12
        tick.reset()
        // The tick's three points are fractions of size measured from the centre, so its shape
        // stays the same at any size.
        tick.moveTo(cx - size * 0.22f, cy)
        tick.lineTo(cx - size * 0.05f, cy + size * 0.17f)
        tick.lineTo(cx + size * 0.24f, cy - size * 0.15f)
        val measure = PathMeasure(tick, false)
        partial.reset()
        // Copies the first progress fraction of the path's total length into partial, starting
        // with a moveTo; at 0.5 only the first half of the length is drawn.
        measure.getSegment(0f, measure.length * progress, partial, true)
        canvas.drawPath(partial, tickPaint)
    }
}
