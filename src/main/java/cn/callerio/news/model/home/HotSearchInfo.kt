package cn.callerio.news.model.home

/**
 * A hot search word: shown by [name], searched by [word]; a topic item opens [url] instead, and
 * an item with [params] opens the AI agent for logged-in users.
 */
data class HotSearchInfo(
    val name: String = "",
    val word: String? = null,
    val url: String? = null,
    val params: String? = null,
    val isTopic: Boolean = false
)
