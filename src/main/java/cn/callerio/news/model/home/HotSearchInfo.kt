package cn.callerio.news.model.home

/**
 * A hot search word.
 */
data class HotSearchInfo(
    val name: String? = null
)
