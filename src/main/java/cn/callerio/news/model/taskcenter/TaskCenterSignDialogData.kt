package cn.callerio.news.model.taskcenter

/**
 * The sign-in result for the sign success dialog: whether to show it, and the coins signed for.
 */
data class TaskCenterSignDialogData(
    val showDialog: Boolean,
    val rewardScore: String? = null
)
