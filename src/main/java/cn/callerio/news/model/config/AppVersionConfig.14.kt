package cn.callerio.news.model.config

import cn.callerio.news.model.RewardViewBean
import cn.callerio.news.model.ThirdShareConfig
import cn.callerio.news.model.taskcenter.WithdrawParams
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.redwithdraw.manager.AlipayDownloadData

// Java callers get one constructor overload per trailing default parameter.
data class AppVersionConfig @JvmOverloads constructor(
        val user_id : String="",
        val home_style_version : String="",
        val home_content_version : String="",
        val ad_config_version : String="",
        val server_url : String="",
        val content_url : String="",
        val is_forbid_user : Int=1,
        val is_forbid_device : Int=1,
        val is_forbid_wifi : Int=1,
        val withdraw_gongmao_id : String="",
        val sensor_data: SensorData? = null,
        val reward_view_bean : RewardViewBean,
        val self_record : String="",
        val popup: TaskCenterPopup? = null,
        val luckBag: Int = 0,
        val is_native_show : Int=0,
        val user_msg_content : String?="",
        val user_msg_title : String?="",
        val withdraw_load_time : Int=0,
        val invite_wx_view : Int=0,
        val withdraw_record : String="",
        val withdraw_success_record : String="",
        val withdraw_show_count : Int=3,
        val dedu_duration : Int=0,
        val baertt_url : String="",
        val show_exit_activity : Int=0,
        val show_exit_activity_times : Int=0,
        val invite_friend_url : String="",
        val third_way : String="",
        val third_way_pyq : String="",
        val quess_num : Int=10,
        val app_page_pos : Int=0,
        val auth_cycle : Int=5,
        val service_guide_url : String="",
        val oaid_pem_file : String="",
        val application_page_show_big_image : Int = 1,
        val is_check : Int = 0,
        val dz_ad_switch : Int = 0,
        val read_red : ReadRed,
        val account_limit_show : Int = 0,
        val device_limit_show : Int = 0,
        val enable_category_custom : Int = 1,
        val support_oppo_landing_page : Int = 0,
        val newest_hand_withdraw : Int = 0,
        val config_id : Int? = null,
        val nav_url : NavInfo? = null,
        val fission_reward_switch: AlipayDownloadData? = null,
        val is_more_widget : Int = 0,//更多组件
        val mobile_pattern : Long = 0,
        val withdraw_switch1 : Int ?= null,
        val withdraw_switch2 : Int ?= null,
        val close_android_q_limit : Int = 0,
        val dy_readtimer_poll_switch : Int = 0,
        val bidding_device_interval_count : Int = 0,
        val bidding_request_count : Int = 0,
        val freez_video_config_guide : String? = null,
        val freez_video_config_rule : String? = null,
        val video_dz_max_settings : Int = 0,
        val level_up_second_times : Int = 0,
        val ks_show_skip_total : Int = 0,
        val qq_point_show_total : Int = 0,
        val complete_food_config_total : Int = 1,
        val first_withdraw_tip_show_total : Int = 0,
        val sencond_withdraw_tip_show_total : Int = 0,

        val third_share_config : ArrayList<ThirdShareConfig>? = null,//自定义分享文案
        val video_complete_text : String?=null,//视频播放完成文案
        val no_video_complete_text : String?=null,//视频未完成文案
        val user_enter_task_content : String?=null,//红包顶部用户文案
        val oppo_share_enable_switch : Int = 0,//是否屏蔽pyq
        private val web_package_change_config : ArrayList<WebPackageChangeConfig>,//web资源更新配置
        val report_level_num : Int?=1000,//订单上报等级
        val radom : String?=null,// 助力页措辞
        val current_video_time_tips_show_total : Int?=null,//最大动态提示展示次数   为1时 展示
        val cpu_load_support_switch : Int=0,//"0" cpu load 开关  0:关闭  1：开启
        val appstore_otaid_support_switch : Int=0,// 应用商店otaid开关
        val app_widget_card : AppWidgetCard,//抽屉广告
        val task_self_record: Int = 0,//任务记录
        val alipay_withdraw_switch: Int = 0,  //"0" 支付宝提现 0 开启，1 关闭
        val desk_push_line : Long = 0,

        val find_flag: Int = 0,      // app可见任务跳转控制
        val androidphoneNumer: WithdrawParams? = null,       //android 接入话费提现
        val opponumber: WithdrawParams? = null,
        val wifibanner: WithdrawParams? = null,             //联网上报
        val get_privacy_switch: Int = 1,//  0 关闭 1 开启，是否联网上报
        val do_enable_lotteryImg: Int = 0,//是否开启抽奖页面图片下载 0开启； 1不开启
        val read_draw2_timer_mp3: String="", //下载地址
        val draw_btn_img: WithdrawParams? = null,//硬件抽奖吧按钮替换
        val third_nav_url: NavInfo? = null,
){

    // The enclosing config's read_red has no default, so a ReadRed must always be supplied, but
    // every field here defaults to null, so ReadRed() with nothing set is a valid value. Every
    // field is a nullable String, including open_way and open_button_text, whose codes such as 1
    // therefore arrive as text and must be compared as strings, not as numbers. Being a data
    // class, two instances with the same texts are equal, and copy() can change one text while
    // keeping the rest.
    data class ReadRed(
            //拆红包
            val open_way: String? = null,//1直接开
            val open_icon: String? = null,//开启红包视图图片 为空时，默认加载老样式
            val original_icon: String? = null,//开启红包视图原规类 为空时。默认加载老样式
            val open_text: String?= null,//文字标题型 为空时默认老样式
            val original_content_text: String? = null, //主文案，为空时默认加载老样式
            val original_labled_text: String? = null, //副文案，为空时默认加载老样式
            val open_button_text: String? = null,//按钮文案开启，默认展示领取 1  立即领取
            val ad_tag: String? =null //标签信息  默认展示广告

    )

    /**
     * @title setting 服务器配置的抽屉广告
     * @descrip 1、是否有抽屉广告，0，无；1，有
     * @descrip 2.广告类型  1流氓广告 2banner广告   3游戏试玩
     * @descrip 3.设置是否展示倒计时，是，否
     * @descrip 4.设置是否 wifi展示，是，否
     * @descrip 5.自定义功能开关 数字    0为关闭自定义功能，1开启,2,3....
     */
    data class AppWidgetCard(
            val has_app_widget_card: Int=1,    //1是否有抽屉广告，0，无；1，有
            val widget_card_type: Int=0,      //2.广告类型  1流氓广告 2banner广告   3游戏试玩
            val widget_card_show_time: Int=1,//3.设置是否展示倒计时，0，否；1，是
            val is_wifi_show: Int=1,              //4 设置WIFI是否展示，0，否；1，是
            val custom_function_switch: Int=0,    //5 自定换功能开关数字 0为关闭自定义功能，1,2,3
    )
}
