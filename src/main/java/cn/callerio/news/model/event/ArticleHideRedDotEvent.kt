package cn.callerio.news.model.event

/**
 * The share red dot of the article detail page was seen.
 */
class ArticleHideRedDotEvent
