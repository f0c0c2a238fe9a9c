package cn.callerio.news.ui.newtask

/**
 * The answer to a check-in (newSign): the cash amount just received, in yuan.
 */
data class CheckInResult(
    val score: String
)
