/*
 * Holds the details of a popup window and turns them into a SensorPopWindowParam for sensor
 * reporting.
 */
package app.sensor.params

import cn.callerio.news.core.api.sensor.SensorPopWindowParam

/**
 * desc: 弹窗数据
 */
class PopWindowSensorParams(val popWindowId: String?=null, private val popWindowTitle: String?=null
                            , private val popWindowSubtitle: String?=null, private val popWindowImage: String?=null
                            , private val popWindowButton: String?=null, private val popWindowSource: String?=null){
    /**
     * 转换成抽象参数
     */
    fun toPopWindowParam(): SensorPopWindowParam {
        // The leading null fills the first constructor slot. The fields that follow map by
        // position, so reordering either side shifts the values.
        return SensorPopWindowParam(null,
                popWindowId, popWindowTitle,popWindowSubtitle,popWindowImage,popWindowButton)
    }
}
