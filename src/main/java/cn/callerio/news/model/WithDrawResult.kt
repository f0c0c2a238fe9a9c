package cn.callerio.news.model

/**
 * A withdraw result of the coin withdraw page: on success the page to open (url); on failure the text, and the button with where it leads (jump type is_wap, action, url).
 */
data class WithDrawResult(
    val status: Int = 0,
    val text: String? = null,
    val button: String? = null,
    val is_wap: String? = null,
    val action: String? = null,
    val url: String? = null
)
