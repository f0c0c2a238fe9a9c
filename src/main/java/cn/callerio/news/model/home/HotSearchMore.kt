package cn.callerio.news.model.home

/**
 * More hot searches: page.
 */
data class HotSearchMore(
    val url: String? = null
)
