package cn.callerio.news.model

/**
 * A system notice or a user message: its title and text, as the message lists show them.
 */
class SystemNotice(
    val title: String? = null,
    val content: String? = null
)
