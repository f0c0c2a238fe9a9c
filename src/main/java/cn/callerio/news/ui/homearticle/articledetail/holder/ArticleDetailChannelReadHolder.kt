/*
 * Binds a channel-read row: it shows the item's title if the layout has the title view, and a tap
 * hands the bound item to the listener.
 */
package cn.callerio.news.ui.homearticle.articledetail.holder

import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.model.Article
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * A row (98) that leads to more reading in the article's channel; a tap hands [Article] on.
 */
class ArticleDetailChannelReadHolder(view: View) : QuickViewHolder(view) {
    private val title: TextView? = view.findViewById(R.id.tv_channel_read_title)

    /**
     * The click listener is set again on every bind, so a recycled row always reports the item it
     * currently shows.
     */
    fun bindData(item: Article, listener: (Article) -> Unit) {
        title?.text = item.title
        itemView.setOnClickListener { listener(item) }
    }
}
