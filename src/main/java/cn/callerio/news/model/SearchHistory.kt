package cn.callerio.news.model

/**
 * A search word, its type and times.
 */
data class SearchHistory(
    var word: String? = null,
    var type: Int = 0,
    var ct: Long = 0,
    var ut: Long = 0
)
