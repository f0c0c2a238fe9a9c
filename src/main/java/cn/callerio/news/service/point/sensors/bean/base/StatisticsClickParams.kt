/*
 * Reports an ad material click, serializing only the request ID taken from the transient map.
 */
package cn.callerio.news.service.point.sensors.bean.base

import com.google.gson.annotations.SerializedName

/**
 * 广告物料点击上报参数
 */
class StatisticsClickParams(@Transient var params:HashMap<String, Any>) : SensorBaseParam("statisticMediaClick", "统计广告物料点击信息") {

    /**
     * A missing key yields an empty string, and a non-string value throws ClassCastException.
     */
    @SerializedName("request_id")
    var requestId: String = (params["requestId"] ?: "") as String
}
