package cn.callerio.news.model.event

import cn.callerio.news.model.ArticleComment

/**
 * A reply was posted under a comment.
 */
class ArticleCommentInsertEvent(val parentComment: ArticleComment, val childComment: ArticleComment)
