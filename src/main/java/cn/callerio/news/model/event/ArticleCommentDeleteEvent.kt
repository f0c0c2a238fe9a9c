package cn.callerio.news.model.event

import cn.callerio.news.model.ArticleComment

/**
 * A comment was deleted: the parent comment, and the reply when a reply was deleted.
 */
class ArticleCommentDeleteEvent(val parentComment: ArticleComment, val childComment: ArticleComment? = null)
