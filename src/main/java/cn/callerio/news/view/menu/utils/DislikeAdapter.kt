/*
 * Turns a list of report reasons into text rows built in code, each 44 dp tall. Every bind points
 * the row's click at the item it now shows, and a tap hands that item to onClick.
 */
package cn.callerio.news.view.menu.utils

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.model.config.ReportItem

/**
 * The reasons of the report menu, one row each (boxed in the sub-reason grid when [isSub]); a
 * tap gives the chosen reason to [onClick].
 */
class DislikeAdapter(
    private val items: List<ReportItem>?,
    private val isSub: Boolean,
    private val onClick: (ReportItem) -> Unit
) : RecyclerView.Adapter<DislikeAdapter.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val density = parent.resources.displayMetrics.density
        val text = TextView(parent.context).apply {
            // DislikeCommentPopupWindow sizes its window from this 44 dp row height.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (44 * density).toInt())
            // Sub rows centre their text and get a grey fill. Main rows keep the text at the
            // start, centred vertically.
            gravity = if (isSub) Gravity.CENTER else Gravity.CENTER_VERTICAL
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setTextColor(Color.parseColor("#FF222222"))
            setPadding((15 * density).toInt(), 0, (15 * density).toInt(), 0)
            if (isSub) setBackgroundColor(Color.parseColor("#FFF4F5F6"))
        }
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A position past the list leaves the row as it was bound before.
        val item = items?.getOrNull(position) ?: return
        holder.textView.text = item.title
        // The listener is replaced on every bind because recycled rows move between items.
        holder.textView.setOnClickListener { onClick(item) }
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0
}
