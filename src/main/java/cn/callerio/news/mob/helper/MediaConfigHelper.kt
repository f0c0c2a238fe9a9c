/*
 * Keeps one shared media configuration in memory and keeps it up to date. loadConfig fills it from
 * stored JSON, or from a built-in JSON default if nothing usable is stored. It then starts an
 * async server request and schedules refresh, and refresh repeats both steps, so the fetch recurs
 * every five minutes. A successful response replaces the field, stores it as JSON and posts a
 * sticky MediaConfigUpdateEvent; a failure is only logged, so the previous value stays. Every
 * getter reads the same field and returns a fixed fallback while it is null.
 */
package cn.callerio.news.mob.helper

import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.AppLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.core.config.AppConfigHelper
import cn.callerio.news.core.network.request
import cn.callerio.news.mob.bean.ModuleMediaConfig
import cn.callerio.news.mob.bean.SuperRedPacketData
import cn.callerio.news.mob.network.MobAdService
import event.MediaConfigUpdateEvent

object MediaConfigHelper {
    private val classTarget = MediaConfigHelper::class.java.simpleName
    /**
     * Null until loadConfig or a successful response sets it, so every getter must handle null.
     */
    private var config: ModuleMediaConfig? = null
    /**
     * Built once, so each scheduled refresh posts this same Runnable object.
     */
    private val refreshRunnable = Runnable { refresh() }

    private fun requestConfig() {
        // The request key is the current contrast data plus "-1". While config is null,
        // getMediaContrastData returns "", so the key is just "-1".
        MobAdService.getInstance().getMediaConfig(getMediaContrastData() + "-1").request(
            next = { baseResponseModel ->
                AppLogger.debug(classTarget, "从服务端获取到今日看点极速版广告配置为: ${baseResponseModel.items}")
                config = baseResponseModel.items
                MobAdConfig.mediaConfigStorage.set(config?.toJson() ?: "")
                RxStickyBus.getInstance().post(MediaConfigUpdateEvent())
                AppLogger.i(classTarget, "请求今日看点极速版广告配置成功: MediaConfig=${config.toJson()}")
            }, error = {
                AppLogger.debug(classTarget, "请求今日看点极速版广告配置失败: ${it.errorMessage}")
            })
    }

    /**
     * Each run fires a request and posts the next run, so the cycle continues with no end; nothing
     * in this object cancels it.
     */
    private fun refresh() {
        AppLogger.debug(classTarget, "延迟刷新今日看点极速版广告配置")
        refreshConfigAsync()
        scheduleRefresh()
    }

    @JvmStatic
    fun loadConfig() {
        // Storage is read only when the field is empty, so a later call keeps the in-memory value
        // rather than reloading it.
        if (config == null) {
            val cs = MobAdConfig.mediaConfigStorage.get()
            // A blank stored string skips parsing and falls through to the built-in default.
            if (!cs.isBlank() && cs.isNotEmpty()) {
                config = YouthJsonUtils.fromJson(
                    cs, ModuleMediaConfig::class.java
                )
            }
        }
        // Reached when nothing was stored, or when parsing the stored text left config null.
        if (config == null) {
            //本地缓存不可用时使用内置默认配置
            val s =
                "{\"splash_position_id\":\"374\",\"splash_request_timeout\":5000,\"article_feed_insert_index\":1,\"article_feed_insert_interval\":4,\"article_feed_insert_position_id\":\"696\",\"article_feed_bind_scroll_speed\":150,\"article_detail_insert_index\":1,\"article_detail_insert_interval\":2,\"article_detail_position_id\":\"698\",\"article_detail_special_position_id\":\"697\",\"comment_position_id\":\"370\",\"browse_media_reward_preload_list\":[{\"preload_count\":1,\"preload_position_id\":\"377\",\"preload_media_type\":\"MixedMedia\"},{\"preload_count\":1,\"preload_position_id\":\"375\",\"preload_media_type\":\"MixedMedia\"},{\"preload_count\":1,\"preload_position_id\":\"372\",\"preload_media_type\":\"MixedMedia\"}],\"article_feed_preload_list\":[{\"preload_count\":2,\"preload_position_id\":\"369\",\"preload_media_type\":\"ListFlowMedia\"}],\"article_detail_special_preload_list\":[{\"preload_count\":1,\"preload_position_id\":\"370\",\"preload_media_type\":\"ListFlowMedia\"}],\"article_detail_preload_list\":[{\"preload_count\":3,\"preload_position_id\":\"371\",\"preload_media_type\":\"ListFlowMedia\"}],\"little_video_feed_insert_index\":2,\"little_video_feed_insert_interval\":4,\"little_video_feed_insert_position_id\":\"373\",\"send_user_characteristic_value\":true,\"video_media_reserve\":{\"tittle\":\"\\u793a\\u4f8b\\u5e94\\u7528\",\"desc\":\"\\u6839\\u636e\\u89c6\\u9891\\u5f15\\u5bfc\\uff0c\\u53bb\\u63d0\\u5347\\u9752\\u8c46\\u91d1\\u989d\\u5427\\uff01\",\"icon\":\"\",\"name\":\"\\u9752\\u8c46\\u5956\\u52b1\\u5347\\u7ea7\",\"image\":\"https:\\/\\/media.example\\/img-cover\\/fengmian.jpg\",\"package\":\"\",\"video_url\":\"http:\\/\\/media.example\\/app_icon\\/video\\/guide.mp4\",\"action_type\":\"-1\",\"deep_link\":\"\",\"landing_page\":\"\",\"download_url\":\"\"},\"promote_media_value_config\":{\"promote_task_count\":5,\"promote_check_interval\":10,\"promote_reward_action\":\"cvr_ad_award\",\"promote_reward_amount\":1000,\"promote_trial_time\":15,\"promote_view_retract\":5},\"media_order_cash_back_amount\":2000,\"task_center_reward_preload_list\":[{\"preload_count\":1,\"preload_position_id\":\"375\",\"preload_media_type\":\"MixedMedia\"}],\"small_video_reward_preload_list\":[{\"preload_count\":1,\"preload_position_id\":\"373\",\"preload_media_type\":\"DrawFeedMedia\"}],\"special_media_insert_weight\":\"1\",\"browse_media_config\":{\"media_type\":\"browse\",\"media_insert_weight\":\"100\",\"media_insert_count\":100000,\"media_competitive_price\":2400,\"media_insert_position_ids\":[\"321\"],\"media_insert_policy_ids\":[\"779\"],\"media_request_count\":3},\"market_media_config\":{\"media_type\":\"market\",\"media_insert_count\":10000,\"media_insert_weight\":\"1000\",\"media_competitive_price\":100,\"media_insert_position_ids\":[\"321\"],\"media_insert_policy_ids\":[\"779\"],\"market_media_video_url\":\"http:\\/\\/media.example\\/app_icon\\/video\\/20230322-192518.mp4\",\"market_media_reward_amount\":100,\"media_request_count\":3},\"business_feed_card_switch\":true,\"reward_loading_dialog_close_time\":5,\"task_center_reward_position_id\":\"375\",\"small_video_reward_position_id\":\"375\",\"media_statistic_configs\":[{\"switch\":1,\"ratio\":\"100\",\"platform\":\"CSJ\"}],\"contrast_data\":\"38bea8c52bb7297c66c9c32aa8efc011\"}"
            config = YouthJsonUtils.fromJson(
                s, ModuleMediaConfig::class.java
            )
        }
        // Runs on every call, even when config was already set, so each call starts another
        // request and schedules another refresh.
        refreshConfigAsync()
        scheduleRefresh()
    }

