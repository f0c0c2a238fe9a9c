/*
 * Reuses the task-list row and adds a nested list of child tasks. Each child is drawn by
 * LookMoneyChildItemBinder, which receives the same listener. The binder adapter is created once
 * per holder and refilled on each bind.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.view.View
import android.view.ViewGroup

import cn.callerio.news.R
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding as ItemTaskcenterListTaskItemBinding
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

import com.chad.library.adapter.base.BaseBinderAdapter

internal class TaskCenterChildListViewHolder(
    binding: ItemTaskcenterListTaskItemBinding,
    action: CallBackParamListener
) : TaskCenterListViewHolder(binding, action) {

    private val adapter = BaseBinderAdapter(mutableListOf<Any>()).apply {
        addItemBinder(TaskCenterItemInfo::class.java, LookMoneyChildItemBinder(action))
    }

    /**
     * The base convert runs first, and the child-specific margins, colors and background then
     * override its styling.
     */
    override fun convert(info: TaskCenterItemInfo) {
        super.convert(info)
        binding.root.layoutParams.apply {
            (this as ViewGroup.MarginLayoutParams).topMargin = 8.getDp2px()
            bottomMargin = 14.getDp2px()
        }.also {
            // Assigning layoutParams back makes the view pick up the changed margins.
            binding.root.layoutParams = it
        }
        binding.progress.setBackgroundColor(0xFFFDEBE1.toInt())
        binding.root.setBackgroundResource(R.drawable.bg_taskcenter_list_task_item)
        binding.childTaskRecyclerView.visibility = View.VISIBLE
        binding.childTaskRecyclerView.adapter = adapter
        // setList replaces all earlier children, so a recycled holder shows only this item's list.
        adapter.setList(info.list)
    }
}
