package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam

import com.google.gson.annotations.SerializedName

// 课程视频播放
data class SensorVideoCourseParam(
        @SerializedName("content_id") val contentId: String?,
        @SerializedName("content_title") val contentTitle: String?,
        @SerializedName("event_type") var contentChannel: String,//内容频道
        @SerializedName("source_id") val sourceId: Int,
        @SerializedName("show_position") val showPosition: String//展现来源 - 点击入口事件表
) : SensorBaseParam("courseEvent", "课程事件")
