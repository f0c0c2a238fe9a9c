package cn.callerio.news.model

/**
 * A task: name, description, reward, status and duration.
 */
data class TaskItem(
    val name: String? = null,
    val desc: String? = null,
    val reward_type: String? = null,
    val score: String? = null,
    val status: Int = 0,
    val duration: Int = 0
)
