/*
 * Binds task center items that carry child tasks. After the base binding it loads the icon, adds a
 * 14dp bottom margin, paints the progress bar background and shows a nested list. That list is
 * built from info.list through a binder that receives the same action listener as the parent
 * holder.
 */
package cn.callerio.news.ui.newtask

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.taskcenter.adapter.LookMoneyChildItemBinder
import com.chad.library.adapter.base.BaseBinderAdapter

/**
 * Task center item that shows a nested list of child tasks.
 */
internal class TaskCenterChildListViewHolder(binding: ItemTaskcenterListTaskItemNewBinding, action: CallBackParamListener)
    : TaskCenterListViewHolder(binding, action) {
    /**
     * Each holder creates one nested adapter and reuses it for every item it binds.
     */
    private val adapter = BaseBinderAdapter(arrayListOf<Any>()).apply {
        addItemBinder(TaskCenterItemInfo::class.java, LookMoneyChildItemBinder(action))
    }

    override fun convert(info: TaskCenterItemInfo) {
        super.convert(info)
        ImageLoaderHelper.get().load(binding.icon,info.icon,R.drawable.task_center_list_item_default_icon)
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = 14.dp2px
        }
        binding.progress.setBackgroundColor(-136223)

        binding.childTaskRecyclerView.isVisible = true
        binding.childTaskRecyclerView.adapter = adapter
        // Replaces the previous contents, so a recycled holder does not keep showing an earlier
        // item's child tasks.
        adapter.setList(info.list)
    }
}
