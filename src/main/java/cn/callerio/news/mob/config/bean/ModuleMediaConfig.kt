/*
 * Holds the remote media configuration that Gson maps from JSON, with each property bound to a
 * snake_case key by @SerializedName. It groups position ids, insert index and interval settings
 * for the splash, article feed, article detail, little video feed and task center screens. It also
 * holds per-screen lists of ModuleMediaPreload entries and nested reserve and special-media
 * settings. The class has no logic beyond toString, so callers read the properties directly. It
 * implements Serializable, and Java serialization of an instance only succeeds when every non-null
 * nested object it holds is serializable as well.
 */
package cn.callerio.news.mob.config.bean

import cn.callerio.news.mob.cache.bean.SpecialMediaConfig
import cn.callerio.news.mob.constants.bean.VideoMediaReserve

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 *@bind_scroll_speed 文章feed流设置绑定卡片样式后，滑动的速度
 */
class ModuleMediaConfig(
    @SerializedName("splash_position_id")
    val splashPositionId: String?,
    @SerializedName("splash_request_timeout")
    val splashRequestTimeout: Long?,
    @SerializedName("article_feed_insert_index")
    val articleFeedInsertIndex: Int?,
    @SerializedName("article_feed_insert_interval")
    val articleFeedInsertInterval: Int?,
    @SerializedName("article_feed_insert_position_id")
    val articleFeedInsertPositionId: String?,
    @SerializedName("article_feed_bind_scroll_speed")
    val articleFeedBindScrollSpeed: Int? = 80,
    @SerializedName("article_detail_insert_index")
    val articleDetailInsertIndex: Int?,
    @SerializedName("article_detail_insert_interval")
    val articleDetailInsertInterval: Int?,
    @SerializedName("article_detail_position_id")
    val articleDetailPositionId: String?,
    @SerializedName("article_detail_special_position_id")
    val articleDetailSpecialPositionId: String?,
    @SerializedName("little_video_feed_insert_index")
    val littleVideoFeedInsertIndex: Int?,
    @SerializedName("little_video_feed_insert_interval")
    val littleVideoFeedInsertInterval: Int?,
    @SerializedName("little_video_feed_insert_position_id")
    val littleVideoFeedInsertPositionId: String?,
    @SerializedName("task_center_reward_position_id")
    val taskCenterRewardPositionId: String?,
    @SerializedName("task_center_retailer_position_id")
    val taskCenterRetailerPositionId: String?,
    @SerializedName("article_feed_preload_list")
    val articleFeedPreloadList: ArrayList<ModuleMediaPreload>,
    @SerializedName("article_detail_preload_list")
    val articleDetailPreloadList: ArrayList<ModuleMediaPreload>,
    @SerializedName("article_detail_special_preload_list")
    val articleDetailSpecialPreloadList: ArrayList<ModuleMediaPreload>,
    @SerializedName("task_center_reward_preload_list")
    val taskCenterRewardPreloadList: ArrayList<ModuleMediaPreload>,
    @SerializedName("small_video_reward_preload_list")
    val smallVideoRewardPreloadList: ArrayList<ModuleMediaPreload>,
    @SerializedName("browse_media_reward_preload_list")
    val browseMediaRewardPreloadList: ArrayList<ModuleMediaPreload>,
    @SerializedName("reward_loading_dialog_close_time")
    val rewardLoadingDialogCloseTime: Int?,
    @SerializedName("special_media_insert_weight")
    val specialMediaInsertWeight: Int?,
    @SerializedName("send_user_characteristic_value") //发送用户的一些特征数据
    val sendUserCharacteristicValue: Boolean?,

    @SerializedName("contrast_data")
    val mediaContrastData: String?,
    @SerializedName("video_media_reserve")
    val videoMediaReserve: VideoMediaReserve?,
    @SerializedName("list_flow_media_reserve")
    val listFlowMediaReserve: VideoMediaReserve?,
    @SerializedName("voice_media_config")
    val voiceMediaConfig: SpecialMediaConfig? = null,
    @SerializedName("browse_media_config")
    val browseMediaConfig: SpecialMediaConfig? = null,
    @SerializedName("market_media_config")
    val marketMediaConfig: SpecialMediaConfig? = null,
    @SerializedName("media_order_cash_back_amount")
    val mediaOrderCashBackAmount: Int? = 0,
    @SerializedName("business_feed_card_switch")
    val businessFeedCardSwitch: Boolean = false,
    @SerializedName("hot_search_icon")
    val hotSearchIcon: String? = "",
    @SerializedName("hot_search_query")
    val hotSearchQuery: String? = ""
) : Serializable {

    // This is a plain class rather than a data class, so there is no generated toString, equals or
    // hashCode, and equality stays by reference. The output follows constructor order but leaves
    // out taskCenterRetailerPositionId, hotSearchIcon and hotSearchQuery. Any property that should
    // appear in logs has to be added to this string by hand.
    override fun toString(): String {
        // Null properties render as the text null through the string templates. Each preload list
        // prints through ArrayList.toString, which calls ModuleMediaPreload.toString for every
        // element, for example [ModuleMediaPreload(preloadCount=1, preloadMediaType=MixedMedia,
        // preloadPositionId=p1)]. An empty list prints as []. The pieces joined with + form one
        // string with no line breaks.
        return "ModuleMediaConfig(splashPositionId=$splashPositionId, splashRequestTimeout=$splashRequestTimeout, " +
                "articleFeedInsertIndex=$articleFeedInsertIndex, articleFeedInsertInterval=$articleFeedInsertInterval, " +
                "articleFeedInsertPositionId=$articleFeedInsertPositionId, articleFeedBindScrollSpeed=$articleFeedBindScrollSpeed, " +
                "articleDetailInsertIndex=$articleDetailInsertIndex, articleDetailInsertInterval=$articleDetailInsertInterval, " +
                "articleDetailPositionId=$articleDetailPositionId, articleDetailSpecialPositionId=$articleDetailSpecialPositionId, " +
                "littleVideoFeedInsertIndex=$littleVideoFeedInsertIndex, littleVideoFeedInsertInterval=$littleVideoFeedInsertInterval, " +
                "littleVideoFeedInsertPositionId=$littleVideoFeedInsertPositionId, taskCenterRewardPositionId=$taskCenterRewardPositionId, " +
                "articleFeedPreloadList=$articleFeedPreloadList, articleDetailPreloadList=$articleDetailPreloadList, " +
                "articleDetailSpecialPreloadList=$articleDetailSpecialPreloadList, taskCenterRewardPreloadList=$taskCenterRewardPreloadList, " +
                "smallVideoRewardPreloadList=$smallVideoRewardPreloadList, browseMediaRewardPreloadList=$browseMediaRewardPreloadList, " +
                "rewardLoadingDialogCloseTime=$rewardLoadingDialogCloseTime, specialMediaInsertWeight=$specialMediaInsertWeight, " +
                "sendUserCharacteristicValue=$sendUserCharacteristicValue, " +
                "mediaContrastData=$mediaContrastData, videoMediaReserve=$videoMediaReserve, listFlowMediaReserve=$listFlowMediaReserve, " +
                "voiceMediaConfig=$voiceMediaConfig, browseMediaConfig=$browseMediaConfig, marketMediaConfig=$marketMediaConfig, " +
                "mediaOrderCashBackAmount=$mediaOrderCashBackAmount, " +
                "businessFeedCardSwitch=$businessFeedCardSwitch)"
    }
}
