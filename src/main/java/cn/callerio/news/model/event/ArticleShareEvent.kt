package cn.callerio.news.model.event

/**
 * Share the current article.
 */
class ArticleShareEvent
