package cn.callerio.news.model.step

/**
 * A step click reward: countdown.
 */
data class ClickReward(
    val countdown: Int = 0
)
