package cn.callerio.news.service.point.sensors.bean.base

/** A click on the scene in front of an ad slot. */
class SensorMediaPreSceneClickParam(
    var scene_id: String?,
    var scene_name: String?
) : SensorBaseParam("media_pre_scene_click", "广告前置场景点击")
