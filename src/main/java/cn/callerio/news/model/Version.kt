package cn.callerio.news.model

/**
 * An app update: version code, page or package url, and how often the update dialog may show (popup_num times, every space_day days).
 */
data class Version(
    val id: String? = null,
    val versionCode: Int = 0,
    val url: String? = null,
    val popup_num: Int = 0,
    val space_day: Int = 0
)
