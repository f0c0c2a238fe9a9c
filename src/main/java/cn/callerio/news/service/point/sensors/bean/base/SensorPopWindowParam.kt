/*
 * Describes a popup window event and is open so subclasses can add fields; every field is mutable
 * and nullable, defaulting to null except window_id and ad_id.
 */
package cn.callerio.news.service.point.sensors.bean.base

open class SensorPopWindowParam (
    var window_id:Int ?= 0,//弹窗ID
    var window_name:String? = null,//弹窗名称
    var window_title:String? = null,//弹窗标题
    var window_type: String?= null,//弹窗类型
    var window_position:String? = null, //弹窗位置
    var window_status: String? = null,  // 窗口状态
    var source_type: String? = null,  //来源类型
    var ad_id: String?= "",   // 广告ID
    var content_id: String? = null,  //任务/事件ID
) : SensorBaseParam("pop_window", "弹窗") {

}
