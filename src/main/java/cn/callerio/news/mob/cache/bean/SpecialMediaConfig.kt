/*
 * Describes one special media slot's settings, read from JSON through the Gson keys on each
 * constructor field. The companion constants give the known values for the private media type,
 * which getMediaType exposes. checkParamsValidity decides whether the settings can be used at all.
 * loadMediaRequestCount supplies a fallback request count.
 */
package cn.callerio.news.mob.cache.bean

import com.google.gson.annotations.SerializedName

class SpecialMediaConfig(
    @SerializedName("media_type")
    private val mediaType: String?,
    // 插入媒体数
    @SerializedName("media_insert_count")
    val mediaInsertCount: Int = 0,

    // 插入权重
    @SerializedName("media_insert_weight")
    val mediaInsertWeight: Int = 0,

    // 媒体请求数
    @SerializedName("media_request_count")
    val mediaRequestCount: Int? = 0,

    // 媒体竞价
    @SerializedName("media_competitive_price")
    val mediaCompetitivePrice: Int = 0,

    // 媒体插入位置ID
    @SerializedName("media_insert_position_ids")
    val mediaInsertPositionIds: ArrayList<String>? = null,

    // 媒体插入策略ID
    @SerializedName("media_insert_policy_ids")
    val mediaInsertPolicyIds: ArrayList<String>? = null,

    // 语音媒体必须播放时间
    @SerializedName("voice_media_must_show_time")
    val voiceMediaMustShowTime: Int? = 5,

    // 营销媒体视频URL
    @SerializedName("market_media_video_url")
    val marketMediaVideoUrl: String? = "",

    // 营销媒体奖励金额
    @SerializedName("market_media_reward_amount")
    val marketMediaRewardAmount: Int? = 0,
) {

    /**
     * These are the type values to compare against getMediaType(); the same four strings also
     * appear in SpecialMediaInfo.
     */
    companion object {

        const val TYPE_MEDIA = "media"

        const val TYPE_MARKET = "market"

        const val TYPE_VOICE = "voice"

        const val TYPE_BROWSE = "browse"
    }

    /**
     * mediaType is private, so this getter is its only read path, and it may return null.
     */
    fun getMediaType() = mediaType

    /**
     * All four conditions must hold. Weight, request count and the voice and market fields are not
     * checked. For example, count 2 with both id lists filled but price 0 gives false.
     */
    fun checkParamsValidity(): Boolean {
        return mediaInsertCount > 0
                && !mediaInsertPositionIds.isNullOrEmpty()
                && !mediaInsertPolicyIds.isNullOrEmpty()
                && mediaCompetitivePrice > 0
    }

    /**
     * Only an explicit null falls back to 10. The constructor default is 0, so an omitted argument
     * gives 0, not 10.
     */
    fun loadMediaRequestCount(): Int {
        return mediaRequestCount ?: 10
    }

    override fun toString(): String {
        return "SpecialMediaConfig(mediaType=$mediaType, mediaInsertCount=$mediaInsertCount, mediaInsertWeight=$mediaInsertWeight, mediaRequestCount=$mediaRequestCount, mediaCompetitivePrice=$mediaCompetitivePrice, mediaInsertPositionIds=$mediaInsertPositionIds, mediaInsertPolicyIds=$mediaInsertPolicyIds, voiceMediaMustShowTime=$voiceMediaMustShowTime, marketMediaVideoUrl=$marketMediaVideoUrl, marketMediaRewardAmount=$marketMediaRewardAmount)"
    }

}
