/*
 * Shows each withdraw amount as a 56 dp text box built in code. onCreateDefViewHolder makes the
 * view itself, so the layout id 0 passed to the base class is never inflated. The box whose data
 * index equals selectPosition gets the highlight colours and a 1 dp border. Changing
 * selectPosition does not redraw anything; rows show the new selection only when they are bound
 * again.
 */
package cn.callerio.news.view.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.model.MoneyItemValue
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The withdraw amounts, one box each ("N元"); the box at [selectPosition] is drawn selected. */
class MoneyAdapter(data: List<MoneyItemValue>?) :
    BaseQuickAdapter<MoneyItemValue, BaseViewHolder>(0, data?.toMutableList() ?: mutableListOf()) {

    /**
     * An index into the data list, not the adapter position; 0 selects the first amount.
     */
    var selectPosition = 0

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val density = parent.resources.displayMetrics.density
        val text = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (56 * density).toInt())
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        return BaseViewHolder(text)
    }

    override fun convert(holder: BaseViewHolder, item: MoneyItemValue) {
        val text = holder.itemView as TextView
        // The header count is subtracted so headers do not shift the selection; with one header,
        // layout position 3 is data item 2.
        val selected = holder.layoutPosition - headerLayoutCount == selectPosition
        val density = text.resources.displayMetrics.density
        text.text = "${item.money}元"
        text.setTextColor(if (selected) Color.parseColor("#FFF23B2E") else Color.parseColor("#FF333333"))
        // A new drawable is made on every bind, so selected and plain boxes never share one
        // background.
        text.background = GradientDrawable().apply {
            setColor(if (selected) Color.parseColor("#FFFFF1F0") else Color.parseColor("#FFF4F5F6"))
            setStroke((1 * density).toInt(), if (selected) Color.parseColor("#FFF23B2E") else Color.TRANSPARENT)
            cornerRadius = 6 * density
        }
    }
}
