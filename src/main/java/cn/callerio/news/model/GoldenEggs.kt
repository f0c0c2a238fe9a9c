package cn.callerio.news.model

/**
 * A gold egg: the reward action it pays.
 */
data class GoldenEggs(
    val reward_action: String? = null
)
