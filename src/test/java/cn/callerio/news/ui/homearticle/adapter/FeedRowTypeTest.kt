/*
 * Robolectric tests of the home feed adapter and of a detail page's related-list adapter. The
 * first two check how item_type maps to a view type and how a view type maps to a holder class.
 * The last two build 60 comment-title rows in a list laid out at 1080 x 1920. Each changes the
 * adapter, by dropping the footer or adding a row, just before a 100 000 px scroll, then lays the
 * list out again and checks that the last row shown is the last item.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** How the feed picks a row's type and holder from the article's item_type. */
@RunWith(RobolectricTestRunner::class)
class FeedRowTypeTest {

    /**
     * Ids and titles come from the type, so rows of different types stay distinct; adSlot sets
     * positionId and top sets catname to the pinned label.
     */
    private fun row(type: Int, adSlot: Boolean = false, top: Boolean = false) = Article().apply {
        id = "r$type"
        title = "t$type"
        item_type = type
        if (adSlot) positionId = "slot"
        if (top) catname = "置顶"
    }

    @Test
    fun theRowTypeIsTheItemTypeBelowTheLimitElseThePlainRow() {
        // The two 150 rows differ only in adSlot: the plain one is expected as 6, the one with a
        // slot as 150.
        val rows = arrayListOf(row(3), row(4), row(5), row(150), row(150, adSlot = true), row(101, top = true), row(2010))
        val adapter = ArticleFeedAdapter(Robolectric.setupActivity(Activity::class.java), rows)

        // ad slots, business cards and pinned rows keep their type; other types at or above the
        // limit (100) become the plain row 6; past the rows comes the footer 31
        assertEquals(listOf(3, 4, 5, 6, 150, 101, 2010, 31), (0..rows.size).map { adapter.getItemViewType(it) })
    }

    @Test
    fun eachTypeGetsItsLayout() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val adapter = ArticleFeedAdapter(activity, arrayListOf(row(3)))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(FrameLayout(activity).apply { addView(list) })

        // newView is called directly with the list as parent; types 3 and 22 are expected to share
        // one holder class.
        val holders = listOf(3, 22, 4, 5, 6, 31).map { adapter.newView(it, list)::class.java }
        assertEquals(
            listOf(
                SmallImageViewHolder::class.java, SmallImageViewHolder::class.java, ThreeImageViewHolder::class.java,
                BigImageViewHolder::class.java, ArticleBaseViewHolder::class.java, LoadingMoreHolder::class.java
            ),
            holders
        )
    }

    /** The related list of a detail page with `count` comment-title rows (type 39), laid out; more rows than fit. */
    private fun relateList(count: Int): Pair<RecyclerView, NewArticleDetailLocalRelateAdapter> {
        val activity = Robolectric.setupActivity(Activity::class.java)
        // Titles c1 to c60 are read back from each row's tv_name.
        val adapter = NewArticleDetailLocalRelateAdapter(activity, ArrayList((1..count).map { Article(0, ArticleComment("c$it", 39)) }))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(FrameLayout(activity).apply { addView(list) })
        layOut(list)
        return list to adapter
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /**
     * After a layout the last child is the lowest row shown; the result is null if that row has no
     * tv_name.
     */
    private fun lastShownTitle(list: RecyclerView): String? =
        list.getChildAt(list.childCount - 1).findViewById<TextView>(R.id.tv_name)?.text?.toString()

    @Test
    fun theRelatedListsLoadingFooterTakenAwayDuringAFlingLeavesTheLastRowAtTheEnd() {
        val (list, adapter) = relateList(60)
        // The footer is shown and laid out, so it takes a row after the 60 comments before being
        // removed.
        adapter.setShowLoadingMore(true, true)
        layOut(list)

        // the load ends with nothing more while the list is flung to its end (before its next layout)
        adapter.setShowLoadingMore(false, true)
        // A scroll far past the content stops at the end of the list.
        list.scrollBy(0, 100_000)
        layOut(list)

        // A count of 60 shows the footer is gone and only the comment rows remain.
        assertEquals(60, adapter.itemCount)
        assertEquals("c60", lastShownTitle(list))
    }

    @Test
    fun aRowAddedToTheShownRelatedListIsReachedByAFlingToTheEnd() {
        val (list, adapter) = relateList(60)

        adapter.add(Article(0, ArticleComment("c61", 39)))
        list.scrollBy(0, 100_000)
        layOut(list)

        assertEquals("c61", lastShownTitle(list))
    }
}
