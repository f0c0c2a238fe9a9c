package cn.callerio.news.model

/**
 * A withdraw way.
 */
data class MoneyItem(
    val type: Int = 0
)
