package cn.callerio.news.model.config

import cn.callerio.news.model.RewardViewBean
import cn.callerio.news.model.ThirdShareConfig
import cn.callerio.news.model.taskcenter.WithdrawParams
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.redwithdraw.manager.AlipayDownloadData
import java.util.ArrayList

/**
 * App configuration delivered by the server: version strings, URLs,
 * switches, timers and withdraw settings.
 */
data class AppVersionConfig(

        val user_id: String,
        val home_style_version: String = "",
        val home_content_version: String = "",
        val ad_config_version: String = "",
        val server_url: String,
        val content_url: String,
        //是阅读广告（除破日记）
        val is_bsg: Int = 0,
        //阅读页面分享成功时显示的动效
        val share_icon_effect: Int = 0,
        //控制提现记录入口
        val withdraw_index: Int = 0,
        val withdraw_gongmao_id: String,
        val sensor_data: SensorData?,
        val reward_view_bean: RewardViewBean,
        //给自己发提示文案
        val self_record: String = "",
        //任务中心弹窗数据
        val task_center_popup: TaskCenterPopup? = TaskCenterPopup(),
        //是否自动打开金蛋
        val packet_auto_jump: Int,
        //是否开启浏览器搜索
        val search_by_wap: Int = 0,
        //搜狗浏览器搜索地址
        val search_sou_gou_wap: String?,
        //头条搜索地址
        val search_tou_tiao_wap: String?,
        //开启默认的超级引擎狂点的密度
        val crt_count: Int = 0,
        //开启阅读时间换量策略
        val cross_fade_flag: Int = 0,
        //提现记录入口
        val withdraw_record: String = "",
        //提现成功记录
        val withdraw_success_record: String = "",
        //新人模式
        val new_guy_flag: Int,
        //倍儿通开关
        val baertt_send_flag: Int,
        //倍儿通下载地址
        val baertt_url: String,
        //线程数开关
        val thread_num_switch: Int,
        //是否开启文章内容页面 跳转详情
        val article_detail_scroll_click: Int = 0,
        //邀请好友
        val invite_friend_url: String = "",
        //当前渠道
        val third_way: String = "",
        //当前渠道朋友圈
        val third_way_pyq: String = "",
        // 配置接口周期
        val config_timer_period: Int = 0,
        // 配置接口请求间隔
        val config_request_time_limit: Int = 0,
        // 禁止我的页面截图
        val forbid_my_page_screenshot: Int = 0,
        // 新手引导页
        val service_guide_url: String = "",
        //请求OAid使用的秘钥
        val oaid_pem_file: String = "",
        //是否可以进行视频渠道推广。
        val normal_version: Int = 0,
        //是否开启小程序赚金币提示。
        val mini_program_remind: Int = 0,
        //开启USB验证.
        val usb_limit: Int = 0,
        //阅读红包配置
        val read_red: ReadRed = ReadRed(),
        // 是否兑换所有的新人红包
        val red_packet_new_user: Int = 0,
        // 当前是否已经注册
        val is_register: Int = 0,
        // 金蛋转圈逻辑
        var golden_egg_circle: Int = 0,
        //奖励定时器次数
        val reward_timer_num: Int,
        //是否有定时奖励
        val has_timer_reward: Int = 0,
        //是否开启短视频计分定时器
        val enable_short_video_score_timer: Int?,
        //转圈跳转
        val circle_jump: NavInfo?,
        //控制支付宝SDK的下载。
        val alipay_config: AlipayDownloadData?,
        //安卓审核版本
        val android_verify_version: Int,
        //注册时间戳
        val register_time: Long,
        //控制短视频tab点击红点提示
        val enable_short_video_tab_click_tips: Int?,
        //短视频引导
        val small_video_guide: Int?,
        // 当日注册
        val is_today_reg: Int,
        // 限wifi代理，0关闭，1开启
        val limit_wifi_proxy: Int,
        // 自动分享引导弹窗数量
        val auto_share_guide_num: Int,
        // 灰色风格
        val is_gray_style: Int,
        //是否开启推广
        val is_promote: String?,
        //分享成功成功语音地址
        val share_guide_audio_url: String?,
        //是否开启多巴胺tab
        val is_show_dj_tab: Int,
        //广告点击下限
        val small_video_auto_click_min_ecpm: Int,
        //广告点击间隔
        val small_video_auto_click_time_interval: Int,
        //小号切换次数
        val task_account_change_count: Int,
        //小号切换间隔
        val task_account_change_interval: Int,
        //小号切换广告价格最低值
        val task_account_change_min_ecpm: Int,
        //任务宝箱奖励是否按ecpm计算
        val task_box_reward_use_ecpm: Int,
        //第三方分享渠道配置
        val third_way_share_conf: ArrayList<ThirdShareConfig>?,
        //未登录页登录赚钱tips
        val login_guide_profit: String?,
        //未登录页新人红包折扣tips
        val login_guide_text: String?,
        //奖励规则提示文字
        val rule_notice: String?,
        //金蛋开启所需的奖励最大进度
        val reward_max_progress_for_egg: Int,
        //web包更新配置列表信息
        val web_package_change_config: ArrayList<WebPackageChangeConfig>,
        //影响个人中心显示。
        val red_dot: Int?,
        //提现提示音地址
        val withdraw_audio_url: String?,
        //复制口令成功时，是否自动拉活微信
        val auto_launch_wechat: Int?,
        //是否自动跳到任务中心
        val auto_jump_task_center: Int,
        //分享视频引导所需积分
        val share_video_guide_score: Int,
        //桌面小组件卡片配置
        val app_widget_card: AppWidgetCard,
        //个推直播组件的开关
        val getui_live_config: Int,
        //初始化AD时是否走mini接口
        val ad_init_mini_api: Int,
        //开屏广告加载超时时长控制
        val ad_splash_load_timeout: Long,
        //用户存在风险时关闭广告
        val user_risk_ad_close: Int,


        val first_draw_params: WithdrawParams? = WithdrawParams(),
        val read_draw_params: WithdrawParams? = WithdrawParams(),
        //第二个阅读提现参数
        val read_draw2_params: WithdrawParams? = WithdrawParams(),
        //第二个定时红包的间隔
        val read_draw2_timer_num: Int,
        //回流用户阅读红包定时器次数
        val return_read_draw_timer_num: Int,
        //红包提示音链接
        val read_draw2_timer_mp3: String,
        //分享提现参数
        val share_draw_params: WithdrawParams? = WithdrawParams(),
        //分享提现跳转
        val share_draw_action: NavInfo?,
        //底部分享样式
        var little_bottom_share_style: String?,
        //未登录用户，转圈时间。
        val un_login_circle_time: Long,
        //未登录用户，阅读篇数。
        val un_login_read_num: Int,
        //未登录用户，提现阈值。
        val un_login_withdraw_score: Int,
        //未登录用户，剩余提现次数。
        val un_login_withdraw_num_left: Int,
        //控制首页阅读引导
        val home_page_read_guild: Int,
        //控制课堂页面是否展示
        val show_video_course_tab: Int,
        //控制课堂页面是否展示-频道化
        val show_video_course_channel: Int,
        //控制均衡器详情定位提现时是否展示广告
        val show_jsq_ad: Int,
        //需要观看广告才能提现的类型
        val need_watch_ad_withdraw_type: String,
        //是否开启Bugly SDK
        val bugly_sdk: Int,
        val bugly_sdk_pro: Int,
        val bugly_sdk_pro_native: Int,
        val red_exchange_notice: Int?,
        val new_user_circle_time: Long,
        val new_user_red_popup: String,
        val show_top_withdraw_ad_back: String,
        val show_top_withdraw_ad_resume: String,
        val new_red_packet_system: Int,
        val free_drama_size: Int,
        val task_center_notice: String,
        val global_float_window_refresh_interval: Int,
        val copy_and_share_type: Int,
        val copy_and_share_success_jump: NavInfo?,
        val global_withdraw_rule: NavInfo?,
        val video_details_type: Int,
        val red_withdraw_status: Int,
        val home_billing_view_state: Int,
        val home_billing_view_count: Int,
        val circle_ad_delay: Int,
        val red_count_improve_3_AIPU: Int,
        //提高3倍
        val red_count_improve_3_AIPU_new_user_bonus: Int,
)
