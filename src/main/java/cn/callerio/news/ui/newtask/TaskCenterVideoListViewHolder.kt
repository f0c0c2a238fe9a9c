/*
 * Binds a task-center item that holds a nested list of child tasks, shown through a binder adapter
 * created once per holder and reused by every convert call. convert runs the parent binding, loads
 * the icon, sets a 14dp bottom margin, shows the child list and ends by filling the adapter with
 * info.list. When info.isShowArrow is set, the list starts hidden with no margin, and tapping the
 * title group toggles the list, childTaskRecyclerTop and the margin together.
 */
package cn.callerio.news.ui.newtask

import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.isVisible
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import com.chad.library.adapter.base.BaseBinderAdapter

internal class TaskCenterVideoListViewHolder(
    binding: ItemTaskcenterListTaskItemNewBinding,
    action: CallBackParamListener
) : TaskCenterListViewHolder(binding, action) {
    /**
     * Built once per holder, so a recycled holder keeps this adapter and only swaps its data
     * through setList.
     */
    private val adapter = BaseBinderAdapter(ArrayList()).apply {
        addItemBinder(TaskCenterItemInfo::class.java, LookVideoChildItemBinder(action))
    }

    override fun convert(info: TaskCenterItemInfo) {
        super.convert(info)
        ImageLoaderHelper.get().load(
            binding.icon, info.icon,
            R.drawable.task_center_list_item_default_icon
        )
        // Requires the root's layout params to be MarginLayoutParams, or the cast throws.
        binding.root.layoutParams = (binding.root.layoutParams as MarginLayoutParams).apply {
            bottomMargin = getDp2px(14)
        }
        binding.progress.setBackgroundColor(0xfffdebe1.toInt())
        binding.childTaskRecyclerView.isVisible = true
        binding.childTaskRecyclerView.adapter = adapter
        if (info.isShowArrow) {
            binding.root.setOnClickListener {
            }
            binding.expandButton.isVisible = true

            // Starts collapsed; tapping the title toggles the child list
            binding.childTaskRecyclerView.isVisible = false
            binding.childTaskRecyclerTop.isVisible = false
            binding.root.layoutParams = (binding.root.layoutParams as MarginLayoutParams).apply {
                bottomMargin = getDp2px(0)
            }

            binding.titleGroup.setOnNotFastClickListener {
                // Reads the list's visibility before the next line flips it, so both views end in
                // the same state; swapping the two lines would leave them opposite.
                binding.childTaskRecyclerTop.isVisible = !binding.childTaskRecyclerView.isVisible
                binding.childTaskRecyclerView.isVisible = !binding.childTaskRecyclerView.isVisible
                binding.root.layoutParams = (binding.root.layoutParams as MarginLayoutParams).apply {
                    // Checked after the toggle: if the list just became visible the margin is
                    // 14dp, if hidden it is 0.
                    bottomMargin = if (binding.childTaskRecyclerView.isVisible) getDp2px(14) else getDp2px(0)
                }
            }
        }
        adapter.setList(info.list)
    }
}
