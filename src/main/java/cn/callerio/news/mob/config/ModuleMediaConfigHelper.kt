/*
 * Keeps one media configuration in memory and serves typed values from it to callers across the
 * app. initialization() fills it from the JSON cached in shared preferences, or from the bundled
 * JSON default if that yields nothing. It then sends a server request and posts a refresh on the
 * UI thread that repeats every five minutes. A successful response replaces the whole in-memory
 * config and writes it back to the cache, so the next start begins from the latest server copy.
 * Getters read whatever config is current and fall back to fixed values when it or a field is
 * null. The preload handlers pick a preload list by module tag and pass it to
 * ModuleMediaCacheManager on a background thread.
 */
package cn.callerio.news.mob.config

import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runBackgroundThread
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.cache.bean.SpecialMediaConfig
import cn.callerio.news.mob.config.bean.ModuleMediaConfig
import cn.callerio.news.mob.config.bean.ModuleMediaPreload
import cn.callerio.news.mob.constants.bean.VideoMediaReserve
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.sputils.YouthSpUtils

/**
 * 模块看点广告配置 Helper
 */
object ModuleMediaConfigHelper {

    /**
     * Built-in default, parsed only in initialization when the cache is empty or blank, or when
     * parsing it gave null. It stays in use until a server response replaces it.
     */
    private const val localConfigString: String =
        """
            {
                "splash_position_id": "374",
                "splash_request_timeout": 5000,
                "article_feed_insert_index": 1,
                "article_feed_insert_interval": 4,
                "article_feed_insert_position_id": "369",
                "article_feed_bind_scroll_speed": 150,
                "article_detail_insert_index": 1,
                "article_detail_insert_interval": 2,
                "article_detail_position_id": "371",
                "article_detail_special_position_id": "370",
                "comment_position_id": "370",
                "browse_media_reward_preload_list": [
                    {
                        "preload_count": 1,
                        "preload_position_id": "377",
                        "preload_media_type": "MixedMedia"
                    },
                    {
                        "preload_count": 1,
                        "preload_position_id": "375",
                        "preload_media_type": "MixedMedia"
                    },
                    {
                        "preload_count": 1,
                        "preload_position_id": "372",
                        "preload_media_type": "MixedMedia"
                    }
                ],
                "article_feed_preload_list": [
                    {
                        "preload_count": 2,
                        "preload_position_id": "369",
                        "preload_media_type": "ListFlowMedia"
                    }
                ],
                "article_detail_special_preload_list": [
                    {
                        "preload_count": 1,
                        "preload_position_id": "370",
                        "preload_media_type": "ListFlowMedia"
                    }
                ],
                "article_detail_preload_list": [
                    {
                        "preload_count": 3,
                        "preload_position_id": "371",
                        "preload_media_type": "ListFlowMedia"
                    }
                ],
                "little_video_feed_insert_index": 2,
                "little_video_feed_insert_interval": 4,
                "little_video_feed_insert_position_id": "373",
                "send_user_characteristic_value": true,
                "video_media_reserve": {
                    "tittle": "示例资讯",
                    "desc": "根据视频引导，去提升青豆金额吧！",
                    "icon": "",
                    "name": "青豆奖励升级",
                    "image": "https://res.media.example/img-cover/fengmian.jpg",
                    "package": "",
                    "video_url": "http://res.media.example/app_icon/video/guide.mp4",
                    "action_type": "-1",
                    "deep_link": "",
                    "landing_page": "",
                    "download_url": ""
                },
                "promote_media_value_config": {
                    "promote_task_count": 5,
                    "promote_check_interval": 10,
                    "promote_reward_action": "cvr_ad_award",
                    "promote_reward_amount": 1000,
                    "promote_trial_time": 15,
                    "promote_view_retract": 5
                },
                "media_order_cash_back_amount": 2000,
                "task_center_reward_preload_list": [
                    {
                        "preload_count": 1,
                        "preload_position_id": "375",
                        "preload_media_type": "MixedMedia"
                    }
                ],
                "small_video_reward_preload_list": [
                    {
                        "preload_count": 1,
                        "preload_position_id": "373",
                        "preload_media_type": "DrawFeedMedia"
                    }
                ],
                "special_media_insert_weight": "1",
                "browse_media_config": {
                    "media_type": "browse",
                    "media_insert_weight": "100",
                    "media_insert_count": 100000,
                    "media_competitive_price": 2400,
                    "media_insert_position_ids": [
                        "321"
                    ],
                    "media_insert_policy_ids": [
                        "779"
                    ],
                    "media_request_count": 3
                },
                "market_media_config": {
                    "media_type": "market",
                    "media_insert_count": 10000,
                    "media_insert_weight": "1000",
                    "media_competitive_price": 100,
                    "media_insert_position_ids": [
                        "321"
                    ],
                    "media_insert_policy_ids": [
                        "779"
                    ],
                    "market_media_video_url": "http://res.media.example/app_icon/video/20230322-192518.mp4",
                    "market_media_reward_amount": 100,
                    "media_request_count": 3
                },
                "business_feed_card_switch": true,
                "reward_loading_dialog_close_time": 5,
                "task_center_reward_position_id": "375",
                "small_video_reward_position_id": "375",
                "media_statistic_configs": [
                    {
                        "switch": 1,
                        "ratio": "100",
                        "platform": "CSJ"
                    }
                ],
                "contrast_data": "38bea8c52bb7297c66c9c32aa8efc011"
            }
        """

