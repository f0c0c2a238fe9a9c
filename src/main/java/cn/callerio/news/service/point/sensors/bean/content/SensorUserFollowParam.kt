package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam

/** An author followed or unfollowed. */
class SensorUserFollowParam(
    var author_id: String?,
    var author_name: String?,
    var follow_state: String?,
    var scene_id: String?,
    var channel_name: String?
) : SensorBaseParam("userFollow", "关注")
