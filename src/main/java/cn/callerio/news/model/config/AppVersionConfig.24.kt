package cn.callerio.news.model.config

import cn.callerio.news.model.RewardViewBean
import cn.callerio.news.model.ThirdShareConfig
import cn.callerio.news.model.taskcenter.WithdrawParams
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.redwithdraw.manager.AlipayDownloadData

import java.util.ArrayList

/**
 * Holds the version configuration sent by the server. Every field is private, starts at null or 0,
 * and has no constructor parameter or accessor. This class never assigns any of them, so any other
 * value has to be written reflectively. Inside this class, only equals reads them.
 */
class AppVersionConfig {
    private val user_id: String? = null
                         //用户ID（启动使用，和 user_id 一致，用来防止串号）
    private val home_style_version: String? = null
                            //首页样式版本号
    private val home_content_version: String? = null
                              //首页内容配置版本号
    private val ad_config_version: String? = null
                            //广告配置版本号
    private val server_url: String? = null
                            //服务器接口地址【根据实际情况由服务器返回】
    private val content_url: String? = null
                             //内容资源地址【根据实际情况由服务器返回】
    private val is_bsg: Int = 0
    private val share_icon_effect: Int = 0
    private val withdraw_index: Int = 0
                        //默认tab页
    private val withdraw_gongmao_id: String? = null
    private val sensor_data: SensorData? = null
                        //神策数据
    private val reward_view_bean: RewardViewBean? = null
                       //激励视频的显示
    private val self_record: String? = null
                            //本人是否提现成功：0=没有提现成功，1=有提现成功记录
    private val task_center_popup: TaskCenterPopup? = null
                     //任务中心弹窗
    private val packet_auto_jump: Int = 0
                      //红包审核时就是否自动跳转  0不跳转 1跳转
    private val search_by_wap: Int = 0
                           //是否跳转wap版搜索列表（0: 否，1: 是）
    private val search_sou_gou_wap: String? = null
                        //搜狗wap地址
    private val search_tou_tiao_wap: String? = null
                       //头条wap地址
    private val crt_count: Int = 0
    private val cross_fade_flag: Int = 0
    private val withdraw_record: String? = null
                        //提现记录跳转的地址
    private val withdraw_success_record: String? = null
            //提现成功的提现记录
    private val new_guy_flag: Int = 0
                           //新人礼开关 1打开 0关闭
    private val baertt_send_flag: Int = 0
    private val baertt_url: String? = null
    private val thread_num_switch: Int = 0
    private val article_detail_scroll_click: Int = 0
    private val invite_friend_url: String? = null
                       //邀请好友页面的链接地址
    private val third_way: String? = null
                               //三方分享的分享方式
    private val third_way_pyq: String? = null
                           //分享朋友圈的分享方式
    private val config_timer_period: Int = 0
                      //配置Timer的时间周期
    private val config_request_time_limit: Int = 0
            //请求时间的限制
    private val forbid_my_page_screenshot: Int = 0
            //禁止我的页面截屏
    private val service_guide_url: String? = null
                     //点击客服进入的指引
    private val oaid_pem_file: String? = null
                      //OAID证书文件
    private val normal_version: Int = 0
    private val mini_program_remind: Int = 0
                      //小程序促提现开关 0关闭 1开启
    private val usb_limit: Int = 0
                                 //防范Usb调试开关
    private val read_red: ReadRed? = null
    private val red_packet_new_user: Int = 0
                   //新用户点击红包样式
    private val is_register: Int = 0
                              //1是，0和其他不是
    private var golden_egg_circle: Int = 0
                        //进度10后金蛋弹层循环天数  为空不循环
    private val reward_timer_num: Int = 0
                      //视频页开宝箱时间(秒)
    private val has_timer_reward: Int = 0
                      //是不是定时奖励用户,1表示是
    private val enable_short_video_score_timer: Int? = null
           //是否开启小视频定时宝箱
    private val circle_jump: NavInfo? = null
                         //金币进度跳转webview地址
    private val alipay_config: AlipayDownloadData? = null
                    //支付宝配置项
    private val android_verify_version: Int = 0
    private val register_time: Long = 0L
                         //用户注册时间戳
    private val enable_short_video_tab_click_tips: Int? = null
     //是否显示小视频点击气泡  0显示，其他不显示
    private val small_video_guide: Int? = null
                     //小视频任务引导弹窗  0显示，其他不显示
    private val is_today_reg: Int = 0
                            //是否今日注册的用户
    private val limit_wifi_proxy: Int = 0
    private val auto_share_guide_num: Int = 0
    private val is_gray_style: Int = 0
    private val is_promote: String? = null
    private val share_guide_audio_url: String? = null
                   //微信分享引导的语音文件
    private val is_show_dj_tab: Int = 0
    private val small_video_auto_click_min_ecpm: Int = 0
         //小视频旧  开关值: 最小ecpm
    private val small_video_auto_click_time_interval: Int = 0
     //小视频旧  开关值: 时间间隔
    private val task_account_change_count: Int = 0
    private val task_account_change_interval: Int = 0
    private val task_account_change_min_ecpm: Int = 0
    private val task_box_reward_use_ecpm: Int = 0
           // 0 不用ecpm调新配置 其他用ecpm
    private val third_way_share_conf: ArrayList<ThirdShareConfig>? = null
    private val login_guide_profit: String? = null
               // 登录前引导界面收益
    private val login_guide_text: String? = null
                  // 登录前引导界面文案
    private val rule_notice: String? = null
                 // 金币规则说明
    private val reward_max_progress_for_egg: Int = 0
    private val web_package_change_config: ArrayList<WebPackageChangeConfig>? = null
    //一些特定场景下切换web包
    private val red_dot: Int? = null
                             // 图标红点逻辑
    private val withdraw_audio_url: String? = null
                  // 提现里的声音的来源url
    private val auto_launch_wechat: Int? = null
                   // 是否主动自动调起微信
    private val auto_jump_task_center: Int = 0
    private val share_video_guide_score: Int = 0
                  // 分享结束以后到任务中心奖励
    private val app_widget_card: AppWidgetCard? = null
    private val getui_live_config: Int = 0
                        // 获取个推在线配合状态
    private val ad_init_mini_api: Int = 0
    private val ad_splash_load_timeout: Long = 0L
           //开屏广告加载超时时间
    private val user_risk_ad_close: Int = 0
    //第一遍提现需要看完视频拿红包的配置
    private val first_draw_params: WithdrawParams? = null
    private val read_draw_params: WithdrawParams? = null
    private val read_draw2_params: WithdrawParams? = null
    private val read_draw2_timer_num: Int = 0
    private val return_read_draw_timer_num: Int = 0
    private val read_draw2_timer_mp3: String? = null
    private val share_draw_params: WithdrawParams? = null
    private val share_draw_action: NavInfo? = null
       //分享去抽奖的跳转方式
    private var little_bottom_share_style: String? = null
      //点击底部分享按钮的风格
    private val un_login_circle_time: Long = 0L
       //未注册用户轮询时间间隔，传0表示不开启，单位秒，建议不要太小
    private val un_login_read_num: Int = 0
    private val un_login_withdraw_score: Int = 0
         //提现给的分，0不发
    private val un_login_withdraw_num_left: Int = 0
      //提现次数
    private val home_page_read_guild: Int = 0
    // 课程tab
    private val show_video_course_tab: Int = 0
    // 课程频道
    private val show_video_course_channel: Int = 0
    private val show_jsq_ad: Int = 0
    //用户首遍提现需要先看广告拿第一遍红包的提现类型，逗号分隔
    private val need_watch_ad_withdraw_type: String? = null
    private val bugly_sdk: Int = 0
    private val bugly_sdk_pro: Int = 0
    private val bugly_sdk_pro_native: Int = 0
    private val red_exchange_notice: Int? = null
               //红包页兑换提示
    private val new_user_circle_time: Long = 0L
            //新用户轮询时间间隔，传0表示不开启，单位秒，建议不要太小
    private val new_user_red_popup: String? = null                  //新用户轮询弹窗层话术，通过 \n 进行换行
    private val show_top_withdraw_ad_back: String? = null                  //顶部悬浮红包广告后台
    private val show_top_withdraw_ad_resume: String? = null                  //顶部悬浮红包广告前台
    /**
     * Like golden_egg_circle, little_bottom_share_style and red_withdraw_status, this field is a
     * var. Two instances that compare equal now can stop being equal if one of these changes
     * later.
     */
    private var new_red_packet_system: Int = 0              //新红包系统
    private val free_drama_size: Int = 0
    private val task_center_notice: String? = null
    private val global_float_window_refresh_interval: Int = 0               // 全局悬浮窗刷新时间间隔(单位：秒)
    private val copy_and_share_type: Int = 0
    private val copy_and_share_success_jump: NavInfo? = null                            // 跳转信息
    private val global_withdraw_rule: NavInfo? = null
    private val video_details_type: Int = 0
    private var red_withdraw_status: Int = 0               // 红包页提现提示
    private val home_billing_view_state: Int = 0                    // 公告栏开关
    private val home_billing_view_count: Int = 0
    private val circle_ad_delay: Int = 0
    private val red_count_improve_3_AIPU: Int = 0
    private val red_count_improve_3_AIPU_new_user_bonus: Int = 0

