/*
 * Wraps a 30-day sign-in view in a vertical LinearLayout. convertData finds today's entry in the
 * sign info and passes the lucky and sign click listeners down to the child view. It then inserts
 * that view at the top the first time and hands it the data to render.
 */
package cn.callerio.news.ui.taskcenter.view

import android.content.Context
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.Sign
import cn.callerio.news.model.taskcenter.TaskCenterSignInfo

class TaskCenterSignView(
    context: Context,
    val recyclerView: RecyclerView,
) :
    LinearLayout(context, null, 0) {

    var onLuckyClickListener: OnLuckyClickListener? = null
    var onSignClickListener: OnClickListener? = null
    var onSignRedPackClickListener: CallBackParamListener? = null

    var onSignTaskRewardListener: CallBackParamListener? = null
    var onSignTaskClickListener: CallBackParamListener? = null

    /**
     * Holds today's entry from the last call that had one. When no entry is marked today, the
     * elvis return exits before the assignment, so the earlier value stays.
     */
    var curSignDay: Sign? = null
    /**
     * Built on first use, so the child view is created only once data with a today entry arrives.
     */
    private val taskCenter30DaySignView: TaskCenter30DaySignView by lazy {
        val taskCenter30DaySignView = TaskCenter30DaySignView(context)
        return@lazy taskCenter30DaySignView
    }

    init {
        orientation = VERTICAL
    }

    fun convertData(signInfo: TaskCenterSignInfo) {
        curSignDay = signInfo.sign?.firstOrNull { it.isToday } ?: return
        // The listeners are copied at this moment, so setting them after convertData has no effect
        // until the next call.
        taskCenter30DaySignView.onLuckyClickListener = onLuckyClickListener
        taskCenter30DaySignView.onSignClickListener = onSignClickListener
        // Stops repeated calls from adding the same child twice; index 0 keeps it above any other
        // children.
        if (!children.contains(taskCenter30DaySignView)) {
            addView(taskCenter30DaySignView, 0)
        }
        taskCenter30DaySignView.convertData(signInfo)
    }
}
