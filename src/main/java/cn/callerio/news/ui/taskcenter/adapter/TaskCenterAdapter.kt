/*
 * Maps each task-center item's view type to its holder and forwards binding to the holder's
 * convertData. Type 1 is a plain divider layout that is never bound. The listener is passed into
 * holders when they are created, and the most recently bound daily-task holder is kept so that
 * reporting can be triggered from outside.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.view.ViewGroup

import cn.callerio.news.R
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 任务点adapter
 */
class TaskCenterAdapter(data: List<TaskCenterItemInfo>?) : BaseMultiItemQuickAdapter<TaskCenterItemInfo, BaseViewHolder>(data?.toMutableList()) {
    companion object {
        var TAG = TaskCenterAdapter::class.java.simpleName
    }

    /**
     * Holders copy this value when they are constructed. Call setAction before the list creates
     * holders, or existing holders keep the old listener (possibly null).
     */
    private var action: CallBackParamListener? = null
    private var dailyTaskHolder: TaskCenterDailyTaskHolder? = null

    override fun convert(holder: BaseViewHolder, item: TaskCenterItemInfo) {
        // Types 1 and any unmapped type fall to the empty branch and get no data.
        val viewType = holder.getItemViewType()
        when (viewType) {
            2 -> (holder as TaskCenterPromptHolder).convertData(item)
            11 -> (holder as TaskCenterHotShareHolder).convertData(item)
            4 -> {
                // Only the last bound type-4 holder is remembered. taskListReport reaches that one
                // holder, or does nothing if none has been bound yet.
                dailyTaskHolder = holder as TaskCenterDailyTaskHolder?
                dailyTaskHolder?.convertData(item)
            }
            5 -> (holder as TaskCenterInviteTaskHolder).convertData(item)
            6 -> (holder as TaskCenterMoreTaskHolder).convertData(item)
            7 -> (holder as TaskCenterBannerHolder).convertData(item)
            else -> {
            }
        }
    }

    fun setAction(action: CallBackParamListener?) {
        this.action = action
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            // Each type here must match the cast in convert. A mismatch throws ClassCastException
            // during binding.
            1 -> createBaseViewHolder(parent, R.layout.in_user_line)
            2 -> TaskCenterPromptHolder(parent, action)
            4 -> TaskCenterDailyTaskHolder(parent, action)
            5 -> TaskCenterInviteTaskHolder(parent, action)
            6 -> TaskCenterMoreTaskHolder(parent, action)
            7 -> TaskCenterBannerHolder(parent, action)
            11 -> TaskCenterHotShareHolder(parent, action)
            else -> super.onCreateDefViewHolder(parent, viewType)
        }
    }

    fun taskListReport() {
        dailyTaskHolder?.taskListReport()
    }
}
