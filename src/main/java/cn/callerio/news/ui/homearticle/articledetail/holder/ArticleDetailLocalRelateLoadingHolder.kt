/*
 * Holds the loading row of the related list; binding only makes it visible.
 */
package cn.callerio.news.ui.homearticle.articledetail.holder

import android.view.View
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * The row shown while an article's related articles load (93).
 */
class ArticleDetailLocalRelateLoadingHolder(view: View) : QuickViewHolder(view) {
    fun bindData() {
        itemView.visibility = View.VISIBLE
    }
}
