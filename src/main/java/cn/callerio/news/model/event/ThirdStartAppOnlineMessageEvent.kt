package cn.callerio.news.model.event

/**
 * A third-party start message arrived while the app runs.
 */
class ThirdStartAppOnlineMessageEvent
