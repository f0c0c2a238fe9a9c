/*
 * Carries a subset of a task's fields under the same JSON keys that MarketTask uses.
 */
package cn.callerio.news.ui.market.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * No parameter has a default, so every value must be given when constructing. taskSaleWay is a
 * String here while MarketTask holds an Int, so it serializes as a JSON string.
 */
class MarketTaskReport(
    @SerializedName("task_id")
    val taskId: String?,

    @SerializedName("task_name")
    val taskName: String?,

    @SerializedName("task_partner")
    val taskPartner: String?,

    @SerializedName("task_sale_way")
    val taskSaleWay: String?,

    @SerializedName("app_name")
    val appName: String?,

    @SerializedName("app_package_name")
    val appPackageName: String?,

    @SerializedName("task_params")
    val taskParams: String?

) : Serializable {

    override fun toString(): String {
        return "MarketTaskReport(taskId=$taskId, taskName=$taskName, taskPartner=$taskPartner, taskSaleWay=$taskSaleWay, appName=$appName, appPackageName=$appPackageName, taskParams=$taskParams)"
    }
}
