package cn.callerio.news.model

/**
 * 提现列表
 */
data class NewWithDrawData(
    val mini: String,
    val red: String,
    val tip: String,
    val balance_url: String,
    val status: Int,
    val mini_payment: List<NewWithDrawItem>?,
    val red_payment: List<NewWithDrawItem>?,
    val wechat: RedPacketPayType?,
    val withdrawal_user_service_url: String?
)