    /**
     * Value equality over every field, one check per field in declaration order. Any field added
     * above needs its own check here. Without one, two configs that differ only in that field
     * still compare equal. The order only affects how soon a mismatch returns false, not the
     * result.
     */
    override fun equals(other: Any?): Boolean {
        // Same instance: returns true without walking all the fields, so x.equals(x) stays cheap.
        if (this === other) return true
        // Kotlin classes are final unless marked open, so this check admits only AppVersionConfig
        // itself. That keeps a.equals(b) and b.equals(a) in agreement. A null argument also fails
        // here and returns false.
        if (other !is AppVersionConfig) return false
    
        // After the smart cast, other's private fields can be read because access is scoped to the
        // class, not the instance. For nullable strings, != calls equals and handles null: null
        // equals null, and null never equals a non-null value.
        if (user_id != other.user_id) return false
        if (home_style_version != other.home_style_version) return false
        if (home_content_version != other.home_content_version) return false
        if (ad_config_version != other.ad_config_version) return false
        if (server_url != other.server_url) return false
        if (content_url != other.content_url) return false
        if (is_bsg != other.is_bsg) return false
        if (share_icon_effect != other.share_icon_effect) return false
        if (withdraw_index != other.withdraw_index) return false
        if (withdraw_gongmao_id != other.withdraw_gongmao_id) return false
        // Nested objects compare with their own equals. Two separately built nested objects with
        // the same content count as equal here only if their type defines value equality.
        // Otherwise only the same reference matches. The same applies to reward_view_bean,
        // task_center_popup, read_red, circle_jump, alipay_config, app_widget_card, the
        // WithdrawParams fields and the NavInfo fields.
        if (sensor_data != other.sensor_data) return false
        if (reward_view_bean != other.reward_view_bean) return false
        if (self_record != other.self_record) return false
        if (task_center_popup != other.task_center_popup) return false
        if (packet_auto_jump != other.packet_auto_jump) return false
        if (search_by_wap != other.search_by_wap) return false
        if (search_sou_gou_wap != other.search_sou_gou_wap) return false
        if (search_tou_tiao_wap != other.search_tou_tiao_wap) return false
        if (crt_count != other.crt_count) return false
        if (cross_fade_flag != other.cross_fade_flag) return false
        if (withdraw_record != other.withdraw_record) return false
        if (withdraw_success_record != other.withdraw_success_record) return false
        if (new_guy_flag != other.new_guy_flag) return false
        if (baertt_send_flag != other.baertt_send_flag) return false
        if (baertt_url != other.baertt_url) return false
        if (thread_num_switch != other.thread_num_switch) return false
        if (article_detail_scroll_click != other.article_detail_scroll_click) return false
        if (invite_friend_url != other.invite_friend_url) return false
        if (third_way != other.third_way) return false
        if (third_way_pyq != other.third_way_pyq) return false
        if (config_timer_period != other.config_timer_period) return false
        if (config_request_time_limit != other.config_request_time_limit) return false
        if (forbid_my_page_screenshot != other.forbid_my_page_screenshot) return false
        if (service_guide_url != other.service_guide_url) return false
        if (oaid_pem_file != other.oaid_pem_file) return false
        if (normal_version != other.normal_version) return false
        if (mini_program_remind != other.mini_program_remind) return false
        if (usb_limit != other.usb_limit) return false
        if (read_red != other.read_red) return false
        if (red_packet_new_user != other.red_packet_new_user) return false
        if (is_register != other.is_register) return false
        if (golden_egg_circle != other.golden_egg_circle) return false
        if (reward_timer_num != other.reward_timer_num) return false
        if (has_timer_reward != other.has_timer_reward) return false
        // This is an Int? field, so a missing value (null) and 0 compare as different. For
        // example, one config without the field and one with 0 are unequal. The same holds for
        // enable_short_video_tab_click_tips, small_video_guide, red_dot, auto_launch_wechat and
        // red_exchange_notice.
        if (enable_short_video_score_timer != other.enable_short_video_score_timer) return false
        if (circle_jump != other.circle_jump) return false
        if (alipay_config != other.alipay_config) return false
        if (android_verify_version != other.android_verify_version) return false
        // Long comparison. A register_time of 0L in one config and any set timestamp in the other
        // makes them unequal.
        if (register_time != other.register_time) return false
        if (enable_short_video_tab_click_tips != other.enable_short_video_tab_click_tips) return false
        if (small_video_guide != other.small_video_guide) return false
        if (is_today_reg != other.is_today_reg) return false
        if (limit_wifi_proxy != other.limit_wifi_proxy) return false
        if (auto_share_guide_num != other.auto_share_guide_num) return false
        if (is_gray_style != other.is_gray_style) return false
        if (is_promote != other.is_promote) return false
        if (share_guide_audio_url != other.share_guide_audio_url) return false
        if (is_show_dj_tab != other.is_show_dj_tab) return false
        if (small_video_auto_click_min_ecpm != other.small_video_auto_click_min_ecpm) return false
        if (small_video_auto_click_time_interval != other.small_video_auto_click_time_interval) return false
        if (task_account_change_count != other.task_account_change_count) return false
        if (task_account_change_interval != other.task_account_change_interval) return false
        if (task_account_change_min_ecpm != other.task_account_change_min_ecpm) return false
        if (task_box_reward_use_ecpm != other.task_box_reward_use_ecpm) return false
        // List equality is element by element and in order. The same entries in a different order
        // make the configs unequal. A null list and an empty list also differ.
        if (third_way_share_conf != other.third_way_share_conf) return false
        if (login_guide_profit != other.login_guide_profit) return false
        if (login_guide_text != other.login_guide_text) return false
        if (rule_notice != other.rule_notice) return false
        if (reward_max_progress_for_egg != other.reward_max_progress_for_egg) return false
        // Same order-sensitive list rule as third_way_share_conf. Elements compare through
        // WebPackageChangeConfig's own equals.
        if (web_package_change_config != other.web_package_change_config) return false
        if (red_dot != other.red_dot) return false
        if (withdraw_audio_url != other.withdraw_audio_url) return false
        if (auto_launch_wechat != other.auto_launch_wechat) return false
        if (auto_jump_task_center != other.auto_jump_task_center) return false
        if (share_video_guide_score != other.share_video_guide_score) return false
        if (app_widget_card != other.app_widget_card) return false
        if (getui_live_config != other.getui_live_config) return false
        if (ad_init_mini_api != other.ad_init_mini_api) return false
        // A timeout of 0L differs from any set value here, whatever meaning the consumer gives to
        // 0.
        if (ad_splash_load_timeout != other.ad_splash_load_timeout) return false
        if (user_risk_ad_close != other.user_risk_ad_close) return false
        if (first_draw_params != other.first_draw_params) return false
        if (read_draw_params != other.read_draw_params) return false
        if (read_draw2_params != other.read_draw2_params) return false
        if (read_draw2_timer_num != other.read_draw2_timer_num) return false
        if (return_read_draw_timer_num != other.return_read_draw_timer_num) return false
        if (read_draw2_timer_mp3 != other.read_draw2_timer_mp3) return false
        if (share_draw_params != other.share_draw_params) return false
        if (share_draw_action != other.share_draw_action) return false
        if (little_bottom_share_style != other.little_bottom_share_style) return false
        if (un_login_circle_time != other.un_login_circle_time) return false
        if (un_login_read_num != other.un_login_read_num) return false
        if (un_login_withdraw_score != other.un_login_withdraw_score) return false
        if (un_login_withdraw_num_left != other.un_login_withdraw_num_left) return false
        if (home_page_read_guild != other.home_page_read_guild) return false
        if (show_video_course_tab != other.show_video_course_tab) return false
        if (show_video_course_channel != other.show_video_course_channel) return false
        if (show_jsq_ad != other.show_jsq_ad) return false
        if (need_watch_ad_withdraw_type != other.need_watch_ad_withdraw_type) return false
        if (bugly_sdk != other.bugly_sdk) return false
        if (bugly_sdk_pro != other.bugly_sdk_pro) return false
        if (bugly_sdk_pro_native != other.bugly_sdk_pro_native) return false
        if (red_exchange_notice != other.red_exchange_notice) return false
        // Per the field comment, 0 means polling is off. A config with polling off is never equal
        // to one with any interval set.
        if (new_user_circle_time != other.new_user_circle_time) return false
        if (new_user_red_popup != other.new_user_red_popup) return false
        if (show_top_withdraw_ad_back != other.show_top_withdraw_ad_back) return false
        if (show_top_withdraw_ad_resume != other.show_top_withdraw_ad_resume) return false
        if (new_red_packet_system != other.new_red_packet_system) return false
        if (free_drama_size != other.free_drama_size) return false
        if (task_center_notice != other.task_center_notice) return false
        if (global_float_window_refresh_interval != other.global_float_window_refresh_interval) return false
        if (copy_and_share_type != other.copy_and_share_type) return false
        if (copy_and_share_success_jump != other.copy_and_share_success_jump) return false
        if (global_withdraw_rule != other.global_withdraw_rule) return false
        if (video_details_type != other.video_details_type) return false
        if (red_withdraw_status != other.red_withdraw_status) return false
        if (home_billing_view_state != other.home_billing_view_state) return false
        if (home_billing_view_count != other.home_billing_view_count) return false
        if (circle_ad_delay != other.circle_ad_delay) return false
        if (red_count_improve_3_AIPU != other.red_count_improve_3_AIPU) return false
        // The last check. It must stay in step with the final field declared above.
        if (red_count_improve_3_AIPU_new_user_bonus != other.red_count_improve_3_AIPU_new_user_bonus) return false
    
        // Reached only when every field matched.
        return true
    }
    
}
