package cn.callerio.news.model.event

/**
 * The comment submit failed: enable the button again.
 */
class ButtonStateEvent
