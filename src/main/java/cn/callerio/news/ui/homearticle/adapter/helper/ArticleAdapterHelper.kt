/*
 * Counts feed exposures. A scroll that comes to rest counts every visible row, and a row attached
 * while the list is idle counts at once. isExposure marks a row as already counted while it stays
 * on screen. It is cleared on detach, so a row scrolled away and back counts again.
 * onAttachedToRecyclerView must run before any counting, and onDetachedFromRecyclerView removes
 * both listeners.
 */
package cn.callerio.news.ui.homearticle.adapter.helper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter

/**
 * Counts the exposures of a feed: whenever the list comes to rest, every article row on screen
 * gets one more show in [cn.callerio.news.model.Article.count], which
 * [ArticleFeedAdapter.recordArticle] reports and clears.
 */
class ArticleAdapterHelper {

    /**
     * Set only between attach and detach; the attach listener does nothing while it is null.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Counting happens only when scrolling ends, not for each frame in between.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                countVisible(recyclerView)
            }
        }
    }

    /**
     * Covers rows that appear without any scroll, such as after a data load, which the scroll
     * listener would miss.
     */
    private val layoutListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: android.view.View) {
            val rv = recyclerView ?: return
            if (rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                val position = rv.getChildAdapterPosition(view)
                val adapter = rv.adapter as? ArticleFeedAdapter ?: return
                val article = adapter.getItem(position) ?: return
                // The flag keeps a row from being counted twice while it stays on screen.
                if (!article.isExposure) {
                    article.isExposure = true
                    article.count++
                }
            }
        }

        override fun onChildViewDetachedFromWindow(view: android.view.View) {
            val rv = recyclerView ?: return
            val adapter = rv.adapter as? ArticleFeedAdapter ?: return
            // Clearing the flag lets the row count again the next time it appears.
            adapter.getItem(rv.getChildAdapterPosition(view))?.isExposure = false
        }
    }

    /**
     * Both listeners must be added here and removed together in onDetachedFromRecyclerView.
     */
    fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.addOnChildAttachStateChangeListener(layoutListener)
    }

    fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.removeOnChildAttachStateChangeListener(layoutListener)
        this.recyclerView = null
    }

    private fun countVisible(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val adapter = recyclerView.adapter as? ArticleFeedAdapter ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // An empty or not yet laid out list reports -1, and nothing is counted.
        if (first < 0 || last < first) return
        // With rows 3 to 7 visible, five rows are checked, and each not already counted gains one.
        for (i in first..last) {
            val article = adapter.getItem(i) ?: continue
            if (!article.isExposure) {
                article.isExposure = true
                article.count++
            }
        }
    }
}
