package cn.callerio.news.mob.common.bean

/**
 * The targeting values of the last read article, kept across launches (stored as JSON): keywords,
 * category, the last week's reading, the user's labels, the recent categories (as text, e.g.
 * "[a, b]") and the seconds the last article was read.
 */
class MediaArticleParams(
    var keyWord: String? = null,
    var category: String? = null,
    var lastWeekReadDays: Int = 0,
    var lastWeekReadTime: Long = 0L,
    var userLabel: ArrayList<String>? = null,
    var recentCategories: String? = null,
    var recentReadDuration: Long = 0L
)
