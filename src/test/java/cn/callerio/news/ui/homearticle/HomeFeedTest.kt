package cn.callerio.news.ui.homearticle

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

/** The home tab's feed: the back end's articles per channel, and a channel tab shows its own. */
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

        val rows = feedRows(home).filter { it.id != "playlet" }
        assertEquals(backendArticles().take(rows.size).map { it.get("id").asString }, rows.map { it.id })
        assertTrue(rows.size >= 3)
        assertTrue(texts(feedList(home)).contains(rows[0].title))
    }

    @Test
    fun tappingAChannelTabShowsThatChannelsArticles() {
        val home = HomeScreens.openHome()
        val tabs = home.findViewById<android.view.View>(R.id.rl_tab_layout)

        findText(tabs, "美食")!!.performClick()
        settle { currentFeed(home)?.arguments?.getString("catid") == "2" && feedRows(home).isNotEmpty() }

        val want = backendArticles().filter { it.get("catid").asString == "2" }.map { it.get("title").asString }
        assertEquals(want.toSet(), feedRows(home).map { it.title }.toSet())
        assertTrue(texts(feedList(home)).contains(want[0]))
    }
}
