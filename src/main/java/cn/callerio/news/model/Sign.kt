package cn.callerio.news.model

/**
 * A day of the sign-in list.
 */
data class Sign(
    val day: Int = 0,
    val score: Int = 0,
    val status: Int = 0
)
