package cn.callerio.news.model.event

/**
 * The home style config changed.
 */
class HomeStyleChangeEvent
