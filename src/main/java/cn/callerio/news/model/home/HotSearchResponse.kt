package cn.callerio.news.model.home

/**
 * The hot search words and the link to more.
 */
data class HotSearchResponse(
    val items: List<HotSearchInfo>? = null,
    val more: HotSearchMore? = null
)
