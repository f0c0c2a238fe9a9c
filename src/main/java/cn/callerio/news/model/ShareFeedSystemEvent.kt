package cn.callerio.news.model

/**
 * Share the article through the system share panel (isShowAll: the full panel).
 */
data class ShareFeedSystemEvent(
    val article: Article?,
    val shareInfo: String?,
    val isShowAll: Boolean = false
)
