package cn.callerio.news.mob.module.profitable.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The browse task's progress bar: how much of the task's stay time has passed (progress of max),
 * with a mark between each of its pages and the pages already done filled in.
 */
class BrowseProfitableProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    var max: Int = 100
        set(value) {
            field = value.coerceAtLeast(1)
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, max)
            invalidate()
        }

    private var totalCount = 0
    private var completedCount = 0

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFE5E5E5") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFF4E4E") }
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val doneMarkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFFC107") }
    private val bounds = RectF()

    fun setTotalCount(totalCount: Int) {
        this.totalCount = totalCount.coerceAtLeast(0)
        invalidate()
    }

    fun setCompletedCount(completedCount: Int) {
        this.completedCount = completedCount.coerceAtLeast(0)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        val radius = h / 2f
        bounds.set(0f, 0f, width.toFloat(), h)
        canvas.drawRoundRect(bounds, radius, radius, trackPaint)
        val filled = width * progress.toFloat() / max
        if (filled > 0f) {
            bounds.set(0f, 0f, filled, h)
            canvas.drawRoundRect(bounds, radius, radius, progressPaint)
        }
        if (totalCount > 1) {
            for (page in 1 until totalCount) {
                val x = width * page.toFloat() / totalCount
                canvas.drawCircle(x, h / 2f, radius, if (page <= completedCount) doneMarkPaint else markPaint)
            }
        }
    }
}
