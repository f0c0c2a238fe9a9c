package cn.callerio.news.model

/**
 * The reward pre-acquired for an ad about to play: coins, their label and the button text.
 */
data class PreAquireResult(
    var score: Int = 0,
    var labelStr: String? = null,
    var buttonText: String? = null
)
