/*
 * Binds a flat list of task items to a RecyclerView, using a header row for items of type 3 and a
 * task row for every other type. While a task row is bound, two maps link its holder and its item
 * in both directions, and recycling clears both entries. This lets the refresh methods update only
 * rows that are currently bound, in place, when a task's download state changes outside the list.
 */
package cn.callerio.news.ui.assist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.databinding.ItemAssistMarketBinding
import cn.callerio.news.databinding.ItemAssistMarketHeaderBinding

/**
 * 任务适配器
 * @param assistItems 任务数据
 */
class AssistMarketAdapter(private val assistItems: List<AssistItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val marketTaskCaches: HashMap<AssistMarketHolder, AssistItem> = HashMap()
    private val marketTaskHolderCaches: HashMap<AssistItem, AssistMarketHolder> = HashMap()

    /**
     * Receives clicks forwarded from task rows; while it is null, clicks are dropped.
     */
    var taskClickListener: ((Int, AssistItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 3) {
            //头部类型
            AssistMarketHeaderHolder(ItemAssistMarketHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            //正常类型
            AssistMarketHolder(ItemAssistMarketBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val assistItem = assistItems[position]
        when (viewHolder) {
            is AssistMarketHolder -> {
                marketTaskCaches[viewHolder] = assistItem
                marketTaskHolderCaches[assistItem] = viewHolder
                // The last-row flag is true only for the final position, e.g. position 4 when
                // there are 5 items.
                viewHolder.bindData(position, assistItem, position == assistItems.size - 1)
                { index, item ->
                    taskClickListener?.invoke(index, item)
                }
            }
            is AssistMarketHeaderHolder -> {
                viewHolder.bindData()
            }
        }
    }

    /**
     * An out-of-range position is caught and yields -1, which onCreateViewHolder treats like any
     * non-3 type, so it builds a task row.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            assistItems[position].type
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        if (viewHolder is AssistMarketHolder) {
            // The holder-to-item entry is needed here to find which item key to drop from the
            // reverse map.
            marketTaskCaches.remove(viewHolder)?.let { assistTask ->
                marketTaskHolderCaches.remove(assistTask)
            }
        }
    }

    override fun getItemCount(): Int {
        return assistItems.size
    }

    fun refreshMarketViewHolder(assistItem: AssistItem) {
        // Does nothing when the item has no bound holder, e.g. its row was scrolled off and
        // recycled.
        marketTaskHolderCaches[assistItem]?.let { holder ->
            holder.initialMarketAction(assistItem, assistItem.marketTask)
        }
    }

    /**
     * Maps the state onto the item's status before touching any view, so a later rebind shows it
     * even if no holder is bound; e.g. "Paused" and "Failed" both become "Download_Start". An
     * unlisted state keeps the old status but is still passed to the holder with the progress.
     */
    fun refreshMarketViewHolder(assistItem: AssistItem, state: String, progress: Int = 0) {
        when (state) {
            "Paused" -> {
                assistItem.status = "Download_Start"
            }
            "Success" -> {
                assistItem.status = "Install"
            }
            "Store" -> {
                assistItem.status = "Download_Store"
            }
            "Loading", "Pending" -> {
                assistItem.status = "Download_Pause"
            }
            "Failed" -> {
                assistItem.status = "Download_Start"
            }
        }
        marketTaskHolderCaches[assistItem]?.let { holder ->
            holder.refreshInstallState(state, progress)
        }
    }
}
