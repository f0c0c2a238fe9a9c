package cn.callerio.news.model

/**
 * Extra data of the article detail page: the hot share task.
 */
class ArticleDetailsBean
