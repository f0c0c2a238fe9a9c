package cn.callerio.news.service.point.sensors.bean.base

/** A reward received. */
class SensorRewardParam(
    var rewardType: String?,
    var reward: String?,
    var rewardNum: String?,
    var rewardName: String?
) : SensorBaseParam("reward", "获得奖励")
