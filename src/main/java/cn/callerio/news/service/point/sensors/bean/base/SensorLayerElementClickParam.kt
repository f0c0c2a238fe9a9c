package cn.callerio.news.service.point.sensors.bean.base

/** A click on an element of a guide layer. */
class SensorLayerElementClickParam(
    var layerDocId: String? = null,
    var layerId: String? = null,
    var layerTitle: String? = null,
    var elementId: String? = null,
    var elementTitle: String? = null,
) : SensorBaseParam("layer_element_click", "蒙层元素点击")
