package cn.callerio.news.model.step

/**
 * A coin bubble of the step page: its coins (0 hides it) and the cooldown in seconds.
 */
data class CoinReward(
    val num: Int = 0,
    val countdown: Int = 0
)
