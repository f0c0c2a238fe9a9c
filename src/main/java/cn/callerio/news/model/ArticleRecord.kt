package cn.callerio.news.model

/**
 * How an article was read: clicks, read time, whether finished, and whether the hints were shown.
 */
data class ArticleRecord(
    var article_id: String? = null,
    var click_times: Int = 0,
    var click_times_hint: Boolean = false,
    var read_time: Int = 0,
    var read_time_hint: Boolean = false,
    var read_finish: Boolean = false,
    var time: Long = 0
)
