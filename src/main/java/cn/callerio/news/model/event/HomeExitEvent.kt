package cn.callerio.news.model.event

/**
 * Refresh the home exit dialog data.
 */
class HomeExitEvent
