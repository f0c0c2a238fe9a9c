/*
 * Finds the three texts of the lucky-bag row once, when the holder is built.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * The lucky-bag row (item_type 99); the adapter fills its texts.
 */
class LuckyBagHolder(itemView: View) : QuickViewHolder(itemView) {
    /**
     * Exposed as plain fields for Java callers.
     */
    @JvmField
    val tvTitle: TextView = itemView.findViewById(R.id.tv_lucky_bag_title)

    @JvmField
    val tvCount: TextView = itemView.findViewById(R.id.tv_lucky_bag_count)

    @JvmField
    val tvDesc: TextView = itemView.findViewById(R.id.tv_lucky_bag_desc)
}
