/*
 * Checks helpers that read server values given as text, null or junk: the numeric readers fall
 * back to zero, hasValue holds only for a non-zero number, and ifNullOrEmpty swaps in its
 * fallback. The last test checks that calling collectFlows again on one view leaves only the newer
 * block collecting.
 */
package cn.callerio.news.basic.ext

import android.app.Activity
import android.os.Looper
import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Reading server numbers that arrive as text, null or junk. */
@RunWith(RobolectricTestRunner::class)
class ValueExtTest {

    @Test
    fun hasValueIsTrueOnlyForNonZeroNumbers() {
        assertTrue("12".hasValue)
        assertTrue(0.3f.hasValue)
        assertFalse("0".hasValue)
        // "0.00" has no value, so the text is read as a number rather than compared with "0".
        assertFalse("0.00".hasValue)
        assertFalse((null as String?).hasValue)
        assertFalse("abc".hasValue)
        assertTrue("".noValue)
    }

    @Test
    fun numbersFallBackToZero() {
        assertEquals(12, "12".toIntOrZero())
        // Surrounding spaces are ignored and the fraction is dropped: " 12.7 " gives 12, not 13.
        assertEquals(12, " 12.7 ".toIntOrZero())
        assertEquals(0, (null as String?).toIntOrZero())
        assertEquals(0, "x1".toIntOrZero())
        assertEquals(0.35f, "0.35".toFloatOrZero())
        assertEquals(0f, "".toSafeFloat())
        assertEquals(1500, formatScore("1500"))
        assertEquals(0, formatScore(null))
    }

    @Test
    fun emptyTextTakesTheFallback() {
        assertEquals("开心收下", (null as String?).ifNullOrEmpty { "开心收下" })
        assertEquals("开心收下", "".ifNullOrEmpty { "开心收下" })
        assertEquals("去提现", "去提现".ifNullOrEmpty { "开心收下" })
    }

    @Test
    fun collectFlowsAgainOnAViewLeavesOnlyTheNewBlock() {
        val view = Robolectric.setupActivity(Activity::class.java).findViewById<View>(android.R.id.content)
        val first = MutableStateFlow(0)
        val second = MutableStateFlow(0)
        val seen = mutableListOf<String>()
        view.collectFlows(first, second) { a, b -> seen += "old $a$b" }
        view.collectFlows(first, second) { a, b -> seen += "new $a$b" }
        // Both calls saw the flows' current values at once; clearing drops them so only later
        // emissions count.
        seen.clear()
        first.value = 1
        shadowOf(Looper.getMainLooper()).idle()
        // After first becomes 1 and the main looper runs, only the newer block sees the pair,
        // getting 1 and the unchanged 0.
        assertEquals(listOf("new 10"), seen)
    }
}
