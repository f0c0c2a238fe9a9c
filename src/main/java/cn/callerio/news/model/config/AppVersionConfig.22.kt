package cn.callerio.news.model.config

import cn.callerio.news.model.RewardViewBean
import cn.callerio.news.model.ThirdShareConfig
import cn.callerio.news.model.taskcenter.WithdrawParams
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.redwithdraw.manager.AlipayDownloadData

data class AppVersionConfig @JvmOverloads constructor(
    val user_id: String,

    /**看点版本*/
    val home_style_version: String,

    val home_content_version: String,

    val ad_config_version: String,
        //请求域名
    val server_url: String,

    val content_url: String,

    val is_bsg: Int,
    val share_icon_effect: Int,

    /**
     * 	提现页面topbar
     */
    val withdraw_index: Int,
    val withdraw_gongmao_id: String,

    val sensor_data: SensorData?,
    val reward_view_bean: RewardViewBean,
    val self_record: String,
    val task_center_popup: TaskCenterPopup?,
    val packet_auto_jump: Int,


    /**
     * 搜索时使用手阅读内部的WebView打开
     */
    val search_by_wap: Int,
    val search_sou_gou_wap: String?,
    val search_tou_tiao_wap: String?,
    val crt_count: Int,
    val cross_fade_flag: Int,
    /**
     * 提现记录
     */
    val withdraw_record: String,
    /**
     * 提现至微信成功记录
     */
    val withdraw_success_record: String,
    val new_guy_flag: Int,
    val baertt_send_flag: Int,
    /**
     * 分享cp到微信，url
     */
    val baertt_url: String,
    /**
     * 线程池线程数调优开关
     */
    val thread_num_switch: Int,
    val article_detail_scroll_click: Int,
    /**
     * 邀请好友二维码地址
     */
    val invite_friend_url: String,
    val third_way: String,
    /**
     * 关闭朋友圈
     */
    val third_way_pyq: String,
    /**
     * 配置定时器间隔
     */
    val config_timer_period: Int,
    val config_request_time_limit: Int,
    /**
     * 我的页面截屏开关
     */
    val forbid_my_page_screenshot: Int,
    /**
     * 客服地址
     */
    val service_guide_url: String,


    /**oaid的秘钥效验 */
    val oaid_pem_file: String,
    //正常版本控制安装弹窗
    val normal_version: Int,
    val mini_program_remind: Int,
    //限制 USB 命令行调试功能
    val usb_limit: Int,
    //阅读任务配置
    val read_red: ReadRed,
    //新用户红包提现设置
    val red_packet_new_user: Int,
    val is_register: Int,
    var golden_egg_circle: Int,

    //记时红包数量
    val reward_timer_num: Int,
    //首页记时金蛋一类
    val has_timer_reward: Int,
    //短视频自动滚动自动记时获取金币
    val enable_short_video_score_timer: Int?,
    val circle_jump: NavInfo?,

    //支付宝省钱卡配置
    val alipay_config: AlipayDownloadData?,
    //校验账户版本
    val android_verify_version: Int,
    val register_time: Long,
    //短视频tab退出点击
    val enable_short_video_tab_click_tips: Int?,
    val small_video_guide: Int?,


    val is_today_reg: Int, //当日新用户标记 0 否 1 是
    val limit_wifi_proxy: Int, //强制暂停wifi代理
    //自动分享引导间隔次数
    val auto_share_guide_num: Int,

    val is_gray_style: Int,
    //1：表示开启推广，0：表示不开启, -1, 服务端没有配置
    val is_promote: String?,
    val share_guide_audio_url: String?, //分享引导音频的地址
    //标准底栏是否开启短剧
    val is_show_dj_tab: Int,

    //    广告配置
    //	短视频自动点击：ECPM不大于当前值
    val small_video_auto_click_min_ecpm: Int,
    //	短视频自动点击：间隔时间
    val small_video_auto_click_time_interval: Int,
    //换账号阅读任务
    //	每天换账号奖励次数上限
    val task_account_change_count: Int,
    //	每天换账号奖励间隔
    val task_account_change_interval: Int,
    //	换账号奖励广告的ECPM上限
    val task_account_change_min_ecpm: Int,

    //领取宝箱奖励开关

    val task_box_reward_use_ecpm: Int,


    /**
     * 三方平台分享配置
     */
    val third_way_share_conf: ArrayList<ThirdShareConfig>?,
    val login_guide_profit: String?,
    val login_guide_text: String?,
    val rule_notice: String?,

    /**
     * 大金蛋界面的进度条阈值
     */
    val reward_max_progress_for_egg: Int,
    /**
     * 表示web容器根据这里匹配
     */
    val web_package_change_config: ArrayList<WebPackageChangeConfig>,

    val red_dot: Int?,

    val withdraw_audio_url: String?, // 提现跳转微信音频

    //是否自动吊起微信 0 关闭，1打开
    val auto_launch_wechat: Int?,

    //是否开启1开启，0关闭，自动跳转标准底栏领金币tab
    val auto_jump_task_center: Int,

    //分享视频领取分数
    val share_video_guide_score: Int,
    //app小组件配置
    val app_widget_card: AppWidgetCard,

    //个推直播间打开配置,1打开,0关闭
    val getui_live_config: Int,

    /**
     * 是否要初始化Mini 版本 1 是 0 否
     */
    val ad_init_mini_api: Int,
    val ad_splash_load_timeout: Long,

    val user_risk_ad_close: Int,

    val first_draw_params: WithdrawParams?,
    val read_draw_params: WithdrawParams?,
    val read_draw2_params: WithdrawParams?,
    val read_draw2_timer_num: Int,
    val return_read_draw_timer_num: Int,
    val read_draw2_timer_mp3: String,
    val share_draw_params: WithdrawParams?,
    val share_draw_action: NavInfo?,
    //标准底栏 分享样式
    var little_bottom_share_style: String?,
    val un_login_circle_time: Long,
    val un_login_read_num: Int,
    val un_login_withdraw_score: Int,
    val un_login_withdraw_num_left: Int,
    val home_page_read_guild: Int,
    val show_video_course_tab: Int,
    val show_video_course_channel: Int,

    val show_jsq_ad: Int,

    val need_watch_ad_withdraw_type: String,

    //是否开启bugly SDK，1：开启，0：禁止
    val bugly_sdk: Int,
    //是否开启bugly SDK的其他功能，1：开启，0：禁止
    val bugly_sdk_pro: Int,
    val bugly_sdk_pro_native: Int,
    val red_exchange_notice: Int?, //金币红包兑换提醒开关
    val new_user_circle_time: Long,
    val new_user_red_popup: String,
    val show_top_withdraw_ad_back:String,
    val show_top_withdraw_ad_resume:String,
    var new_red_packet_system: Int,
    //免费看剧剧集数量
    val free_drama_size: Int,
    //任务中心通知
    val task_center_notice: String,
    //全局浮窗刷新间隔时间
    val global_float_window_refresh_interval: Int,
    //口令分享提现方式 1：分享成功弹出按钮，2：头像旁分享按钮
    val copy_and_share_type: Int,
    //口令分享转发回来后的跳转地址
    val copy_and_share_success_jump: NavInfo?,

    val global_withdraw_rule: NavInfo?,
    //详情页信息流类型
    val video_details_type: Int,
    var red_withdraw_status: Int,

    val home_billing_view_state: Int,
    val home_billing_view_count: Int,
    val circle_ad_delay: Int,
    val red_count_improve_3_AIPU: Int,
    val red_count_improve_3_AIPU_new_user_bonus: Int = 0
)
