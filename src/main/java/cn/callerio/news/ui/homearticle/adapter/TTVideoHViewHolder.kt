/*
 * Keeps this feed type's row empty; the arguments passed to bind are not read.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.OnArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * The row (item_type 14) that holds a sideways-scrolling short-video card of the short-video
 * content SDK. The SDK offers no card here, so the row takes no space.
 */
class TTVideoHViewHolder(
    itemView: View,
    val mContext: Context,
    var mListener: OnArticleClickListener?
) : QuickViewHolder(itemView) {

    fun bind(article: Article, position: Int, fontSize: Int, listType: Int) {
        // Zero height together with GONE means the row takes no space in the list.
        itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        itemView.visibility = View.GONE
    }
}
