package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam

/** A channel tab chosen. */
class SensorClickChannelParam(
    var page_name: String?,
    var channel_position: Int,
    var channel_id: String?,
    var channel_name: String?
) : SensorBaseParam("clickChannel", "点击频道")
