/*
 * Shows an ArrayList of MarketTask entries in a RecyclerView where every row is a
 * MarketTaskViewHolder. Binding links each holder and task in two maps, and recycling removes both
 * links, so refreshTask and updateTaskState reach a row only while it is bound and otherwise do
 * nothing. Row clicks pass a task and a state string to onItemClick if a caller has set it.
 */
package cn.callerio.news.module.marker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.market.binding.ItemMarketTaskBinding
import cn.callerio.news.module.marker.bean.MarketTask
import cn.callerio.news.module.marker.viewHolder.MarketTaskViewHolder

class MarketTaskAdapter(private val marketTasks: ArrayList<MarketTask>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: ((task: MarketTask, state: String) -> Unit)? = null

    private val holderTask = hashMapOf<RecyclerView.ViewHolder, MarketTask>()
    /**
     * Task lookups use MarketTask equality, so equal tasks share one entry and the holder bound
     * last is the one updated.
     */
    private val taskHolders = hashMapOf<MarketTask, RecyclerView.ViewHolder>()

    fun refreshTask(marketTask: MarketTask) {
        taskHolders[marketTask]?.let {
            if (it is MarketTaskViewHolder) {
                it.updateActionButton(marketTask)
            }
        }
    }

    /**
     * Progress defaults to 0 when the caller gives only a state.
     */
    fun updateTaskState(marketTask: MarketTask, state: String, progress: Int = 0) {
        taskHolders[marketTask]?.let {
            if (it is MarketTaskViewHolder) {
                it.updateDownloadState(state, progress)
            }
        }
    }

    override fun getItemCount(): Int {
        return marketTasks.size
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val task = marketTasks[position]
        if (viewHolder is MarketTaskViewHolder) {
            holderTask[viewHolder] = task
            taskHolders[task] = viewHolder
            viewHolder.bind(task){ task1, state ->
                onItemClick?.invoke(task1, state)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MarketTaskViewHolder(ItemMarketTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        holderTask.remove(viewHolder)?.let {
            taskHolders.remove(it)
        }
    }
}
