package cn.callerio.news.model.config

import cn.callerio.news.model.RewardViewBean
import cn.callerio.news.model.ThirdShareConfig
import cn.callerio.news.model.taskcenter.WithdrawParams
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.redwithdraw.manager.AlipayDownloadData

// The trailing parameters have defaults, so Java callers also get shorter constructor overloads.
data class AppVersionConfig @JvmOverloads constructor(
        val user_id: String,
        val home_style_version: String,
        val home_content_version: String,
        val ad_config_version: String,
        val server_url: String,
        val content_url: String,

        val is_login: Int,
        val is_login_has_balance: Int,
        val is_init: Int,

        val withdraw_gongmao_id: String,

        val qq_group: SensorData?,



        val reward_view_bean: RewardViewBean,
        val self_record: String,

        val popup: TaskCenterPopup?,

        val is_content_change: Int,
        val is_buy: Int,

        val third_login: String?,
        val third_home: String?,

        val is_force_update_read_coin_red_packet: Int,
        val is_version_change: Int,

        val withdraw_record: String,
        val withdraw_success_record: String,

        val is_login_popup: Int,
        val is_init_popup: Int,

        val baertt_url: String,
        val is_read_master: Int,
        val is_zixun_first: Int,

        val invite_friend_url: String,
        val third_way: String,
        val third_way_pyq: String,

        val is_show_kuaishou_config_ui: Int,
        val is_show_share_msg: Int,
        val is_show_live_entrance: Int,


        val service_guide_url: String,
        val oaid_pem_file: String,


        val is_disable_screenunlock: Int,
        val screenunlock_top_track: Int,
        val is_show_article_list: Int,

        val read_red: ReadRed,

        val is_screenunlock_notification_return: Int,
        val is_use_baidu_location_detect: Int,
        val article_upper_speed_limit: Int,
        val is_lively_update_dir: Int,
        val is_open_wandou: Int,

        val app_exit_cold_landing_page_type: Int?,
        val info: NavInfo?,
        val data: AlipayDownloadData?,
        val is_23_nav: Int,
        val nineNinePopTime: Long,

        val app_login_on_click_button_exception: Int?,
        val app_logout_money_overflow: Int?,

        val withdraw_time_contrast: Int,
        val front: Int,
        val function_error_enhance: Int,

        val baertt_large_ads: Int,
        val taidu_welfare: String?,
        val news_shop: String?,

        val is_hot_topic: Int,

        val taidu_middle_page: Int,
        val help_button: Int,

        val circle: Int,

        val dns_tomato: Int,

        val product_reserve_interval: Int,
        val recommend_product: Int,

        val share_config_list: ArrayList<ThirdShareConfig>?,

        val alipay_account: String?,

        val study_add_score: String?,

        val third_account_first: String?,
        val third_account_dialog: Int,



        private val web_package_change_config: ArrayList<WebPackageChangeConfig>,

        val ad_probability: Int?,

        val recommend_product_bottom: String?,

        val study_time_zero: Int?,
        val toast_interval: Int,
        val location_upload_interval: Int,


        val app_widget_card: AppWidgetCard,
        val baerdai_countdown: Int,
        val sign_redpack_aliquot: Int,
        val iron_coin_expression: Long,
        val deposit_interest_expire_time: Int,
        val toutiao_uplift: WithdrawParams?,
        val baidu_uplift: WithdrawParams?,
        val custom_uplift: WithdrawParams?,

        val newuser_video: Int,
        val ugc_video: Int,
        val read_draw2_timer_mp3: String,

        val widget_custom: WithdrawParams?,
        val alipay_acount_limit: NavInfo?,
        val read_app_red: String?,
        val shuffling_interval: Long,

        val old_logoff: Int,
        val read_exchange: Int,
        val port_interval: Int,
        val hongbao_img: Int,
        val tran_red_complete: Int = 0,
        val read_complete: Int = 0,
        val ug_front: Int = 0,

        val need_watch_ad_withdraw_type: String = ""
)
