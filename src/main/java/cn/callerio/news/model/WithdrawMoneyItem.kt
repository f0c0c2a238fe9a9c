package cn.callerio.news.model

/**
 * A withdraw amount choice.
 */
data class WithdrawMoneyItem(
    val title: String? = null,
    val subtitle: String? = null,
    val kind: Int = 0,
    val flag: String? = null,
    val status: Int = 0,
    val scoreIcon: String? = null,
    val scoreText: String? = null
)
