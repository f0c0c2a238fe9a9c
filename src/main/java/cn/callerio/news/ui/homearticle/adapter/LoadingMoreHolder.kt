/*
 * Switches a footer row between its loading view and its tip text, and keeps the row's
 * clickability in line with the listener it holds.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * The footer of a list (type 31): either a loading row, or a line of text that may be tapped.
 */
class LoadingMoreHolder(itemView: View) : QuickViewHolder(itemView) {

    private val loadingLayout: View? = itemView.findViewById(R.id.loading_layout)
    private val tipsView: TextView? = itemView.findViewById(R.id.tv_loading_tips)

    fun showLoadingLayout() {
        loadingLayout?.visibility = View.VISIBLE
        tipsView?.visibility = View.GONE
        // While loading, the row is not tappable, and any earlier listener is removed.
        itemView.setOnClickListener(null)
        itemView.isClickable = false
    }

    fun showTipsLayout(label: String?, listener: View.OnClickListener?) {
        loadingLayout?.visibility = View.GONE
        tipsView?.visibility = View.VISIBLE
        tipsView?.text = label
        itemView.setOnClickListener(listener)
        // A null listener leaves the row not clickable.
        itemView.isClickable = listener != null
    }
}
