package cn.callerio.news.ui.homearticle

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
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
import stubs.backend.BackendServer

/** Search from the home tab: the result page lists the back end's matches and the word is kept in the history. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendServer.startForApp()
        }
    }

    @Test
    fun aSearchListsTheMatchesAndIsKeptInTheHistory() {
        val word = "骑车"
        val home = HomeScreens.openHome()
        home.findViewById<View>(R.id.ll_search).performClick()
        val search = HomeScreens.openNext() as SearchActivity

        val box = search.findViewById<SearchView>(R.id.svSearchView)
        box.setText(word)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle(1500)
        val result = HomeScreens.openNext()
        val all = BackendServer.get().content().allItems()
        val matches = all.filter { it.get("title").asString.contains(word) || it.get("body").asString.contains(word) }
            .map { it.get("title").asString }
        settle { texts(result.window.decorView).containsAll(matches) }

        val shown = texts(result.window.decorView)
        assertTrue(matches.isNotEmpty())
        assertTrue("$shown", shown.containsAll(matches))
        assertTrue(all.map { it.get("title").asString }.filter { it !in matches }.none { it in shown })
        // the word is stored, and back on the search page it is listed
        assertEquals(listOf(word), SearchHistoryHelp.select().map { it.word })
        HomeScreens.close(result)
        assertTrue(texts(search.findViewById<RecyclerView>(R.id.recyclerHistory)).contains(word))
    }
}
