package cn.callerio.news.model

/**
 * A red packet withdraw way (Alipay, WeChat).
 */
data class RedPacketPayType(
    val username: String? = null
)
