package cn.callerio.news.model.event

/**
 * A short-video reward was paid: score, red packet and where from (1 box).
 */
class ShortVideoRewardEvent(val score: String?, val redPacket: String?, val from: Int)
