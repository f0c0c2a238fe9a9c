/*
 * Shows a fixed list of AssistItem entries in a RecyclerView, with view type 3 as a header row and
 * every other type as a task row. Binding a task row links its holder and item in two maps, and
 * recycling unlinks them, so refreshItem can redraw an item only while its row is bound. Row
 * clicks reach onItemClick, which stays null until a caller sets it.
 */
package cn.callerio.news.module.marker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.databinding.ItemAssistMarketBinding
import cn.callerio.news.databinding.ItemAssistMarketHeaderBinding
import assist.AssistItem
import cn.callerio.news.module.marker.viewHolder.AssistMarketHeaderHolder
import cn.callerio.news.module.marker.viewHolder.AssistMarketHolder

class AssistMarketAdapter(private val assistItems: List<AssistItem>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: ((position: Int, assistItem: AssistItem) -> Unit)? = null

    private val holderData = hashMapOf<RecyclerView.ViewHolder, AssistItem>()
    /**
     * Filled together with holderData on bind; keys use AssistItem equality, so equal items share
     * one entry and the last bind wins.
     */
    private val dataHolders = hashMapOf<AssistItem, RecyclerView.ViewHolder>()

    fun refreshItem(assistItem: AssistItem) {
        // Without a bound holder the item is off screen and nothing is redrawn.
        dataHolders[assistItem]?.let { holder ->
            if (holder is AssistMarketHolder) {
                holder.refresh(assistItem, assistItem.marketTask)
            }
        }
    }

    override fun getItemCount() = assistItems.size

    override fun getItemViewType(position: Int): Int {
        return try {
            assistItems[position].type
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val assistItem = assistItems[position]
        if (viewHolder is AssistMarketHolder) {
            holderData[viewHolder] = assistItem
            dataHolders[assistItem] = viewHolder
            // The last flag is true only for the final row: with 10 items, only position 9 gets
            // it.
            viewHolder.bind(position, assistItem, position == assistItems.size - 1) { position1, assistItem1 ->
                onItemClick?.invoke(position1, assistItem1)
            }
        } else if (viewHolder is AssistMarketHeaderHolder) {
            viewHolder.bind()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 类型 3 为头部
        return if (viewType == 3) {
            AssistMarketHeaderHolder(ItemAssistMarketHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            AssistMarketHolder(ItemAssistMarketBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        if (viewHolder is AssistMarketHolder) {
            holderData.remove(viewHolder)?.let {
                dataHolders.remove(it)
            }
        }
    }
}
