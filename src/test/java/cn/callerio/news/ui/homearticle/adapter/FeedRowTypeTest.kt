/*
 * Checks how ArticleFeedAdapter maps an Article's item_type to a view type, and a view type to a
 * holder class. row builds a minimal article: positionId marks an ad slot and catname marks a
 * pinned row, the flags that let a high type be kept. The second test calls newView directly on a
 * list attached to an activity, so holders are created with a real parent.
 */
package cn.callerio.news.ui.homearticle.adapter

import android.app.Activity
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.model.Article
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** How the feed picks a row's type and holder from the article's item_type. */
@RunWith(RobolectricTestRunner::class)
class FeedRowTypeTest {

    private fun row(type: Int, adSlot: Boolean = false, top: Boolean = false) = Article().apply {
        id = "r$type"
        title = "t$type"
        item_type = type
        if (adSlot) positionId = "slot"
        if (top) catname = "置顶"
    }

    @Test
    fun theRowTypeIsTheItemTypeBelowTheLimitElseThePlainRow() {
        // Types 3, 4 and 5 stay. 150 becomes 6 without a slot but stays with one. The pinned 101
        // stays, and 2010 keeps its type with no flag set.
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

        // Type 22 gets the same small-image holder as type 3.
        val holders = listOf(3, 22, 4, 5, 6, 31).map { adapter.newView(it, list)::class.java }
        assertEquals(
            listOf(
                SmallImageViewHolder::class.java, SmallImageViewHolder::class.java, ThreeImageViewHolder::class.java,
                BigImageViewHolder::class.java, ArticleBaseViewHolder::class.java, LoadingMoreHolder::class.java
            ),
            holders
        )
    }
}
