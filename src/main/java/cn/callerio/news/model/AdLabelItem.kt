package cn.callerio.news.model

/**
 * The label of a feed ad.
 */
data class AdLabelItem(
    val text: String? = null
)
