/*
 * Starts the stub back end once, opens home, and taps its search box to reach the search page,
 * then drives searches and reads the screens that open. matches is the expected result: the titles
 * of all back-end items whose title or body holds the word. One test checks the results and the
 * stored history. Another follows the hot list's "more" link into a web view and then taps the
 * first hot word. The third opens a found video and looks for its related videos' read counts.
 */
package cn.callerio.news.ui.homearticle

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter
import cn.callerio.news.ui.homearticle.HomeScreens.settle
import cn.callerio.news.ui.homearticle.HomeScreens.texts
import cn.callerio.news.ui.homearticle.helper.SearchHistoryHelp
import cn.callerio.news.view.SearchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.net.URL

/**
 * Search from the home tab: the result page lists the back end's matches and the word is kept in
 * the history; a hot word searches its word and "more" opens the hot list; a video found opens its
 * detail, whose related videos show their reads.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendServer.startForApp()
        }
    }

    /** The search page, opened from the home tab's search box. */
    private fun openSearch(): SearchActivity {
        val home = HomeScreens.openHome()
        home.findViewById<View>(R.id.ll_search).performClick()
        return HomeScreens.openNext() as SearchActivity
    }

    /** The titles of the back end's articles and videos that hold [word]. */
    private fun matches(word: String): List<String> = BackendServer.get().content().allItems()
        .filter { it.get("title").asString.contains(word) || it.get("body").asString.contains(word) }
        .map { it.get("title").asString }

    /** Searches [word] from the search box; the result page once it lists the matches. */
    private fun searchFor(search: SearchActivity, word: String): Activity {
        // Setting the text and firing the search action stands in for the keyboard's search key.
        // The 1.5 s settle lets the result page be requested before openNext takes it, and
        // openNext throws if none was.
        val box = search.findViewById<SearchView>(R.id.svSearchView)
        box.setText(word)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle(1500)
        val result = HomeScreens.openNext()
        // Waits until every expected title is visible, not just the first.
        settle { texts(result.window.decorView).containsAll(matches(word)) }
        return result
    }

    @Test
    fun aSearchListsTheMatchesAndIsKeptInTheHistory() {
        val word = "骑车"
        val search = openSearch()
        val result = searchFor(search, word)
        val all = BackendServer.get().content().allItems()
        val matches = matches(word)

        val shown = texts(result.window.decorView)
        assertTrue(matches.isNotEmpty())
        assertTrue("$shown", shown.containsAll(matches))
        // No title of a non-matching item may appear, so the page shows matches only.
        assertTrue(all.map { it.get("title").asString }.filter { it !in matches }.none { it in shown })
        // the word is stored, and back on the search page it is listed
        assertEquals(listOf(word), SearchHistoryHelp.select().map { it.word })
        // After the result page is closed, the search page's history list must hold the word.
        HomeScreens.close(result)
        assertTrue(texts(search.findViewById<RecyclerView>(R.id.recyclerHistory)).contains(word))
    }

    @Test
    fun aHotWordSearchesItsWordAndMoreOpensTheHotList() {
        val config = BackendServer.get().content().obj("config")
        val hot = config.getAsJsonArray("hot_words")[0].asJsonObject
        // A hot entry may carry a word or only a name; the search word falls back to the name.
        val word = (hot.get("word") ?: hot.get("name")).asString
        val search = openSearch()

        search.findViewById<View>(R.id.ivHotMore).performClick()
        val page = HomeScreens.openNext()
        // Waits until the opened page has a web view that has loaded a URL.
        settle { webView(page.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        val url = shadowOf(webView(page.window.decorView)).lastLoadedUrl
        assertEquals(config.getAsJsonObject("hot_more").get("url").asString, url)
        // Fetches the loaded URL and expects its body to hold the title of the item with the
        // highest read_num.
        assertTrue(URL(url).readText().contains(BackendServer.get().content().allItems().maxByOrNull { it.get("read_num").asInt }!!.get("title").asString))
        HomeScreens.close(page)

        val hotList = search.findViewById<RecyclerView>(R.id.recyclerHotsearch)
        val first = hotList.findViewHolderForAdapterPosition(0)!!.itemView
        // The first hot entry shows the name; tapping it searches the word, which must then be the
        // first history entry.
        assertTrue(texts(first).contains(hot.get("name").asString))
        first.performClick()
        val result = HomeScreens.openNext()
        settle { texts(result.window.decorView).containsAll(matches(word)) }

        assertEquals(word, SearchHistoryHelp.select().first().word)
        assertTrue(texts(result.window.decorView).containsAll(matches(word)))
    }

    @Test
    fun aVideoFoundBySearchShowsTheReadsOfItsRelatedVideos() {
        val videos = BackendServer.get().content().allItems().filter { it.get("ctype").asInt == 3 }
        val video = videos[0]
        val result = searchFor(openSearch(), video.get("title").asString)

        // The result page may hold several lists; the one whose ArticleFeedAdapter holds the
        // video's id is used, and the video's index in its data is the position tapped.
        val list = lists(result.window.decorView).first { l -> (l.adapter as? ArticleFeedAdapter)?.data?.any { it.id == video.get("id").asString } == true }
        val index = (list.adapter as ArticleFeedAdapter).data.indexOfFirst { it.id == video.get("id").asString }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        val detail = HomeScreens.openNext()
        // Read counts of the other videos, in the form the detail page shows them; the last assert
        // rules out a count rendered from null.
        val reads = videos.drop(1).map { it.get("read_num").asString + "阅读" }
        settle { texts(detail.window.decorView).any { it in reads } }

        val shown = texts(detail.window.decorView)
        assertTrue(shown.toString(), shown.any { it in reads })
        assertTrue(shown.toString(), "null阅读" !in shown)
    }

    /**
     * Depth first, returns the first WebView in tree order or null.
     */
    private fun webView(v: View): WebView? {
        if (v is WebView) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) webView(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Collects every RecyclerView under v, with v itself first, in pre-order.
     */
    private fun lists(v: View): List<RecyclerView> =
        (if (v is RecyclerView) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList())
}
