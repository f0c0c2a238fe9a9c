package cn.callerio.news.model.step

/**
 * The cooldown (seconds) after a coin bubble is claimed.
 */
data class CoinCountDownConfig(
    val countdown_config: Int = 0
)
