package cn.callerio.news.model

/**
 * The login result of the task system: which new-user red packet system the user is in.
 */
data class NewTaskResult(
    val new_red_packet_system: Int = 0
)
