/*
 * Supplies rows from the public list, picks a holder per row and can cut the count to a configured
 * fold size. Rows with fold_box_task "1" and a non-empty child list get view type LOOK_MONEY and a
 * TaskCenterChildListViewHolder. All other rows get a TaskCenterListViewHolder. Both holders get
 * the same action.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.view.recyclerview.DividerListItemDecoration

/**
 * The task rows of the classic task centre (daily and invite lists). A row whose
 * fold_box_task is "1" and that has child tasks shows them in a nested list.
 */
class TaskCenterListItemAdapter(val action: CallBackParamListener) :
    RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Callers change this list directly, so they must notify the adapter after every change.
     */
    val list: MutableList<TaskCenterItemInfo> = mutableListOf()

    private var showMoreData: Boolean = true

    /**
     * Changes no rows by itself; the caller must notify the adapter for the new count to show.
     */
    fun setShowMoreData(showMoreData: Boolean) {
        this.showMoreData = showMoreData
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): BaseViewHolder {
        val binding = ItemTaskcenterListTaskItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The top part of the child list is hidden in every row.
        binding.childTaskRecyclerTop.visibility = View.GONE
        return if (type == LOOK_MONEY) {
            // Added once when the holder is created, so rebinding does not stack 8 dp gaps.
            binding.childTaskRecyclerView.addItemDecoration(
                DividerListItemDecoration(8.dp2px, 0.dp2px, 0.dp2px, R.color.transparent)
            )
            TaskCenterChildListViewHolder(binding, action)
        } else {
            TaskCenterListViewHolder(binding, action)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        (holder as? TaskCenterListViewHolder)?.convert(list[position])
    }

    override fun getItemCount(): Int {
        if (showMoreData) {
            return list.size
        }
        // With showMoreData false, 7 tasks and a fold count of 3 show 3 rows. A fold count above
        // the list size shows all rows.
        return Math.min(list.size, AppConfigHelper.getHomeStyleConfig().task_tab_daily_task_fold_count)
    }

    override fun getItemViewType(position: Int): Int {
        val data = list[position]
        if (data.fold_box_task == "1" && data.list.isNotNullOrEmpty()) {
            return LOOK_MONEY
        }
        // Anything else falls back to the default type 0.
        return super.getItemViewType(position)
    }

    companion object {
        private const val LOOK_MONEY = 1
    }
}
