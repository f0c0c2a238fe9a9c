package cn.callerio.news.model.event

/**
 * The app went to the background.
 */
class AppBackgroundEvent
