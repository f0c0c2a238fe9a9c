/*
 * Holds a course-entry tab event for SensorBaseParam; Gson writes its three fields under the
 * tab_type, tab_name and event_type keys.
 */
package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam

import com.google.gson.annotations.SerializedName

data class SensorVideoCourseEntryParam(
        @SerializedName("tab_type") val tableType: Int?,
        @SerializedName("tab_name") val tableName: String?,
        @SerializedName("event_type") var eventType: String?
) : SensorBaseParam("courseTabEvent", "课程入口事件") {

    /**
     * Prints only these three fields, quoting eventType alone.
     */
    override fun toString(): String {
        return "SensorVideoCourseEntryParam(tableType=$tableType, tableName=$tableName, eventType='$eventType')"
    }
}
