package cn.callerio.news.model

/**
 * A withdraw result.
 */
data class WithDrawResult(
    val status: Int = 0,
    val text: String? = null,
    val url: String? = null,
    val action: String? = null,
    val type: Int = 0
)
