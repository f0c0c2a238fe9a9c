/*
 * Element-exposure event parameter; @JvmOverloads gives Java callers one constructor for each
 * leading prefix of the defaulted fields.
 */
package cn.callerio.news.service.point.sensors.bean.base

class SensorElementShowParam @JvmOverloads constructor(
    var page_name: String? = "",
    var element_name: String? = "",
    var element_title: String? = "",
    var element_status: String? = "",
    var content_id: String? = null,
    var ad_id: String? = null,
    var element_type: String? = "",
) :
    SensorBaseParam("elementShow", "元素曝光")
