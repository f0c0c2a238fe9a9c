package cn.callerio.news.model

/**
 * A record row: what it was for (title), the amount (money) and when (time), as shown.
 */
class RecordItem(
    val title: String? = null,
    val money: String? = null,
    val time: String? = null
)
