/*
 * Tracks where the comment rows sit in an article's list and drives the bottom comment bar from
 * that. listener() must be called first: it stores the list and the bar and hooks two scroll
 * sources that both call update(). Each update measures the comment offset, hands it (or null) to
 * the bar's translate, and opens or closes a timing span. getCommentShowTimeMillis adds a
 * still-open span to the closed total.
 */
package cn.callerio.news.ui.homearticle.articledetail.local.helper

import android.os.SystemClock
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.ui.homearticle.adapter.NewArticleDetailLocalRelateAdapter
import cn.callerio.news.ui.homearticle.view.ArticleBottomCommentLayout

/**
 * Watches the comment part of an article's list: slides the quick-comment bar in as the comments
 * come up, and adds up how long comments were on screen (the review time reported on exit).
 */
class ArticleCommentHelper {

    private var recyclerView: RecyclerView? = null
    private var commentLayout: ArticleBottomCommentLayout? = null
    /**
     * showStart is 0 while no span is open; showTotal holds the sum of closed spans.
     */
    private var showStart = 0L
    private var showTotal = 0L

    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { update() }

    fun listener(bottomCommentLayout: ArticleBottomCommentLayout?, recyclerView: RecyclerView?) {
        recyclerView ?: return
        this.recyclerView = recyclerView
        this.commentLayout = bottomCommentLayout
        recyclerView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                update()
            }
        })
    }

    /** How long comments were on screen, in milliseconds. */
    fun getCommentShowTimeMillis(): Long {
        // Example: 4000 ms of closed spans plus a span opened 1500 ms ago gives 5500, and the span
        // stays open.
        val running = if (showStart > 0) SystemClock.elapsedRealtime() - showStart else 0
        return showTotal + running
    }

    private fun update() {
        val list = recyclerView ?: return
        val offset = commentOffset(list)
        commentLayout?.translate(offset)
        val shown = offset != null
        if (shown && showStart == 0L) {
            showStart = SystemClock.elapsedRealtime()
        } else if (!shown && showStart > 0) {
            showTotal += SystemClock.elapsedRealtime() - showStart
            showStart = 0
        }
    }

    /**
     * How far the comments have come up into the list's visible part, in pixels; null while none
     * are on screen.
     */
    private fun commentOffset(list: RecyclerView): Int? {
        // Only a NewArticleDetailLocalRelateAdapter with a LinearLayoutManager is measured;
        // anything else gives null, as if no comments showed.
        val adapter = list.adapter as? NewArticleDetailLocalRelateAdapter ?: return null
        val layoutManager = list.layoutManager as? LinearLayoutManager ?: return null
        val first = adapter.data.indexOfFirst { it.articleComment != null }
        if (first < 0) return null
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        if (firstVisible == RecyclerView.NO_POSITION) return null
        // The first comment row has scrolled above the top, so the comments count as fully up and
        // the whole list height is returned.
        if (firstVisible > first) return list.height
        val view = layoutManager.findViewByPosition(first) ?: return null
        val visible = android.graphics.Rect()
        if (!view.getGlobalVisibleRect(visible)) return null
        // Otherwise the visible height of the first comment row, e.g. 120 when only its top 120 px
        // are on screen.
        return visible.height()
    }
}
