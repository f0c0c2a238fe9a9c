package cn.callerio.news.model

/**
 * A share done today (article, user, count).
 */
data class ShareRecord(
    var uid: Long? = null,
    var articleId: String? = null,
    var count: Int = 0
)
