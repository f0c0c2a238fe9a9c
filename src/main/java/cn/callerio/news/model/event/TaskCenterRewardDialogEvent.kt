package cn.callerio.news.model.event

/**
 * Show the task center reward dialog (type 2 also refreshes the box).
 */
class TaskCenterRewardDialogEvent(val type: Int, val score: String?, val isPlus: Boolean = true)
