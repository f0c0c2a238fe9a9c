/*
 * Turns a timestamp into a LunisolarElement holding the Gregorian date and weekday, the lunar date
 * from LunarCalendar, stem-branch strings for year, month and day, and the zodiac animal. The year
 * and month pairs move forward on solar-term days, which getDateByFestivalFromYear derives from a
 * fixed UTC base time plus a per-year step and a per-term minute offset taken from TERM_INFO.
 */
package cn.callerio.news.utils.lunar

import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object LunisolarCalendar {

    fun getCalendarDetail(time: Long): LunisolarElement {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return calendar(calendar)
    }

    private fun calendar(calendar: Calendar): LunisolarElement {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DATE)
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        val lunar = LunarCalendar(
            calendar.time
        )
        // 农历年
        var yearCyl: String
        // 月
        var monCyl = getHeavenlyAndEarthly((year - 1900) * 12L + month + 12L)
        // 日
        val format = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
        format.timeZone = TimeZone.getTimeZone("UTC")
        // Days from the 1970 epoch to the first of the month in UTC, plus fixed offsets and day -
        // 1, give the day index that getHeavenlyAndEarthly reduces mod 10 and mod 12.
        val dayCyl = getHeavenlyAndEarthly(format.parse("$year-${month + 1}-01 00:00:00").time / 86400000 + 25567 + 10 + day - 1)
        // 立春的日期
        val springDay = getDateByFestivalFromYear(year, 2)
        // 节气所在的日期
        val festivalDay = getDateByFestivalFromYear(year, month * 2)

        // 大于立春则表示农历的新的一年开始。
        if (month < 2) {
            // In January, and in February before the spring term, the previous index is used; e.g.
            // February 2024 gives 2024 - 1900 + 35 = 159 before springDay and 160 on or after it.
            yearCyl = getHeavenlyAndEarthly((year - 1900 + 36 - 1).toLong())
            if (month == 1 && day >= springDay) {
                yearCyl = getHeavenlyAndEarthly((year - 1900 + 36).toLong())
            }
        } else {
            // salar2lunar算出的year是从立春开始的。
            // 1月和2月是小于立春的，所以先减一。
            // 其他的月份则可以直接用。
            yearCyl = getHeavenlyAndEarthly((year - 1900 + 36).toLong())
        }
        // 如果大于某个节气日，则需要取下一个月的干支
        // 月规则，月干支如果大于本月，月干支取下个月。
        if (day >= festivalDay) {
            // From the month's term day on, the next month's index is used; e.g. month 0 of 2024
            // gives 124 * 12 + 12 = 1500, or 1501 from the term day.
            monCyl = getHeavenlyAndEarthly((year - 1900) * 12L + month + 13L)
        }
        // The zodiac index is (lunar.year - 4) mod 12, so lunar year 2024 picks ANIMALS[4].
        return LunisolarElement(
                year,
                month + 1,
                day,
                dayOfWeek,
                lunar.year,
                lunar.month,
                lunar.day,
                lunar.isLeap,
                yearCyl,
                monCyl,
                dayCyl,
                ANIMALS[(lunar.year - 4) % 12]
        )
    }

    /**
     * 根据年份和节气数据下标获取日期信息
     */
    @Throws(ParseException::class)
    fun getDateByFestivalFromYear(y: Int, n: Int): Int {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val timestamp = dateFormat.parse("1900-01-06 02:05:00").time
        val bigDecimal = BigDecimal(31556925974.7)
        // 先转成毫秒，再加上1900年1月6日2:05的时间戳，找到最邻近于当前的节气。
        val d = bigDecimal.multiply(BigDecimal(y - 1900)).add(BigDecimal(TERM_INFO[n]).multiply(BigDecimal.valueOf(60000L))).add(BigDecimal.valueOf(timestamp))
        val date = Date(d.toLong())
        val calendar = Calendar.getInstance()
        // 这里设置时区，保证数据正确。
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        calendar.time = date
        // Only the UTC day of month is returned, so the caller compares it with a day in the month
        // it already holds.
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * 根据输入的正整数计算天干地支。
     */
    private fun getHeavenlyAndEarthly(num: Long): String {
        // num must be non-negative for both indexes to be valid; equal nums give equal pairs, and
        // the pairs repeat every 60.
        return TIAN_GAN[(num % 10).toInt()] + DI_ZHI[(num % 12).toInt()]
    }
}
