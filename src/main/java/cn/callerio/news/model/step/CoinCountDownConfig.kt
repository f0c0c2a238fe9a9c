package cn.callerio.news.model.step

/**
 * The countdown of the step coin rewards.
 */
class CoinCountDownConfig
