/*
 * Holds the title text of a section row.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * A title row of a detail list ("related", "comments").
 */
class NameViewHolder(itemView: View) : QuickViewHolder(itemView) {
    val tvName: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_name) }
}
