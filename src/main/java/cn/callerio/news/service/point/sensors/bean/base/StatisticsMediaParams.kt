/*
 * Flattens an ad material map into a serialized event: each field is read once, at construction,
 * from one map key, cast to its type and renamed by SerializedName, while the transient map itself
 * is not emitted.
 */
package cn.callerio.news.service.point.sensors.bean.base

import com.google.gson.annotations.SerializedName

/**
 * 广告物料上报参数
 */
class StatisticsMediaParams(@Transient var params:HashMap<String, Any>) : SensorBaseParam("statisticMediaParams", "解析广告物料信息") {

    /**
     * Each lookup falls back to an empty value when the key is absent, but a present value of
     * another type makes the cast throw ClassCastException.
     */
    @SerializedName("request_id")
    var requestId: String = (params["requestId"] ?: "") as String

    @SerializedName("third_slot_type")
    var mediaType: String = (params["mediaType"] ?: "") as String

    /**
     * slotPrice must hold an Int, so a Long or Double stored there fails the cast, and an absent
     * key gives 0.
     */
    @SerializedName("third_slot_price")
    var thirdSlotPrice: Int = (params["slotPrice"] ?: 0) as Int

    @SerializedName("third_slot_platform")
    var thirdSlotPlatform: String = (params["slotPlatform"] ?: "") as String

    @SerializedName("media_title")
    var title: String = (params["title"] ?: "") as String

    @SerializedName("media_description")
    var description: String = (params["description"] ?: "") as String

    @SerializedName("media_video_url")
    var videoUrl: String = (params["videoUrl"] ?: "") as String

    /**
     * The cast to ArrayList<String> is unchecked, so the element types are not verified here.
     */
    @SerializedName("media_image_urls")
    var imageUrls: ArrayList<String> = (params["imageUrls"] ?: arrayListOf<String>()) as ArrayList<String>

    @SerializedName("media_product_name")
    var productName: String = (params["productName"] ?: "") as String

    @SerializedName("media_deep_link")
    var deepLink: String = (params["deepLink"] ?: "") as String

    @SerializedName("media_landing_page_url")
    var landingPageUrl: String = (params["landingPageUrl"] ?: "") as String

    @SerializedName("media_action_type")
    var mediaActionType: String = (params["mediaActionType"] ?: "") as String

    @SerializedName("media_app_name")
    var thirdAppName: String = (params["appName"] ?: "") as String

    @SerializedName("media_app_package_name")
    var appPackageName: String = (params["appPackageName"] ?: "") as String

    /**
     * This reads the key appDownload, not appDownloadUrl.
     */
    @SerializedName("media_download_url")
    var appDownloadUrl: String = (params["appDownload"] ?: "") as String

}
