/*
 * Base holder type that lets the task-center adapter bind any of its holders through convertData.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.view.View

import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder

abstract class TaskCenterBaseHolder(rootView: View) : BaseViewHolder(rootView) {
    abstract fun convertData(item:TaskCenterItemInfo)
}
