package cn.callerio.news.model.event

import cn.callerio.news.model.ArticleComment

/**
 * A comment changed (likes, replies).
 */
class ArticleCommentUpdateEvent(val articleComment: ArticleComment)
