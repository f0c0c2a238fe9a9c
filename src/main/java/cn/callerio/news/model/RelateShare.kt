package cn.callerio.news.model

/**
 * A share way of the related share row (WEIXIN, WEIXIN_CIRCLE).
 */
data class RelateShare(
    @JvmField val source: String? = null
)
