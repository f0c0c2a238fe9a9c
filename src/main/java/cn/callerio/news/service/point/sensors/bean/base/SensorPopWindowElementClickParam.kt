/*
 * Describes a popup element click event as nullable fields; window and element fields default to
 * zero or empty strings, while the ad and content IDs default to null.
 */
package cn.callerio.news.service.point.sensors.bean.base

class SensorPopWindowElementClickParam(
        // 弹窗ID
        var window_id: Int? = 0,
        // 弹窗名称
        var window_name: String? = "",
        // 弹窗元素名称
        var element_name: String? = "",
        // 弹窗元素标题
        var element_title: String? = "",
        // 弹窗元素结果状态
        val element_states: String? = "",
        //弹窗来源类型
        val source_type: String? = "",
        // 广告ID
        var ad_id: String? = null,
        // 任务/事件ID
        var content_id: String? = null,
) :
        SensorBaseParam("elementClick", "元素点击")
