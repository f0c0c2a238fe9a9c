/*
 * Adapts a list whose first row is a totals summary and whose other rows are single records.
 * getItemViewType chooses the type by position alone, and newView inflates the matching layout and
 * holder. newConvert binds by the item's class, so position 0 must hold a Record and every later
 * position a RecordItem, or a holder or item cast fails.
 */
package cn.callerio.news.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.model.Record
import cn.callerio.news.model.RecordItem
import cn.callerio.news.view.adapter.QuickAdapter
import cn.callerio.news.view.adapter.QuickViewHolder

class RecordListAdapter(context: Context, data: MutableList<Any?>) : QuickAdapter<Any>(context, data) {

    override fun newView(viewType: Int, parent: ViewGroup?): QuickViewHolder {
        // Any type other than TYPE_LIST, TYPE_TOTAL included, gets the totals layout.
        return if (viewType == RecordItemView.TYPE_LIST) {
            RecordListHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.record_item_layout, parent, false)
            )
        } else {
            TotalTimeHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.record_total_layout, parent, false)
            )
        }
    }

    override fun newConvert(holder: QuickViewHolder, item: Any, position: Int) {
        // The branch follows the item's class, not the view type, so the holder cast only holds
        // when the data order matches getItemViewType.
        if (item is Record) {
            val h = holder as TotalTimeHolder
            h.totalSecond.text = item.total_second
            h.totalBean.text = item.total_bean
        } else {
            val h = holder as RecordListHolder
            // After this cast, item is smart-cast to RecordItem for the following lines.
            h.title.text = (item as RecordItem).title
            h.money.text = item.money
            h.time.text = item.time
        }
    }


    override fun getItemViewType(position: Int): Int {
        // E.g. data [Record, RecordItem, RecordItem] gives types TOTAL, LIST, LIST.
        return if (position == 0) {
            RecordItemView.TYPE_TOTAL
        } else {
            RecordItemView.TYPE_LIST
        }
    }
}
