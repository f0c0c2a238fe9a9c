/*
 * Single-method callback that receives the article and the comment the click refers to.
 */
package cn.callerio.news.helper

import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment

/**
 * Lets a page open a comment's replies itself instead of the reply page.
 */
interface OnMoreCommentClickIntercept {
    fun onMoreCommentClickIntercept(article: Article, comment: ArticleComment)
}
