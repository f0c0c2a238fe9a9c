package cn.callerio.news.model.event

/**
 * The browse-earn task of the task center changed.
 */
class TaskCenterBrowseEarnEvent
