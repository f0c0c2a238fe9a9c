package cn.callerio.news.model

/**
 * A red packet withdraw way (Alipay, WeChat): the bound account's name, its status (1: bound),
 * whether the account may be changed now (isModify) and, when not, the server's text saying when
 * it may (edit_next_date).
 */
data class RedPacketPayType(
    val username: String? = null,
    val status: Int = 0,
    val isModify: Boolean? = null,
    val edit_next_date: String? = null
)
