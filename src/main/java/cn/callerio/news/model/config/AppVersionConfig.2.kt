package cn.callerio.news.model.config

import cn.callerio.news.model.RewardViewBean
import cn.callerio.news.model.ThirdShareConfig
import cn.callerio.news.model.taskcenter.WithdrawParams
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.redwithdraw.manager.AlipayDownloadData

/**
 * Holds the app configuration values. Every constructor parameter has a default, so
 * AppVersionConfig() with no arguments still yields a complete configuration. Nullable members
 * stay null unless a value is supplied, so readers must handle null for them. Default expressions
 * are evaluated on each construction. register_time is the epoch time in whole seconds at the
 * moment the object is built, with milliseconds truncated: 1_700_000_000_999 ms becomes
 * 1_700_000_000. Two defaulted instances can therefore differ in this field.
 * web_package_change_config gets a new empty ArrayList per instance, so defaulted instances never
 * share one list. golden_egg_circle is the only var, and every other member is fixed once the
 * object exists. The three *_version fields start at "0".
 */
class AppVersionConfig(
        /**
         * 登录用户 Id
         */
        val user_id: String = "",
        /**
         * 首页样式动态配置提示类型值，用于请求时携带，并与服务器校验是否返回新配置
         */
        val home_style_version: String = "0",

        /**
         * 首页内容动态配置提示类型值，用于请求时携带，并与服务器校验是否返回新配置
         */
        val home_content_version: String = "0",

        /**
         * 广告配置提示类型值，用于请求时携带，并与服务器校验是否返回新配置
         */
        val ad_config_version: String = "0",

        /**
         * 服务地址
         */
        val server_url: String = "https://api.newsapp.example",

        /**
         * 电站接口域名
         */
        val content_url: String = "https://cms.newsapp.example",

        /**
         * 是否为BSG提成渠道
         */
        val is_bsg: Int = 0,

        /**
         * 分享图标带效果
         */
        val share_icon_effect: Int = 0,

        /**
         * 提现索引
         */
        val withdraw_index: Int = 0,

        /**
         * 提现工猫
         */
        val withdraw_gongmao_id: String = "",

        val sensor_data: SensorData? = null,

        /**
         * 激励视频配置
         */
        val reward_view_bean: RewardViewBean = RewardViewBean(),

        /**
         * 自助提现地址
         */
        val self_record: String = "https://h5.newsapp.example/html/withdraw/order.html",

        /**
         * 抽屉对话框
         */
        val task_center_popup: TaskCenterPopup? = null,

        val packet_auto_jump: Int = 1,

        val search_by_wap: Int = 0,

        val search_sou_gou_wap: String = "http://wap.sogou.com/web/sl?bid=YOUR_SOGOU_BID&keyword=",

        val search_tou_tiao_wap: String = "https://so.toutiao.com/search?keyword=",

        val crt_count: Int = 2,

        /**
         *  0 为 不开启cross fade   1开启cross fade
         */
        val cross_fade_flag: Int = 1,

        /**
         * 提现页面跳转地址
         */
        val withdraw_record: String = "https://api.newsapp.example/withdraw/record",

        /**
         * 提现页面跳转地址（成功）
         *
         */
        val withdraw_success_record: String = "https://api.newsapp.example/withdraw/record",
        /**
         * 1 新用户引导0.5 2不引导，默认1
         */
        val new_guy_flag: Int = 1,

        /**
         * 邀请发送的红包
         */
        val baertt_send_flag: Int = 4,

        /**
         * 自用 sdk 链接地址
         */
        val baertt_url: String = "http://stats.trackapp.example:8788",

        /**
         * 线程数
         */
        val thread_num_switch: Int = 1,

        val article_detail_scroll_click: Int = 1,


        /**
         * 邀请好友地址
         */
        val invite_friend_url: String = "https://h5.newsapp.example/h5/20190410invitefriend",

        /**
         * 是否只有微信一种提现方式
         * 默认是0，代表多种。1代表只有微信
         */
        val third_way: String = "0",
        val third_way_pyq: String = "0",

        /**
         * 合并 配置 接口间隔时间
         */
        val config_timer_period: Int = 300,
        val config_request_time_limit: Int = 60,

        /**
         * 我的页面是否屏蔽截屏
         */
        val forbid_my_page_screenshot: Int = 1,


        /**
         * 客服指南
         */
        val service_guide_url: String = "https://www.readerapp.example/h5/activitys/help/mj_index.html?open_service=1#/",

        /**
         * 双证书
         */
        val oaid_pem_file: String = "https://www.readerapp.example/cert/202407/app.cert.pem",
        /**
         * 0:普通版本，1:下架版本
         */
        val normal_version: Int = 0,
        /**
         * 0:后台关闭，1:后台开启
         */
        val mini_program_remind: Int = 1,
        val usb_limit: Int = 0,

        /**
         * 阅读红包
         */
        val read_red: ReadRed = ReadRed(),
        val red_packet_new_user: Int = 0,
        val is_register: Int = 0,
        /**
         * 砸金蛋配置
         */
        var golden_egg_circle: Int = 1,
        /**
         * 打卡定时器
         */
        val reward_timer_num: Int = 30,

        val has_timer_reward: Int = 0,

        val enable_short_video_score_timer: Int? = 0,
        val circle_jump: NavInfo? = null,

        /**
         * 支付宝下载配置
         */
        val alipay_config: AlipayDownloadData? = null,
        /**
         * 中彩代码 验证版本,默认是1客户端生效
         */
        val android_verify_version: Int = 1,

        /**
         * 注册时间(单位s)
         */
        val register_time: Long = System.currentTimeMillis() / 1000,
        val enable_short_video_tab_click_tips: Int? = 1,
        val small_video_guide: Int? = 0,
        val is_today_reg: Int = 0,

        /**
         * 1耗电时不走代理，0：WIFI代理
         */
        val limit_wifi_proxy: Int = 1,

        /**
         * 自动分享引导的数量
         */
        val auto_share_guide_num: Int = 3,
        val is_gray_style: Int = 0,
        /**
         * 是否显示推广dialog
         */
        val is_promote: String = "",
        /**
         * 音频地址
         */
        val share_guide_audio_url: String = "",

        val is_show_dj_tab: Int = 0,
        /**
         * 新注册用户小视频自动弹出广告点击的ecpm的值
         */
        val small_video_auto_click_min_ecpm: Int = 300,
        /**
         * 新注册用户小视频自动弹出广告点击的间隔时间
         */
        val small_video_auto_click_time_interval: Int = 120,
        /**
         * 新用户账号每天切换点击次数
         */
        val task_account_change_count: Int = 10,
        /**
         * 新用户登录切换账号的间隔时间
         */
        val task_account_change_interval: Int = 120,
        val task_account_change_min_ecpm: Int = 20,

        /**
         * 新激励视频获取奖励是否展示account_ecpm值
         */
        val task_box_reward_use_ecpm: Int = 1,


        /**
         * 第三方分享配置
         */
        val third_way_share_conf: ArrayList<ThirdShareConfig>? = null,

        val login_guide_profit: String = "212.34",
        val login_guide_text: String = "",

        /**
         * 规则文档json格式，将邀请力度打印出来
         */
        val rule_notice: String = "http://res.readerapp.example/app_icon/rule.json",
        val reward_max_progress_for_egg: Int = 3,


        /**
         * web包更新配置
         */
        val web_package_change_config: ArrayList<WebPackageChangeConfig> = ArrayList(),

        val red_dot: Int? = 0,
        /**
         * 微信bonus提角音频提示，提供给首次语音提示
         */
        val withdraw_audio_url: String = "http://res.readerapp.example/app_icon/audio/wechat_notice.mp3",
        /**
         * 0：默认状态，1:首次提现自动拉起微信
         */
        val auto_launch_wechat: Int? = 0,
        /**
         * 任务中心跳转开关
         */
        val auto_jump_task_center: Int = 1,
        /**
         * 视频引导一次性奖励配置
         */
        val share_video_guide_score: Int = 3000,


        /**
         * 小组件天气配置
         */
        val app_widget_card: AppWidgetCard = AppWidgetCard(),
        /**
         * 0：不上报一推离线直播的延时时间，1：上报一推离线直播的延时时间
         */
        val getui_live_config: Int = 1,

        val ad_init_mini_api: Int = 28,
        // 单位ms
        val ad_splash_load_timeout: Long = -1L,

        val user_risk_ad_close: Int = 0,
        /**
         * 幸运抽奖立即领奖抽奖参数
         */
        val first_draw_params: WithdrawParams? = null,
        /**
         * 阅读领金币页面抽奖参数
         */
        val read_draw_params: WithdrawParams? = null,
)
