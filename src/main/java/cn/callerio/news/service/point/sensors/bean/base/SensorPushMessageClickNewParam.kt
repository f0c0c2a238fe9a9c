package cn.callerio.news.service.point.sensors.bean.base

/** A push message opened; message_style tells how (e.g. 2 = notification click). */
class SensorPushMessageClickNewParam(
    var public_type: Int? = null,
    var message_id: String? = null,
    var message_title: String? = null,
    var message_source: String? = null,
    var message_style: Int? = null,
) : SensorBaseParam("push_message_click", "推送点击")
