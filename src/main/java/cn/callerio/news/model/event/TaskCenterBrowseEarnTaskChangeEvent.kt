package cn.callerio.news.model.event

/**
 * The browse-earn task list changed.
 */
class TaskCenterBrowseEarnTaskChangeEvent
