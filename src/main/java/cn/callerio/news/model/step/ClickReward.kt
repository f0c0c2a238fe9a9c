package cn.callerio.news.model.step

/**
 * The six-tap red packet of the step page: the cooldown now, and the cooldown after a claim
 * (seconds).
 */
data class ClickReward(
    val countdown: Int = 0,
    val countdown_config: Int = 0
)
