/*
 * Pins the money, score and time texts. That covers the scoreToMoney and scoreFormat extensions on
 * numbers and strings, showTimeStr for countdowns, and YouthDateUtils' relative time, day
 * difference and pattern helpers. There is no RunWith here, so all of them run on the plain JVM.
 */
package cn.callerio.news.extensions

import cn.callerio.news.utils.old.YouthDateUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

/** The money, score and time texts that screens show. */
class DisplayFormatsTest {

    @Test
    fun scoreToMoneyIsTenThousandScoreToTheYuanCutToTwoDecimals() {
        // 1000 score is 1000 / 10000 = 0.1 yuan, shown without a trailing zero.
        assertEquals("0.1", 1000.scoreToMoney())
        assertEquals("1.23", 12345.scoreToMoney())
        // 12399 is 1.2399, cut to 1.23 rather than rounded to 1.24.
        assertEquals("1.23", "12399".scoreToMoney())
        // 99 is 0.0099, which cuts to 0. Unparsable and null strings also give "0".
        assertEquals("0", 99.scoreToMoney())
        assertEquals("0", "abc".scoreToMoney())
        assertEquals("0", (null as String?).scoreToMoney())
    }

    @Test
    fun scoreFormatShowsTenThousandAndUpInWan() {
        assertEquals("9999", 9999.scoreFormat())
        // 100000 is exactly 10万. For 123456, 12.3456 is cut to 12.34万.
        assertEquals("10万", 100000.scoreFormat())
        assertEquals("12.34万", 123456.scoreFormat())
    }

    @Test
    fun showTimeStrCountsDownInMinutesAndSecondsThenHours() {
        assertEquals("00:00", 0L.showTimeStr())
        // A negative countdown reads as zero.
        assertEquals("00:00", (-5L).showTimeStr())
        assertEquals("01:05", 65L.showTimeStr())
        assertEquals("59:59", 3599L.showTimeStr())
        // 3599 s is the last mm:ss value; 3601 s switches to hh:mm:ss.
        assertEquals("01:00:01", 3601L.showTimeStr())
    }

    @Test
    fun timeSummarySaysHowLongAgo() {
        // A fixed noon keeps every case clear of day boundaries.
        val now = Calendar.getInstance().apply { set(2024, Calendar.MAY, 20, 12, 0, 0) }.timeInMillis
        val minute = 60_000L
        val hour = 60 * minute
        // A zero time reads as "刚刚", just like 30 seconds ago.
        assertEquals("刚刚", YouthDateUtils.getTimeSummary(0L, now))
        assertEquals("刚刚", YouthDateUtils.getTimeSummary(now - 30_000L, now))
        assertEquals("5分钟前", YouthDateUtils.getTimeSummary(now - 5 * minute, now))
        // Seconds and milliseconds are both understood.
        assertEquals("3小时前", YouthDateUtils.getTimeSummary((now - 3 * hour) / 1000, now))
        // 30 hours before noon is 06:00 on the previous calendar day.
        assertEquals("昨天", YouthDateUtils.getTimeSummary(now - 30 * hour, now))
        assertEquals("5天前", YouthDateUtils.getTimeSummary(now - 5 * 24 * hour, now))
        // Times far enough back show as a yyyy-MM-dd date instead of a relative text.
        assertEquals("2024-03-01", YouthDateUtils.getTimeSummary(
            Calendar.getInstance().apply { set(2024, Calendar.MARCH, 1, 9, 0, 0) }.timeInMillis, now))
    }

    @Test
    fun dayAndDurationTexts() {
        val start = Calendar.getInstance().apply { set(2024, Calendar.MAY, 20, 23, 59, 0) }.timeInMillis
        val end = Calendar.getInstance().apply { set(2024, Calendar.MAY, 21, 0, 1, 0) }.timeInMillis
        // 23:59 to 00:01 is two minutes apart, yet one day, since days are counted by date.
        assertEquals(1, YouthDateUtils.differentDays(start, end))
        assertEquals(0, YouthDateUtils.differentDays(end, end + 60_000))
        assertEquals("20240520", YouthDateUtils.getFromat("yyyyMMdd", start))
        // Only the length is checked, since the value changes every day.
        assertEquals(8, YouthDateUtils.getTodayDate().length)
        // 3665 s = 1 h, 1 min and 5 s.
        assertEquals("01:01:05", YouthDateUtils.getDurationDateStr(3665))
        // Single digits are padded to two.
        assertEquals("07", YouthDateUtils.unitFormat(7))
    }
}
