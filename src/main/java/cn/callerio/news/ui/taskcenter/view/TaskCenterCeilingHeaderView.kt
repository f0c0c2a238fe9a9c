/*
 * Builds an account line with one white text on a red band, hidden at first. In init it registers
 * a scroll listener on the given list, so the list keeps this header for as long as the list
 * lives. Each scroll recomputes visibility, and convertData only sets the text.
 */
package cn.callerio.news.ui.taskcenter.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.model.taskcenter.TaskCenterSignInfo

/**
 * The account line pinned above the classic task list. It shows once the list has scrolled the
 * scrolling head out of sight and hides when the list is back at the top.
 */
class TaskCenterCeilingHeaderView(context: Context, recyclerView: RecyclerView) : LinearLayout(context) {

    private val accountText = TextView(context).apply {
        textSize = 14f
        setTextColor(Color.WHITE)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(0xFFFC4245.toInt())
        val pad = 15.dp2px
        setPadding(pad, 8.dp2px, pad, 8.dp2px)
        addView(accountText)
        visibility = GONE
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Shown only when the list can still scroll up and has scrolled more than 100 dp; at
            // density 3 that is 300 px.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The head is the list's first child; once it is out of sight the line shows.
                visibility = if (recyclerView.canScrollVertically(-1) && recyclerView.computeVerticalScrollOffset() > 100.dp2px) VISIBLE else GONE
            }
        })
    }

    fun convertData(signInfo: TaskCenterSignInfo?) {
        // A null info or user leaves the last text in place.
        val user = signInfo?.user ?: return
        // A null money shows "0.00".
        accountText.text = "我的青豆 ${user.score}  ≈${user.money ?: "0.00"}元"
    }
}
