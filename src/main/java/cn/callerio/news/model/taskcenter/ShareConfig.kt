package cn.callerio.news.model.taskcenter

import cn.callerio.news.model.Article

/**
 * The share-to-sign task: title and description (HTML), the red packet it pays (yuan) and the
 * articles offered for sharing.
 */
data class ShareConfig(
    val title: String = "",
    val desc: String = "",
    val red_packet: String = "",
    val list: List<Article> = emptyList()
)
