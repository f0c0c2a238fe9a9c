package cn.callerio.news.model.step

/**
 * A coin reward of the step page.
 */
class CoinReward
