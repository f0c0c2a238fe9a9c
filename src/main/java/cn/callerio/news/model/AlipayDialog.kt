package cn.callerio.news.model

/**
 * The notice shown before the first Alipay withdraw (RedPacketDialog): its title and text, HTML
 * allowed.
 */
data class AlipayDialog(
    val title: String? = null,
    val desc: String? = null
)
