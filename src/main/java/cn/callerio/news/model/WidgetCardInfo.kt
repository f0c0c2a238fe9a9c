package cn.callerio.news.model

/**
 * The home widget card.
 */
class WidgetCardInfo
