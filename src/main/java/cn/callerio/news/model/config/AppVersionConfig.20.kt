package cn.callerio.news.model.config

import cn.callerio.news.model.RewardViewBean
import cn.callerio.news.model.ThirdShareConfig
import cn.callerio.news.model.taskcenter.WithdrawParams
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.redwithdraw.manager.AlipayDownloadData

class AppVersionConfig @JvmOverloads constructor(
        var user_id: String,// 默认userId
        var home_style_version: String,// 首页布局版本
        var home_content_version: String,// 首页内容版本号
        var ad_config_version: String,// 任务平台广告配置版本号
        var server_url: String,// 请求服务器地址
        var content_url: String,// 请求内容地址
        var newer_task: Int = -1,// 新手任务开关
        var get_coin_tencent_ad: Int = -1,// 获取金币腾讯广告
        var read_draw_tencent_ad: Int = -1,// 阅读计时腾讯广告
        var withdraw_gongmao_id: String = "",// 提现公贸id
        var sensorData: SensorData? = null,
        var reward_view_bean: RewardViewBean,// 浮动的播放视频按钮view UI
        var self_record: String,// 用户个人中心记录跳转链接
        var taskCenterPopup: TaskCenterPopup? = null,
        var open_reward_ad: Int = -1,// 阅读奖励激励视频开关
        var reward_ad_type: Int = 1,// 广告类型
        var animRewardConfig: String? = null,
        var show_unlock_screen: String? = null,// 锁屏显示开关
        var screen_blur: Int = 1,// 锁屏模糊
        var lock_screen_style: Int,
        var withdraw_record: String,// 提现记录地址
        var withdraw_success_record: String,// 提现成功记录地址
        var withdraw_article_save: Int = -1,
        var show_zbq_launch: Int = -1,
        var baertt_url: String,// 我的金币排行榜地址
        var invite_enable: Int = -1,// 邀请入口是否打开
        var invite_link: Int = -1,// 邀请是否跳转外部链接
        var invite_friend_url: String,// 邀请外部链接
        var third_way: String,// 第三方分享渠道
        var third_way_pyq: String,// 第三方分享渠道
        var channel_code_oppo: Int,
        var channel_code_vivo: Int,
        var channel_code_xiaomi: Int,
        var service_guide_url: String,//余额说明跳转外链
        var oaid_pem_file: String,
        var ks_sdk_ad: Int = -1,
        var app_quit: Int = 1,
        var app_quit_type: Int = 1,
        var read_red: ReadRed,
        var mop_channel_id: Int = -1,
        var mop_channel_switch: Int = -1,
        var boom_dirty: Int = -1,
        var signed_double: Int = -1,
        var task_signed_double: Int,
        var show_new_age_alert: Int? = null,
        var nav_info: NavInfo? = null,
        var alipay_download_data: AlipayDownloadData? = null,
        var show_discover_guide: Int = 1,
        var server_time: Long,
        var show_discover_guide_meizu: Int? = null,
        var openTimer: Int? = null,
        var discover_splash: Int = 1,
        var stop_certify: Int = 1,
        var task_sign: Int = 1,
        var task_play: Int = 2,
        var wx_yjs_wxid: String? = null,
        var wx_yjs_path: String? = null,
        var task_sign_success_alert: Int = 1,
        var read_article_video_ad: Int = 0,
        var withdraw_red: Int = -1,
        var boot_splash: Int = -1,
        var share_task: Int = 0,
        var new_user_task_extra_coin: Int = -1,
        var yingyongbao: Int = 0,
        var third_share_config: ArrayList<ThirdShareConfig>? = null,
        var taskCenterNoticeUrl: String? = null,
        var taskCenterNoticeId: String? = null,
        var new_user_draw_articles: String? = null,
        var coin_insert_ad: Int = 2,
        private val web_package_change_config: ArrayList<WebPackageChangeConfig>,
        var search_join: Int? = null,
        var blacklists: String? = null,
        var download_article: Int? = null,
        var stop_coin_report: Int = 1,
        var baidu_tip: Int = 2,
        var app_widget_card: AppWidgetCard,
        var wx_logout: Int = 2,
        var read_draw2_none_coin: Int = 2,
        var app_widget_interval: Long,
        var task_center_noti_vh: Int = 0,
        var withdraw_params_1: WithdrawParams? = null,
        var withdraw_params_2: WithdrawParams? = null,
        var withdraw_params_3: WithdrawParams? = null,
        var wx_ochannel: Int = -1,
        var read_draw2_hb: Int = -1,
        var read_draw2_timer_mp3: String,
        var withdraw_params_4: WithdrawParams? = null,
        var nav_info_1: NavInfo? = null,
        var new_guide: String? = null,
        var read_draw2_interval: Long,
        var show_danmu: Int = 2,
        var oil_stick_center: Int = 0,
        var oil_stick_read: Int = 0,
        var oil_stick_video: Int = 0,
        var oil_stick_share: Int = 0,
        var oil_stick_home_tab: Int = 0,
        var oil_stick_full_screen: Int = 0,
        var need_watch_ad_withdraw_type: String,
        var oil_stick_task_center_notice: Int = 0,
        var oil_stick_sm: Int = 0,
        var oil_stick_video_user: Int = 0,
        var preload_interval_reward: Int? = null,
        var new_user_red_interval: Long,
        var new_user_red_popup: String,
        var show_top_withdraw_ad_back: String,
        var show_top_withdraw_ad_resume: String,
        var stick_sign_amount: Int = 1,
        var cashing_sign_amount: Int = 0,
        var task_center_notice: String,
        var stick_float_showType: Int = 1,
        var stick_sign_delay_millis: Int = 10000,
        var nav_info_2: NavInfo? = null,
        var nav_info_3: NavInfo? = null,
        var media_ad_horizontal: Int = 1,
        var media_ad_internal1: Int = 54,
        var media_ad_internal2: Int = 60,
        var media_ad_spl_insert: Int = 1,
        var gdt_chapin: Int = -1,
        var app_usage: Int = -1,
        var hidden_web_status: Int = 1
) {

    // This is the only read access to web_package_change_config, because that field is private.
    // Callers get at most one entry, or null when there is none.
    fun getWebPackageChangeConfig(): WebPackageChangeConfig? {
        // The declared type is non-null, so in Kotlin terms this check only catches an empty list.
        // It returns null instead of letting index 0 throw IndexOutOfBoundsException.
        if (web_package_change_config.isNullOrEmpty()) {
            return null
        }
        // Only the first element is ever used. With three configs in the list, the second and
        // third are ignored, so their order decides which config takes effect.
        return web_package_change_config[0]
    }
}
