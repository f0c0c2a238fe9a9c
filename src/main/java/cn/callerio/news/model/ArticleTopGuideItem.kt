package cn.callerio.news.model

/**
 * A row of the top guide marquee.
 */
data class ArticleTopGuideItem(
    val title: String? = null
)
