package cn.callerio.news.model.config

import android.os.Build
import cn.callerio.news.legacy.blankj.util.TimeUtils
import cn.callerio.news.model.taskcenter.WithdrawParams
import cn.callerio.news.service.nav.NavInfo

data class AppVersionConfig @JvmOverloads constructor(
        var user_id: String = "",
        val home_style_version: String = "",
        val home_content_version: String = "",
        val ad_config_version: String = "",
        val server_url: String = "",
        val content_url: String = "",
        val slot: Int = 0,
        val slot_count: Int = 0,
        var slot_flag: Int = 0,
        var withdraw_gongmao_id: String = "",
) {


    /**
     * Properties declared in the body are left out of the data class equals, hashCode, copy and
     * toString.
     */
    private val is_register: Int = 0 // 是否是注册用户 1  是


    private val register_time: Long = 0 // 注册时间 秒时间戳


    private val is_promote: String? = null // 是否是推广用户


    private val web_package_change_config: ArrayList<WebPackageChangeConfig> = ArrayList() // webView 切包配置


    private val ad_init_mini_api: Int = 0 //广告最小的api 值


    private val user_risk_ad_close: Int = 0 //全局媒体风控 为 1 时关闭全局媒体请求


    val read_draw2_params: WithdrawParams? = null //阅读提现参数


    val read_draw2_timer_num: Int = 10 //新手金币宝箱倒计时 秒数配置


    val return_read_draw_timer_num: Int = 30 //归来老用户 金币 宝箱倒计时 秒数配置


    val read_draw2_timer_mp3: String? = null //提现宝箱声音


    val share_draw_params: WithdrawParams? = null //分享提现参数


    val share_draw_action: NavInfo? = null


    var little_bottom_share_style: String? = null


    val un_login_circle_time: Long = 0 // 未登陆时 配置红包循环时间 单位秒


    val un_login_read_num: Int = 0 //未登陆时 需要阅读多少文章 才可领取现金


    val un_login_withdraw_score: Int = 0 //未登陆时 提现金额


    val un_login_withdraw_num_left: Int = 0 //未登陆时 剩余可以提现几次


    val home_page_read_guild: Int = 0 //首页headerView 是否开启阅读引导开关


    val show_video_course_tab: Int = 0 //是否展示课程模块


    val show_video_course_channel: Int = 0 //是否展示课程频道


    val show_jsq_ad: Int = 0 //是否请求服务器媒体


    val need_watch_ad_withdraw_type: String? = null //提现前观看广告的类型


    val bugly_sdk: Int = 0


    val bugly_sdk_pro: Int = 0


    val bugly_sdk_pro_native: Int = 0


    val red_exchange_notice: Int? = null

    val new_user_circle_time: Long = 0

    val new_user_red_popup: String? = null

    val show_top_withdraw_ad_back: String? = null
    val show_top_withdraw_ad_resume: String? = null


    var new_red_packet_system: Int = 0

    val free_drama_size: Int = 0

    val task_center_notice: String? = null
    val global_float_window_refresh_interval: Int = 0

    val copy_and_share_type: Int = 0
    val copy_and_share_success_jump: NavInfo? = null
    val global_withdraw_rule: NavInfo? = null
    val video_details_type: Int = 0
    var red_withdraw_status = 0

    val home_billing_view_state = 0

    val home_billing_view_count = 0


    val circle_ad_delay = 0

    val red_count_improve_3_AIPU: Int = 0
    val red_count_improve_3_AIPU_new_user_bonus: Int = 0

    // 广告初始化最小api 判断
    fun isAdInitNormal(): Boolean {
        // With the default 0, any device passes when the server omits this value.
        return Build.VERSION.SDK_INT >= ad_init_mini_api
    }

    fun isPromoteUser(): Boolean {
        // Null or any value other than "1" counts as not promoted.
        return "1" == is_promote
    }

    fun isRegisterUser(): Boolean {
        return is_register == 1
    }


    fun checkCloseGlobalMediaRequest(): Boolean {
        return user_risk_ad_close == 1
    }


    fun showVideoCourseTab(): Boolean {
        return show_video_course_tab == 1
    }


    fun showVideoCourseChannel(): Boolean {
        return show_video_course_channel == 1
    }


    fun requestServiceMedia(): Boolean {
        return show_jsq_ad == 1
    }


    fun isSevenDaysRegister(): Boolean {
        // register_time is in seconds, so it is scaled to milliseconds first; 1700000000 becomes
        // 1700000000000. Unregistered users always fail, whatever the time.
        val l: Long = register_time * 1000
        // A day difference of 0 through 6 passes, so the result is true for seven day values.
        return isRegisterUser() && TimeUtils.differentTimeByDays(l, System.currentTimeMillis()) <= 6
    }

    fun loadWebPackageChangeConfig(suffix: String?): WebPackageChangeConfig? {
        // The first entry whose processName equals suffix wins, and later duplicates are ignored.
        // Null is returned when nothing matches.
        return web_package_change_config.firstOrNull { it.processName == suffix }
    }
}
