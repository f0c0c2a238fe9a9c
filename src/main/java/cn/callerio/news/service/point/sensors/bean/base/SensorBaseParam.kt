/*
 * Base for tracking event parameters: each instance carries an event code and a display name, and
 * track() hands the instance to SensorsUtils.track. In debug builds, construction also logs any
 * entries still held in SensorsUtils.waitUsedList. It then records the new instance there with a
 * stack-capturing exception.
 */
package cn.callerio.news.service.point.sensors.bean.base

import cn.callerio.news.MyApp
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.service.point.sensors.SensorsUtils

open class SensorBaseParam(
    @Transient var baseEventName: String,
    @Transient var baseEventChName: String
) {

    @Transient
    var event: String? = baseEventName
    var event_name: String? = baseEventChName

    companion object {
        private const val TAG = "SensorParam"
    }


    init {
        tryAddWaitUsedList()
    }

    fun track() {
        SensorsUtils.track(this)
    }

    private fun tryAddWaitUsedList() {
        if (MyApp.isDebug()) {
            val waitUsedList = SensorsUtils.waitUsedList
            if (waitUsedList.isNotEmpty()) {
                YouthLogger.d(TAG, "tryAddWaitUsedList: 检测到有埋点未上传,请检查")
                for (entry in waitUsedList.entries) {
                    YouthLogger.d(
                        TAG, RuntimeException(
                            "tryAddWaitUsedList: " + entry.key.javaClass,
                            entry.value
                        )
                    )
                }
            }
            // The exception is created only to capture the construction stack, which later
            // instances print for entries left in the map.
            waitUsedList[this] = RuntimeException()
        }
    }

    override fun toString(): String {
        return "SensorBaseParam(eventElName='$baseEventName', eventChName='$baseEventChName', event=$event, event_name=$event_name)"
    }


}
