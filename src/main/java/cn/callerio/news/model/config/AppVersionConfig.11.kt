package cn.callerio.news.model.config

import cn.callerio.news.model.RewardViewBean
import cn.callerio.news.model.ThirdShareConfig
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.redwithdraw.manager.AlipayDownloadData

/**
 * 服务端配置
 */
data class AppVersionConfig(

    /**
     *  用户唯一ID
     */
    var user_id: String? = null,
    /**
     *  阅读文章布局样式配置版本号
     */
    var home_style_version: String? = null,
    /**
     *  文章接口内容版本号
     */
    var home_content_version: String? = null,
    /**
     *  广告配置版本号
     */
    var ad_config_version: String? = null,
    /**
     *  服务器url
     */
    var server_url: String? = null,
    /**
     *  文章内容地址
     */
    var content_url: String? = null,
    /**
     *  是否开启广告   0为开启  1为不开启
     */
    var ad_switch: Int = 1,
    /**
     *  是否允许启动弹窗   0为开启(客户端默认)  1为不开启
     */
    var ad_smart_switch: Int = 0,
    /**
     *  是否开始缓存,0: 不是(客户端默认) 1: 是
     */
    var is_cache: Int = 0,
    /**
     *  工贸公司的ID加密 存到微信信息上的key
     */
    var withdraw_gongmao_id: String = "",
    /**
     *  SensorsData 上传申请
     */
    var app_sensors_data_model: SensorData? = null,
    /**
     *  首页激励入口
     */
    var home_encourage_incentive: RewardViewBean = RewardViewBean(),
    /**
     * 如果开启，用户提现时以手机号注册的ID给用户提现
     */
    var self_record: String = "",
    /**
     *  提现弹窗
     */
    var withdraw_popup: TaskCenterPopup? = null,
    /**
     *  青年发号器开关; 0为开启  1为不开启
     */
    var open_youth_id_other: Int = 0,
    /**
     *  是否只能用青年号登录; 0为开启  1为不开启
     */
    var only_allow_youth_id: Int = 0,
    /**
     * 是否展示提现记录（结果页面）
     */
    var withdraw_record_show: String? = null,
    /**
     * 是否展示提现记录(打开后转一级页面)
     */
    var withdraw_success_record_show: String? = null,
    /**
     *  是否启用网络切换；默认0为启动 1为禁用
     */
    var net_switch: Int = 0,
    /**
     *  是否启用7天自动退出功能,  0为禁用(客户端默认)   1为启用
     */
    var auto_login_max_day: Int = 0,
    var withdraw_record: String,
    var withdraw_success_record: String,
    /**
     *  客户端是否只能通过手机号登录,0: 否(默认) 1: 是(只能手机号登)
     */
    var only_allow_mobile_login:Int=0,
    /**
     *  传音广告渠道,0穿山甲 1友盟
     */
    var transsion: Int = 0,
    /**
     * 拉新用户获取时的百度推广渠道文章url
     */
    var baertt_url: String = "",
    /**
     *  0=取消百青藤功能
     */
    var shut_baidu_qingteng: Int = 0,
    /**
     * 百度阅读任务 打开方式模板  0=模板一, online_time = intval(60 * 1.3);   1=模板二(默认), online_time = intval(10 * 1.3);
     */
    var baidu_visit_due: Int = 1,
    /**
     *  邀请好友分享链接
     */
    var invite_friend_url: String = "",
    /**
     * 第三方登录方式
     */
    var third_way: String = "",
    /**
     * 第三方登录方式[朋友圈](1微信，2qq 3微博)
     */
    var third_way_pyq: String = "",
    /**
     * 是否开启广点通的广告
     */
    var ad_is_gdt_show: Int = 1,
    /**
     *  稍后再说按钮左侧显示的文字
     */
    var smart_popup_two_ad_second_text_1: Int = 0,
    /**
     *  大开眼界文字显示在稍后再说按钮右侧
     */
    var smart_popup_three_ad_second_text_3: Int = 0,
    /**
     *  个人页面客服及帮助链接
     */
    var service_guide_url: String = "",
    /**
     *  OAID证书地址
     */
    var oaid_pem_file: String = "",
    /**
     *   第三方渠道头条用自己的所以传音广告渠道 0: 穿山甲  1:友盟
     */
    var same_toutiao: Int = 1,
    /**
     *  智能清理静默开关 1开启 0关闭
     */
    var app_smart_cleaner_switch: Int = 0,
    /**
     *  智能清理静默批次 每多少次弹窗一次
     */
    var app_smart_cleaner_num: Int = 120,
    /**
     *  阅读激励入口
     */
    var read_red: ReadRed = ReadRed(),
    /**
     *  app是否显示免审广告: 0 不显示(默认) 1:显示
     */
    var app_ad_show_url_type_not_show: Int = 0,
    /**
     *  穿山甲新开屏，0旧开屏，1新开屏
     */
    var splashType: Int = 0,
    /**
     *  广告跳转,阅读小三，小四
     */
    var banner_jump: Int = 0,
    /**
     *  是否开启百度广告 0 开启  1 不开启
     */
    var open_baidu_ad: Int = 0,
    /**
     *  拉活特别规则
     */
    var pullLiveRule:Int = 0,
    var app_second_home :Int?,
    var setting : NavInfo? = null,
    var integralAlipayData : AlipayDownloadData? = null,
    //新登录页开关 0 开 1 关
    var open_new_login: Int = 0,
    var extra_time: Long,
    var extra_type: Int?,
    var extra_style: Int?,
    var extra_switch_1: Int,
    var extra_switch_2: Int,
    var extra_switch_3: Int,
    var extra_switch_4: Int,
    /**
     *  看点
     */
    var viewpoint: String? = null,
    /**
     *  动态
     */
    var moment: String?,
    var extra_switch_5: Int,
    var extra_switch_6: Int,
    var extra_switch_7: Int,
    var extra_switch_8: Int,
    var extra_switch_9: Int,
    var extra_switch_10: Int,
    var extra_switch_11: Int = 0,
    var third_share_config: ArrayList<ThirdShareConfig>? = null,
    var feedback_url :String? = null,
    var next_date_config : String? = null,
    var invite_friend_bg :String? = null,
    var ad_popup_new_size :Int = 0,
    var qq_game_center_video: QQGameCenterData? = null,
    var video_sign: Boolean? = null,
    var pop_ad_show: Boolean? = null,
    var second_home_jump_url :String? = null,
    var rewardCommonTitles :String? = null,

){

    // The named argument makes these calls resolve to the primary constructor.
    constructor(user_id: String,
                home_style_version: String,
                home_content_version: String,
                ad_config_version: String,
                server_url: String,
                content_url: String,
                ad_switch: Int,
                ad_smart_switch: Int,
                is_cache: Int,
                withdraw_gongmao_id: String,
                app_sensors_data_model: SensorData?,
                reward_view_bean: RewardViewBean,
                self_record: String,
                withdraw_popup: TaskCenterPopup?,
                open_youth_id_other: Int,
                only_allow_youth_id: Int,
                withdraw_record_show: String?,
                withdraw_success_record_show: String?,
                net_switch: Int,
                auto_login_max_day: Int,
                withdraw_record: String,
                withdraw_success_record: String,
                only_allow_mobile_login: Int,
                transsion: Int,
                baertt_url: String,
                shut_baidu_qingteng: Int,
                baidu_visit_due: Int,
                invite_friend_url: String,
                third_way: String,
                third_way_pyq: String,
                ad_is_gdt_show: Int,
                smart_popup_two_ad_second_text_1: Int,
                smart_popup_three_ad_second_text_3: Int,
                service_guide_url: String,
                oaid_pem_file: String,
                same_toutiao: Int,
                app_smart_cleaner_switch: Int,
                app_smart_cleaner_num: Int,
                read_red: ReadRed,
                app_ad_show_url_type_not_show: Int,
                splashType: Int,
                banner_jump: Int,
                open_baidu_ad: Int,
                pullLiveRule: Int,
                app_second_home: Int?,
                setting : NavInfo?,
                integralAlipayData : AlipayDownloadData?,
                open_new_login: Int,
                extra_time: Long,
                extra_type: Int?,
                extra_style: Int?,
                extra_switch_1: Int,
                extra_switch_2: Int,
                extra_switch_3: Int,
                extra_switch_4: Int,
                viewpoint: String?,
                moment: String?,
                extra_switch_5: Int,
                extra_switch_6: Int,
                extra_switch_7: Int,
                extra_switch_8: Int,
                extra_switch_9: Int,
                extra_switch_10: Int) : this(
        user_id, home_style_version, home_content_version, ad_config_version,
        server_url, content_url, ad_switch, ad_smart_switch, is_cache,
            withdraw_gongmao_id, app_sensors_data_model, home_encourage_incentive = reward_view_bean,
            self_record, withdraw_popup, open_youth_id_other, only_allow_youth_id,
            withdraw_record_show, withdraw_success_record_show,net_switch, auto_login_max_day,
            withdraw_record, withdraw_success_record, only_allow_mobile_login, transsion,
            baertt_url, shut_baidu_qingteng, baidu_visit_due, invite_friend_url,
            third_way, third_way_pyq, ad_is_gdt_show, smart_popup_two_ad_second_text_1,
            smart_popup_three_ad_second_text_3, service_guide_url, oaid_pem_file,
            same_toutiao, app_smart_cleaner_switch, app_smart_cleaner_num, read_red,
            app_ad_show_url_type_not_show, splashType, banner_jump, open_baidu_ad, pullLiveRule,
            app_second_home,setting,integralAlipayData,open_new_login,
            extra_time, extra_type, extra_style,
            extra_switch_1, extra_switch_2, extra_switch_3, extra_switch_4,
            viewpoint, moment,
            extra_switch_5, extra_switch_6, extra_switch_7, extra_switch_8, extra_switch_9, extra_switch_10
    )

    constructor(user_id: String,
                home_style_version: String,
                home_content_version: String,
                ad_config_version: String,
                server_url: String,
                content_url: String,
                ad_switch: Int,
                ad_smart_switch: Int,
                is_cache: Int,
                withdraw_gongmao_id: String,
                app_sensors_data_model: SensorData?,
                reward_view_bean: RewardViewBean,
                self_record: String,
                withdraw_popup: TaskCenterPopup?,
                open_youth_id_other: Int,
                only_allow_youth_id: Int,
                withdraw_record_show: String?,
                withdraw_success_record_show: String?,
                net_switch: Int,
                auto_login_max_day: Int,
                withdraw_record: String,
                withdraw_success_record: String,
                only_allow_mobile_login: Int,
                transsion: Int,
                baertt_url: String,
                shut_baidu_qingteng: Int,
                baidu_visit_due: Int,
                invite_friend_url: String,
                third_way: String,
                third_way_pyq: String,
                ad_is_gdt_show: Int,
                smart_popup_two_ad_second_text_1: Int,
                smart_popup_three_ad_second_text_3: Int,
                service_guide_url: String,
                oaid_pem_file: String,
                same_toutiao: Int,
                app_smart_cleaner_switch: Int,
                app_smart_cleaner_num: Int,
                read_red: ReadRed,
                app_ad_show_url_type_not_show: Int,
                splashType: Int,
                banner_jump: Int,
                open_baidu_ad: Int,
                pullLiveRule: Int,
                app_second_home: Int?,
                setting : NavInfo?,
                integralAlipayData : AlipayDownloadData?,
                open_new_login: Int,
                extra_time: Long,
                extra_type: Int?,
                extra_style: Int?,
                extra_switch_1: Int,
                extra_switch_2: Int,
                extra_switch_3: Int,
                extra_switch_4: Int,
                viewpoint: String?,
                moment: String?,
                extra_switch_5: Int,
                extra_switch_6: Int,
                extra_switch_7: Int,
                extra_switch_8: Int,
                extra_switch_9: Int,
                extra_switch_10: Int,
                extra_switch_11: Int
               ) :
            this(user_id, home_style_version, home_content_version, ad_config_version,
                    server_url, content_url, ad_switch, ad_smart_switch, is_cache,
                    withdraw_gongmao_id, app_sensors_data_model, home_encourage_incentive = reward_view_bean,
                    self_record, withdraw_popup, open_youth_id_other, only_allow_youth_id,
                    withdraw_record_show, withdraw_success_record_show,net_switch, auto_login_max_day,
                    withdraw_record, withdraw_success_record, only_allow_mobile_login, transsion,
                    baertt_url, shut_baidu_qingteng, baidu_visit_due, invite_friend_url,
                    third_way, third_way_pyq, ad_is_gdt_show, smart_popup_two_ad_second_text_1,
                    smart_popup_three_ad_second_text_3, service_guide_url, oaid_pem_file,
                    same_toutiao, app_smart_cleaner_switch, app_smart_cleaner_num, read_red,
                    app_ad_show_url_type_not_show, splashType, banner_jump, open_baidu_ad, pullLiveRule,
                    app_second_home,setting,integralAlipayData,open_new_login,
                    extra_time, extra_type, extra_style,
                    extra_switch_1, extra_switch_2, extra_switch_3, extra_switch_4,
                    viewpoint, moment,
                    extra_switch_5, extra_switch_6, extra_switch_7, extra_switch_8, extra_switch_9, extra_switch_10,
                    extra_switch_11
            )

    // Same as the 63-argument form, plus extra_switch_11 as the 64th argument, so 64 parameters in
    // all. Fields from third_share_config onward (65 to 74) keep the primary defaults: null, and 0
    // for ad_popup_new_size. withdraw_record, withdraw_success_record, app_second_home,
    // extra_time, extra_type, extra_style, moment and extra_switch_1 to 10 have no default in the
    // primary. So every one of these constructors must pass them, even when a value is null.
    constructor(user_id: String,
                home_style_version: String,
                home_content_version: String,
                ad_config_version: String,
                server_url: String,
                content_url: String,
                ad_switch: Int,
                ad_smart_switch: Int,
                is_cache: Int,
                withdraw_gongmao_id: String,
                app_sensors_data_model: SensorData?,
                reward_view_bean: RewardViewBean,
                self_record: String,
                withdraw_popup: TaskCenterPopup?,
                open_youth_id_other: Int,
                only_allow_youth_id: Int,
                withdraw_record_show: String?,
                withdraw_success_record_show: String?,
                net_switch: Int,
                auto_login_max_day: Int,
                withdraw_record: String,
                withdraw_success_record: String,
                only_allow_mobile_login: Int,
                transsion: Int,
                baertt_url: String,
                shut_baidu_qingteng: Int,
                baidu_visit_due: Int,
                invite_friend_url: String,
                third_way: String,
                third_way_pyq: String,
                ad_is_gdt_show: Int,
                smart_popup_two_ad_second_text_1: Int,
                smart_popup_three_ad_second_text_3: Int,
                service_guide_url: String,
                oaid_pem_file: String,
                same_toutiao: Int,
                app_smart_cleaner_switch: Int,
                app_smart_cleaner_num: Int,
                read_red: ReadRed,
                app_ad_show_url_type_not_show: Int,
                splashType: Int,
                banner_jump: Int,
                open_baidu_ad: Int,
                pullLiveRule: Int,
                app_second_home: Int?,
                setting : NavInfo?,
                integralAlipayData : AlipayDownloadData?,
                open_new_login: Int,
                extra_time: Long,
                extra_type: Int?,
                extra_style: Int?,
                extra_switch_1: Int,
                extra_switch_2: Int,
                extra_switch_3: Int,
                extra_switch_4: Int,
                viewpoint: String?,
                moment: String?,
                extra_switch_5: Int,
                extra_switch_6: Int,
                extra_switch_7: Int,
                extra_switch_8: Int,
                extra_switch_9: Int,
                extra_switch_10: Int,
                extra_switch_11: Int,
                third_share_config: ArrayList<ThirdShareConfig>?

    ):
            this(user_id, home_style_version, home_content_version, ad_config_version,
                    server_url, content_url, ad_switch, ad_smart_switch, is_cache,
                    withdraw_gongmao_id, app_sensors_data_model, home_encourage_incentive = reward_view_bean,
                    self_record, withdraw_popup, open_youth_id_other, only_allow_youth_id,
                    withdraw_record_show, withdraw_success_record_show,net_switch, auto_login_max_day,
                    withdraw_record, withdraw_success_record, only_allow_mobile_login, transsion,
                    baertt_url, shut_baidu_qingteng, baidu_visit_due, invite_friend_url,
                    third_way, third_way_pyq, ad_is_gdt_show, smart_popup_two_ad_second_text_1,
                    smart_popup_three_ad_second_text_3, service_guide_url, oaid_pem_file,
                    same_toutiao, app_smart_cleaner_switch, app_smart_cleaner_num, read_red,
                    app_ad_show_url_type_not_show, splashType, banner_jump, open_baidu_ad, pullLiveRule,
                    app_second_home,setting,integralAlipayData,open_new_login,
                    extra_time, extra_type, extra_style,
                    extra_switch_1, extra_switch_2, extra_switch_3, extra_switch_4,
                    viewpoint, moment,
                    extra_switch_5, extra_switch_6, extra_switch_7, extra_switch_8, extra_switch_9, extra_switch_10,
                    extra_switch_11,
                    third_share_config
            )

    // Adds third_share_config as the 65th argument. A null list is passed through unchanged, and
    // an empty list is kept as given. The primary default for this field is null, so a missing
    // list and an explicit null give the same field value. feedback_url, next_date_config,
    // invite_friend_bg, qq_game_center_video, video_sign, pop_ad_show, second_home_jump_url and
    // rewardCommonTitles stay null, and ad_popup_new_size stays 0.
    constructor(user_id: String,
                home_style_version: String,
                home_content_version: String,
                ad_config_version: String,
                server_url: String,
                content_url: String,
                ad_switch: Int,
                ad_smart_switch: Int,
                is_cache: Int,
                withdraw_gongmao_id: String,
                app_sensors_data_model: SensorData?,
                reward_view_bean: RewardViewBean,
                self_record: String,
                withdraw_popup: TaskCenterPopup?,
                open_youth_id_other: Int,
                only_allow_youth_id: Int,
                withdraw_record_show: String?,
                withdraw_success_record_show: String?,
                net_switch: Int,
                auto_login_max_day: Int,
                withdraw_record: String,
                withdraw_success_record: String,
                only_allow_mobile_login: Int,
                transsion: Int,
                baertt_url: String,
                shut_baidu_qingteng: Int,
                baidu_visit_due: Int,
                invite_friend_url: String,
                third_way: String,
                third_way_pyq: String,
                ad_is_gdt_show: Int,
                smart_popup_two_ad_second_text_1: Int,
                smart_popup_three_ad_second_text_3: Int,
                service_guide_url: String,
                oaid_pem_file: String,
                same_toutiao: Int,
                app_smart_cleaner_switch: Int,
                app_smart_cleaner_num: Int,
                read_red: ReadRed,
                app_ad_show_url_type_not_show: Int,
                splashType: Int,
                banner_jump: Int,
                open_baidu_ad: Int,
                pullLiveRule: Int,
                app_second_home: Int?,
                setting : NavInfo?,
                integralAlipayData : AlipayDownloadData?,
                open_new_login: Int,
                extra_time: Long,
                extra_type: Int?,
                extra_style: Int?,
                extra_switch_1: Int,
                extra_switch_2: Int,
                extra_switch_3: Int,
                extra_switch_4: Int,
                viewpoint: String?,
                moment: String?,
                extra_switch_5: Int,
                extra_switch_6: Int,
                extra_switch_7: Int,
                extra_switch_8: Int,
                extra_switch_9: Int,
                extra_switch_10: Int,
                extra_switch_11: Int,
                third_share_config: ArrayList<ThirdShareConfig>?,
                feedback_url: String?
                ):
            this(user_id, home_style_version, home_content_version, ad_config_version,
                    server_url, content_url, ad_switch, ad_smart_switch, is_cache,
                    withdraw_gongmao_id, app_sensors_data_model, home_encourage_incentive = reward_view_bean,
                    self_record, withdraw_popup, open_youth_id_other, only_allow_youth_id,
                    withdraw_record_show, withdraw_success_record_show,net_switch, auto_login_max_day,
                    withdraw_record, withdraw_success_record, only_allow_mobile_login, transsion,
                    baertt_url, shut_baidu_qingteng, baidu_visit_due, invite_friend_url,
                    third_way, third_way_pyq, ad_is_gdt_show, smart_popup_two_ad_second_text_1,
                    smart_popup_three_ad_second_text_3, service_guide_url, oaid_pem_file,
                    same_toutiao, app_smart_cleaner_switch, app_smart_cleaner_num, read_red,
                    app_ad_show_url_type_not_show, splashType, banner_jump, open_baidu_ad, pullLiveRule,
                    app_second_home,setting,integralAlipayData,open_new_login,
                    extra_time, extra_type, extra_style,
                    extra_switch_1, extra_switch_2, extra_switch_3, extra_switch_4,
                    viewpoint, moment,
                    extra_switch_5, extra_switch_6, extra_switch_7, extra_switch_8, extra_switch_9, extra_switch_10,
                    extra_switch_11,
                    third_share_config,
                    feedback_url
            )

    // Adds feedback_url as the 66th argument, after third_share_config, matching the primary's
    // order. Each constructor in this chain appends exactly one more primary parameter in
    // declaration order. A new constructor must extend the argument list the same way, or its
    // trailing arguments bind to different fields. With 66 arguments, the 8 fields from
    // next_date_config to rewardCommonTitles take defaults.
    constructor(user_id: String,
                home_style_version: String,
                home_content_version: String,
                ad_config_version: String,
                server_url: String,
                content_url: String,
                ad_switch: Int,
                ad_smart_switch: Int,
                is_cache: Int,
                withdraw_gongmao_id: String,
                app_sensors_data_model: SensorData?,
                reward_view_bean: RewardViewBean,
                self_record: String,
                withdraw_popup: TaskCenterPopup?,
                open_youth_id_other: Int,
                only_allow_youth_id: Int,
                withdraw_record_show: String?,
                withdraw_success_record_show: String?,
                net_switch: Int,
                auto_login_max_day: Int,
                withdraw_record: String,
                withdraw_success_record: String,
                only_allow_mobile_login: Int,
                transsion: Int,
                baertt_url: String,
                shut_baidu_qingteng: Int,
                baidu_visit_due: Int,
                invite_friend_url: String,
                third_way: String,
                third_way_pyq: String,
                ad_is_gdt_show: Int,
                smart_popup_two_ad_second_text_1: Int,
                smart_popup_three_ad_second_text_3: Int,
                service_guide_url: String,
                oaid_pem_file: String,
                same_toutiao: Int,
                app_smart_cleaner_switch: Int,
                app_smart_cleaner_num: Int,
                read_red: ReadRed,
                app_ad_show_url_type_not_show: Int,
                splashType: Int,
                banner_jump: Int,
                open_baidu_ad: Int,
                pullLiveRule: Int,
                app_second_home: Int?,
                setting : NavInfo?,
                integralAlipayData : AlipayDownloadData?,
                open_new_login: Int,
                extra_time: Long,
                extra_type: Int?,
                extra_style: Int?,
                extra_switch_1: Int,
                extra_switch_2: Int,
                extra_switch_3: Int,
                extra_switch_4: Int,
                viewpoint: String?,
                moment: String?,
                extra_switch_5: Int,
                extra_switch_6: Int,
                extra_switch_7: Int,
                extra_switch_8: Int,
                extra_switch_9: Int,
                extra_switch_10: Int,
                extra_switch_11: Int,
                third_share_config: ArrayList<ThirdShareConfig>?,
                feedback_url: String?,
                next_date_config: String?
    ):
            this(user_id, home_style_version, home_content_version, ad_config_version,
                    server_url, content_url, ad_switch, ad_smart_switch, is_cache,
                    withdraw_gongmao_id, app_sensors_data_model, home_encourage_incentive = reward_view_bean,
                    self_record, withdraw_popup, open_youth_id_other, only_allow_youth_id,
                    withdraw_record_show, withdraw_success_record_show,net_switch, auto_login_max_day,
                    withdraw_record, withdraw_success_record, only_allow_mobile_login, transsion,
                    baertt_url, shut_baidu_qingteng, baidu_visit_due, invite_friend_url,
                    third_way, third_way_pyq, ad_is_gdt_show, smart_popup_two_ad_second_text_1,
                    smart_popup_three_ad_second_text_3, service_guide_url, oaid_pem_file,
                    same_toutiao, app_smart_cleaner_switch, app_smart_cleaner_num, read_red,
                    app_ad_show_url_type_not_show, splashType, banner_jump, open_baidu_ad, pullLiveRule,
                    app_second_home,setting,integralAlipayData,open_new_login,
                    extra_time, extra_type, extra_style,
                    extra_switch_1, extra_switch_2, extra_switch_3, extra_switch_4,
                    viewpoint, moment,
                    extra_switch_5, extra_switch_6, extra_switch_7, extra_switch_8, extra_switch_9, extra_switch_10,
                    extra_switch_11,
                    third_share_config,
                    feedback_url,
                    next_date_config
            )

    // The longest form: 67 arguments, ending with invite_friend_bg, field 68 of the primary. Only
    // the last six primary fields fall back to defaults. ad_popup_new_size becomes 0, and
    // qq_game_center_video, video_sign, pop_ad_show, second_home_jump_url and rewardCommonTitles
    // become null. Because the class is a data class, these defaulted fields still take part in
    // equals, hashCode, toString and copy. So two configs built from identical arguments here
    // compare equal, while one later given, for example, video_sign = true does not. Arities run
    // 63, 64, 65, 66 and 67, all different, so no two secondary constructors compete for the same
    // positional call.
    constructor(user_id: String,
                home_style_version: String,
                home_content_version: String,
                ad_config_version: String,
                server_url: String,
                content_url: String,
                ad_switch: Int,
                ad_smart_switch: Int,
                is_cache: Int,
                withdraw_gongmao_id: String,
                app_sensors_data_model: SensorData?,
                reward_view_bean: RewardViewBean,
                self_record: String,
                withdraw_popup: TaskCenterPopup?,
                open_youth_id_other: Int,
                only_allow_youth_id: Int,
                withdraw_record_show: String?,
                withdraw_success_record_show: String?,
                net_switch: Int,
                auto_login_max_day: Int,
                withdraw_record: String,
                withdraw_success_record: String,
                only_allow_mobile_login: Int,
                transsion: Int,
                baertt_url: String,
                shut_baidu_qingteng: Int,
                baidu_visit_due: Int,
                invite_friend_url: String,
                third_way: String,
                third_way_pyq: String,
                ad_is_gdt_show: Int,
                smart_popup_two_ad_second_text_1: Int,
                smart_popup_three_ad_second_text_3: Int,
                service_guide_url: String,
                oaid_pem_file: String,
                same_toutiao: Int,
                app_smart_cleaner_switch: Int,
                app_smart_cleaner_num: Int,
                read_red: ReadRed,
                app_ad_show_url_type_not_show: Int,
                splashType: Int,
                banner_jump: Int,
                open_baidu_ad: Int,
                pullLiveRule: Int,
                app_second_home: Int?,
                setting : NavInfo?,
                integralAlipayData : AlipayDownloadData?,
                open_new_login: Int,
                extra_time: Long,
                extra_type: Int?,
                extra_style: Int?,
                extra_switch_1: Int,
                extra_switch_2: Int,
                extra_switch_3: Int,
                extra_switch_4: Int,
                viewpoint: String?,
                moment: String?,
                extra_switch_5: Int,
                extra_switch_6: Int,
                extra_switch_7: Int,
                extra_switch_8: Int,
                extra_switch_9: Int,
                extra_switch_10: Int,
                extra_switch_11: Int,
                third_share_config: ArrayList<ThirdShareConfig>?,
                feedback_url: String?,
                next_date_config: String?,
                invite_friend_bg: String?
    ):
            this(user_id, home_style_version, home_content_version, ad_config_version,
                    server_url, content_url, ad_switch, ad_smart_switch, is_cache,
                    withdraw_gongmao_id, app_sensors_data_model, home_encourage_incentive = reward_view_bean,
                    self_record, withdraw_popup, open_youth_id_other, only_allow_youth_id,
                    withdraw_record_show, withdraw_success_record_show,net_switch, auto_login_max_day,
                    withdraw_record, withdraw_success_record, only_allow_mobile_login, transsion,
                    baertt_url, shut_baidu_qingteng, baidu_visit_due, invite_friend_url,
                    third_way, third_way_pyq, ad_is_gdt_show, smart_popup_two_ad_second_text_1,
                    smart_popup_three_ad_second_text_3, service_guide_url, oaid_pem_file,
                    same_toutiao, app_smart_cleaner_switch, app_smart_cleaner_num, read_red,
                    app_ad_show_url_type_not_show, splashType, banner_jump, open_baidu_ad, pullLiveRule,
                    app_second_home,setting,integralAlipayData,open_new_login,
                    extra_time, extra_type, extra_style,
                    extra_switch_1, extra_switch_2, extra_switch_3, extra_switch_4,
                    viewpoint, moment,
                    extra_switch_5, extra_switch_6, extra_switch_7, extra_switch_8, extra_switch_9, extra_switch_10,
                    extra_switch_11,
                    third_share_config,
                    feedback_url,
                    next_date_config,
                    invite_friend_bg
            )

}
