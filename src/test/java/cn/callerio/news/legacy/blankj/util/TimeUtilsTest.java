/*
 * Tests TimeUtils' calendar-day difference, millisecond difference, today check and pattern
 * formatting. The instants come from the at helper in the default time zone.
 */
package cn.callerio.news.legacy.blankj.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

/** Day counting and date text as the screens show them. */
public class TimeUtilsTest {

    /**
     * month is 1-based here while Calendar's is 0-based, hence month - 1.
     */
    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes seconds and milliseconds, so each instant is exact.
        c.clear();
        c.set(year, month - 1, day, hour, minute);
        return c.getTimeInMillis();
    }

    @Test
    public void daysCountCalendarDatesNotHours() {
        // Two minutes apart across midnight is one day; 23 hours on the same date is none.
        assertEquals(1, TimeUtils.differentTimeByDays(at(2024, 3, 9, 23, 59), at(2024, 3, 10, 0, 1)));
        // 00:30 to 23:30 on one date is 23 hours, yet 0 days.
        assertEquals(0, TimeUtils.differentTimeByDays(at(2024, 3, 10, 0, 30), at(2024, 3, 10, 23, 30)));
        // Noon on the 10th to 08:00 on the 11th of the next month spans a 29-day month: 19 + 11 =
        // 30 days.
        assertEquals(30, TimeUtils.differentTimeByDays(at(2024, 2, 10, 12, 0), at(2024, 3, 11, 8, 0)));
        // A later first argument gives a negative count.
        assertEquals(-1, TimeUtils.differentTimeByDays(at(2024, 3, 10, 8, 0), at(2024, 3, 9, 8, 0)));
        // The result is the second minus the first: 5000 - 10000 = -5000.
        assertEquals(-5000, TimeUtils.differentTimeByMillis(10_000L, 5_000L));
    }

    @Test
    public void todayIsTheCurrentDateOnly() {
        long now = System.currentTimeMillis();
        assertTrue(TimeUtils.isToday(now));
        assertFalse(TimeUtils.isToday(now - 24L * 60 * 60 * 1000));
        // Time 0 is never the current date.
        assertFalse(TimeUtils.isToday(0L));
    }

    @Test
    public void millisAreFormattedByThePattern() {
        // Quoted-free literal text in the pattern passes straight through.
        assertEquals("2024-03-09 发布", TimeUtils.millis2String(at(2024, 3, 9, 7, 5), "yyyy-MM-dd 发布"));
        assertEquals("07:05", TimeUtils.millis2String(at(2024, 3, 9, 7, 5), "HH:mm"));
    }
}
