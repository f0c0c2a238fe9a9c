package cn.callerio.news.model

/**
 * An activity: its picture and page.
 */
data class HuodongInfo(
    val img_url: String? = null,
    val jump_url: String? = null
)
