package cn.callerio.news.model

/**
 * An app version update.
 */
data class Version(
    val id: Int = 0,
    val url: String? = null,
    val popup_num: Int = 0,
    val space_day: Int = 0
)
