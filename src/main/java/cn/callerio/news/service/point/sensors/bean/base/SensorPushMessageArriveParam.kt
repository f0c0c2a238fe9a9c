package cn.callerio.news.service.point.sensors.bean.base

/** A push message received. */
class SensorPushMessageArriveParam(
    var public_type: Int? = null,
    var message_id: String? = null,
    var message_title: String? = null,
    var message_source: String? = null,
) : SensorBaseParam("push_message_arrive", "推送到达")
