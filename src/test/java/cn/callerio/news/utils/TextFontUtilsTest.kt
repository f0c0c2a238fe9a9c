/*
 * Checks the spans TextFontUtils leaves on a TextView in a Robolectric activity. setWordColor must
 * colour every match of a word, and setSpan must join SpanBean pieces in order, with size and
 * colour spans covering only the pieces that set them.
 */
package cn.callerio.news.utils

import android.app.Activity
import android.graphics.Color
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import cn.callerio.news.model.SpanBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The styled texts of the feed and comment rows. */
@RunWith(RobolectricTestRunner::class)
class TextFontUtilsTest {

    /**
     * JUnit builds a new test instance for each method, so every test gets its own activity and
     * view.
     */
    private val view = TextView(Robolectric.setupActivity(Activity::class.java))

    @Test
    fun everyOccurrenceOfTheWordIsColoured() {
        view.text = "点击刷新，或稍后点击刷新"
        TextFontUtils.setWordColor(view, Color.GREEN, "点击刷新")
        val text = view.text as Spanned
        val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        // The twelve-character text holds the four-character word at 0 and at 8, giving spans
        // [0,4) and [8,12). getSpans promises no order, hence the sort.
        assertEquals(listOf(0 to 4, 8 to 12), spans.map { text.getSpanStart(it) to text.getSpanEnd(it) }.sortedBy { it.first })
    }

    @Test
    fun piecesAreJoinedInOrderEachWithItsOwnSizeAndColour() {
        TextFontUtils.setSpan(view, SpanBean.create("小明", 15).setColor(android.R.color.holo_blue_dark), SpanBean.create(":你好", 0))
        val text = view.text as Spanned
        assertEquals("小明:你好", text.toString())
        // The second piece has size 0 and no colour, so single proves that only the first piece,
        // characters 0 to 2, carries a size span and a colour span.
        val size = text.getSpans(0, text.length, AbsoluteSizeSpan::class.java).single()
        assertEquals(15, size.size)
        assertEquals(0 to 2, text.getSpanStart(size) to text.getSpanEnd(size))
        val colour = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(0 to 2, text.getSpanStart(colour) to text.getSpanEnd(colour))
    }
}
