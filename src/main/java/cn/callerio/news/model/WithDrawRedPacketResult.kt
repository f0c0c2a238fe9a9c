package cn.callerio.news.model

/**
 * A red packet withdraw result.
 */
data class WithDrawRedPacketResult(
    val action: String? = null,
    val url: String? = null,
    val jumpType: String? = null,
    val message: String? = null
)
