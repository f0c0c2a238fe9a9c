package cn.callerio.news.model.config

import cn.callerio.news.model.RewardViewBean
import cn.callerio.news.model.ThirdShareConfig
import cn.callerio.news.model.taskcenter.WithdrawParams
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.redwithdraw.manager.AlipayDownloadData

class AppVersionConfig @JvmOverloads constructor(

    //用户唯一标示
    var user_id: String,
    var home_style_version: String,
    var home_content_version: String,
    var ad_config_version: String,
    //服务器地址
    var server_url: String,
    var content_url: String,
    //阅读时长
    var reading_time: Int,
    //阅读获取红包
    var read_reward: Int,
    var resume_read_ad: Int,
    var withdraw_gongmao_id: String,
    var data: SensorData?,
    var reward_view_bean: RewardViewBean,
    //我的阅读url
    var self_record: String,
    //弹窗信息
    var popup: TaskCenterPopup?,
    //当日已阅读
    var today_experience: Int,
    var read_full_screen_ad: Int,
    var invite_new_user_pro_text: String?,
    var transfer_page_text: String?, //转账页文案
    var max_withdraw: Int,
    var min_withdraw: Int, //最小提现金额
    var withdraw_record: String, //提现记录链接
    var withdraw_success_record: String, //提现成功记录
    var today_income: Int,
    var total_balance: Int,

    var baertt_url: String,
    var window_type: Int,
    var bottom_swipe_type: Int,
    var invite_friend_url: String, //邀请好友 中转页
    var third_way: String,
    var third_way_pyq: String, // 第三方分享 朋友圈
    var video_look_time: Int,
    var homepage_slide_time: Int,
    var first_in: Int,
    var service_guide_url: String,
    var oaid_pem_file: String,
    var clock_in_from_encourage_video: Int,
    var cash_out_full_screen_ad: Int,
    var withdraw_multiple: Int,
    var read_red: ReadRed,
    var customer_service: Int,
    var customer_service_bambook: Int,
    var vip_icon_style: Int,
    var limit_scroll: Int,
    var open_jpush: Int,
    //回收的不喜欢ids
    var recycle_dislike_ids: Int?,
    var info: NavInfo?,
    var alipay: AlipayDownloadData?,
    var super_red_limit: Int,
    var global_request_num: Long,
    var ad_show_done: Int?,
    var show_unread_msg_tips: Int?,
    var task_fixed_display_env: Int,
    var coma_newuser_red: Int,
    var task_num_money_center: Int,
    var extra_switch_1: Int,
    var default_vip_url: String?,
    var center_register_url: String?,
    var msg_bottom_color_show: Int,
    var share_tag_v2: Int,
    var thirdshare_update_v2: Int,
    var extra_switch_2: Int,
    var extra_switch_3: Int,
    var extra_switch_4: Int,
    var extra_switch_5: Int,
    var thirdShareConfigs: ArrayList<ThirdShareConfig>?,
    var newinstall_newuser_red: String?,
    var install_newuser_red: String?,
    var oppoad_newuser_red: String?,
    var reward_download: Int,
    private val web_package_change_config: ArrayList<WebPackageChangeConfig>,
    var cash_out_full_vido: Int?,
    var main_tab_type: String?,
    var task_name_two: Int?,
    var gain_age: Int,
    var info_tile_android_coin: Int,
    var app_widget_card: AppWidgetCard,
    //新用户的奖励池是否可用
    var new_user_reawrd_available: Int,
    var language_setting_tip: Int,
    var max_refresh_gold: Long,
    //侧滑开关
    var draw_back: Int,
    var withdraw_strong: WithdrawParams?,
    var mine_open_vip: WithdrawParams?,
    var global_double_tips: WithdrawParams?,
    var metting_withdraw_banner: Int,
    var take_out_enhance: Int,
    var read_draw2_timer_mp3: String,
    //提现页面文案
    var withdraw_banner: WithdrawParams?,
    var wechat_bind_page_new: NavInfo?,
    //红人页分享链接
    var hot_share_link: String?,
    var readertab_goto: Long,
    var oppo_download_interval: Int,
    var tight_red_time: Int,
    var bind_member_withdraw_type: Int,
    var hot_scroll_limit: Int,
    var cash_message_style: Int,
    var mine_free_ad: Int,
    var home_bubble_time: Int,
    var need_watch_ad_withdraw_type: String,
    var oppo_splash_status: Int,
    var oppo_splash_display_time: Int,
    var feed_not_interested_switch: Int,
    var privacy_check_init: Int?,
    var refresh_user_time: Long,
    var new_user_red_popup: String,
    var show_top_withdraw_ad_back: String,
    var show_top_withdraw_ad_resume: String,
    var vip_card_style: Int,
    var report_newuser: Int,
    var task_center_notice: String,
    var feed_password_status: Int,
    var questionnaire_switch: Int,
    var propa_withdraw_banner: NavInfo?,
    var withdraw_large_button: NavInfo?,
    var withdraw_ad_type: Int,
    var study_red_px: Int,
    var extra_switch_6: Int = 0,
    var extra_switch_7: Int = 0,
    var extra_switch_8: Int = 0,
    var extra_switch_9: Int = 0,
    var extra_switch_10: Int = 0,

) {
    // The field is typed non-null, yet a reflective parser can still store null in it, so this
    // check is kept and callers always get a list.
    fun jsWebPackChangeConfig(): ArrayList<WebPackageChangeConfig> {
        // Deserialized data may still leave the list null
        if (web_package_change_config == null) {
            // A fresh one-entry fallback list is built on every call while the field is null, so
            // changes a caller makes to it are never kept.
            return arrayListOf(
                    WebPackageChangeConfig(
                            "http://cfg.news.example",
                            Sa.WebViewConstans.RED_JF,
                            "http://prize.cfg.news.example"
                    )
            )
        }
        // The stored list itself is returned, not a copy, so a caller that edits it changes this
        // config's list for every later caller.
        return web_package_change_config!!
    }

}
