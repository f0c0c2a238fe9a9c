/*
 * Sets the JVM facade class name for this file to YouthSpUtilsKt. The file's content is the
 * YouthSpUtils object, a flat set of typed preference wrappers, each bound to one string key and a
 * default that applies until that key is written. Fields are grouped by feature, such as ads,
 * dialogs, tasks, rewards, splash and task center. Several fields pair a count with a date, time
 * or Long value so callers can limit something per day or per interval. A few wrappers are private
 * and reached only through getters that return the same instance, so reads and writes still hit
 * the same key.
 */
@file:JvmName("YouthSpUtilsKt")

package cn.callerio.news.utils.sputils

import android.view.ViewGroup
import cn.callerio.news.basic.storage.YouthStorageContainer
import cn.callerio.news.basic.storage.YouthStorageSharedPreferencesRepository

private const val PREFERENCE_NAME = "SP2Util"

/**
 * The app's typed preferences, kept in the SharedPreferences file "SP2Util" (the same file that
 * SP2Util reads and writes). Counters named *_TODAY / *Today start again from 0 each day.
 */
object YouthSpUtils : YouthStorageContainer(YouthStorageSharedPreferencesRepository(PREFERENCE_NAME)) {

    // 广告展示/请求次数（每日）
    val VOICE_MEDIA_SHOW_COUNT_TODAY = YouthSpTodayCount("voice_media_show_count_today", 0)
    /**
     * Keys are the stored identity: renaming a field is harmless, but changing one of these key
     * strings leaves values already saved under the old key unread.
     */
    val VOICE_MEDIA_REQUEST_COUNT_TODAY = YouthSpTodayCount("voice_media_request_count_today", 0)
    val BROWSE_MEDIA_SHOW_COUNT_TODAY = YouthSpTodayCount("browse_media_show_count_today", 0)
    val MARKET_MEDIA_SHOW_COUNT_TODAY = YouthSpTodayCount("market_media_show_count_today", 0)

    // 广告配置缓存
    val MODULE_MEDIA_CONFIG_CACHE = YouthSpString("module_media_config_cache", "")

    /**
     * Private, yet getRecentArticleParams returns this same wrapper, so callers still read and
     * write the recent_article_params key through it.
     */
    private val recentArticleParams = YouthSpString("recent_article_params", "")

    /** 最近阅读文章的广告请求参数 */
    fun getRecentArticleParams(): YouthSpString = recentArticleParams

    // 商业化Feed流广告开关，用过一次后关闭
    val businessFeedCardInsertState = YouthSpBoolean("business_feed_card_insert_state", true)

    /**
     * Default 0 is what callers see until a count is stored under little_share_count_today for the
     * current day.
     */
    val littleShareCountToday = YouthSpTodayCount("little_share_count_today", 0)

    // 新红包体系类型
    val taskCenterType = YouthSpInt("task_center_type", 0)
    val IS_RED_PACKET_VERSION = YouthSpBoolean("is_red_packet_version", false)

    // 跳过绑定手机号的时间
    val skipBindDate = YouthSpDate("skip_bind_date", null)

    /** After a login, an earlier choice to skip binding a phone no longer holds. */
    fun reloadSkipBind() {
        // Clearing removes the stored skip date, so later reads no longer see an earlier skip.
        skipBindDate.clear()
    }

    // 赚钱助手展示次数
    val cvrTaskNum = YouthSpInt("cvr_task_num", 0)

    val isShowHomeLogin = YouthSpBoolean("is_show_home_login", false)
    val feedInteractiveItem = YouthSpString("feed_interactive_item", "")
    val feedHotsChannelList = YouthSpString("feed_hots_channel_list", "")
    val enter_home_activity_count = YouthSpInt("enter_home_activity_count", 0)
    /**
     * A date wrapper with a null default, so there is no click date until the first write.
     */
    val videoTabClickTime = YouthSpDate("video_tab_click_time", null)
    val new_user_read_guild_dialog = YouthSpInt("new_user_read_guild_dialog", 0)

    // 全局弹窗
    val globalAdShowCountToday = YouthSpTodayCount("global_ad_show_count_today", 0)
    /**
     * Private like recentArticleParams; the getters below return these exact instances, so outside
     * code reads and writes the same two keys.
     */
    private val newGlobalAdShowCountToday = YouthSpTodayCount("new_global_ad_show_count_today", 0)
    private val newGlobalAdShowCountDate = YouthSpDate("new_global_ad_show_count_date", null)

    fun getNewGlobalAdShowCountToday(): YouthSpTodayCount = newGlobalAdShowCountToday

    fun getNewGlobalAdShowCountDate(): YouthSpDate = newGlobalAdShowCountDate

