package cn.callerio.news.model.home

/**
 * The page with more hot searches.
 */
data class HotSearchMore(
    val url: String? = null
)
