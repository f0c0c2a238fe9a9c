package cn.callerio.news.model

/**
 * A reading reward.
 */
class RewardBean
