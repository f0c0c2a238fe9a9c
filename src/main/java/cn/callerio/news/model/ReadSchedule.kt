package cn.callerio.news.model

/**
 * The reading schedule: read time.
 */
data class ReadSchedule(
    val read_time: Int = 0
)
