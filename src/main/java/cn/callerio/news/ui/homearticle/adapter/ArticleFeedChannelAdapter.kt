/*
 * Draws channel names as plain TextViews in a horizontal RecyclerView and keeps one selected
 * position. A tap goes through select, which rebinds the old and new rows so only the new one is
 * red and bold, and scrolls the strip to it. The click callback is called only after the selection
 * has moved.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.model.ChannelItem

/**
 * A horizontal strip of channel names (the drama categories): the selected one red and bold. A tap
 * selects the channel, scrolls the strip to it and reports (view, position) to [onChannelClick].
 */
class ArticleFeedChannelAdapter(
    private val activity: Activity,
    private val recyclerView: RecyclerView,
    private val items: List<ChannelItem>,
    private val onChannelClick: (View?, Int?) -> Unit
) : RecyclerView.Adapter<ArticleFeedChannelAdapter.ChannelHolder>() {

    /**
     * The row is the TextView itself, with no layout to inflate.
     */
    class ChannelHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /** Position of the selected channel. */
    var selectedPosition = 0
        /**
         * Changed only by select, in response to a tap.
         */
        private set

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelHolder {
        // Each row is built in code: centered 15sp text with 12dp of side padding.
        val textView = TextView(activity).apply {
            gravity = Gravity.CENTER
            textSize = 15f
            val padding = YouthResUtils.dp2px(12f)
            setPadding(padding, 0, padding, 0)
            // Width follows the text and height fills the strip.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return ChannelHolder(textView)
    }

    override fun onBindViewHolder(holder: ChannelHolder, position: Int) {
        val item = items[position]
        // Both branches set color and typeface, because a recycled row may still carry the other
        // state.
        val selected = position == selectedPosition
        holder.textView.text = item.name
        holder.textView.setTextColor(YouthResUtils.getColor(if (selected) R.color.color_fe3019 else R.color.color_858585))
        holder.textView.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.textView.setOnClickListener { view ->
            val clicked = holder.adapterPosition
            // A row that is being removed or re-laid out has no adapter position, and a tap on it
            // is ignored.
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            select(clicked)
            onChannelClick(view, clicked)
        }
    }

    /**
     * Moving from 2 to 5 rebinds rows 2 and 5 only. Tapping the row that is already selected still
     * rebinds it and still reports the click.
     */
    private fun select(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        notifyItemChanged(old)
        notifyItemChanged(position)
        // Brings the chosen channel into view if it is partly off screen.
        recyclerView.smoothScrollToPosition(position)
    }
}
