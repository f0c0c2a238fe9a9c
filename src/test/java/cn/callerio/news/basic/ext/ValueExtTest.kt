/*
 * Checks the Kotlin extensions that read numbers the server sends as text. It covers hasValue and
 * noValue, the parsers that fall back to zero, formatScore, and ifNullOrEmpty, which returns the
 * block's result for null or empty text.
 */
package cn.callerio.news.basic.ext

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Reading server numbers that arrive as text, null or junk. */
class ValueExtTest {

    @Test
    fun hasValueIsTrueOnlyForNonZeroNumbers() {
        assertTrue("12".hasValue)
        assertTrue(0.3f.hasValue)
        assertFalse("0".hasValue)
        // A value that parses to zero, even when written as "0.00", has no value, just like null
        // or text that is not a number.
        assertFalse("0.00".hasValue)
        assertFalse((null as String?).hasValue)
        assertFalse("abc".hasValue)
        assertTrue("".noValue)
    }

    @Test
    fun numbersFallBackToZero() {
        assertEquals(12, "12".toIntOrZero())
        // Surrounding spaces are ignored and the decimal part is dropped, so " 12.7 " gives 12.
        assertEquals(12, " 12.7 ".toIntOrZero())
        assertEquals(0, (null as String?).toIntOrZero())
        // Text that does not parse as a whole, such as "x1", gives 0.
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
}
