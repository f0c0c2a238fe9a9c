package cn.callerio.news.mob.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The progress bar of a node-based page task (the wap boost): how much of the task's stay time has
 * passed, with a mark for each node and the nodes already done filled in.
 */
class BrowseCheckProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    private var nodeCount = 0
    private var completeCount = 0

    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val doneMarkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFFC107") }

    init {
        max = 100
        isIndeterminate = false
    }

    /** The task has this many nodes. */
    fun insertProgressParams(nodeCount: Int) {
        this.nodeCount = nodeCount.coerceAtLeast(0)
        invalidate()
    }

    /** This many nodes are done. */
    fun insertCompleteCount(completeCount: Int) {
        this.completeCount = completeCount.coerceAtLeast(0)
        invalidate()
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (nodeCount <= 1) return
        val radius = height / 2f
        for (node in 1 until nodeCount) {
            val x = width * node.toFloat() / nodeCount
            canvas.drawCircle(x, height / 2f, radius, if (node <= completeCount) doneMarkPaint else markPaint)
        }
    }
}
