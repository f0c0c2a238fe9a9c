package cn.callerio.news.model.step

/**
 * The step withdraw marquee: its rows and the seconds between rounds.
 */
data class WithdrawList(
    val list: List<WithdrawItem> = emptyList(),
    val internal: Int = 60
)
