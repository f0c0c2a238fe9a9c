package cn.callerio.news.model

/**
 * Today's reading progress: seconds read, coins earned, the reading tasks, the activities and the rule lines.
 */
data class ReadSchedule(
    val read_time: Int = 0,
    val score: String? = null,
    val tasks: List<TaskItem>? = null,
    val huodong: List<HuodongInfo>? = null,
    val desc: List<String>? = null
)
