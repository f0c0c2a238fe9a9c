package cn.callerio.news.model.event

/**
 * The article reading time changed.
 */
class ArticleReadTimeEvent
