package cn.callerio.news.model.config

import cn.callerio.news.model.RewardViewBean
import cn.callerio.news.model.ThirdShareConfig
import cn.callerio.news.model.taskcenter.WithdrawParams
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.redwithdraw.manager.AlipayDownloadData

// @JvmOverloads gives Java callers constructors that leave out the trailing defaulted parameters
data class AppVersionConfig @JvmOverloads constructor(
        // 用户ID
        var user_id: String = "",
        // 首页风格版本号
        var home_style_version: String = "",
        // 首页内容版本号
        var home_content_version: String = "",
        // 广告配置版本号
        var ad_config_version: String = "",
        var server_url:String="",
        var content_url:String="",
        var start_show_ad: Int = 0,
        // 是否开启分享通知(1=是、0=否)
        var share_notification: Int = 0,
        // 是否开启分享任务(1=是、0=否)
        var share_task: Int = 0,
        var withdraw_gongmao_id: String = "",
        var sensor_data: SensorData? = null,
        var reward_view_bean: RewardViewBean,//新人金币入口
        var self_record:String = "",//新的自助任务记录
        var task_center_popup: TaskCenterPopup? = null,//任务中心弹窗
        var short_toast_show: Int = 0,                  // 短时间的奖励tost
        var show_collect_cash_out_time_interval: Int = 3,//显示 瀑布流式 柱状图 的时间间隔
        var withdraw_watch_ad:String?="",//提现时 看广告的type类别
        var jin_cai_luo_bo_url: String? = "", // 金彩萝卜
        var full_screen_video_switch:Int=1,   //全屏 非激励视频 开关
        var full_screen_time_interval:Int=1,   //全屏 非激励视频 播放时间间隔
        var withdraw_record:String="",//提现记录
        var withdraw_success_record:String="",

        var if_can_see_ad_earn_page:Int=0,//能否查看 用户 广告收益页面
        var if_start_push_navigate:Int=0,//是否启 开启push导航

        var baertt_url:String="",//push 接口

        var show_download_reward: Int = 2,//瀑布流广告 未下载状态 文字样式
        var if_show_exchange_ad:Int=0,//新兑换 广告开关

        var invite_friend_url: String = "",
        var third_way: String = "wechat",
        var third_way_pyq:String="wechat_pyq",

        var new_score_task_center: Int = 0, //任务中心开关
        var cash_out_page_no_sign: Int = 0, //我的-提现页面不显示每日签到开关 (1不显示  0显示)
        var collect_cash_out_page_no_sign: Int = 0, //瀑布流提现页 不展示每日签到

        var service_guide_url:String = "",
        var oaid_pem_file:String="",
        var show_daily_sign : Int = 0,            // 阅读界面是否显示每日签到
        var doui_delete_signin : Int = 0,         // 下拉界面是否显示签到
        var chuan_shan_jia_appid : Int = 0,
        var read_red: ReadRed,
        var new_jinri_redpacket:Int=0,            //     新人专属红包开关
        var new_jinri_redpacket_shoukuang:Int=0,           //     新人专属红包 手机号 验证码  截图  开关
        var new_jinri_redpacket_israndom:Int=0,           //     新人专属红包 随机开关
        var if_show_bottom_user_center: Int = 0,//底部导航栏 个人页面开关
        var if_show_bottom_hot_news: Int = 1,//底部导航栏 热点页面开关
        var if_show_draw_one_type:Int?,          //    达到 阅读时长 ： 弹出 不同 页面 自动拉收益 页面
        var kuaishou_click_url:NavInfo?,             //     快手 点击广告 url
        var alipay_download_url: AlipayDownloadData?,  // 百度下载渠道使用支付宝下载开关信息
        var if_direct_sceneId:Int=0,               //     是否 触发 自动 直接获取 sceneId

        var wx_extra:Long,                                        //     微信提现弹窗红包  延迟触发时间
        var browse_time_luck_gift:Int?,                              //     浏览页面 福利页面开关
        var news_dialog_guide:Int?,                                  //     用户刚进入新闻浏览页面 弹窗开关
        var gift_upgrade:Int,                               //     福利赚钱页 开关

        var can_leave_quickly_draw2: Int = 0,             //    看激励视频页面 可以快速离开开关
        var new_experience_open: Int = 0,                 //     新手期 开屏广告开关
        var show_new_red_packet: Int = 0,                 // 新福利赚钱页面(1开 0关)
        var web_page_load_black_list: String?,
        var web_amount_load_url_black_list: String?,  // 禁止加载 URL 列表
        var show_read_half_ad: Int = 0,                       //是否阅读半广告
        var show_bottom_big_image_ad:Int =0,           //展示 几个 底部导航栏 大图 几个


        var if_show_video_fluid_cloud:Int=0,           //视频位 流量下行开关 
        var if_show_bottom_nav_video_bco:Int=0,           //底部导航栏 视频位  比价购物开关
        var shortcut_icon_day_interval : Int = 0,            // 桌面快捷方式非活跃引导间隔天数
        var shortcut_window_show_second : Int = 0,           // 桌面快捷方式弹窗展示时间（秒）
        var game_pop_banner_switch:Int=0,                  // 游戏弹窗， banner 开关
        var third_share_config: ArrayList<ThirdShareConfig>?,
        var new_user_white_evo_task_type: String? = "",   //       新人白名单 模块配置的是演化任务
        var new_user_white_evo_task: String? = "",   //       新人白名单 新人白名单演化任务
        var news_port_cpc_ac: String? = "",    // CPC广告展示信息
        var game_pop_by_click_time:Int=0,                  // 游戏 通过点击时间  间隔   点击几次后 弹出游戏广告
        val web_package_change_config: ArrayList<WebPackageChangeConfig>,

        var feed_code_id: Int? = null,
        var anti_addiction_config: String?,                // 防沉迷配置
        var dsp_two_banner_ab_experiment_wait_second: Int? = 0,
        var new_openad_alert_code_id: Int = 0,           // 开屏广告二次弹窗
        var heart_beat_reward_type: Int = 0,             // 心跳任务模式
        var app_widget_card: AppWidgetCard,
        var xiao_bao_to_treasure_switch: Int = 0,          //小宝进入金币乐园开关
        var xiaobao_dice_g_index_position: Int = 0,         //  小宝骰子 金牛在信息流的位置(0,1,2...)
        var xiao_bao_ask_reward_count_down: Long = 0, //小宝赚钱任务  倒计时
        var xiao_bao_luck_rain_times: Int = 0,             //小宝看视频触发的抽奖次数
        var withdraw_params_1: WithdrawParams?,
        var withdraw_params_2: WithdrawParams?,
        var withdraw_params_3: WithdrawParams?,
        var xiao_bao_ask_reward_init_switch: Int = 0,         //小宝赚钱任务 开关
        var xiao_bao_ask_earning_show_moment: Int = 0, //小宝赚钱任务 向上打开按钮 入口
        var read_draw2_timer_mp3: String = "",
        var withdraw_params_4: WithdrawParams?,
        var sign_data_get: NavInfo?,                         // 每日签到 公式
        var crown_ad_platform: String? = "",
         var data_report_hero_period : Long = 20, // 数据上报周期(单位s)

        var drawer_dragging_ab_config: Int = 0, // 浏览页抽屉混合拖拽 ab 实验，显示运营位入口1显示 0不显示
        var drawer_dragging_ab_config_option: Int = 0, // 浏览页抽屉混合拖拽 ab 实验，下车方式，1:左滑 2:右滑 3:点击


        var web_package_button_picture_show: Int = 0, // 网页端按钮图标展示
        var merge_withdraw_task_new: Int = 0, // 合并提现任务  赚钱页和签到页放到一类
        var merge_external_config: Int = 0,   // 外场合并为一个配置
        var disable_sync_charge_via_goods_order: Int = 0, //云盾商品单不走充值上报
        var withdraw_landing_first: Int = 0,  //提现页默认展示项切换
        var need_watch_ad_withdraw_type: String = "",

        var page_switch_preload_video_init_switch: Int = 0,  //滑动 浏览页 预加载 视频 开关
        var page_switch_preload_video_init_switch_slide_screen_times: Int = 0,  //滑动 预加载 视频 刷多少次屏加载视频



        var super_toast: Int = 0,                       // 是否为超级toast activity弹窗  1开 2关
        var score_my_ad_click: Int? = 0,                // 我的-页面-广告点击cpc广告开关
        var advertise_preload_time: Long = 0,
        var feed_ad_cpc_massage: String? = "",            // cpc，广告；上报链接；
        var advertise_gdt_agg_routing: String? = "",     //合规穿透 id
        var withdraw_type_sort: String? = "1",       //任务中心提现列表排序
        var add_r2 : Int = 1,                           // 日志注册r2,
        var dsp_ab_config : Int = 0,                // 读文章页面
        var user_report: UserReport? = null,
        var advertise_preload: Int = 0,     // 是否允许优化预加载广告  预加载广告
        var daily_sign_recall : Int = 0,      // 红点赚钱页面公式
        var feed_ad_cpc_open: Int? = 0,                 // cpc触发信息
        var new_score_cash_out_rule: Int? = 0,    // 新手提现机制上线开关
        var advertise_invalid: Int = 0,                 //advertise广告能否不加载
        var ipv6_netwrok_report: Int = 0,               //ipv6_netwrok_report是否上报当前网速测速详情
        var puddings_report_status: Int = 0,            //神策布丁不埋点
        var advertise_report_flow: Int = 0,             // advertise是否埋点广告上报流程
        var advertise_middleware: Int = 0,              // advertise使用其他中间层获取广告，下发host
        var gdt_advertise_switch: Int = 0,  //广告能否使用广点通
        var open_uploadtime_log: Int = 0,     //是否开启记录上报时间统计

        var hot_date_text_color:Int = 0,  //突出显示热点icon     日期、文字颜色
        var web_show_title : Int = 0,        // web 包时进行title的展示
        var privacy_complete_message: Int = 0,  // 隐私保护授权失败条目是否丰富
){

}
