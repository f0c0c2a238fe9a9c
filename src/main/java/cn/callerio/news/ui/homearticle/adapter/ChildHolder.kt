/*
 * Holds the views of a reply row. Each is found on first use, and the same view is returned after
 * that.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * A reply row under a comment (42): the replier's name with the reply, its floor, and a row that
 * loads the rest of the replies.
 */
class ChildHolder(itemView: View) : QuickViewHolder(itemView) {
    val name: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_child_name) }
    val floor: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_child_floor) }
    val info: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_child_info) }
    val ivArrow: View by lazy { itemView.findViewById<View>(R.id.iv_child_arrow) }
    /**
     * The row that loads the rest of the replies, with its image in loadImage.
     */
    val load: View by lazy { itemView.findViewById<View>(R.id.ll_child_load) }
    val loadImage: ImageView by lazy { itemView.findViewById<ImageView>(R.id.iv_child_load) }
}
