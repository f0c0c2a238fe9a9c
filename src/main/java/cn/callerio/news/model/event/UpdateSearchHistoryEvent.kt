package cn.callerio.news.model.event

/**
 * The search history changed.
 */
class UpdateSearchHistoryEvent
