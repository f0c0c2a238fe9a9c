package cn.callerio.news.model

/**
 * A page of records, headed by its totals: the time (total_second) and the coins (total_bean),
 * as the texts shown.
 */
class Record(
    val total_second: String? = null,
    val total_bean: String? = null
)
