package cn.callerio.news.model

/**
 * A reward dialog.
 */
data class DialogInfo(
    val title: String? = null,
    val score: String? = null
)
