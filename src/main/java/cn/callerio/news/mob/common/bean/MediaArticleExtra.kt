package cn.callerio.news.mob.common.bean

/**
 * What one read article tells the ad targeting: its keywords and category, and the reader's
 * reading over the last week (days, seconds) and labels.
 */
class MediaArticleExtra(
    val keyWord: String? = null,
    val category: String = "",
    val lastWeekReadDays: Int = 0,
    val lastWeekReadTime: Long = 0L,
    val userLabel: ArrayList<String>? = null
)
