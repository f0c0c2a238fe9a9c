/*
 * Reports the "more comments" row to whoever loads the next comments.
 */
package cn.callerio.news.ui.homearticle.adapter.listener

import cn.callerio.news.ui.homearticle.adapter.CommentMoreViewHolder

/**
 * The "more comments" row of a comment list came into view (or was tapped); [holder] is its row.
 */
interface OnClickMoreCommentListener {
    fun onClickMoreCommentListener(holder: CommentMoreViewHolder)
}
