/*
 * Day differences come from dayNumber, which counts whole local days since the epoch. So isToday
 * and differentTimeByDays compare calendar dates, not 24-hour spans.
 */
package cn.callerio.news.legacy.blankj.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times in the device's time zone.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /** Whether millis falls on today's date. */
    public static boolean isToday(long millis) {
        return differentTimeByDays(millis, System.currentTimeMillis()) == 0;
    }

    /** The moment formatted by pattern, e.g. "yyyy-MM-dd". */
    public static String millis2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** to - from, in milliseconds. */
    public static long differentTimeByMillis(long from, long to) {
        return to - from;
    }

    /**
     * Calendar days from the date of from to the date of to (0 on the same day, 1 for
     * yesterday → today, negative when to is earlier).
     */
    public static long differentTimeByDays(long from, long to) {
        return dayNumber(to) - dayNumber(from);
    }

    private static long dayNumber(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // The zone and daylight offsets at that moment turn UTC millis into local wall time.
        long offset = c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET);
        // floorDiv keeps times before the epoch on the right day. E.g. in UTC+8, 0 millis is local
        // 08:00 on day 0, and 20:00 UTC is local 04:00 on day 1.
        return Math.floorDiv(millis + offset, 24L * 60 * 60 * 1000);
    }
}
