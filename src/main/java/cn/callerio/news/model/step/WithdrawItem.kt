package cn.callerio.news.model.step

/**
 * A row of the step withdraw marquee: who withdrew how much, and its kind.
 */
data class WithdrawItem(
    val avatar: String? = null,
    var name: String? = null,
    val num: String? = null,
    val type: String? = null
)
