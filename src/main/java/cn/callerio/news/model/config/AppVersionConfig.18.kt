package cn.callerio.news.model.config

import cn.callerio.news.model.RewardViewBean
import cn.callerio.news.model.ThirdShareConfig
import cn.callerio.news.model.taskcenter.WithdrawParams
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.redwithdraw.manager.AlipayDownloadData
import com.google.gson.annotations.SerializedName

//末尾参数带默认值，Java 侧按 @JvmOverloads 生成逐个省略末尾参数的构造重载
class AppVersionConfig @JvmOverloads constructor
(
        //用户ID
        val user_id: String,
        val home_style_version: String,
        val home_content_version: String,
        val ad_config_version: String,

        @JvmField
        val server_url: String,

        @JvmField
        val content_url: String,

        val immediate_withdraw: Int,
        val has_punchcard: Int,
        val has_withdraw: Int,
        val withdraw_gongmao_id: String,
        @JvmField
        val sensors_data: SensorData?,

        @JvmField
        val reward_view_bean: RewardViewBean,
        @JvmField
        @SerializedName("self_records_url")
        val self_record: String,

        @JvmField
        val popup: TaskCenterPopup?,

        @JvmField
        val third_way_switch: Int,
        @JvmField
        val show_other_login: Int,

        @JvmField
        val show_check_daily: String?,

        @JvmField
        val show_find_daily: String?,

        @JvmField
        val android_withdraw_tips: Int,

        @JvmField
        val last_article_reward: Int,

        @JvmField
        val withdraw_record: String,

        @JvmField
        val withdraw_success_record: String,

        @JvmField
        val android_fenxiang_withdr: Int,

        val extra_switch_1: Int,

        val baertt_url: String,

        val extra_switch_2: Int,

        val extra_switch_3: Int,

        @JvmField
        val invite_friend_url: String,
        @JvmField
        val third_way: String,

        @JvmField
        val third_way_pyq: String,

        @JvmField
        val android_daka_clock: Int,

        @JvmField
        val android_daka_switch: Int,

        @JvmField
        val android_hb_switch: Int,

        @JvmField
        val service_guide_url: String,

        @JvmField
        val oaid_pem_file: String,

        @JvmField
        val android_ad_timer: Int,

        @JvmField
        val ad_playing_time: Int,

        @JvmField
        val jiehuo_ad_switch: Int,

        @JvmField
        val read_red: ReadRed,

        @JvmField
        val android_withdraw_mould: Int,

        @JvmField
        val gongmao_switch: Int,

        @JvmField
        val new_user_qq_switch: Int,

        @JvmField
        val weixin_tishi_switch: Int,

        @JvmField
        val mafengwo_switch: Int,

        @JvmField
        val wxlogin_use_oaid: Int?,

        val navigation: NavInfo?,

        val fenxiao: AlipayDownloadData?,

        val android_tea_zhu: Int,
        val timer_ad_time: Long,

        val show_friend_red: Int?,

        val gongmao_display_control: Int?,

        val offline_pkg_enabled_internal: Int,

        val offline_pkg_enabled_remote: Int,

        val extra_switch_4: Int,

        val extra_switch_5: Int,

        val mutualWxName: String?,

        val refer: String?,

        val android_yuedu_hb_min: Int,

        val android_yuedu_hb_max: Int,

        val android_xinshou_hb_guise: Int,

        val android_hb_baoliao: Int,

        val land_jiaozhun_switch: Int,

        val wxshare_tips: Int,

        val extra_switch_6: Int,

        val share_list: ArrayList<ThirdShareConfig>?,

        val extra_text_1: String?,

        val baertt_switch: String?,

        val baertt_index: String?,

        val oaid_pop: Int,

        val web_package_change_config: ArrayList<WebPackageChangeConfig>,

        val share_img_code: Int?,

        val baertt_two_url: String?,

        val cm_sdk_prefetch_phone_number: Int? = 2,

        val hot_boot_timeout: Int,

        @JvmField
        val front_baertt_pkg_max_cnt: Int,

        val app_widget_card: AppWidgetCard,

        @JvmField
        @SerializedName("comment_limit")
        val comment_length: Int,
        @JvmField
        val comment_sensitive_switch: Int,
        @JvmField
        val coins_usd_exchange_rate: Long,
        @JvmField
        val zhb_double_sw: Int,

        val has_cash_v2: WithdrawParams?,
        val cash_for_fast_game: WithdrawParams?,
        val cash_for_scratch_card: WithdrawParams?,
        val withdraw_bubble_delay: Int,
        val withdraw_bubble_show_interval: Int,
        val read_draw2_timer_mp3: String,
        val need_watch_ad_withdraw: WithdrawParams?,
        val withdraw_navigation: NavInfo?,
        val new_user_sign_switch: String?,
        val timer_ad_show_delay_time: Long,
        val easy_money_timer_scale_switch: Int,
        val easyTimerCash: Int,
        val show_red_view: Int,
        val easy_money_character_show_switch: Int,
        val tencent_widget_switch: Int,
        val upgrade_panel_wx_tencent_ad_img_show: Int,
        val new_wait_money_from_server: Int,
        val need_watch_ad_withdraw_type: String,
        val video_huoshan_switch: Int,
        val extra_switch_7: Int,
        val extra_switch_8: Int,
        val extra_value_1: Int?,
        val extra_time_1: Long,

        //新用户红包样式
        val new_user_red_popup: String = "",
        //top提现广告展示类型
        val show_top_withdraw_ad_back: String = "",
        val show_top_withdraw_ad_resume: String = "",
        val extra_switch_9: Int = 0,
        val extra_switch_10: Int = 0,
        val extra_text_2: String? = null,
        val extra_switch_11: Int = 0,
        val extra_switch_12: Int = 0,
        val extra_text_3: String? = null,
        val extra_text_4: String? = null,
        val extra_switch_13: Int = 0,
        val extra_switch_14: Int = 0,
        val extra_switch_15: Int = 0,
        val extra_switch_16: Int = 0,
        val extra_switch_17: Int = 0,
        val extra_switch_18: Int = 0,
        val extra_switch_19: Int = 0,
    ) {

        // The only mutable property here, and not a constructor parameter, so it can be set after
        // the object is built. Its value is not passed through any of the @JvmOverloads
        // constructors.
        var id: Int = 0

        // Properties declared in the body take no constructor argument. A Gson-filled instance
        // gets them only from a matching JSON key. Every constructor parameter lacks a default
        // before new_user_red_popup, so no no-argument constructor exists and Gson allocates the
        // object without running these initializers. A key missing from the JSON then leaves this
        // non-null String as null rather than "".
        val max_id: String = ""

        // Same rule as max_id: the "" initializer applies only when the object is built through a
        // constructor, so a Gson-filled instance may hold null here.
        val read_limit_hb: String = ""

        // With no JSON key this reads 0 whether or not the initializer ran, because 0 is also the
        // JVM default for an Int field.
        val avatar_read_limit: Int = 0
        val is_stratified_speed: Int = 0
        // The class itself is final, so no subclass can override this member. Null is the value
        // both when the key is missing and when the initializer is skipped.
        open val qqAd: String? = null
    }
