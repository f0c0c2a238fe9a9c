/*
 * Binds the retry row of an article's related list; the whole row is the tap target.
 */
package cn.callerio.news.ui.homearticle.articledetail.holder

import android.view.View
import cn.callerio.news.ui.homearticle.articledetail.local.adapter.ArticleDetailLocalAdapter
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * The row shown when an article's related articles failed to load (92); a tap retries.
 */
class ArticleDetailLocalRelateErrorHolder(view: View) : QuickViewHolder(view) {
    /**
     * With a null listener, the tap does nothing.
     */
    fun bindData(listener: ArticleDetailLocalAdapter.OnRelateRetryListener?) {
        itemView.setOnClickListener { listener?.onClick() }
    }
}
