package cn.callerio.news.model

/**
 * The followed authors shown on the article page.
 */
class ArticleFollowUserResponse
