package cn.callerio.news.model

/**
 * A converted (doubled) reward: its coins.
 */
data class DialogInfoConvert(
    var score: Int = 0
)
