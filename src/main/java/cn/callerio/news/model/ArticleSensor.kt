package cn.callerio.news.model

/**
 * The analytics data an article carries (extra_data).
 */
data class ArticleSensor(
    val exp_id: String? = null,
    val retrieve_id: String? = null,
    val request_time: String? = null,
    val log_id: String? = null
)
