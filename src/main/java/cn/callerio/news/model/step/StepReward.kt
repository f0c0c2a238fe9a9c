package cn.callerio.news.model.step

/**
 * The step exchange reward: claimed today (status 1), steps still to walk, the step goal, and the
 * cooldowns (seconds) before the next exchange, now and after a claim.
 */
data class StepReward(
    val status: Int = 0,
    val step_left: Int = 0,
    val step_config: Int = 0,
    val countdown: Int = 0,
    val countdown_config: Int = 0
)
