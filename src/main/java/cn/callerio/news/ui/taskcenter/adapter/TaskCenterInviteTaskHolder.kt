/*
 * Binds a task-center row that lists its item_data entries in a nested RecyclerView. The list is
 * driven by one TaskCenterListItemAdapter per holder, which forwards the tapped entry to action.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.view.adapter.WrapContentLinearLayoutManager
import com.chad.library.adapter.base.util.getItemView

class TaskCenterInviteTaskHolder(parentView: ViewGroup, private val action: CallBackParamListener?) : TaskCenterBaseHolder(parentView.getItemView(R.layout.item_taskcenter_list_task_invite)) {
    /**
     * The adapter is created once per holder and reused across binds. Taps it reports go to
     * action, or nowhere when action is null.
     */
    private val dailyTaskAdapter by lazy {
        TaskCenterListItemAdapter() {
            action?.onCallBack(it)
        }
    }
    private val recyclerView by lazy(LazyThreadSafetyMode.NONE) {
        getView<RecyclerView>(R.id.recyclerView)
    }

    override fun convertData(item: TaskCenterItemInfo) {
        // Each child entry is tagged as type 5 on the shared model object before the nested
        // adapter receives it.
        item.item_data?.forEach {
            it.item_type = 5
        }
        recyclerView.layoutManager = WrapContentLinearLayoutManager(itemView.context)
        recyclerView.adapter = dailyTaskAdapter
        // Clear followed by addAll replaces the nested list wholesale. A null item_data leaves it
        // empty, and notifyDataSetChanged redraws every row.
        dailyTaskAdapter.list.clear()
        item.item_data?.let { dailyTaskAdapter.list.addAll(it) }
        dailyTaskAdapter.setShowMoreData(true)
        dailyTaskAdapter.notifyDataSetChanged()
    }

}
