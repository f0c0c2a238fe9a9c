/*
 * A vertical pair of a title line and a small progress bar. setHomeTask fills both from the task's
 * count done and count total, or hides the view when there is no task.
 */
package cn.callerio.news.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.model.HomeTask

/** The article page's reading-time task: its title and progress ("标题 3/10"). */
class DurationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(Color.parseColor("#FF666666"))
    }
    /**
     * A fixed 60 by 4 dp bar under the title, sized in init from the display density.
     */
    private val progressView = CustomClockPacketProgressBar(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(progressView, LayoutParams((60 * resources.displayMetrics.density).toInt(), (4 * resources.displayMetrics.density).toInt()))
    }

    /** Shows the task's progress (title_num of title_total). */
    fun setHomeTask(task: HomeTask?) {
        // With no task the view is removed from layout altogether.
        if (task == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        val total = task.getTitle_total()
        val done = task.getTitle_num()
        titleView.text = "${task.title ?: ""} $done/$total"
        // 3 of 10 gives 3 * 100 / 10 = 30 percent. A total of 0 gives 0 instead of dividing by
        // zero, and a count above the total is held at 100 by setProgress1.
        progressView.setProgress1(if (total > 0) done * 100 / total else 0)
    }
}
