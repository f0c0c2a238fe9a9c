package cn.callerio.news.model.event

/**
 * A reward was paid: refresh the task center.
 */
class TaskCenterRewardRefreshEvent
