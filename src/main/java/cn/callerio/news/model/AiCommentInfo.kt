/*
 * Carries an AI comment's id, type and message, and any of them may be null.
 */
package cn.callerio.news.model

data class AiCommentInfo(
    val ai_comment_id: String?,
    val comment_type: String?,
    val msg: String?
)