    //模块看点广告配置
    private var moduleMediaConfig: ModuleMediaConfig? = null

    // 列表流及浏览奖励 Module TAG
    const val articleFeedListFlow: String = "ArticleFeedListFlow"
    /**
     * Tags are compared by value in the preload handlers' when branches. Any other string matches
     * no branch and preloads nothing.
     */
    const val articleDetailListFlow: String = "ArticleDetailListFlow"
    const val articleDetailSpecialListFlow: String = "ArticleDetailSpecialListFlow"
    /**
     * BrowseMediaReward is handled only by handleModuleMixedPreloadList.
     */
    const val browseMediaReward: String = "BrowseMediaReward"

    // 小视频奖励 Module TAG
    const val smallVideoReward: String = "SmallVideoReward"

    // 任务奖励 Module TAG
    const val taskCenterReward: String = "TaskCenterReward"

    /**
     * Simple class name, used as the tag for every log line here.
     */
    private val classTarget = ModuleMediaConfigHelper::class.java.simpleName

    /**
     * 配置刷新相关
     */
    private val configRequestRunnable: Runnable = Runnable {
        // Requests first and then re-posts itself, so each run schedules the next one five minutes
        // later, with no stop condition in this code.
        YouthLogger.e(classTarget, "延迟刷新元宝看点广告配置")
        requestModuleMediaConfig()
        insertConfigRequestRunnable()
    }

    /**
     * 初始化Config模块
     */
    @JvmStatic
    fun initialization() {
        // The cache is read only when nothing is loaded yet, so a repeat call keeps the in-memory
        // config instead of reverting to the stored copy.
        if (moduleMediaConfig == null) {
            // This holds the JSON written after the last successful server response.
            val cahceString = YouthSpUtils.MODULE_MEDIA_CONFIG_CACHE.value
            // A null or blank cached string is not parsed and leaves the config null for the
            // fallback below.
            if (!cahceString.isNullOrBlank()) {
                moduleMediaConfig = YouthJsonUtils.fromJson(
                    cahceString,
                    ModuleMediaConfig::class.java
                )
            }
        }
        // Reached when there was no usable cache, or when parsing the cached string returned null.
        // The bundled default then fills the config.
        if (moduleMediaConfig == null) {
            moduleMediaConfig = YouthJsonUtils.fromJson(
                localConfigString,
                ModuleMediaConfig::class.java
            )
        }
        // The request completes later and asynchronously, so getters called before then read the
        // cached or bundled values.
        requestModuleMediaConfig()
        // The first refresh runs five minutes after initialization, and each refresh re-posts the
        // next one.
        insertConfigRequestRunnable()
    }

