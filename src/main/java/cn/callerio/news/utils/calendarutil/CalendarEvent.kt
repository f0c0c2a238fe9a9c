package cn.callerio.news.utils.calendarutil

/**
 * An event for the system calendar: title, description, location, start and end (epoch ms),
 * minutes before the start for the alert, and its repeat rule (RFC 5545 RRULE, or empty).
 */
class CalendarEvent(
    val title: String,
    val description: String,
    val location: String,
    val start: Long,
    val end: Long,
    val advanceTime: Int,
    val rRule: String
)
