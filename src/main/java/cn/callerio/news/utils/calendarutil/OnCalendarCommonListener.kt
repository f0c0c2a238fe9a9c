/*
 * A single-method callback, so a Kotlin lambda can receive the numeric state code when reminders
 * are written or cleared.
 */
package cn.callerio.news.utils.calendarutil

/**
 * The outcome of writing or clearing reminders: 1 done, 0 failed, -1 permission refused, -2
 * permission refused for good.
 */
fun interface OnCalendarCommonListener {
    fun onCalendarStateChange(state: Int)
}
