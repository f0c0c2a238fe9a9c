package cn.callerio.news.model.event

/**
 * An article share was reported to the server.
 */
class ArticleShareSuccessEvent
