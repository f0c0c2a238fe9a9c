package cn.callerio.news.model

/**
 * A row of the gold egg reward marquee: avatar and text.
 */
data class AcceptEggRewardUserItemModel(
    val avatar: String? = null,
    val text: String? = null
)
