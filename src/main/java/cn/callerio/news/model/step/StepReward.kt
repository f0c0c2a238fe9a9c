package cn.callerio.news.model.step

/**
 * The step exchange reward.
 */
class StepReward
