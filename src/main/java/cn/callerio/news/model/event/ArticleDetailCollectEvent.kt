package cn.callerio.news.model.event

/**
 * Collect/uncollect was asked for the article with this id.
 */
class ArticleDetailCollectEvent(val id: String?)