    // 首页金额变化弹窗
    val homeIncomeHideShowTime = YouthSpTime("home_income_hide_show_time")
    /**
     * Kept beside homeIncomeHideShowTime, a time wrapper, while this count starts again each day.
     */
    val amountChangeShowCountToday = YouthSpTodayCount("amount_change_show_count_today", 0)

    // 首页退出弹窗
    val home_exit_dialog_count = YouthSpInt("home_exit_dialog_count", 0)
    val home_exit_dialog_last_date = YouthSpDate("home_exit_dialog_last_date", null)
    val HOME_EXIT_COUNT = YouthSpInt("HOME_EXIT_COUNT", 0)
    val IS_VISIT_TASK = YouthSpBoolean("IS_VISIT_TASK", false)
    val is_show_dj_guide = YouthSpBoolean("is_show_dj_guide", false)
    /**
     * HOME_READ_DATE and HOME_READ_CLOSE_DATE are separate keys, so one can be set or cleared
     * without touching the other.
     */
    val HOME_READ_DATE = YouthSpDate("HOME_READ_DATE", null)
    val HOME_READ_CLOSE_DATE = YouthSpDate("HOME_READ_CLOSE_DATE", null)

    val articleRewardShareGuide2 = YouthSpBoolean("article_reward_share_guide2", false)

    // 首页置顶文章
    val HomeArticleTop = YouthSpString("home_article_top", "")
    val USER_READ_AD_LOAD = YouthSpBoolean("USER_READ_AD_LOAD", false)

    val FEED_HOT_RANK = YouthSpLong("FEED_HOT_RANK", 0L)

    // 赚钱助手
    val showMarketGuide = YouthSpBoolean("show_market_guide", true)
    val cvrExitDialog = YouthSpBoolean("cvr_exit_dialog", false)
    val cvrGuideDialog = YouthSpBoolean("cvr_guide_dialog", false)

    // 新手任务
    val TASK_TOP_LOTTIE_COUNT = YouthSpInt("TASK_TOP_LOTTIE_COUNT", 0)
    val NEW_TASK_MONEY_TIP_COUNT = YouthSpInt("NEW_TASK_MONEY_TIP_COUNT", 0)
    val NEW_TASK_WITHDRAW_TIP_COUNT = YouthSpInt("NEW_TASK_WITHDRAW_TIP_COUNT", 0)
    val NEW_TASK_HOME_CHECK_IN_COUNT = YouthSpInt("NEW_TASK_HOME_CHECK_IN_COUNT", 0)
    val NEW_TASK_HOME_RED_DIALOG = YouthSpBoolean("NEW_TASK_HOME_RED_DIALOG", false)
    val IS_SHOW_WITHDRAW_GUIDE = YouthSpBoolean("IS_SHOW_WITHDRAW_GUIDE", false)
    val EXCHANGE_TODAY_GUILD_COUNT = YouthSpTodayCount("EXCHANGE_TODAY_GUILD_COUNT", 0)
    val taskLoginShowTime = YouthSpLong("task_login_show_time", 0L)
    val taskLoginShowCount = YouthSpInt("task_login_show_count", 0)
    /**
     * A cached float wrapper like REWARD_TIME_PERCENT below; 0f is returned before any write.
     */
    val withdrawCountDownTimer = YouthSpCacheFloat("withdraw_count_down_timer", 0f)

    // 阅读奖励
    val new_user_reward_timer_tips = YouthSpBoolean("new_user_reward_timer_tips", false)
    val READ_REWARD_AD_DATE = YouthSpDate("READ_REWARD_AD_DATE", null)
    val READ_REWARD_AD_COUNT = YouthSpInt("READ_REWARD_AD_COUNT", 0)
    /**
     * Non-zero defaults: until values are saved, reads give an eCPM limit of 10 and a count limit
     * of 5, so READ_REWARD_AD_COUNT starts five below its limit.
     */
    val READ_REWARD_AD_ECPM_LIMIT = YouthSpInt("READ_REWARD_AD_ECPM_LIMIT", 10)
    val READ_REWARD_AD_COUNT_LIMIT = YouthSpInt("READ_REWARD_AD_COUNT_LIMIT", 5)
    val REWARD_RECORD_INFO = YouthSpString("REWARD_RECORD_INFO", "")
    val READ_REWARD_DATE = YouthSpDate("READ_REWARD_DATE", null)
    val READ_REWARD_COUNT = YouthSpInt("READ_REWARD_COUNT", 0)

