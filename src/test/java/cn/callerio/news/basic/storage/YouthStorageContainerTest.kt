/*
 * Tests the typed preference fields of a storage container over the repository named
 * "StorageTest". Unwritten keys read as their declared defaults, and a second Store opened over
 * the same name reads what the first one wrote. Clearing a field or writing null falls back to the
 * default. The date field and the daily counter also depend on the current calendar day.
 */
package cn.callerio.news.basic.storage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Stored values: defaults, round trips through the preference file, day-bound values. */
@RunWith(RobolectricTestRunner::class)
class YouthStorageContainerTest {

    /**
     * Every Store instance uses the same repository name, so a new Store() reads back what another
     * instance wrote. Fields given no default are expected to read 0 for the long and null for the
     * date.
     */
    private class Store : YouthStorageContainer(YouthStorageMMKVRepository("StorageTest")) {
        val text = YouthSpString("text", "none")
        val nullable = YouthSpStringNullable("nullable")
        val flag = YouthSpBoolean("flag", true)
        val number = YouthSpInt("number", 7)
        val time = YouthSpLong("time")
        val percent = YouthSpCacheFloat("percent", 0.5f)
        val date = YouthSpDate("date")
        val todayCount = YouthSpTodayCount("today_count", 1)
    }

    @Test
    fun unwrittenKeysGiveTheirDefaultsAndWritesSurviveANewContainer() {
        val first = Store()
        assertEquals("none", first.text.value)
        assertNull(first.nullable.value)
        assertTrue(first.flag.value)
        assertEquals(7, first.number.value)
        assertEquals(0L, first.time.value)
        assertEquals(0.5f, first.percent.value)

        first.text.value = "hello"
        first.nullable.value = "x"
        first.flag.value = false
        // Both set() and the value property are used for writing, and get() below for reading, so
        // both access styles are covered.
        first.number.set(42)
        first.time.value = 123L
        first.percent.value = 0.25f

        // A second container over the same file reads what the first one wrote.
        val second = Store()
        assertEquals("hello", second.text.value)
        assertEquals("x", second.nullable.get())
        assertFalse(second.flag.value)
        assertEquals(42, second.number.value)
        assertEquals(123L, second.time.value)
        assertEquals(0.25f, second.percent.value)
    }

    @Test
    fun clearingOrWritingNullGoesBackToTheDefault() {
        val store = Store()
        store.text.value = "hello"
        store.percent.value = 0.9f
        store.nullable.value = "x"
        store.text.clear()
        store.percent.clear()
        // Writing null removes the key itself, as the contains check below confirms, rather than
        // storing an empty value.
        store.nullable.value = null
        assertEquals("none", Store().text.value)
        // The same container is read here rather than a new one, so the cached float must also
        // drop the earlier 0.9 after clear.
        assertEquals(0.5f, store.percent.value)
        assertNull(Store().nullable.value)
        assertFalse(store.youthSp.contains("nullable"))

        store.number.value = 3
        // clearAll answers true and wipes every key, so a new container reads number's default 7
        // instead of the 3 just written.
        assertTrue(store.youthSp.clearAll())
        assertEquals(7, Store().number.value)
    }

    @Test
    fun dateIsTodayOnlyForTodaysStamp() {
        val store = Store()
        // With nothing stored, the call with no argument answers false, while the call with true
        // answers true.
        assertFalse(store.date.isToday())
        assertTrue(store.date.isToday(true))
        assertNull(store.date.differentMillisOrNull(1000L))

        // A stamp two days back is never today, whatever time of day the test runs.
        store.date.value = System.currentTimeMillis() - 2 * DAY
        assertFalse(store.date.isToday())
        store.date.updateTimestamp()
        assertTrue(store.date.isToday(false))
        val stamp = store.date.value!!
        // The result is the given time minus the stored stamp: stamp + 500 gives 500.
        assertEquals(500L, store.date.differentMillisOrNull(stamp + 500L))
    }

    @Test
    fun todayCountCountsForTheDayAndStartsOverOnAnotherDay() {
        val store = Store()
        assertEquals(1, store.todayCount.value)
        // count() adds one to the default: 1 + 1 = 2. count(3) then adds three: 2 + 3 = 5.
        assertEquals(2, store.todayCount.count())
        assertEquals(5, store.todayCount.count(3))
        assertEquals(5, Store().todayCount.value)

        // A count written on an earlier day reads as the default again.
        store.youthSp.putLong("today_count_date", System.currentTimeMillis() - 2 * DAY)
        // The counter's day is kept under its own key plus "_date". Moving that stamp two days
        // back makes the stored 5 read as the default 1.
        assertEquals(1, store.todayCount.value)
    }

    private companion object {
        /**
         * 86,400,000 milliseconds.
         */
        const val DAY = 24L * 60 * 60 * 1000
    }
}
