/*
 * Backs the daily task list in the task center with a RecyclerView adapter, choosing one of five
 * row layouts per entry. getItemViewType reads each entry's fold_box_task code and whether it has
 * a child list. onCreateViewHolder uses that type to inflate a binding and pick a holder, and
 * onBindViewHolder fills the holder from the entry at the same position. Callers fill the public
 * list directly, and the shared CallBackParamListener is passed to every holder so that clicks go
 * back to the owner.
 */
package cn.callerio.news.ui.newtask

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.databinding.ItemTaskcenterHotShareItemBinding
import cn.callerio.news.databinding.ItemTaskcenterHotShareItemV2Binding
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.view.recyclerview.DividerListItemDecoration

/**
 * APP 任务中心，任务列表
 */
class TaskCenterListItemAdapterNew(val action: CallBackParamListener) :
    RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Filled by the caller, not by this adapter, so the caller must also notify the adapter after
     * changing it; positions index straight into this list.
     */
    val list: MutableList<TaskCenterItemInfo> = mutableListOf()

    /**
     * When false, getItemCount folds the list down to a configured count; nothing in this class
     * changes it, so it stays true.
     */
    private var showMoreData: Boolean = true

    /**
     * Row setup that must not repeat on rebind lives here: child-list visibility, background and
     * item decorations are fixed once per created holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (type) {
            LOOK_MONEY -> {
                val binding = ItemTaskcenterListTaskItemNewBinding.inflate(inflater, parent, false)
                binding.childTaskRecyclerTop.visibility = View.GONE
                binding.childTaskRecyclerView.setBackgroundResource(R.color.white)
                val itemDecoration =
                    DividerListItemDecoration(8.dp2px, 0.dp2px, 0.dp2px, R.color.transparent)
                // The decoration is added at creation rather than in bind, because adding it on
                // every bind would stack decorations on recycled views.
                binding.childTaskRecyclerView.addItemDecoration(itemDecoration)
                TaskCenterChildListViewHolder(binding, action)
            }

            LOOK_VIDEO -> {
                val binding = ItemTaskcenterListTaskItemNewBinding.inflate(inflater, parent, false)
                binding.childTaskRecyclerTop.visibility = View.VISIBLE
                val itemDecoration =
                    DividerListItemDecoration(2.dp2px, 8.dp2px, 8.dp2px, R.color.transparent)
                binding.childTaskRecyclerView.addItemDecoration(itemDecoration)
                TaskCenterVideoListViewHolder(binding, action)
            }

            HOT_SHARE -> {
                val binding = ItemTaskcenterHotShareItemBinding.inflate(inflater, parent, false)
                TaskCenterHotShareViewHolder(binding, action)
            }

            HOT_SHARE_V2 -> {
                val binding = ItemTaskcenterHotShareItemV2Binding.inflate(inflater, parent, false)
                TaskCenterHotShareViewV2Holder(binding, action)
            }

            else -> {
                // Fallback for type 0 and any other code: a plain task row with the child header
                // hidden.
                val binding = ItemTaskcenterListTaskItemNewBinding.inflate(inflater, parent, false)
                binding.childTaskRecyclerTop.visibility = View.GONE
                TaskCenterListViewHolder(binding, action)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Dispatch is by holder class, so a holder matching none of the three branches is left
        // unbound here.
        when (holder) {
            is TaskCenterListViewHolder -> {
                holder.convert(list[position])
            }

            is TaskCenterHotShareViewHolder -> {
                holder.convert(list[position])
            }

            is TaskCenterHotShareViewV2Holder -> {
                holder.convert(list[position])
            }

        }
    }

    override fun getItemCount(): Int {
        if (showMoreData) {
            return list.size
        }
        // With folding on, 12 entries and a fold count of 5 show 5 rows, while 3 entries with the
        // same count show 3.
        return Math.min(
            list.size,
            AppConfigHelper.getHomeStyleConfig().task_tab_daily_task_fold_count
        )
    }

    override fun getItemViewType(position: Int): Int {
        val data = list[position]
        // Codes "1" to "4" choose a special layout only when the entry's child list is non-empty;
        // for example, "2" with an empty list falls through to the default type 0 from the base
        // class.
        if (data.fold_box_task == "1" && data.list.isNotNullOrEmpty()) {
            return LOOK_MONEY;
        }
        if (data.fold_box_task == "2" && data.list.isNotNullOrEmpty()) {
            return LOOK_VIDEO;
        }
        if (data.fold_box_task == "3" && data.list.isNotNullOrEmpty()) {
            return HOT_SHARE;
        }
        if (data.fold_box_task == "4" && data.list.isNotNullOrEmpty()) {
            return HOT_SHARE_V2;
        }
        return super.getItemViewType(position)
    }

    companion object {

        /**
         * These values must stay distinct from each other and from 0, the base class default used
         * for plain rows.
         */
        private const val LOOK_MONEY = 1
        private const val LOOK_VIDEO = 2
        private const val HOT_SHARE = 3
        private const val HOT_SHARE_V2 = 4
    }

}