    // 阅读转圈进度
    val REWARD_TIME_PERCENT = YouthSpCacheFloat("REWARD_TIME_PERCENT", 0f)
    val REWARD_TIME_PERCENT_FOR_EGG = YouthSpCacheFloat("REWARD_TIME_PERCENT_FOR_EGG", 0f)
    val REWARD_TIME_DURATION_FOR_EGG = YouthSpLong("REWARD_TIME_DURATION_FOR_EGG", 0L)
    val REWARD_NEED_MANUAL_FOR_EGG = YouthSpBoolean("REWARD_NEED_MANUAL_FOR_EGG", false)
    val REWARD_CURRENT_PROGRESS_FOR_EGG = YouthSpInt("REWARD_CURRENT_PROGRESS_FOR_EGG", 0)
    val newTaskBrowseGuideShowCount = YouthSpInt("new_task_browse_guide_show_count", 0)
    /**
     * The default is ViewGroup.LayoutParams.WRAP_CONTENT, so a stored width may hold that layout
     * constant rather than a pixel size, and readers must handle both.
     */
    val newTaskWaitWidth = YouthSpInt("new_task_wait_width", ViewGroup.LayoutParams.WRAP_CONTENT)
    val newTaskWaitVoiceGuide = YouthSpBoolean("new_task_wait_voice_guide", false)

    // 奖励弹窗
    val is_show_user_medal = YouthSpBoolean("is_show_user_medal", false)
    val taskGuideDialogShowCount = YouthSpInt("task_guide_dialog_show_count", 0)
    /**
     * Defaults to true, unlike the other flags in this group.
     */
    val isShowActiveUserGuild = YouthSpBoolean("is_show_active_user_guild", true)
    val shareGuideNum = YouthSpInt("share_guide_num", 0)
    val floatShareIconWindowCount = YouthSpInt("float_share_icon_window_count", 0)

    // 短视频
    val VIDEO_VOLUME_HINT = YouthSpBoolean("VIDEO_VOLUME_HINT", false)

    // 开屏广告
    val splashAdShowTime = YouthSpLong("splash_ad_show_time", 0L)
    /**
     * splashAdShowTime and this count both start at 0 until the first splash show is stored.
     */
    val splashAdShowCount = YouthSpInt("splash_ad_show_count", 0)

    // 激活上报
    val IS_REPORT_ACTIVE = YouthSpBoolean("IS_REPORT_ACTIVE", false)

    // 步数兑换
    val nextStepExchangeTime = YouthSpLong("next_step_exchange_time", 0L)
    /**
     * Each of these three Long values starts at 0L, which lies before any current clock time, so a
     * comparison with the clock sees it as already passed.
     */
    val nextBubbleClickTime = YouthSpLong("next_bubble_click_time", 0L)
    val nextDoubleClickTime = YouthSpLong("next_double_click_time", 0L)

    // 任务中心
    val taskCenterScoreCache = YouthSpInt("task_center_score_cache", 0)
    val taskCenterRedPacketCache = YouthSpInt("task_center_red_packet_cache", 0)
    val taskCenterReadScoreCache = YouthSpInt("task_center_read_score_cache", 0)
    val taskCenterReadRedPacketCache = YouthSpInt("task_center_read_red_packet_cache", 0)
    /**
     * Date and count for the money-change prompt are stored under separate keys; read together,
     * they give how often the prompt showed on the stored day.
     */
    val taskCenterMoneyChangePromptTime = YouthSpDate("task_center_money_change_prompt_time", null)
    val taskCenterMoneyChangePromptCount = YouthSpInt("task_center_money_change_prompt_count", 0)
    val myTaskSign = YouthSpString("my_task_sign", "")
    val lastNotificationConfig = YouthSpBoolean("last_notification_config", false)
    /**
     * Another count/date pair: the count resets each day, and the date is kept under its own key
     * beside it.
     */
    val taskRewardAdShowCountToday = YouthSpTodayCount("task_reward_ad_show_count_today", 0)
    val taskRewardAdShowCountDate = YouthSpDate("task_reward_ad_show_count_date", null)
    val serviceMediaRewardCount = YouthSpInt("service_media_reward_count", 0)

    // 隐私：下载个人信息的时间
    val USER_DOWN_INFO_TIME = YouthSpLong("USER_DOWN_INFO_TIME", 0L)

    // 内容页、首页样式配置
    val configHomeContent = YouthSpString("config_home_content", "")
    /**
     * Home content and style configs are plain strings with an empty default, so readers must
     * handle an empty value.
     */
    val configHomeStyle = YouthSpString("config_home_style", "")

    // 打开第三方小程序前提醒
    val remindOpenThird = YouthSpBoolean("remind_open_third", true)

    // 权限申请次数
    val PERMISSION_COUNT = YouthSpInt("PERMISSION_COUNT", 0)
}