    @JvmStatic
    fun getArticleFeedInsertInterval(): Int {
        // A missing config gives 0, the same as a configured 0, so callers cannot tell the two
        // apart.
        return config?.articleFeedInsertInterval ?: 0
    }

    @JvmStatic
    fun getArticleFeedInsertPositionId(): String? {
        return config?.articleFeedInsertPositionId
    }

    @JvmStatic
    fun getSuperRedPacket(): SuperRedPacketData? {
        return config?.superRedPacket
    }

    private fun refreshConfigAsync() {
        // The network request is started from the async executor, not from the caller's thread.
        YouthThreadUtils.executeAsync { requestConfig() }
    }

    private fun scheduleRefresh() {
        // 5 * 60 * 1000 = 300000 ms, which is five minutes between refreshes.
        YouthThreadUtils.postDelayed(refreshRunnable, 5 * 60 * 1000L)
    }

    fun getArticleDetailInsertIndex(): Int {
        return config?.articleDetailInsertIndex ?: 0
    }

    fun getArticleDetailInsertInterval(): Int {
        return config?.articleDetailInsertInterval ?: 0
    }

    fun getArticleDetailPositionId(): String? {
        return config?.articleDetailPositionId
    }

    fun getArticleDetailSpecialPositionId(): String? {
        return config?.articleDetailSpecialPositionId
    }

    fun getArticleFeedInsertIndex(): Int {
        return config?.articleFeedInsertIndex ?: 0
    }

    fun getCsjOrderGoldName(): String {
        return config?.csjOrderGoldName ?: ""
    }

    fun getCsjOrderGoldCashRatio(): String {
        // The fallbacks here are strings: ratio "1" and, in the next getter, status "0".
        return config?.csjOrderGoldCashRatio ?: "1"
    }

    fun getCsjOrderRewardStatus(): String {
        return config?.csjOrderRewardStatus ?: "0"
    }

    fun getMediaContrastData(): String {
        return config?.mediaContrastData ?: ""
    }

    fun getMediaOrderCashBackAmount(): Int {
        // The fallback of 100 applies only while config is null. A loaded config supplies its own
        // amount, even when that amount is absent from its JSON.
        return config?.mediaOrderCashBackAmount ?: 100
    }

    fun getRewardLoadingDialogCloseTime(): Int {
        return config?.rewardLoadingDialogCloseTime ?: 5
    }

    fun getShoppingGmPositionId(): String {
        return config?.shopping_gm_position_id ?: ""
    }

    fun getSplashPositionId(): String {
        return  config?.splashPositionId ?: ""
    }

    /**
     * A missing config gives 0, which is raised to the floor. Examples: null or 2000 gives 3500,
     * and 5000 stays 5000.
     */
    fun getSplashRequestTimeout(): Long {
        val timeout = config?.splashRequestTimeout ?: 0L
        // Raises any configured timeout below 3500 ms to 3500 ms.
        val safeTimeout = if (timeout < 3500) 3500L else timeout
        // Any app-level value other than -1 replaces the floored timeout completely, even when it
        // is below 3500.
        return if (AppConfigHelper.getAppConfig().getAd_splash_load_timeout() != -1L) AppConfigHelper.getAppConfig().getAd_splash_load_timeout() else safeTimeout
    }

    fun getTaskCenterRewardPositionId(): String {
        return config?.taskCenterRewardPositionId ?: ""
    }
}
