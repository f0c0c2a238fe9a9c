package cn.callerio.news.utils.calendarutil

/**
 * A daily calendar reminder: its title (which also finds it again to delete it) and text, the
 * day it starts ([start], epoch ms; today when null), the time of day it runs from and to, and
 * the last day it repeats ([until], epoch ms; today when null).
 */
class CalendarRemindData(
    val title: String,
    val content: String? = null,
    val start: Long? = null,
    val until: Long? = null,
    val startHour: Int = 0,
    val startMin: Int = 0,
    val endHour: Int = 0,
    val endMin: Int = 0
)
