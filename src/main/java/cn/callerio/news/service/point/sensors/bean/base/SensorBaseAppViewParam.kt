package cn.callerio.news.service.point.sensors.bean.base

/** A page view. */
open class SensorBaseAppViewParam @JvmOverloads constructor(
    var page_name: String?,
    var page_title: String?,
    var scene_id: String? = null
) : SensorBaseParam("AppViewScreen", "页面浏览")
