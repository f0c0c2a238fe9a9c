package cn.callerio.news.model.event

/**
 * The playlet tab switched between dark and light pages.
 */
class PlayletChangeHomeTabEvent(val isBlack: Boolean)
