package cn.callerio.news.ui.debug

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.model.DebugModel

/**
 * The rows of the debug list: type 0 a switch showing isChecked, type 1 an action with its
 * subtitle. A tap on a row (or its switch) calls [onItemClick] with the position, the row's view
 * and its model.
 */
class DebugAdapter(
    private val items: List<DebugModel>,
    private val onItemClick: (Int, View, DebugModel) -> Unit
) : RecyclerView.Adapter<DebugAdapter.Holder>() {

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (viewType == 0) R.layout.user_item_debug_1 else R.layout.user_item_debug_2
        return Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = items[position]
        holder.title.text = model.title
        holder.subtitle?.text = model.subtitle
        holder.switchView?.setOnCheckedChangeListener(null)
        holder.switchView?.isChecked = model.isChecked
        val click = View.OnClickListener { onItemClick(holder.adapterPosition, holder.itemView, model) }
        holder.itemView.setOnClickListener(click)
        holder.switchView?.setOnClickListener(click)
    }

    override fun getItemCount(): Int = items.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_title)
        val subtitle: TextView? = view.findViewById(R.id.tv_subtitle)
        val switchView: CompoundButton? = view.findViewById(R.id.switch_view)
    }
}
