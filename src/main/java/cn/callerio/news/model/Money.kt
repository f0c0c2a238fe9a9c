package cn.callerio.news.model

/**
 * The withdraw page.
 */
data class Money(
    val alipay: Any? = null,
    val wechat: Any? = null
)
