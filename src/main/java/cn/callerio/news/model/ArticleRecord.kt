package cn.callerio.news.model

/**
 * How an article was read: clicks, read time, whether finished, and the hints shown.
 */
data class ArticleRecord(
    var article_id: String? = null,
    var click_times: Int = 0,
    var click_times_hint: Int = 0,
    var read_time: Long = 0,
    var read_time_hint: Int = 0,
    var read_finish: Int = 0,
    var time: Long = 0
)
