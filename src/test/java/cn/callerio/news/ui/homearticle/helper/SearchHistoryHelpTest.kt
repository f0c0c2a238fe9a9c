/*
 * Works the search history through SearchHistoryHelp with entries whose two time arguments are
 * equal. select returns words newest first. Inserting a word again replaces its entry, so it keeps
 * a single row with the new time and moves to the front. An empty word or null is not stored, and
 * the history is emptied after each test so no test sees another's entries.
 */
package cn.callerio.news.ui.homearticle.helper

import cn.callerio.news.model.SearchHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The search history: one entry per word, newest first; single words and the whole history can be
 * deleted.
 */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryHelpTest {

    @After
    fun clear() {
        SearchHistoryHelp.deleteAll()
    }

    /**
     * Both time arguments get the same value, and after a repeated insert the test reads it back
     * as ut.
     */
    private fun history(word: String, time: Long) = SearchHistory(word, 0, time, time)

    @Test
    fun wordsComeNewestFirstAndARepeatedWordKeepsOneEntryWithItsNewTime() {
        SearchHistoryHelp.insertOrReplace(history("天气", 100))
        SearchHistoryHelp.insertOrReplace(history("美食", 200))
        SearchHistoryHelp.insertOrReplace(history("旅行", 300))
        // Searching "天气" again moves it to the front instead of adding a second entry.
        SearchHistoryHelp.insertOrReplace(history("天气", 400))

        val words = SearchHistoryHelp.select().map { it.word }
        assertEquals(listOf("天气", "旅行", "美食"), words)
        assertEquals(400L, SearchHistoryHelp.selectByWord("天气").single().ut)
    }

    @Test
    fun deletingAWordOrEverything() {
        SearchHistoryHelp.insertOrReplace(history("天气", 100))
        SearchHistoryHelp.insertOrReplace(history("美食", 200))

        SearchHistoryHelp.deleteByWord("美食")
        assertEquals(listOf("天气"), SearchHistoryHelp.select().map { it.word })

        SearchHistoryHelp.deleteAll()
        assertTrue(SearchHistoryHelp.select().isEmpty())
    }

    @Test
    fun anEmptyWordIsNotStored() {
        SearchHistoryHelp.insertOrReplace(SearchHistory("", 0, 1, 1))
        SearchHistoryHelp.insertOrReplace(null)
        assertTrue(SearchHistoryHelp.select().isEmpty())
    }
}
