package cn.callerio.news.model.db

/**
 * The cached body of an article.
 */
class ArticleDetailContentInfo
