/*
 * Starts the stub back end once for the class, opens the home screen through HomeScreens, and
 * compares what the feed shows with the back end's own content. The recommend test drops the
 * playlet row and topic rows (item_type 8), then expects the rest to be the newest back-end
 * articles, in order. The channel test taps a tab by its text and waits until the resumed feed
 * page has catid "2". The topic test scrolls to the topic row, climbs to its clickable view, and
 * checks the topic page's texts against the back end's topic data.
 */
package cn.callerio.news.ui.homearticle

import android.view.View
import cn.callerio.news.R
import cn.callerio.news.ui.homearticle.HomeScreens.backendArticles
import cn.callerio.news.ui.homearticle.HomeScreens.currentFeed
import cn.callerio.news.ui.homearticle.HomeScreens.feedList
import cn.callerio.news.ui.homearticle.HomeScreens.feedRows
import cn.callerio.news.ui.homearticle.HomeScreens.findText
import cn.callerio.news.ui.homearticle.HomeScreens.settle
import cn.callerio.news.ui.homearticle.HomeScreens.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * The home tab's feed: the back end's articles per channel, a channel tab shows its own, its topic
 * row opens the topic page.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendServer.startForApp()
        }
    }

    @Test
    fun theRecommendChannelListsTheNewestArticlesOfTheBackEnd() {
        val home = HomeScreens.openHome()

        // Rows that are not back-end articles are removed, so the ids line up one to one with
        // backendArticles, which is newest first; only as many as are shown are compared.
        val rows = feedRows(home).filter { it.id != "playlet" && it.item_type != 8 }
        assertEquals(backendArticles().take(rows.size).map { it.get("id").asString }, rows.map { it.id })
        assertTrue(rows.size >= 3)
        assertTrue(texts(feedList(home)).contains(rows[0].title))
    }

    @Test
    fun tappingAChannelTabShowsThatChannelsArticles() {
        val home = HomeScreens.openHome()
        val tabs = home.findViewById<android.view.View>(R.id.rl_tab_layout)

        findText(tabs, "美食")!!.performClick()
        // Waits on both the catid and the rows, since the page can be the right one before its
        // rows have loaded.
        settle { currentFeed(home)?.arguments?.getString("catid") == "2" && feedRows(home).isNotEmpty() }

        val want = backendArticles().filter { it.get("catid").asString == "2" }.map { it.get("title").asString }
        // Compared as sets, so the order of the channel's rows does not matter.
        assertEquals(want.toSet(), feedRows(home).map { it.title }.toSet())
        assertTrue(texts(feedList(home)).contains(want[0]))
    }

    @Test
    fun theTopicRowOpensTheTopicPage() {
        val home = HomeScreens.openHome()
        val index = feedRows(home).indexOfFirst { it.item_type == 8 }
        val topic = feedRows(home)[index].latest!![0]
        feedList(home)!!.scrollToPosition(index)
        settle(500)

        var page = findText(feedList(home)!!.findViewHolderForAdapterPosition(index)!!.itemView, topic.title)!!
        // The text view itself need not carry the click listener, so the loop climbs parents until
        // one does.
        while (!page.hasOnClickListeners()) page = page.parent as View
        page.performClick()
        val detail = HomeScreens.openNext()
        // The topic's back-end record is found by the id of the row's first latest entry. The
        // first item of its first module leads to the content row whose description the page must
        // show.
        val data = BackendServer.get().content().obj("topics").getAsJsonArray("items")
            .map { it.asJsonObject }.first { it.get("id").asString == topic.id }
        val module = data.getAsJsonArray("modules")[0].asJsonObject
        val row = BackendServer.get().content().item(module.getAsJsonArray("items")[0].asString)!!
        settle { texts(detail.window.decorView).contains(row.get("description").asString) }

        val shown = texts(detail.window.decorView)
        val want = listOf(topic.title, data.get("focus").asString, module.get("title").asString, row.get("description").asString)
        assertTrue(shown.toString(), shown.containsAll(want))
    }
}
