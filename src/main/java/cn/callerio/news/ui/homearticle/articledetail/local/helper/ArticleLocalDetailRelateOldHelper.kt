/*
 * Extends the related-list helper with an ad refresh pass that runs only while the list is idle.
 * The owner feeds scroll states through insertScrollState, and checkRefreshMobMediaPosition then
 * walks the visible rows and schedules a rebind for ad rows whose media is still missing.
 * resetHeardMediaState runs the same pass.
 */
package cn.callerio.news.ui.homearticle.articledetail.local.helper

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.view.ArticleBottomCommentLayout
import io.reactivex.disposables.CompositeDisposable

/**
 * The list under the body of the site's own articles; as [ArticleByteDanceDetailRelateHelper],
 * plus the scroll state that decides when the list's ad rows are refreshed.
 */
class ArticleLocalDetailRelateOldHelper(
    activity: Activity?,
    container: ViewGroup,
    bottomCommentLayout: ArticleBottomCommentLayout?,
    compositeDisposable: CompositeDisposable,
    article: Article
) : ArticleByteDanceDetailRelateHelper(activity, container, bottomCommentLayout, compositeDisposable, article) {

    /**
     * Starts idle, so a check made before any scroll state arrives still runs.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE

    /** Whether the reader opened the whole body. */
    fun getArticleShareItemIsOpenFull(): Boolean = "1" == configInfo?.is_open_full

    fun insertScrollState(state: Int) {
        scrollState = state
    }

    /** Lets the ad rows in view load again, once the list under the body comes up. */
    fun resetHeardMediaState() {
        checkRefreshMobMediaPosition()
    }

    /** Refreshes the ad rows on screen whose ad is missing, once the list is at rest. */
    fun checkRefreshMobMediaPosition() {
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE) return
        val adapter = getAdapter()
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // Nothing is laid out (positions are -1) or the range is invalid, so there is nothing to
        // check.
        if (first < 0 || last < first) return
        for (index in first..last) {
            val item = adapter.getItem(index) ?: continue
            // Only rows carrying a positionId are checked.
            if (TextUtils.isEmpty(item.positionId)) continue
            // A check that throws on one row is printed and the loop moves on to the next.
            try {
                if (item.checkMobListFlowMediaNull() && item.checkMobListFlowMediaInitial()) {
                    // The rebind is posted and skipped while a layout pass runs, because
                    // RecyclerView throws when notified during layout.
                    recyclerView.post {
                        if (!recyclerView.isComputingLayout) adapter.notifyItemChanged(index)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
