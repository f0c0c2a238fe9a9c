package cn.callerio.news.model.event

/**
 * The unread message counts changed.
 */
class MessageStatusEvent(val messageReadBean: MessageReadBean?)

/**
 * Unread replies, messages and notices.
 */
class MessageReadBean(
    val unread_reply: Int = 0,
    val unread_message: Int = 0,
    val unread_notice: Int = 0
)
