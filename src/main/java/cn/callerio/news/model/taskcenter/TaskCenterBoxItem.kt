/*
 * Holds one task-center box entry; every field defaults to null.
 */
package cn.callerio.news.model.taskcenter

data class TaskCenterBoxItem(
    val id: Int? = null,
    val key: String? = null,
    val num: Int? = null,
    val score: Int? = null,
    val status: Int? = null
)
