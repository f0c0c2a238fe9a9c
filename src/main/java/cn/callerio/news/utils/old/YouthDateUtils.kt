/*
 * Formats epoch times for display: fixed-pattern dates, relative "ago" labels and zero-padded
 * durations. getTimeSummary first turns seconds or milliseconds into milliseconds with toMillis.
 * It then chooses a label from the elapsed time, using differentDays for calendar-day counts and
 * getFromat for the date it falls back to. Each call builds its own SimpleDateFormat, so no
 * formatter instance is shared between threads.
 */
package cn.callerio.news.utils.old

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates and times as screens show them. */
object YouthDateUtils {

    /**
     * All three are milliseconds. They serve both for elapsed-time thresholds and for turning
     * midnight-to-midnight spans into day counts.
     */
    private const val MINUTE = 60_000L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    /** Today as "yyyyMMdd" (no separators, so it can be joined to other values with "-"). */
    @JvmStatic
    fun getTodayDate(): String = getFromat("yyyyMMdd", System.currentTimeMillis())

    /** The time in milliseconds formatted with [pattern]. */
    @JvmStatic
    fun getFromat(pattern: String, timeMillis: Long): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(timeMillis))

    /** A time in seconds or milliseconds, as milliseconds. */
    private fun toMillis(time: Long): Long = if (time in 1 until 100_000_000_000L) time * 1000 else time

    /**
     * How long ago [time] (seconds or milliseconds) was: "刚刚" under a minute (and for 0 or a
     * future time), "N分钟前" under an hour, "N小时前" under a day, "昨天" the day before today,
     * "N天前" within 30 days, then the date "yyyy-MM-dd".
     */
    @JvmStatic
    fun getTimeSummary(time: Long): String = getTimeSummary(time, System.currentTimeMillis())

    @JvmStatic
    fun getTimeSummary(time: Long, now: Long): String {
        // toMillis reads 1 to 99_999_999_999 as seconds, so 1_700_000_000 becomes
        // 1_700_000_000_000 ms. A value already in milliseconds is above that range and passes
        // through unchanged.
        val millis = toMillis(time)
        // The difference is negative for a future time, and the first branch then catches it.
        val diff = now - millis
        return when {
            // Branches are tried in order, so each later one knows diff is at least the previous
            // threshold.
            millis <= 0 || diff < MINUTE -> "刚刚"
            // Integer division truncates: 150_000 ms ago gives "2分钟前".
            diff < HOUR -> "${diff / MINUTE}分钟前"
            diff < DAY -> "${diff / HOUR}小时前"
            // This branch is reached only when diff is at least 24 hours, so calendar days decide
            // here. From 08:00 one day to 10:00 the next is 26 hours and 1 day, giving "昨天". From
            // 23:00 to 01:00 two days on is also 26 hours but 2 days, giving "2天前".
            differentDays(millis, now) == 1 -> "昨天"
            // maxOf keeps the count at 2 or more, because a count of 1 was already taken by "昨天".
            // From exactly 30 days on, the date is shown instead.
            diff < 30 * DAY -> "${maxOf(2, differentDays(millis, now))}天前"
            else -> getFromat("yyyy-MM-dd", millis)
        }
    }

    /** The number of calendar days from the day of [start] to the day of [end] (milliseconds). */
    @JvmStatic
    fun differentDays(start: Long, end: Long): Int {
        // Both times are moved to local midnight in the default time zone, so only the calendar
        // day counts. The result is negative when end is on an earlier day than start.
        val a = Calendar.getInstance().apply { timeInMillis = start; clearTime() }
        val b = Calendar.getInstance().apply { timeInMillis = end; clearTime() }
        // Rounding absorbs days of 23 or 25 hours, which occur where the zone shifts its clock;
        // plain division would count such a span one short.
        return Math.round((b.timeInMillis - a.timeInMillis) / DAY.toDouble()).toInt()
    }

    /**
     * Mutates the receiver in place, dropping hour, minute, second and millisecond.
     */
    private fun Calendar.clearTime() {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** A number as two digits at least ("5" → "05"). */
    @JvmStatic
    fun unitFormat(value: Int): String = if (value in 0..9) "0$value" else value.toString()

    /** A duration of [seconds] as "HH:mm:ss". */
    @JvmStatic
    fun getDurationDateStr(seconds: Long): String {
        // A negative duration is shown as "00:00:00".
        val total = seconds.coerceAtLeast(0)
        // 3725 s gives 1 h, 125 % 3600 / 60 = 2 min and 3725 % 60 = 5 s, so "01:02:05". Hours
        // above 99 print with all their digits.
        return unitFormat((total / 3600).toInt()) + ":" + unitFormat((total % 3600 / 60).toInt()) + ":" +
            unitFormat((total % 60).toInt())
    }

    /** A feed item's hot time, or now (in seconds) when it has none. */
    @JvmStatic
    fun getHotTime(hotTime: Long): Long = if (hotTime > 0) hotTime else System.currentTimeMillis() / 1000
}
