/*
 * Ad value-improvement event whose fields carry explicit Gson names, so camelCase properties
 * serialize as snake_case keys such as element_index. elementIndex defaults to 1 and the string
 * fields to empty.
 */
package cn.callerio.news.service.point.sensors.bean.base

import com.google.gson.annotations.SerializedName

class SensorMediaImproveParam(
    @SerializedName("action")
    val action: String,
    @SerializedName("element_index")
    val elementIndex: Int = 1,
    @SerializedName("element_type")
    val elementType: String = "",
    @SerializedName("reward_amount")
    val rewardAmount: String = "",
    @SerializedName("show_price")
    val showPrice: String? = "",
) : SensorBaseParam("mediaImproveAction", "广告价值提升事件") {

    /**
     * Lists only this class's fields, not the inherited event code or name.
     */
    override fun toString(): String {
        return "SensorMediaImproveParam(action='$action', elementIndex=$elementIndex, elementType='$elementType', rewardAmount='$rewardAmount', showPrice='$showPrice')"
    }
}
