package cn.callerio.news.service.point.sensors.bean.base

/** A guide layer shown. */
class SensorLayerWindowParam(
    var windowThemeName: String? = null,
    var windowTitle: String? = null,
    var layerId: String? = null,
    var layerTitle: String? = null,
    var pageId: String? = null,
) : SensorBaseParam("layer_window", "蒙层展示")
