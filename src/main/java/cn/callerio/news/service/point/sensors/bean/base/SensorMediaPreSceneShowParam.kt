package cn.callerio.news.service.point.sensors.bean.base

/** The scene in front of an ad slot shown. */
class SensorMediaPreSceneShowParam(
    var scene_id: String?,
    var scene_name: String?
) : SensorBaseParam("media_pre_scene_show", "广告前置场景展示")
