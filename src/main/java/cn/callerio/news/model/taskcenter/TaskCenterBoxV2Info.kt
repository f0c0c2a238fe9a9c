/*
 * Summarises task-center box progress; counts and score default to zero, the list to null.
 */
package cn.callerio.news.model.taskcenter

data class TaskCenterBoxV2Info constructor(
    val total_num: Int = 0,
    val available_score: Int = 0,
    val complete_num: Int = 0,
    val more_task_num: Int = 0,
    val list: List<TaskCenterItemInfo>? = null
)
