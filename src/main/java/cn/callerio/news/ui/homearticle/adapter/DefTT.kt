package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * The placeholder row (item_type 33) that keeps a slot for a short-video card; it shows nothing.
 */
class DefTT(itemView: View) : QuickViewHolder(itemView)
