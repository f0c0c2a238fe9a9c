package cn.callerio.news.model

/**
 * The red packet opened from a feed item: its coins and alert text.
 */
data class FeedRedPackageResult(
    val score: String? = null,
    val alert: String? = null
)
