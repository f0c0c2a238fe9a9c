/*
 * Holds the last row of a comment list, and lets a listener be set on the whole row.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * The last row of a comment list: "more comments" (54), or "all comments shown" (55).
 */
class CommentMoreViewHolder(itemView: View) : QuickViewHolder(itemView) {
    /**
     * Null when the row's layout has no tv_comment_more.
     */
    val titleTv: TextView? by lazy { itemView.findViewById<TextView?>(R.id.tv_comment_more) }

    /**
     * The listener covers the whole row, not only the text.
     */
    fun setOnClickListener(listener: View.OnClickListener?) {
        itemView.setOnClickListener(listener)
    }
}
