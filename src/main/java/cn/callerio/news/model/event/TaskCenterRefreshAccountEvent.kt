package cn.callerio.news.model.event

import cn.callerio.news.model.taskcenter.TaskCenterSignInfo

/**
 * The task center account data changed.
 */
class TaskCenterRefreshAccountEvent(val info: TaskCenterSignInfo?)