    /**
     * 请求看点广告配置
     */
    fun requestModuleMediaConfig() {
        // The request is started from the IO executor, so this method returns at once without
        // waiting for a response.
        YouthThreadUtils.executeByIo {
            // The parameter is the current contrast value with "-1" appended; for example,
            // contrast value "abc" is sent as "abc-1".
            ApiService.getInstance()
                .loadModuleMediaConfig("${loadMediaContrastData()}-1")
                .compose(RxSchedulers.io_io())
                .subscribe({ baseResponseModel ->
                    YouthLogger.e(
                        classTarget,
                        "从服务端获取到元宝看点广告配置为: " + baseResponseModel.items
                    )
                    // When items is null, the current config and the cached JSON both stay as they
                    // were.
                    if (baseResponseModel.items != null) {
                        // The response replaces the old config as a whole, not field by field. It
                        // is then serialized into the cache, and the next initialization reads
                        // that copy first.
                        moduleMediaConfig =
                            baseResponseModel.items as ModuleMediaConfig?
                        YouthSpUtils.MODULE_MEDIA_CONFIG_CACHE.value = moduleMediaConfig?.toJson() ?: ""
                        // Logs the stored config as JSON for checking what the server sent.
                        YouthLogger.v(
                            classTarget,
                            "请求元宝看点广告配置成功: MediaConfig=${
                                moduleMediaConfig.toJson()
                            }"
                        )
                    }
                }) { error ->
                    run {
                        // Failures are only logged. The previous config stays in use, and the next
                        // scheduled refresh sends the request again.
                        error.printStackTrace()
                        YouthLogger.e(
                            classTarget,
                            "请求元宝看点广告配置失败: " + error.message
                        )
                    }
                }
        }
    }

    /**
     * 延迟刷新配置
     */
    private fun insertConfigRequestRunnable() {
        // 5mins refresh ModuleMediaConfig
        YouthThreadUtils.runOnUiThreadDelayed(configRequestRunnable, 5 * 60 * 1000L)
    }

    /**
     * 获取开屏广告位 ID
     *
     * @return splash_position_id
     */
    fun loadSplashPositionId(): String? {
        // Null when the config or the field is absent; callers must handle that.
        return moduleMediaConfig?.splashPositionId
    }

    /**
     * 获取开屏广告加载时间
     *
     * @return splash_request_timeout
     */
    fun loadSplashRequestTimeout(): Long {
        // A missing config or field counts as 0 and is raised to the 3500 ms floor below.
        val value = moduleMediaConfig?.splashRequestTimeout ?: 0L
        // Floor example: a configured 2000 becomes 3500, while 6000 is kept as 6000.
        val timeout = if (value < 3500L) {
            3500L
        } else {
            value
        }
        // Any app-level value other than -1 wins without the 3500 floor. For example, an app value
        // of 1000 returns 1000 even if this config says 6000.
        return if (AppConfigHelper.getConfig().ad_splash_load_timeout != -1L) {
            AppConfigHelper.getConfig().ad_splash_load_timeout
        } else {
            timeout
        }
    }

    /**
     * 获取资讯页广告插入起始位置索引
     *
     * @return article_feed_insert_index
     */
    fun loadArticleFeedInsertIndex(): Int {
        // Falls back to 0 when no config or field is available.
        return moduleMediaConfig?.articleFeedInsertIndex ?: 0
    }

    /**
     * 获取资讯页广告插入间隔
     *
     * @return article_feed_insert_interval
     */
    @JvmStatic
    fun loadArticleFeedInsertInterval(): Int {
        // Falls back to 1, not 0, when no config or field is available.
        return moduleMediaConfig?.articleFeedInsertInterval ?: 1
    }

    /**
     * 获取资讯页广告插入广告位 ID
     *
     * @return article_feed_insert_position_id
     */
    @JvmStatic
    fun loadArticleFeedInsertPositionId(): String? {
        // Null when absent; no default id is supplied here.
        return moduleMediaConfig?.articleFeedInsertPositionId
    }

    /**
     * 获取资讯页广告默认滑动速度
     *
     * @return article_feed_bind_scroll_speed
     */
    @JvmStatic
    fun loadArticleFeedBindScrollSpeed(): Int {
        // Falls back to 100 when no config or field is available.
        return moduleMediaConfig?.articleFeedBindScrollSpeed ?: 100
    }

    /**
     * 获取资讯详情页广告插入起始位置索引
     *
     * @return article_detail_insert_index
     */
    fun loadArticleDetailInsertIndex(): Int {
        // Falls back to 0 when no config or field is available.
        return moduleMediaConfig?.articleDetailInsertIndex ?: 0
    }

    /**
     * 获取资讯详情页广告插入间隔
     *
     * @return article_detail_insert_interval
     */
    fun loadArticleDetailInsertInterval(): Int {
        // Falls back to 1 when no config or field is available.
        return moduleMediaConfig?.articleDetailInsertInterval ?: 1
    }

    /**
     * 获取文章详情页广告插入广告位 ID
     *
     * @return article_detail_position_id
     */
    @JvmStatic
    fun loadArticleDetailPositionId(): String? {
        return moduleMediaConfig?.articleDetailPositionId
    }

    /**
     * 获取文章详情页特殊广告插入广告位 ID
     *
     * @return article_detail_special_position_id
     */
    @JvmStatic
    fun loadArticleDetailSpecialPositionId(): String? {
        return moduleMediaConfig?.articleDetailSpecialPositionId
    }

    /**
     * 获取小视频广告插入起始位置索引
     *
     * @return little_video_feed_insert_index
     */
    fun loadLittleVideoFeedInsertIndex(): Int {
        // Falls back to 0, like the other insert-index getters.
        return moduleMediaConfig?.littleVideoFeedInsertIndex ?: 0
    }

    /**
     * 获取小视频广告插入间隔
     *
     * @return little_video_feed_insert_interval
     */
    fun loadLittleVideoFeedInsertInterval(): Int {
        // Falls back to 1, like the other insert-interval getters.
        return moduleMediaConfig?.littleVideoFeedInsertInterval ?: 1
    }

    /**
     * 获取小视频广告插入广告位 ID
     *
     * @return little_video_feed_insert_position_id
     */
    fun loadLittleVideoFeedInsertPositionId(): String? {
        return moduleMediaConfig?.littleVideoFeedInsertPositionId
    }

    /**
     * 获取任务奖励视频广告位 ID
     *
     * @return task_center_reward_position_id
     */
    fun loadTaskCenterRewardPositionId(): String {
        // Unlike most id getters, this never returns null, because it falls back to the same "375"
        // that the bundled JSON holds for this key.
        return moduleMediaConfig?.taskCenterRewardPositionId ?: "375"
    }

    /**
     * 获取任务奖励直达号视频广告位 ID
     */
    @JvmStatic
    fun loadTaskCenterRetailerPositionId(): String {
        // The bundled JSON has no entry for this value, so the literal fallback applies unless a
        // cached or server config supplies one.
        return moduleMediaConfig?.taskCenterRetailerPositionId ?: "330"
    }

    /**
     * 处理模块混合广告预拉取列表
     *
     * @param module 模块
     */
    @JvmStatic
    fun handleModuleMixedPreloadList(module: String) {
        // Work runs on a background thread and the call returns at once. The list is read from
        // whatever config is current when the block runs.
        runBackgroundThread {
            var moduleMediaPreloadList: ArrayList<ModuleMediaPreload>? = null
            // A tag that matches no branch leaves the list null, so nothing is inserted.
            when (module) {
                browseMediaReward -> {
                    moduleMediaPreloadList = moduleMediaConfig?.browseMediaRewardPreloadList
                }
                taskCenterReward -> {
                    moduleMediaPreloadList = moduleMediaConfig?.taskCenterRewardPreloadList
                }
                smallVideoReward -> {
                    // Only MixedMedia entries are kept for smallVideoReward. Kotlin's filter
                    // builds an ArrayList, which is why the cast holds. The bundled default has
                    // only a DrawFeedMedia entry here, so with that default the filter leaves an
                    // empty list.
                    moduleMediaPreloadList = moduleMediaConfig?.smallVideoRewardPreloadList?.filter {
                            it.preloadMediaType == "MixedMedia"
                        } as ArrayList<ModuleMediaPreload>?
                }
            }
            // A null or empty list skips the cache manager call entirely.
            if (!moduleMediaPreloadList.isNullOrEmpty()) {
                ModuleMediaCacheManager.insertModuleMediaPreloadList(moduleMediaPreloadList)
            }
        }
    }

    /**
     * 处理模块列表流预拉取列表
     *
     * @param module 模块
     */
    @JvmStatic
    fun handleModuleListFlowPreloadList(module: String) {
        runBackgroundThread {
            var moduleMediaPreloadList: ArrayList<ModuleMediaPreload>? = null
            // Same flow as the mixed handler, but for the three list-flow tags. The lists are
            // passed on unfiltered.
            when (module) {
                articleFeedListFlow -> {
                    moduleMediaPreloadList = moduleMediaConfig?.articleFeedPreloadList
                }
                articleDetailListFlow -> {
                    moduleMediaPreloadList = moduleMediaConfig?.articleDetailPreloadList
                }
                articleDetailSpecialListFlow -> {
                    moduleMediaPreloadList = moduleMediaConfig?.articleDetailSpecialPreloadList
                }
            }
            // A null or empty list means no preload request for that module.
            if (!moduleMediaPreloadList.isNullOrEmpty()) {
                ModuleMediaCacheManager.insertModuleMediaPreloadList(moduleMediaPreloadList)
            }
        }
    }

    /**
     * 处理模块 Draw 流预拉取列表
     *
     * @param module 模块
     */
    @JvmStatic
    fun handleModuleDrawFlowPreloadList(module: String) {
        runBackgroundThread {
            var moduleMediaPreloadList: ArrayList<ModuleMediaPreload>? = null
            when (module) {
                smallVideoReward -> {
                    // The counterpart of the mixed handler's filter: it keeps only DrawFeedMedia
                    // entries. Between the two handlers, smallVideoReward entries are split by
                    // type, and an entry of any other type is preloaded by neither.
                    moduleMediaPreloadList = moduleMediaConfig?.smallVideoRewardPreloadList?.filter {
                        it.preloadMediaType == "DrawFeedMedia"
                    } as ArrayList<ModuleMediaPreload>?
                }
            }
            if (!moduleMediaPreloadList.isNullOrEmpty()) {
                ModuleMediaCacheManager.insertModuleMediaPreloadList(moduleMediaPreloadList)
            }
        }
    }

    /**
     * 获取奖励加载对话框关闭时间
     *
     * @return reward_loading_dialog_close_time
     */
    fun loadRewardLoadingDialogCloseTime(): Int {
        // Falls back to 5 when no config or field is available.
        return moduleMediaConfig?.rewardLoadingDialogCloseTime ?: 5
    }

    /**
     * 获取广告数据对比新增 ID
     *
     * @return contrast_data
     */
    private fun loadMediaContrastData(): String {
        // Private; used only to build the request parameter in requestModuleMediaConfig, so each
        // request carries the value from the config then in memory.
        return moduleMediaConfig?.mediaContrastData ?: ""
    }

    /**
     * 获取是否开启给问询接口推送的用户画像数据
     *
     * @return send_user_characteristic_value
     */
    @JvmStatic
    fun loadSendUserCharacteristicValue(): Boolean {
        // Reports the setting as off when no config or field is available.
        return moduleMediaConfig?.sendUserCharacteristicValue ?: false
    }

    /**
     * 获取插入短视频广告的详细数据
     *
     * @return video_media_reserve
     */
    @JvmStatic
    fun loadVideoMediaReserve(): VideoMediaReserve {
        // Never returns null; callers get a default-constructed VideoMediaReserve when the field
        // is absent.
        return moduleMediaConfig?.videoMediaReserve ?: VideoMediaReserve()
    }

    /**
     * 获取插入列表流广告的详细数据
     *
     * @return list_flow_media_reserve
     */
    @JvmStatic
    fun loadListFlowMediaReserve(): VideoMediaReserve {
        // Uses the same VideoMediaReserve type as the video reserve, and also never returns null.
        // The bundled JSON has no entry for it.
        return moduleMediaConfig?.listFlowMediaReserve ?: VideoMediaReserve()
    }

    /**
     * 获取特殊广告插入权重
     *
     * @return special_media_insert_weight
     */
    fun loadSpecialMediaInsertWeight(): Int {
        // Falls back to 10 when no config or field is available.
        return moduleMediaConfig?.specialMediaInsertWeight ?: 10
    }

    /**
     * 获取语音广告配置
     *
     * @return voice_media_config
     */
    fun loadVoiceMediaConfig(): SpecialMediaConfig? {
        // The bundled JSON has no voice entry, so this can be null until a cached or server config
        // supplies one.
        return moduleMediaConfig?.voiceMediaConfig
    }

    /**
     * 获取市场广告配置
     *
     * @return market_media_config
     */
    fun loadMarketMediaConfig(): SpecialMediaConfig? {
        // Null when the config or field is absent; the bundled JSON does include a market entry.
        return moduleMediaConfig?.marketMediaConfig
    }

    /**
     * 获取浏览广告配置
     *
     * @return browse_media_config
     */
    fun loadBrowseMediaConfig(): SpecialMediaConfig? {
        return moduleMediaConfig?.browseMediaConfig
    }

    /**
     * 获取广告下单返现金额
     *
     * @return media_order_cash_back_amount
     */
    fun loadMediaOrderCashBackAmount(): Int {
        // Falls back to 100 when no config or field is available.
        return moduleMediaConfig?.mediaOrderCashBackAmount ?: 100
    }

    /**
     * 获取是否开启 Biz Feed 卡片
     *
     * @return business_feed_card_switch
     */
    fun loadBusinessFeedCardSwitch(): Boolean {
        // Reports the switch as off when no config or field is available.
        return moduleMediaConfig?.businessFeedCardSwitch ?: false
    }

    /**
     * 获取热搜图标
     *
     * @return hot_search_icon
     */
    @JvmStatic
    fun loadHotSearchIcon(): String? {
        // The bundled JSON has no hot search entry, so this stays null unless a cached or server
        // config carries one.
        return moduleMediaConfig?.hotSearchIcon
    }

    /**
     * 获取热搜词
     *
     * @return hot_search_query
     */
    @JvmStatic
    fun loadHotSearchQuery(): String? {
        // Same as the icon getter: null unless a cached or server config provides it.
        return moduleMediaConfig?.hotSearchQuery
    }
}
