package cn.callerio.news.model

/**
 * The pre-acquired reward: coins and label.
 */
data class PreAquireResult(
    var score: Int = 0,
    var labelStr: String? = null
)
