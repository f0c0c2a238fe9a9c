package cn.callerio.news.model.browse.bean

/**
 * Whether the task center shows the browse-earn dialog (task_center_status 1).
 */
data class BrowseEarnState(
    val task_center_status: Int = 0
)
