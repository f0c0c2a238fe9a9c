package cn.callerio.news.model.config

import android.os.Build
import cn.callerio.news.legacy.blankj.util.TimeUtils
import cn.callerio.news.model.RewardViewBean
import cn.callerio.news.model.ThirdShareConfig
import cn.callerio.news.model.taskcenter.WithdrawParams
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.redwithdraw.manager.AlipayDownloadData
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

// Keeps the app version configuration values passed to its primary constructor as properties.
class AppVersionConfig(
    val user_id: String = "",
    val home_style_version: String = "0",
    val home_content_version: String = "0",
    val ad_config_version: String = "0",
    val server_url: String = "",
    val content_url: String = "",
    val is_bsg: Int = 0,
    val share_icon_effect: Int = 0,
    val withdraw_index: Int = 0,
    val withdraw_gongmao_id: String = "",
    val sensor_data: SensorData? = null,
    val reward_view_bean: RewardViewBean = RewardViewBean(),
    val self_record: String = "",
    val task_center_popup: TaskCenterPopup? = null,
    val packet_auto_jump: Int = 1,
    val search_by_wap: Int = 0,
    val search_sou_gou_wap: String? = null,
    val search_tou_tiao_wap: String? = null,
    val crt_count: Int = 2,
    val cross_fade_flag: Int = 1,
    val withdraw_record: String = "",
    val withdraw_success_record: String = "",
    val new_guy_flag: Int = 1,
    val baertt_send_flag: Int = 4,
    val baertt_url: String = "",
    val thread_num_switch: Int = 1,
    val article_detail_scroll_click: Int = 1,
    val invite_friend_url: String = "",
    val third_way: String = "0",
    val third_way_pyq: String = "0",
    val config_timer_period: Int = 300,
    val config_request_time_limit: Int = 60,
    val forbid_my_page_screenshot: Int = 1,
    val service_guide_url: String = "",
    val logout_user_url: String = "",
    val oaid_pem_file: String = "",
    val normal_version: Int = 0,
    val mini_program_remind: Int = 1,
    val usb_limit: Int = 0,
    val read_red: ReadRed = ReadRed(),
    val red_packet_new_user: Int = 0,
    val is_register: Int = 0,
    var golden_egg_circle: Int = 1,
    val reward_timer_num: Int = 30,
    val has_timer_reward: Int = 0,
    val enable_short_video_score_timer: Int? = 0,
    val circle_jump: NavInfo? = null,
    val alipay_config: AlipayDownloadData? = null,
    val android_verify_version: Int = 1,
    val register_time: Long = 0,
    val enable_short_video_tab_click_tips: Int? = 1,
    val small_video_guide: Int? = 0,
    val is_today_reg: Int = 0,
    val limit_wifi_proxy: Int = 1,
    val auto_share_guide_num: Int = 3,
    val is_gray_style: Int = 0,
    val is_promote: String? = "",
    val share_guide_audio_url: String? = "",
    val is_show_dj_tab: Int = 0,
    val small_video_auto_click_min_ecpm: Int = 300,
    val small_video_auto_click_time_interval: Int = 120,
    val task_account_change_count: Int = 10,
    val task_account_change_interval: Int = 120,
    val task_account_change_min_ecpm: Int = 20,
    val task_box_reward_use_ecpm: Int = 1,
    val third_way_share_conf: ArrayList<ThirdShareConfig>? = null,
    val login_guide_profit: String? = "212.34",
    val login_guide_text: String? = "",
    val rule_notice: String? = null,
    val reward_max_progress_for_egg: Int = 3,
    val web_package_change_config: ArrayList<WebPackageChangeConfig> = ArrayList(),
    val red_dot: Int? = 0,
    val withdraw_audio_url: String? = null,
    val auto_launch_wechat: Int? = 0,
    val auto_jump_task_center: Int = 1,
    val share_video_guide_score: Int = 3000,
    val app_widget_card: AppWidgetCard = AppWidgetCard(),
    val getui_live_config: Int = 1,
    val ad_init_mini_api: Int = 28,
    val ad_splash_load_timeout: Long = -1L,
    val user_risk_ad_close: Int = 0,
    val first_draw_params: WithdrawParams? = null,
    val read_draw_params: WithdrawParams? = null,
    val read_draw2_params: WithdrawParams? = null,
    val read_draw2_timer_num: Int = 10,
    val return_read_draw_timer_num: Int = 30,
    val read_draw2_timer_mp3: String = "",
    val share_draw_params: WithdrawParams? = null,
    val share_draw_action: NavInfo? = null,
    var little_bottom_share_style: String? = null,
    val un_login_circle_time: Long = 0,
    val un_login_read_num: Int = 0,
    val un_login_withdraw_score: Int = 0,
    val un_login_withdraw_num_left: Int = 0,
    val home_page_read_guild: Int = 0,
    val show_video_course_tab: Int = 0,
    val show_video_course_channel: Int = 0,
    val show_jsq_ad: Int = 0,
    val need_watch_ad_withdraw_type: String = "",
    val bugly_sdk: Int = 0,
    val bugly_sdk_pro: Int = 0,
    val bugly_sdk_pro_native: Int = 0,
    val red_exchange_notice: Int? = null,
    val new_user_circle_time: Long = 0,
    val new_user_red_popup: String = "",
    val show_top_withdraw_ad_back: String = "",
    val show_top_withdraw_ad_resume: String = "",
    var new_red_packet_system: Int = 0,
    val free_drama_size: Int = 0,
    val task_center_notice: String = "",
    val global_float_window_refresh_interval: Int = 0,
    val copy_and_share_type: Int = 0,
    val copy_and_share_success_jump: NavInfo? = null,
    val global_withdraw_rule: NavInfo? = null,
    val video_details_type: Int = 0,
    var red_withdraw_status: Int = 0,
    val home_billing_view_state: Int = 0,
    val home_billing_view_count: Int = 0,
    val circle_ad_delay: Int = 0,
    val red_count_improve_3_AIPU: Int = 0,
    val red_count_improve_3_AIPU_new_user_bonus: Int = 0
) {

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

    // Callers get at most one entry of web_package_change_config, or null when there is none.
    fun getWebPackageChangeConfig(): WebPackageChangeConfig? {
        // The declared type is non-null, so in Kotlin terms this check only catches an empty list.
        // It returns null instead of letting index 0 throw IndexOutOfBoundsException.
        if (web_package_change_config.isNullOrEmpty()) {
            return null
        }
        // Only the first element is ever used. With three configs in the list, the second and
        // third are ignored, so their order decides which config takes effect.
        return web_package_change_config[0]
    }

    // The field is typed non-null, yet a reflective parser can still store null in it, so this
    // check is kept and callers always get a list.
    fun jsWebPackChangeConfig(): ArrayList<WebPackageChangeConfig> {
        // Deserialized data may still leave the list null
        if (web_package_change_config == null) {
            // A fresh one-entry fallback list is built on every call while the field is null, so
            // changes a caller makes to it are never kept.
            return arrayListOf(
                    WebPackageChangeConfig(
                            "http://cfg.news.example",
                            WebConstants.WebViewConstans.RED_JF,
                            "http://prize.cfg.news.example"
                    )
            )
        }
        // The stored list itself is returned, not a copy, so a caller that edits it changes this
        // config's list for every later caller.
        return web_package_change_config!!
    }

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
    
        // After the smart cast, other's fields can be read. For nullable strings, != calls equals
        // and handles null: null equals null, and null never equals a non-null value.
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
        if (logout_user_url != other.logout_user_url) return false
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

    // Hand-written replacement for the generated hashCode. The data class still generates equals
    // from every constructor property, so equal instances must hash equally. Combining only
    // constructor properties keeps that rule. A property added to the constructor but left out
    // here still hashes consistently, but it collides more often, so add a matching line for each
    // new property.
    override fun hashCode(): Int {
        // Seeds with the first property, then folds each later one in as 31 * result + next. With
        // user_id hashing to 1 and home_style_version to 2, result is 31 * 1 + 2 = 33. Moving
        // lines changes every resulting value, though equality is unaffected.
        var result = user_id.hashCode()
        // Int arithmetic wraps silently on overflow in this chain. That is expected, and no step
        // can throw.
        result = 31 * result + home_style_version.hashCode()
        result = 31 * result + home_content_version.hashCode()
        result = 31 * result + ad_config_version.hashCode()
        result = 31 * result + server_url.hashCode()
        result = 31 * result + content_url.hashCode()
        result = 31 * result + is_bsg.hashCode()
        result = 31 * result + share_icon_effect.hashCode()
        result = 31 * result + withdraw_index.hashCode()
        result = 31 * result + withdraw_gongmao_id.hashCode()
        // A null nullable property contributes 0, so null and a value whose hashCode is 0 fold in
        // the same way.
        result = 31 * result + (sensor_data?.hashCode() ?: 0)
        result = 31 * result + reward_view_bean.hashCode()
        result = 31 * result + self_record.hashCode()
        result = 31 * result + (task_center_popup?.hashCode() ?: 0)
        result = 31 * result + packet_auto_jump.hashCode()
        result = 31 * result + search_by_wap.hashCode()
        result = 31 * result + (search_sou_gou_wap?.hashCode() ?: 0)
        result = 31 * result + (search_tou_tiao_wap?.hashCode() ?: 0)
        result = 31 * result + crt_count.hashCode()
        result = 31 * result + cross_fade_flag.hashCode()
        result = 31 * result + withdraw_record.hashCode()
        result = 31 * result + withdraw_success_record.hashCode()
        result = 31 * result + new_guy_flag.hashCode()
        result = 31 * result + baertt_send_flag.hashCode()
        result = 31 * result + baertt_url.hashCode()
        result = 31 * result + thread_num_switch.hashCode()
        result = 31 * result + article_detail_scroll_click.hashCode()
        result = 31 * result + invite_friend_url.hashCode()
        result = 31 * result + third_way.hashCode()
        result = 31 * result + third_way_pyq.hashCode()
        result = 31 * result + config_timer_period.hashCode()
        result = 31 * result + config_request_time_limit.hashCode()
        result = 31 * result + forbid_my_page_screenshot.hashCode()
        result = 31 * result + service_guide_url.hashCode()
        result = 31 * result + oaid_pem_file.hashCode()
        result = 31 * result + normal_version.hashCode()
        result = 31 * result + mini_program_remind.hashCode()
        result = 31 * result + usb_limit.hashCode()
        // read_red is non-null, so it is hashed directly without a null check.
        result = 31 * result + read_red.hashCode()
        result = 31 * result + red_packet_new_user.hashCode()
        result = 31 * result + is_register.hashCode()
        // golden_egg_circle is a var and is hashed. Changing it while the instance is a key in a
        // HashMap or HashSet moves its hash, and lookups for that entry stop finding it.
        result = 31 * result + golden_egg_circle.hashCode()
        result = 31 * result + reward_timer_num.hashCode()
        result = 31 * result + has_timer_reward.hashCode()
        result = 31 * result + (enable_short_video_score_timer?.hashCode() ?: 0)
        result = 31 * result + (circle_jump?.hashCode() ?: 0)
        result = 31 * result + (alipay_config?.hashCode() ?: 0)
        result = 31 * result + android_verify_version.hashCode()
        // For a Long, hashCode folds the high 32 bits into the low 32 with xor. Two timestamps
        // that differ only in bits that cancel there therefore hash alike.
        result = 31 * result + register_time.hashCode()
        result = 31 * result + (enable_short_video_tab_click_tips?.hashCode() ?: 0)
        result = 31 * result + (small_video_guide?.hashCode() ?: 0)
        result = 31 * result + is_today_reg.hashCode()
        result = 31 * result + limit_wifi_proxy.hashCode()
        result = 31 * result + auto_share_guide_num.hashCode()
        result = 31 * result + is_gray_style.hashCode()
        result = 31 * result + (is_promote?.hashCode() ?: 0)
        result = 31 * result + (share_guide_audio_url?.hashCode() ?: 0)
        result = 31 * result + is_show_dj_tab.hashCode()
        result = 31 * result + small_video_auto_click_min_ecpm.hashCode()
        result = 31 * result + small_video_auto_click_time_interval.hashCode()
        result = 31 * result + task_account_change_count.hashCode()
        result = 31 * result + task_account_change_interval.hashCode()
        result = 31 * result + task_account_change_min_ecpm.hashCode()
        result = 31 * result + task_box_reward_use_ecpm.hashCode()
        // The list hash depends on both element order and each element's hashCode. The same
        // configs in another order give a different hash, and an empty list is not the same as
        // null here.
        result = 31 * result + (third_way_share_conf?.hashCode() ?: 0)
        result = 31 * result + (login_guide_profit?.hashCode() ?: 0)
        result = 31 * result + (login_guide_text?.hashCode() ?: 0)
        result = 31 * result + (rule_notice?.hashCode() ?: 0)
        result = 31 * result + reward_max_progress_for_egg.hashCode()
        // web_package_change_config is non-null, so an absent list must already be an empty list
        // by the time it reaches this point.
        result = 31 * result + web_package_change_config.hashCode()
        result = 31 * result + (red_dot?.hashCode() ?: 0)
        result = 31 * result + (withdraw_audio_url?.hashCode() ?: 0)
        result = 31 * result + (auto_launch_wechat?.hashCode() ?: 0)
        result = 31 * result + auto_jump_task_center.hashCode()
        result = 31 * result + share_video_guide_score.hashCode()
        result = 31 * result + app_widget_card.hashCode()
        result = 31 * result + getui_live_config.hashCode()
        result = 31 * result + ad_init_mini_api.hashCode()
        result = 31 * result + ad_splash_load_timeout.hashCode()
        result = 31 * result + user_risk_ad_close.hashCode()
        result = 31 * result + (first_draw_params?.hashCode() ?: 0)
        result = 31 * result + (read_draw_params?.hashCode() ?: 0)
        result = 31 * result + (read_draw2_params?.hashCode() ?: 0)
        result = 31 * result + read_draw2_timer_num.hashCode()
        result = 31 * result + return_read_draw_timer_num.hashCode()
        result = 31 * result + read_draw2_timer_mp3.hashCode()
        result = 31 * result + (share_draw_params?.hashCode() ?: 0)
        result = 31 * result + (share_draw_action?.hashCode() ?: 0)
        // little_bottom_share_style is a mutable nullable var. Both reassigning it and nulling it
        // change the hash of a stored key.
        result = 31 * result + (little_bottom_share_style?.hashCode() ?: 0)
        result = 31 * result + un_login_circle_time.hashCode()
        result = 31 * result + un_login_read_num.hashCode()
        result = 31 * result + un_login_withdraw_score.hashCode()
        result = 31 * result + un_login_withdraw_num_left.hashCode()
        result = 31 * result + home_page_read_guild.hashCode()
        result = 31 * result + show_video_course_tab.hashCode()
        result = 31 * result + show_video_course_channel.hashCode()
        result = 31 * result + show_jsq_ad.hashCode()
        result = 31 * result + need_watch_ad_withdraw_type.hashCode()
        result = 31 * result + bugly_sdk.hashCode()
        result = 31 * result + bugly_sdk_pro.hashCode()
        result = 31 * result + bugly_sdk_pro_native.hashCode()
        result = 31 * result + (red_exchange_notice?.hashCode() ?: 0)
        result = 31 * result + new_user_circle_time.hashCode()
        result = 31 * result + new_user_red_popup.hashCode()
        result = 31 * result + show_top_withdraw_ad_back.hashCode()
        result = 31 * result + show_top_withdraw_ad_resume.hashCode()
        // new_red_packet_system is a var. Mutating it has the same effect on hashed collections as
        // golden_egg_circle.
        result = 31 * result + new_red_packet_system.hashCode()
        result = 31 * result + free_drama_size.hashCode()
        result = 31 * result + task_center_notice.hashCode()
        result = 31 * result + global_float_window_refresh_interval.hashCode()
        result = 31 * result + copy_and_share_type.hashCode()
        result = 31 * result + (copy_and_share_success_jump?.hashCode() ?: 0)
        result = 31 * result + (global_withdraw_rule?.hashCode() ?: 0)
        result = 31 * result + video_details_type.hashCode()
        // red_withdraw_status is also a var. Instances used as map keys or set members must not
        // have it changed while stored.
        result = 31 * result + red_withdraw_status.hashCode()
        result = 31 * result + home_billing_view_state.hashCode()
        result = 31 * result + home_billing_view_count.hashCode()
        result = 31 * result + circle_ad_delay.hashCode()
        result = 31 * result + red_count_improve_3_AIPU.hashCode()
        result = 31 * result + red_count_improve_3_AIPU_new_user_bonus.hashCode()
        // The result covers every constructor property in declaration order, ending with
        // red_count_improve_3_AIPU_new_user_bonus.
        return result
    }

    // Fields that other versions of this config carried (from the other versions of this class).

    val slot: Int = 0
    val slot_count: Int = 0
    var slot_flag: Int = 0

    var main_btn_refresh: Int = 0
    var is_radio_test: Int = 0
    var force_bind: Int = 0
    var data: SensorData? = null
    var popup: TaskCenterPopup? = null
    var splash_call_back: Int = 0
    var search_call_back: Int = 0
    var splash_text: String? = null
    var search_text: String? = null
    var radio_playing_fullscreen_status: Int = 0
    var every_day_share_packet_max: Int = 0

    val h5: Int = 0
    val show_od: Int = 0
    val hasT: Int = 0
    val sa: SensorData? = null
    val mt: TaskCenterPopup? = null
    val third: Int = 0
    val pp: Int = 0
    val bc: String? = ""
    val cc: String? = ""
    val serverTags: Int = 0
    val rdod: Int = 0
    val isWithdrawShow: Int = 0
    val is_siyue: Int = 0
    val is_new_device: Int = 0
    val show_mt: Int = -1
    val is_siyue_show: Int = 0
    val third_way_jihuo: Int = 0
    val withdraw_hb: Int = 0
    val hit: String = ""
    val withdraw_select: String = ""
    val group_invation_knot: Int = 0
    val userCenterBanner: Int = 0
    val is_new_device_first_app: Int = 0
    val luckymoney: String = ""
    val baertt_hit: Int = 0
    val only_open_article_use_baertt: Int = 0
    val open_video: Int = 1
    val change_to_audio: Int = 1
    val show_ferry_url: Int = 0
    val group_invation: String = ""
    val userCenterRed: String = ""
    val userCenterPopUp: String = ""
    val isDoulaGaming: Int = 0
    val device_interval_time: Long = 0
    val video_replay: String = ""
    val audio_replay: String = ""
    val douNumer: Int = 0
    val cj: Int = 0
    val one_sentence_time: Int = 0
    val hw_totken: Int = 0
    val tag_game_url: String = ""
    val wechatRequestData: YbRequest = YbRequest()
    val hasNc: Int = 0
    val points_party_warm_tips: Int = 1
    val is_show_superior_Code: Int = 0
    val is_show_superior_Code_max: Int = 0
    val ip_login_switch: Int = 1
    val show_price_ad: Int = 0
    val base_width: Int = 0
    val gold_use: String = ""
    val withdraw_href: String = ""
    val miniProgramId: String = ""
    val miniPath: String = ""
    val base_height: Int = 0
    val cpg_button: String = ""
    val search_word: String = ""
    val search_word_display: String? = ""
    val cpgRequestData: Cpg2Request = Cpg2Request()
    val is_show_score_single_task: Int = 0
    val hit_min_dou: Int = 0
    val open_hw_push_file: String = ""
    val super_tag_show: Int = 0
    val hit_max_count: Int = 0
    val interval_time: Long = 0
    @SerializedName("t") val interact_t: Int = 5000
    @SerializedName("cpg_request_data3") val cpgHwRequestData: Cpg3Request = Cpg3Request()
    val task_detail_href: String = ""
    val alert_detail: AlertDetail = AlertDetail()
    val day_interact_count: Int = 2
    val quick_login: Int = 0
    val nc_config: NCConfig? = null
    val host: String = ""
    val pendant_is_show: String = ""
    val web_url: String = ""
    val jrtt_interval_time: Long = 0
    val search_bar_rotate_switch: Int = 0
    val more_center_color: Int = 0
    val bw: Int = 0
    val update_videotime: Int = 3
    val sensor_date_limit: Int = 100
    val sensor_back_number: Int = 3
    val has_unionid: Int = 0
    val ip_login_area: String = "[]"
    val is_stragety_show: Int = 0
    val dslz_hit: Int = 0
    val dslz_second_hit: Int = 0
    val tacticsPopConfig: PopConfig? = null
    val show_jiubra_float_time: Long = 0
    val user_center_guide: GuideModel? = null
    val hmf: HotMinFindConfig? = null
    val reward_equity_config: RewardEquityConfig? = null
    val new_channel_hit: Int = 0
    val is_free_sdk: Int = 0
    val new_sign_ad: LowSignGoldUser? = null
    val baersdk_second_hit: Int = 0
    val compliance_hit: Int = 0
    val pop_config_url: String = ""
    val baertt_one_url: String = ""
    val is_search_hit: Int = 0
    val is_show_share_group_double: Int = 0
    val search_interaction_hit: Int = 0
    val video_interaction_click_min_times: Int = 0
    val user_center_ad_hit: Int = 0
    val amsplyer_config_hint: Int = 0
    val show_jiubra_float_icon: Int = 0
    var infoFlowData: AppHomeBean? = null

    /**
     * 是否开启邀请码设置[0关闭，1开启（默认）]
     */
    var invite_code: Int = 1
    /**
     * 是否开启打开微信验证[0关闭，1开启（默认）]
     */
    var wx_valid: Int = 1
    /**
     * 是否开启自动抓取复制文字到摇一摇
     * 0关闭，1开启
     */
    var copy_text_catch: Int = 0
    /**
     * 弹窗 1  有文案  0 无文案
     */
    var is_tips_ad: Int = 0
    /**
     * 用微信打开是否显示原价（0不显示）
     */
    var show_oprice: Int = 0
    var baretta_keys: String? = ""
    var qunfa: String? = ""
    var show_amount_on_wechat: Int = 0
    var is_circle: Int = 0 //是否是粉圈包
    /**
     * 首页置顶头条是否开启 1:开启  0：关闭
     */
    var is_head_top: Int = 0
    /**
     * 视频是否屏蔽
     */
    var is_task_video: Int = 0
    var is_hongbao_activity: Int = 0
    var show_hongbao_withdraw: Int = 0
    /**
     * 分享设置
     * 0：消息体APP一键发送[默认]
     * 1：微信好友
     * 2：微信朋友圈
     * 3：QQ空间
     * 4：QQ好友
     */
    var share_setting: Int = 0
    ///////////////////////////////用户信息/////////////////////////////////////////
    var goldcoin: Int = 0
    var cashcoin: Int = 0 //人民币
    var is_seckilling: Int = 0 //秒杀开关 1 开 0 关
    /**
     *  1：展示预约框图, 0:不展示预约框图
     */
    var is_book_block: Int = 0
    var is_force_bind_phone: Int = 0 //新用户强制绑定手机号.
    var is_bind_wechat: Int = 0 //微信绑定
    var qrcode: String = "" //二维码地址
    var qrcode_image: String = "" //二维码图片
    var task_video_room_page: Int = 0 //视频播放限制
    var continuous_project_qunall: String = ""
    var show_ad_video: String = "" //是否开启广告视频
    var game_url: String? = "" //游戏模块
    var book_title: String? = "" //活动标题
    var book_app_channel: String? = "" //渠道标识
    var book_pack: String? = "" //包名
    var is_cpd_wallet_withdraw: Int = 0 //开启钱包提现
    var is_prd_wallet_withdraw: Int = 0
    /**
     * 小说设置
     */
    var book_setting: BookConfig? = BookConfig(
            chapter_reward = 1,
            first_chapter_reward = 1
    )
    var book_sign_reward: String = ""
    var book_sign_amount: Int = 0
    var is_cpd_new_activity: Int = 0
    var is_prd_new_activity: Int = 0
    var price_config: String = ""
    var is_show_open_gold: String = "" //开启邀请功能
    //transferwx是否免费
    var task_video_free: Int = 0 //是否免费 （1：不免费）
    var transferwx_free: Int = 0
    var mi_auto_open: Int = 0 //小米小窗
    var handjoy_plug: Int = 0 //游戏中心插件
    var preload_pages: String = "" //页面预加载路径控制 任务通知
    var doMail: String = ""
    var run_limit: Int = 0
    var start_date: String = ""
    var limitIds: String? = "" //桌面应用列表数据
    var search_upload: Int = 0
    var good_page: Int = 0 //圈子模块/小视频列表
    var cpd_setting: CpdSetting? = null
    /**
     * 任务id
     */
    var task_id: Int = 0
    var is_prd_cold_activity: Int = 0
    var is_cpd_cold_activity: Int = 0

    val need_show: Int = 0
    val third_hiding: Int = 0
    val audit_url: Int = 0
    val withdraw: Int = 0
    val rewards_count_download: Int = 0
    val cash: String? = ""
    val new_activity_count: String? = ""
    val need_login: Int = 0
    val dev_user_id: Int = 0
    val is_new: Int = 0
    val audit_content: Int = 0
    val complete_g_ios: Int = 0
    val ios_vs_link: Int = 0
    val token_invalid: Int = 0
    val enabled: Int = 0
    val is_meizu: Int = 0
    val max: Int = 0
    val alert_quit: Int = 0
    val ad_force: Int = 0
    val pass_threshold: Int = 0
    val pass_threshold_ignore_times: Int = 0
    val wallpaper_voice: Int = 0
    val open_screen_voice: Int = 0
    val video_pause_voice: Int = 0
    val increaseRate: Any = 0.0
    val dialogId: Int = 0
    val dialogOpen: Int = 0
    val randomNum: Int = 0
    val red_to_balance: String = ""
    val message_code: Int = 0
    val server_01: String = ""
    val uc_banner_get_times: String = ""
    val uc_banner_show_times: String = ""
    val read: Int = 0
    val invite_reward: InviteReward = InviteReward()
    val wallpaper_type: String = ""
    val withdraw_ratio: Int = 0
    val task_center_open: Int = 0
    val title_image: String = ""
    val dialog_type: String = ""
    val tt_tab_show_page: String = ""
    val has_reward: Int = 0
    val open: Int = 0
    val is_gold: Int = 0
    val gold_url: String = ""
    val red_clean_default: String = ""
    val tuia_id: String = ""
    val tuia_register_reward: Boolean = false
    val help: Help = Help()
    val invite_tips: String = ""
    val is_clean: Int = 0
    val pure_hours: Int = 0
    val new_flag: Int = 0
    val red: Int = 0
    val internal_config: InternalConfig = InternalConfig()
    val disappear_mask: Int = 0
    val disappear_switch: Int = 0
    val last_name: String = ""
    val yzm_token: String = ""
    val read_dialog_status: Int = 0
    val is_reward: Int = 0
    val open_rate: Int = 0
    val newspaper_active_switch: Int = 0
    val shark_fold_switch: Int = 0
    val contribution: Contribution = Contribution()
    val content: String = ""
    val vip: ClockActiveBean = ClockActiveBean()
    val family_url_share: String = ""
    val push_config: String = ""
    val small_video: Int = 0
    val small_video_is_show: Int = 0

    var intervalSeconds: Int = 0
    var maxRetry: Int = 0
    var timeoutMillis: Int = 0
    var sensorData: SensorData? = null
    var delayMillis: Int = 0
    var batchSize: Int = 0
    var cacheKey: String? = null
    var cacheValue: String? = null
    var limitCount: Int = 0
    var offsetCount: Int = 0
    var pollInterval: Int = 0
    var retryCount: Int = 0
    var pageSize: Int = 0
    var threadCount: Int = 0
    var tier: Int = 0
    var level: Int = 0
    var stage: Int = 0
    var flagOne: Int = 0
    var flagTwo: Int = 0
    var flagThree: Int = 0
    var rank: Int = 0
    var score: Int = 0
    var weight: Int = 0
    var ratio: Int = 0
    var quota: Int = 0
    var maxCount: Int? = 0
    var info: NavInfo? = null
    var downloadData: AlipayDownloadData? = null
    var extraCount: Int = 0
    var expireTime: Long = 0L
    var minCount: Int? = 0
    var minRatio: Int? = 0
    var count: Int? = 0
    var total: Int? = 0
    var channel: String = ""
    var referTab: Int? = 0
    var allowColdLaunch: Int? = 0
    var splashAd: SplashAdBean? = null
    var popup_version: Int = 0
    var remark: String = ""
    var source: String = ""
    var tabs: MutableList<AdPosition> = mutableListOf()
    var userTips: String = ""
    var dailyLimit: Int = 0 // 每日上限次数
    var dailyLimitNum: Int = 0
    var currentScore: Int = 0 // 当前得分
    var completed: Boolean = false // 是否完成
    var remainingTime: Int = 0
    var resetTime: String = "" // 重置时间
    var modifiedSort: Int = 0
    var modifiedTime: Int = 0

    /**
     * 环信HXAppID
     */
    var hxAppID: Int = 0
    /**
     * 是否监测读书时间
     */
    var monitor: Int = 0
    /**
     * 小说广告开关
     */
    var novel_ad_close: Int = 0
    /**
     * welfare_status 1展现 2隐藏
     * 发现/福利
     */
    var welfare_status: Int = 0
    /**
     * convert_status 1展现 2隐藏
     * 发现/做任务赚青豆
     */
    var convert_status: Int = 0
    var convert_update_time: String? = null
    /**
     * 兑换后跳转的链接
     */
    var convert_url: String? = null
    /**
     * game_status 1展现 2隐藏
     * 发现/第二页入口
     */
    var game_status: Int = 0
    /**
     * benefit_status 1展现 2隐藏
     * 发现/做任务赚钱
     */
    var benefit_status: Int = 0
    /**
     * open_screen: 1展现 2隐藏  开屏角标是否方形展示 : 1-启动APP时预览视图中的左上角角标区域，以方形展示；2-角标不展示
     */
    var open_screen: Int = 0
    /**
     * 冷启动唤醒的时间间隔
     */
    var open_screen_next_time: Int = 0
    var is_baertt_intercept: Int = 0
    var is_baertt_have: Int = 0
    var open_baertt_banner: Int = 0
    var open_baertt_interaction: Int = 0
    var open_baertt_video: Int = 0
    var is_open_oppo: Int = 0
    var is_open_csj_activation: Int = 0
    var is_open_yingyongbao: Int = 0
    /**
     *  是否显示自定义搜索 <br></br>
     * 1=开启<br></br>
     * 2=关闭
     */
    var is_custom_search: Int = 0
    /**
     * 0.关闭开关
     * 1.点击图片跳转红包中，提示下载
     * 2.下载链接样式1
     * 3.下载链接样式2
     */
    var zfb_download_switch: Int = 0
    /**
     * 未处理的提现次数
     */
    var untreated: Int = 0
    /**
     *  '是否开启提现打款失败再次激活，1-开启，2-关闭',
     */
    var is_wd_err_activation: Int = 0
    /**
     *  '提现打款失败再次激活方式 1-默认 2-tab',
     */
    var wd_err_activation_type: Int = 0
    /**
     *  '提现打款失败再次激活（tab方式）触发规则，1-进入前台，2-弹窗点击取消，3-磁石按钮，4-v3.8.8及以前的版本唤醒，5-点击底部的栏',
     */
    var wd_err_activation_rule: Int? = null
    var nav_info: NavInfo? = null
    var zfb_download_data: AlipayDownloadData? = null
    var dialog_tab_show_period: Int = 0
    var extra_long_48: Long = 0
    var extra_number_49: Int? = null
    var extra_number_50: Int? = null
    /**
     * 书架弹阅读计时弹窗开关 1:展示 2:不展示
     */
    var dialog_read_chest_status: Int = 0
    /**
     * 是否开启上拉加载（ 1-开启，2-关闭 ）
     */
    var is_open_spread_load: Int = 0
    /**
     * 是否开启第二页（ 1-开启，2-关闭 ）
     */
    var is_open_second_page: Int = 0
    /**
     * 绑定支付宝和微信是否换行
     */
    var ali_and_wx_style: Int = 0
    /**
     * 自定义搜索内容
     */
    var custom_search: String? = null
    /**
     * 抖音官方预览域名
     */
    var toutiao_preview_url: String? = null
    var extra_int_57: Int = 0
    var extra_int_58: Int = 0
    var extra_int_59: Int = 0
    var extra_int_60: Int = 0
    var extra_int_61: Int = 0
    var extra_int_62: Int = 0
    var extra_int_63: Int = 0
    var benefit_update_time: String? = null
    var nav_url: String? = null
    var extra_text_66: String? = null
    var extra_text_67: String? = null
    var extra_int_68: Int = 0
    var extra_text_69: String? = null
    var extra_text_70: String? = null
    var extra_text_71: String? = null
    var extra_text_72: String? = null
    var extra_int_73: Int = 0
    var extra_int_74: Int = 0
    var extra_text_75: String? = null
    var extra_int_76: Int = 0
    var extra_int_77: Int = 0
    var extra_long_78: Long = 0L
    var extra_int_79: Int = 0
    var extra_text_80: String? = null
    var extra_text_81: String? = null
    var extra_text_82: String? = null
    var extra_int_83: Int = 0
    var extra_int_84: Int = 0
    var extra_text_85: String? = null
    var extra_text_86: String? = null
    var extra_text_87: String? = null
    var extra_text_88: String? = null
    var extra_long_89: Long = 0L
    var extra_int_90: Int = 0
    var extra_int_91: Int = 0
    var extra_int_92: Int = 0
    var extra_int_93: Int = 0
    var extra_int_94: Int = 0
    var extra_int_95: Int = 0
    var extra_int_96: Int = 0
    var extra_text_97: String? = null
    var extra_int_98: Int = 0
    var extra_int_99: Int = 0
    var extra_int_100: Int = 0
    var extra_text_101: String? = null
    var extra_long_102: Long = 0L
    var extra_text_103: String? = null
    var extra_text_104: String? = null
    var extra_text_105: String? = null
    var extra_int_106: Int = 0
    var extra_int_107: Int = 0
    var extra_text_108: String? = null
    var extra_int_109: Int = 0
    var extra_int_110: Int = 0
    var extra_text_111: String? = null
    var extra_text_112: String? = null
    var extra_int_113: Int = 0
    var extra_int_114: Int = 0
    var extra_int_115: Int = 0
    var extra_int_116: Int = 0
    var extra_int_117: Int = 0
    var extra_int_118: Int = 0
    var extra_int_119: Int = 0

    /**
     *  是否开启广告   0为开启  1为不开启
     */
    var ad_switch: Int = 1
    /**
     *  是否允许启动弹窗   0为开启(客户端默认)  1为不开启
     */
    var ad_smart_switch: Int = 0
    /**
     *  是否开始缓存,0: 不是(客户端默认) 1: 是
     */
    var is_cache: Int = 0
    /**
     *  SensorsData 上传申请
     */
    var app_sensors_data_model: SensorData? = null
    /**
     *  首页激励入口
     */
    var home_encourage_incentive: RewardViewBean = RewardViewBean()
    /**
     *  提现弹窗
     */
    var withdraw_popup: TaskCenterPopup? = null
    /**
     *  青年发号器开关; 0为开启  1为不开启
     */
    var open_youth_id_other: Int = 0
    /**
     *  是否只能用青年号登录; 0为开启  1为不开启
     */
    var only_allow_youth_id: Int = 0
    /**
     * 是否展示提现记录（结果页面）
     */
    var withdraw_record_show: String? = null
    /**
     * 是否展示提现记录(打开后转一级页面)
     */
    var withdraw_success_record_show: String? = null
    /**
     *  是否启用网络切换；默认0为启动 1为禁用
     */
    var net_switch: Int = 0
    /**
     *  是否启用7天自动退出功能,  0为禁用(客户端默认)   1为启用
     */
    var auto_login_max_day: Int = 0
    /**
     *  客户端是否只能通过手机号登录,0: 否(默认) 1: 是(只能手机号登)
     */
    var only_allow_mobile_login: Int = 0
    /**
     *  传音广告渠道,0穿山甲 1友盟
     */
    var transsion: Int = 0
    /**
     *  0=取消百青藤功能
     */
    var shut_baidu_qingteng: Int = 0
    /**
     * 百度阅读任务 打开方式模板  0=模板一, online_time = intval(60 * 1.3);   1=模板二(默认), online_time = intval(10 * 1.3);
     */
    var baidu_visit_due: Int = 1
    /**
     * 是否开启广点通的广告
     */
    var ad_is_gdt_show: Int = 1
    /**
     *  稍后再说按钮左侧显示的文字
     */
    var smart_popup_two_ad_second_text_1: Int = 0
    /**
     *  大开眼界文字显示在稍后再说按钮右侧
     */
    var smart_popup_three_ad_second_text_3: Int = 0
    /**
     *   第三方渠道头条用自己的所以传音广告渠道 0: 穿山甲  1:友盟
     */
    var same_toutiao: Int = 1
    /**
     *  智能清理静默开关 1开启 0关闭
     */
    var app_smart_cleaner_switch: Int = 0
    /**
     *  智能清理静默批次 每多少次弹窗一次
     */
    var app_smart_cleaner_num: Int = 120
    /**
     *  app是否显示免审广告: 0 不显示(默认) 1:显示
     */
    var app_ad_show_url_type_not_show: Int = 0
    /**
     *  穿山甲新开屏，0旧开屏，1新开屏
     */
    var splashType: Int = 0
    /**
     *  广告跳转,阅读小三，小四
     */
    var banner_jump: Int = 0
    /**
     *  是否开启百度广告 0 开启  1 不开启
     */
    var open_baidu_ad: Int = 0
    /**
     *  拉活特别规则
     */
    var pullLiveRule: Int = 0
    var app_second_home: Int? = null
    var setting: NavInfo? = null
    var integralAlipayData: AlipayDownloadData? = null
    //新登录页开关 0 开 1 关
    var open_new_login: Int = 0
    var extra_time: Long = 0
    var extra_type: Int? = null
    var extra_style: Int? = null
    var extra_switch_1: Int = 0
    var extra_switch_2: Int = 0
    var extra_switch_3: Int = 0
    var extra_switch_4: Int = 0
    /**
     *  看点
     */
    var viewpoint: String? = null
    /**
     *  动态
     */
    var moment: String? = null
    var extra_switch_5: Int = 0
    var extra_switch_6: Int = 0
    var extra_switch_7: Int = 0
    var extra_switch_8: Int = 0
    var extra_switch_9: Int = 0
    var extra_switch_10: Int = 0
    var extra_switch_11: Int = 0
    var third_share_config: ArrayList<ThirdShareConfig>? = null
    var feedback_url: String? = null
    var next_date_config: String? = null
    var invite_friend_bg: String? = null
    var ad_popup_new_size: Int = 0
    var qq_game_center_video: QQGameCenterData? = null
    var video_sign: Boolean? = null
    var pop_ad_show: Boolean? = null
    var second_home_jump_url: String? = null
    var rewardCommonTitles: String? = null

    // 走马灯轮询的间隔时间
    val horse_lamp_cycle: Int = 2
    // 走马灯显示的时间
    val horse_lamp_display: Int = 3
    val horse_lamp_get_red_packet_num: Int = 3
    /**
     * 广播屏开启，默认是否已选中
     * 0 ： 默认不选中
     * 1 ： 默认选中
     */
    val broadcast_screen_switch: Int = 1
    // 打开下载弹窗
    val upgrade_dialog: Int = 0
    //开屏第一套安卓广告
    var start_ads_text_one: String? = null
    //开屏第二套安卓广告
    var start_ads_two_text1: String? = null
    //福利页
    val lucky_pond_status: Int = 1
    //是否展示走马灯
    val banner_display_status: Int = 1
    /**
     * 融合定位隐私合规开关
     *    0、关闭融合定位隐私合规          1、开启融合定位隐私合规
     */
    val rongheQuan: Int = 1
    val guaduan_status: Int = 0
    val task_auth_shareto_url: Int = 0
    val task_auth_wechat_login_url: Int = 0
    @SerializedName("thirdSwitch") val thirdSwitchNew: Int = 0
    // 是否开启JS TCP连接
    val enable_tcp: Int = 0
    val enable_chuanshanjia_bidding: Int = 0
    /**
     * 开启全局回调（0-关闭，1-开启）
     */
    @SerializedName("Is_online") val isOnline: Int = 1
    /**
     * 1、在列表页的文章 如果开启预加载进行文章图片预存下来
     */
    val pre_load_image_web: Int = 0
    /**
     * 1、登录成功后弹出推荐页弹窗
     */
    @SerializedName("login_success_yd_interests") val loginSuccessYdInterests: Int = 0
    /**
     * 大图预加载【1：开启，0：关闭】
     */
    val big_pic_load: Int = 0
    /**
     * 记录看视频次数的开关【1：开启统计】
     */
    val online_num: Int = 0
    /**
     * 是否开启做任务图钉的滑动配置【1：开启，0：关闭】
     */
    val task_slide: Int = 0
    /**
     * 是否开启刷新视频封面【1：关闭封面，0：开启封面】
     */
    val flash_video_cover_rule: Int = 0
    /**
     * 是否是华为渠道的应用，后台配置
     */
    val isHWChannel: Int = 0
    /**
     * 是否显示底部导航
     */
    val hasBottomNav: Int? = null
    @SerializedName("nav_type") val navType: NavInfo? = null
    /**
     * 异步调起支付宝下载的数据
     */
    val asyncAliPayData: AlipayDownloadData? = null
    /**
     * 捆绑启动 （取值【0,1】，0-否、1-是）
     */
    val pkg_Lock: Int = 0
    /**
     * 阅读红包摇一摇 （0-否、1-是）
     */
    val read_yao: Long = 0
    /**
     * 阅读红包名称单样式】（0-否、1-是）
     */
    val read_text: Int? = null
    /**
     * 阅读红包摇一摇 （0-文字、1-动态gif）
     */
    val read_bottom_style: Int? = null
    /**
     * 首页的空数据图。配置文件没有的话，就用本地图片
     */
    val empty_data_pic: Int = 0
    /**
     * 签到时，声音提醒开关（1开2关）
     */
    val dailySignAlert: Int = 0
    /**
     * 1、答题规则页 tab切换 2、好友分成看看说明页 tab切换
     */
    val task_tab: Int = 0
    val task_text: Int = 0
    /**
     * 3、充电页留存弹窗文案
     */
    val task_exit: String? = null
    /**
     * 4、微信好友分享文案
     */
    val task_backup: String? = null
    val task_share: Int = 0
    val rpwgt_text: Int = 0
    val player_backup: Int = 0
    val player_exit: Int = 0
    /**
     * 9、大转盘底部电话号隐藏开关
     */
    val third_code: Int = 0
    /**
     * 9、默认选中的uid
     */
    val switch_status: Int = 0
    /**
     * 大转盘皮肤切换
     */
    val hall_text: Int = 0
    val third_switch: ArrayList<ThirdShareConfig>? = null
    val sign_video: String? = null
    val user_page: String? = null
    val leftScreen: String? = null
    val youtu_account_switch: Int = 0
    val front_user: Int? = null
    val user_status: String? = null
    val BuryingWay: Int? = null
    val publish_status: Int = 0
    val status: Int = 0
    val huoshan_time_status: Int = 0
    val keep_status: Int = 0

    var video_full_click: Int = 0
    var video_full_swipe: Int = 0
    var open_update: Int = 0
    var new_package: TaskCenterPopup? = null
    var video_detail_preload_num: Int = 0
    var invite_guide_num_of_weixin: Int = 0
    var isShowBubbles: String? = ""
    var bubbles_ios_url: String? = ""
    var open_ad_task_click_num: Int = 0
    var ad_task_click_total: Int = 0
    var open_no_ad_task: Int = 0
    var no_ad_task_max_times: Int = 0
    var response_content: Int = 0
    var nf_show_shuzilm: Int = 0
    var open_audio_task: Int = 0
    var wechat_task_share_group: Int = 1
    var kf_jump_apps: Int = 0
    var new_guide_active: Int = 0
    var open_bind_thirdforpayment: Int = 0
    var open_read_red: Int = 0
    var app_push_xiaomi_debug: Int = 0
    var home_load_comment_num: Int = 1
    var personal_card_clickable: Int = 1
    var open_help: Int = 0
    var is_audit_new: Int = 0
    var is_open_scroll_down_home: Int? = 0
    var alipay_download_data: AlipayDownloadData? = null
    var share_media_default: Int = 0
    var ad_queue_work_interval: Long = 1
    var open_new_package_ad: Int? = 1
    var is_open_start_view_back: Int? = 1
    var comment_page_turn: Int = 0
    var growth_value_task_times: Int = 0
    var open_wexin_audio_task_hls: Int = 0
    var redpacke_yellow_cover: Int = 0
    var growth_value_success_tip: String? = ""
    var growth_value_get_tip: String? = ""
    var award_switch: Int = 0
    var open_notice: Int = 0
    var kuaishou_sdk_init: Int = 0
    var open_staff_center: Int = 0
    var ab_load_use_cache: Int = 0
    var open_growth_task: Int = 0
    var open_box_rank: Int = 0
    var cump_page: String? = ""
    var xueqiu_workflow_code: String? = ""
    var checkin_red: String? = ""
    var open_green_hour_task: Int = 0
    var video_preload_percent: Int? = 0
    var open_incentive_video: String? = ""
    var is_open_new_redpack_guide: Int? = 0
    var show_shell_detail: Int = 0
    var cjnf: Int = 0
    var open_require_card: Int = 0
    var open_audio_finish_like: Int = 0
    var red_push_time: Long = 60
    var like_share_course: Int = 0
    var withdraw_params: WithdrawParams? = null
    var new_withdraw_params: WithdrawParams? = null
    var fast_withdraw_params: WithdrawParams? = null
    var open_pre_share_popup: Int = 0
    var is_open_instant: Int = 0
    var withdraw_ad_code: WithdrawAdCode? = null
    var award_minapp: AwardMinapp? = null
    var guide_book: GuideBook? = null
    var gdt_incentive_ad: GdtIncentiveAd? = null
    var audit_task_behavior_intervals: Long = 10L
    var external_screen_tab: Int = 0
    var is_open_video_copy_link: Int = 0
    var is_show_red_packet_counts: Int = 0
    var video_detail_cache_num: Int = 0
    var open_vitality_anim: Int = 0
    var reading_info: Int = 0
    var show_text_ad: Int = 0
    var new_tools: NewTools? = null
    var comment_aggregation: Int = 0
    var comment_button_private_msg: Int = 0
    var comment_button_third_share: Int = 0
    var share_media_config_new: ShareMediaConfig? = null
    var open_task_entrance_delay: Long = 0
    var red_packet: RedPacketEntity? = null
    var nj: String = ""
    var vts: String = ""
    var private_msg_default: Int = 0
    var nova_version_id: Int = 0
    var open_interface_data: String = ""
    var open_adv_therw_screen: Int = 0
    var open_weibo: Int = 0
    var webp_config: String = ""
    var growth_value_vip_tip: String = ""
    var open_hideinput_adapt: Int = 0
    var articlepage: Int = 0
    var banner_ad_open: Int = 0
    var article_banner_ty: Int = 1
    var is_switch_audio: Int = 0
    var open_study_mode: Int = 0
    var open_ebbinghaus_mode_switch: Int = 0

    val is_forbid_user: Int = 1
    val is_forbid_device: Int = 1
    val is_forbid_wifi: Int = 1
    val luckBag: Int = 0
    val is_native_show: Int = 0
    val user_msg_content: String? = ""
    val user_msg_title: String? = ""
    val withdraw_load_time: Int = 0
    val invite_wx_view: Int = 0
    val withdraw_show_count: Int = 3
    val dedu_duration: Int = 0
    val show_exit_activity: Int = 0
    val show_exit_activity_times: Int = 0
    val quess_num: Int = 10
    val app_page_pos: Int = 0
    val auth_cycle: Int = 5
    val application_page_show_big_image: Int = 1
    val is_check: Int = 0
    val dz_ad_switch: Int = 0
    val account_limit_show: Int = 0
    val device_limit_show: Int = 0
    val enable_category_custom: Int = 1
    val support_oppo_landing_page: Int = 0
    val newest_hand_withdraw: Int = 0
    val config_id: Int? = null
    val fission_reward_switch: AlipayDownloadData? = null
    val is_more_widget: Int = 0 //更多组件
    val mobile_pattern: Long = 0
    val withdraw_switch1: Int? = null
    val withdraw_switch2: Int? = null
    val close_android_q_limit: Int = 0
    val dy_readtimer_poll_switch: Int = 0
    val bidding_device_interval_count: Int = 0
    val bidding_request_count: Int = 0
    val freez_video_config_guide: String? = null
    val freez_video_config_rule: String? = null
    val video_dz_max_settings: Int = 0
    val level_up_second_times: Int = 0
    val ks_show_skip_total: Int = 0
    val qq_point_show_total: Int = 0
    val complete_food_config_total: Int = 1
    val first_withdraw_tip_show_total: Int = 0
    val sencond_withdraw_tip_show_total: Int = 0
    val video_complete_text: String? = null //视频播放完成文案
    val no_video_complete_text: String? = null //视频未完成文案
    val user_enter_task_content: String? = null //红包顶部用户文案
    val oppo_share_enable_switch: Int = 0 //是否屏蔽pyq
    val report_level_num: Int? = 1000 //订单上报等级
    val radom: String? = null // 助力页措辞
    val current_video_time_tips_show_total: Int? = null //最大动态提示展示次数   为1时 展示
    val cpu_load_support_switch: Int = 0 //"0" cpu load 开关  0:关闭  1：开启
    val appstore_otaid_support_switch: Int = 0 // 应用商店otaid开关
    val task_self_record: Int = 0 //任务记录
    val alipay_withdraw_switch: Int = 0 //"0" 支付宝提现 0 开启，1 关闭
    val desk_push_line: Long = 0
    val find_flag: Int = 0 // app可见任务跳转控制
    val androidphoneNumer: WithdrawParams? = null //android 接入话费提现
    val opponumber: WithdrawParams? = null
    val wifibanner: WithdrawParams? = null //联网上报
    val get_privacy_switch: Int = 1 //  0 关闭 1 开启，是否联网上报
    val do_enable_lotteryImg: Int = 0 //是否开启抽奖页面图片下载 0开启； 1不开启
    val draw_btn_img: WithdrawParams? = null //硬件抽奖吧按钮替换
    val third_nav_url: NavInfo? = null

    val home_refresh_interval: Int = 0
    val news_cache_hold_hour: Int = 0
    val ad_expired_duration: Int = 0
    val sensorsdata_viewclick: SensorData? = null
    val task_center_pop: TaskCenterPopup? = null
    val article_detail_data_cache_duration: Int = 0
    val article_detail_video_duration_percent: Int = 0
    val app_launch_style: String? = null
    val v_art_wallpaper_index: String? = null
    val ad_news_cache_count: Int = 0
    val ad_news_cache_ttl: Int = 0
    val draw_record_limit: Int = 0
    val draw_record_offset: Int = 0
    val baertt_over_time: Int = 0
    val ad_design_view: Int = 0
    val third_parties_login: Int = 0
    val third_app_log: Int = 0
    val is_security_risk: Int = 0
    val oaid_over_time: Int = 0
    val oaid_retry_count: Int = 0
    val oaid_device_policy: Int = 0
    val read_red_right_popup_banner: Int = 0
    val readPo: Int = 0
    val readPopShowtime: Int = 0
    val readPopShowinstall: Int = 0
    val readRefreshTime: Int = 0
    val withdraw2_bet: Int? = null
    val withdraw2_bet_rule: NavInfo? = null
    val android_oppo_model: AlipayDownloadData? = null
    val invite_friend_float: Int = 0
    val invite_top_statement: Long = 0
    val zsvalue: Int? = null
    val zhishu_box: Int? = null
    val task_center_pass: Int = 0
    val myincome: Int = 0
    val third_parties_play_game: Int = 0
    val banner_top_setting: Int = 0
    val cash_double_over_three: String? = null
    val task_double_over_second: String? = null
    val share_count: Int = 0
    val share_icon: Int = 0
    val things: Int = 0
    val pull_up_withdraw_deposit: Int = 0
    val touch_screen_enter_TV_mode: Int = 0
    val invite_close: Int = 0
    val third_way_weight: Int = 0
    val read_draw2_timer_bg: String? = null
    val timing_withdraw2_rule: String? = null
    val cold_novice_redpkt_url: String? = null
    val ad_day_limit_to_happy: Int = 0
    val healthtime: Int? = null
    val myfortydouble: String? = null
    val draw3: Int? = null
    val cashdoublebox: Int = 0
    val inviteshareicon: Int = 0
    val reward_wechat_show: Int = 0
    val show_revert_deeplink_alert: Int = 0
    val pull_up_invite_deposit: Long = 0
    val newcomer_activities_redpacket: Int = 0
    val about_invite: WithdrawParams? = null
    val newcomer_post: WithdrawParams? = null
    val open_todo_reminder_after_withdraw: WithdrawParams? = null
    val newly_activity: Int = 0
    val forty_card_gyyy: Int = 0
    val withdraw_reward: WithdrawParams? = null
    val rewardtaskcenter: NavInfo? = null
    val read_wallet_tab: String? = null
    val head_limit_image: Long = 0L
    val toutiao_pkg: Int = 0
    val record_age: Int = 0
    val tuia_pkg: Int = 0
    val goodtt_pkg: Int = 0
    val share_jump_type: Int = 0
    val admob_requestad_time: Int = 0
    val app_appstore_dialog: Int = 0
    val android_more_ad_source_supplement: String? = null
    val interaction_close_time: Int = 0
    val ad_approval: Int = 0
    val tuia_egg_animal: Int = 0
    val android_daim_advertisement: String? = null
    val open_mini_numSimulation: Long = 0L
    val qq_eight_three: String? = null
    val shake_duration_infomationflow: String? = null
    val vivo_nativead: String? = null
    val screct_record: Int = 0
    val ppthome: Int = 0
    val shown: String? = null
    val preference: Int = 0
    val customer: Int = 0
    val richstyle: String? = null
    val reacthttpscode: String? = null
    val kzshowvideo: Int = 0
    val threx_cdn_switch: Int = 0
    val action_exchange: Int = 0
    val exchange_cash_utils: Int = 0
    val openvedio_app: Int = 0
    val interaction_show_video_limit: Int = 0
    val sycenter: Int = 0

    val is_login: Int = 0
    val is_login_has_balance: Int = 0
    val is_init: Int = 0
    val qq_group: SensorData? = null
    val is_content_change: Int = 0
    val is_buy: Int = 0
    val third_login: String? = null
    val third_home: String? = null
    val is_force_update_read_coin_red_packet: Int = 0
    val is_version_change: Int = 0
    val is_login_popup: Int = 0
    val is_init_popup: Int = 0
    val is_read_master: Int = 0
    val is_zixun_first: Int = 0
    val is_show_kuaishou_config_ui: Int = 0
    val is_show_share_msg: Int = 0
    val is_show_live_entrance: Int = 0
    val is_disable_screenunlock: Int = 0
    val screenunlock_top_track: Int = 0
    val is_show_article_list: Int = 0
    val is_screenunlock_notification_return: Int = 0
    val is_use_baidu_location_detect: Int = 0
    val article_upper_speed_limit: Int = 0
    val is_lively_update_dir: Int = 0
    val is_open_wandou: Int = 0
    val app_exit_cold_landing_page_type: Int? = null
    val is_23_nav: Int = 0
    val nineNinePopTime: Long = 0
    val app_login_on_click_button_exception: Int? = null
    val app_logout_money_overflow: Int? = null
    val withdraw_time_contrast: Int = 0
    val front: Int = 0
    val function_error_enhance: Int = 0
    val baertt_large_ads: Int = 0
    val taidu_welfare: String? = null
    val news_shop: String? = null
    val is_hot_topic: Int = 0
    val taidu_middle_page: Int = 0
    val help_button: Int = 0
    val circle: Int = 0
    val dns_tomato: Int = 0
    val product_reserve_interval: Int = 0
    val recommend_product: Int = 0
    val share_config_list: ArrayList<ThirdShareConfig>? = null
    val alipay_account: String? = null
    val study_add_score: String? = null
    val third_account_first: String? = null
    val third_account_dialog: Int = 0
    val ad_probability: Int? = null
    val recommend_product_bottom: String? = null
    val study_time_zero: Int? = null
    val toast_interval: Int = 0
    val location_upload_interval: Int = 0
    val baerdai_countdown: Int = 0
    val sign_redpack_aliquot: Int = 0
    val iron_coin_expression: Long = 0
    val deposit_interest_expire_time: Int = 0
    val toutiao_uplift: WithdrawParams? = null
    val baidu_uplift: WithdrawParams? = null
    val custom_uplift: WithdrawParams? = null
    val newuser_video: Int = 0
    val ugc_video: Int = 0
    val widget_custom: WithdrawParams? = null
    val alipay_acount_limit: NavInfo? = null
    val read_app_red: String? = null
    val shuffling_interval: Long = 0
    val old_logoff: Int = 0
    val read_exchange: Int = 0
    val port_interval: Int = 0
    val hongbao_img: Int = 0
    val tran_red_complete: Int = 0
    val read_complete: Int = 0
    val ug_front: Int = 0

    var start_show_ad: Int = 0
    // 是否开启分享通知(1=是、0=否)
    var share_notification: Int = 0
    // 是否开启分享任务(1=是、0=否)
    var share_task: Int = 0
    var short_toast_show: Int = 0 // 短时间的奖励tost
    var show_collect_cash_out_time_interval: Int = 3 //显示 瀑布流式 柱状图 的时间间隔
    var withdraw_watch_ad: String? = "" //提现时 看广告的type类别
    var jin_cai_luo_bo_url: String? = "" // 金彩萝卜
    var full_screen_video_switch: Int = 1 //全屏 非激励视频 开关
    var full_screen_time_interval: Int = 1 //全屏 非激励视频 播放时间间隔
    var if_can_see_ad_earn_page: Int = 0 //能否查看 用户 广告收益页面
    var if_start_push_navigate: Int = 0 //是否启 开启push导航
    var show_download_reward: Int = 2 //瀑布流广告 未下载状态 文字样式
    var if_show_exchange_ad: Int = 0 //新兑换 广告开关
    var new_score_task_center: Int = 0 //任务中心开关
    var cash_out_page_no_sign: Int = 0 //我的-提现页面不显示每日签到开关 (1不显示  0显示)
    var collect_cash_out_page_no_sign: Int = 0 //瀑布流提现页 不展示每日签到
    var show_daily_sign: Int = 0 // 阅读界面是否显示每日签到
    var doui_delete_signin: Int = 0 // 下拉界面是否显示签到
    var chuan_shan_jia_appid: Int = 0
    var new_jinri_redpacket: Int = 0 //     新人专属红包开关
    var new_jinri_redpacket_shoukuang: Int = 0 //     新人专属红包 手机号 验证码  截图  开关
    var new_jinri_redpacket_israndom: Int = 0 //     新人专属红包 随机开关
    var if_show_bottom_user_center: Int = 0 //底部导航栏 个人页面开关
    var if_show_bottom_hot_news: Int = 1 //底部导航栏 热点页面开关
    var if_show_draw_one_type: Int? = null //    达到 阅读时长 ： 弹出 不同 页面 自动拉收益 页面
    var kuaishou_click_url: NavInfo? = null //     快手 点击广告 url
    var alipay_download_url: AlipayDownloadData? = null // 百度下载渠道使用支付宝下载开关信息
    var if_direct_sceneId: Int = 0 //     是否 触发 自动 直接获取 sceneId
    var wx_extra: Long = 0 //     微信提现弹窗红包  延迟触发时间
    var browse_time_luck_gift: Int? = null //     浏览页面 福利页面开关
    var news_dialog_guide: Int? = null //     用户刚进入新闻浏览页面 弹窗开关
    var gift_upgrade: Int = 0 //     福利赚钱页 开关
    var can_leave_quickly_draw2: Int = 0 //    看激励视频页面 可以快速离开开关
    var new_experience_open: Int = 0 //     新手期 开屏广告开关
    var show_new_red_packet: Int = 0 // 新福利赚钱页面(1开 0关)
    var web_page_load_black_list: String? = null
    var web_amount_load_url_black_list: String? = null // 禁止加载 URL 列表
    var show_read_half_ad: Int = 0 //是否阅读半广告
    var show_bottom_big_image_ad: Int = 0 //展示 几个 底部导航栏 大图 几个
    var if_show_video_fluid_cloud: Int = 0 //视频位 流量下行开关 
    var if_show_bottom_nav_video_bco: Int = 0 //底部导航栏 视频位  比价购物开关
    var shortcut_icon_day_interval: Int = 0 // 桌面快捷方式非活跃引导间隔天数
    var shortcut_window_show_second: Int = 0 // 桌面快捷方式弹窗展示时间（秒）
    var game_pop_banner_switch: Int = 0 // 游戏弹窗， banner 开关
    var new_user_white_evo_task_type: String? = "" //       新人白名单 模块配置的是演化任务
    var new_user_white_evo_task: String? = "" //       新人白名单 新人白名单演化任务
    var news_port_cpc_ac: String? = "" // CPC广告展示信息
    var game_pop_by_click_time: Int = 0 // 游戏 通过点击时间  间隔   点击几次后 弹出游戏广告
    var feed_code_id: Int? = null
    var anti_addiction_config: String? = null // 防沉迷配置
    var dsp_two_banner_ab_experiment_wait_second: Int? = 0
    var new_openad_alert_code_id: Int = 0 // 开屏广告二次弹窗
    var heart_beat_reward_type: Int = 0 // 心跳任务模式
    var xiao_bao_to_treasure_switch: Int = 0 //小宝进入金币乐园开关
    var xiaobao_dice_g_index_position: Int = 0 //  小宝骰子 金牛在信息流的位置(0,1,2...)
    var xiao_bao_ask_reward_count_down: Long = 0 //小宝赚钱任务  倒计时
    var xiao_bao_luck_rain_times: Int = 0 //小宝看视频触发的抽奖次数
    var withdraw_params_1: WithdrawParams? = null
    var withdraw_params_2: WithdrawParams? = null
    var withdraw_params_3: WithdrawParams? = null
    var xiao_bao_ask_reward_init_switch: Int = 0 //小宝赚钱任务 开关
    var xiao_bao_ask_earning_show_moment: Int = 0 //小宝赚钱任务 向上打开按钮 入口
    var withdraw_params_4: WithdrawParams? = null
    var sign_data_get: NavInfo? = null // 每日签到 公式
    var crown_ad_platform: String? = ""
    var data_report_hero_period: Long = 20 // 数据上报周期(单位s)
    var drawer_dragging_ab_config: Int = 0 // 浏览页抽屉混合拖拽 ab 实验，显示运营位入口1显示 0不显示
    var drawer_dragging_ab_config_option: Int = 0 // 浏览页抽屉混合拖拽 ab 实验，下车方式，1:左滑 2:右滑 3:点击
    var web_package_button_picture_show: Int = 0 // 网页端按钮图标展示
    var merge_withdraw_task_new: Int = 0 // 合并提现任务  赚钱页和签到页放到一类
    var merge_external_config: Int = 0 // 外场合并为一个配置
    var disable_sync_charge_via_goods_order: Int = 0 //云盾商品单不走充值上报
    var withdraw_landing_first: Int = 0 //提现页默认展示项切换
    var page_switch_preload_video_init_switch: Int = 0 //滑动 浏览页 预加载 视频 开关
    var page_switch_preload_video_init_switch_slide_screen_times: Int = 0 //滑动 预加载 视频 刷多少次屏加载视频
    var super_toast: Int = 0 // 是否为超级toast activity弹窗  1开 2关
    var score_my_ad_click: Int? = 0 // 我的-页面-广告点击cpc广告开关
    var advertise_preload_time: Long = 0
    var feed_ad_cpc_massage: String? = "" // cpc，广告；上报链接；
    var advertise_gdt_agg_routing: String? = "" //合规穿透 id
    var withdraw_type_sort: String? = "1" //任务中心提现列表排序
    var add_r2: Int = 1 // 日志注册r2,
    var dsp_ab_config: Int = 0 // 读文章页面
    var user_report: UserReport? = null
    var advertise_preload: Int = 0 // 是否允许优化预加载广告  预加载广告
    var daily_sign_recall: Int = 0 // 红点赚钱页面公式
    var feed_ad_cpc_open: Int? = 0 // cpc触发信息
    var new_score_cash_out_rule: Int? = 0 // 新手提现机制上线开关
    var advertise_invalid: Int = 0 //advertise广告能否不加载
    var ipv6_netwrok_report: Int = 0 //ipv6_netwrok_report是否上报当前网速测速详情
    var puddings_report_status: Int = 0 //神策布丁不埋点
    var advertise_report_flow: Int = 0 // advertise是否埋点广告上报流程
    var advertise_middleware: Int = 0 // advertise使用其他中间层获取广告，下发host
    var gdt_advertise_switch: Int = 0 //广告能否使用广点通
    var open_uploadtime_log: Int = 0 //是否开启记录上报时间统计
    var hot_date_text_color: Int = 0 //突出显示热点icon     日期、文字颜色
    var web_show_title: Int = 0 // web 包时进行title的展示
    var privacy_complete_message: Int = 0 // 隐私保护授权失败条目是否丰富

    val immediate_withdraw: Int = 0
    val has_punchcard: Int = 0
    val has_withdraw: Int = 0
    val sensors_data: SensorData? = null
    val third_way_switch: Int = 0
    val show_other_login: Int = 0
    val show_check_daily: String? = null
    val show_find_daily: String? = null
    val android_withdraw_tips: Int = 0
    val last_article_reward: Int = 0
    val android_fenxiang_withdr: Int = 0
    val android_daka_clock: Int = 0
    val android_daka_switch: Int = 0
    val android_hb_switch: Int = 0
    val android_ad_timer: Int = 0
    val ad_playing_time: Int = 0
    val jiehuo_ad_switch: Int = 0
    val android_withdraw_mould: Int = 0
    val gongmao_switch: Int = 0
    val new_user_qq_switch: Int = 0
    val weixin_tishi_switch: Int = 0
    val mafengwo_switch: Int = 0
    val wxlogin_use_oaid: Int? = null
    val navigation: NavInfo? = null
    val fenxiao: AlipayDownloadData? = null
    val android_tea_zhu: Int = 0
    val timer_ad_time: Long = 0
    val show_friend_red: Int? = null
    val gongmao_display_control: Int? = null
    val offline_pkg_enabled_internal: Int = 0
    val offline_pkg_enabled_remote: Int = 0
    val mutualWxName: String? = null
    val refer: String? = null
    val android_yuedu_hb_min: Int = 0
    val android_yuedu_hb_max: Int = 0
    val android_xinshou_hb_guise: Int = 0
    val android_hb_baoliao: Int = 0
    val land_jiaozhun_switch: Int = 0
    val wxshare_tips: Int = 0
    val share_list: ArrayList<ThirdShareConfig>? = null
    val extra_text_1: String? = null
    val baertt_switch: String? = null
    val baertt_index: String? = null
    val oaid_pop: Int = 0
    val share_img_code: Int? = null
    val baertt_two_url: String? = null
    val cm_sdk_prefetch_phone_number: Int? = 2
    val hot_boot_timeout: Int = 0
    val front_baertt_pkg_max_cnt: Int = 0
    @SerializedName("comment_limit") val comment_length: Int = 0
    val comment_sensitive_switch: Int = 0
    val coins_usd_exchange_rate: Long = 0
    val zhb_double_sw: Int = 0
    val has_cash_v2: WithdrawParams? = null
    val cash_for_fast_game: WithdrawParams? = null
    val cash_for_scratch_card: WithdrawParams? = null
    val withdraw_bubble_delay: Int = 0
    val withdraw_bubble_show_interval: Int = 0
    val need_watch_ad_withdraw: WithdrawParams? = null
    val withdraw_navigation: NavInfo? = null
    val new_user_sign_switch: String? = null
    val timer_ad_show_delay_time: Long = 0
    val easy_money_timer_scale_switch: Int = 0
    val easyTimerCash: Int = 0
    val show_red_view: Int = 0
    val easy_money_character_show_switch: Int = 0
    val tencent_widget_switch: Int = 0
    val upgrade_panel_wx_tencent_ad_img_show: Int = 0
    val new_wait_money_from_server: Int = 0
    val video_huoshan_switch: Int = 0
    val extra_value_1: Int? = null
    val extra_time_1: Long = 0
    val extra_text_2: String? = null
    val extra_switch_12: Int = 0
    val extra_text_3: String? = null
    val extra_text_4: String? = null
    val extra_switch_13: Int = 0
    val extra_switch_14: Int = 0
    val extra_switch_15: Int = 0
    val extra_switch_16: Int = 0
    val extra_switch_17: Int = 0
    val extra_switch_18: Int = 0
    val extra_switch_19: Int = 0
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
    val qqAd: String? = null

    var newer_task: Int = -1 // 新手任务开关
    var get_coin_tencent_ad: Int = -1 // 获取金币腾讯广告
    var read_draw_tencent_ad: Int = -1 // 阅读计时腾讯广告
    var taskCenterPopup: TaskCenterPopup? = null
    var open_reward_ad: Int = -1 // 阅读奖励激励视频开关
    var reward_ad_type: Int = 1 // 广告类型
    var animRewardConfig: String? = null
    var show_unlock_screen: String? = null // 锁屏显示开关
    var screen_blur: Int = 1 // 锁屏模糊
    var lock_screen_style: Int = 0
    var withdraw_article_save: Int = -1
    var show_zbq_launch: Int = -1
    var invite_enable: Int = -1 // 邀请入口是否打开
    var invite_link: Int = -1 // 邀请是否跳转外部链接
    var channel_code_oppo: Int = 0
    var channel_code_vivo: Int = 0
    var channel_code_xiaomi: Int = 0
    var ks_sdk_ad: Int = -1
    var app_quit: Int = 1
    var app_quit_type: Int = 1
    var mop_channel_id: Int = -1
    var mop_channel_switch: Int = -1
    var boom_dirty: Int = -1
    var signed_double: Int = -1
    var task_signed_double: Int = 0
    var show_new_age_alert: Int? = null
    var show_discover_guide: Int = 1
    var server_time: Long = 0
    var show_discover_guide_meizu: Int? = null
    var openTimer: Int? = null
    var discover_splash: Int = 1
    var stop_certify: Int = 1
    var task_sign: Int = 1
    var task_play: Int = 2
    var wx_yjs_wxid: String? = null
    var wx_yjs_path: String? = null
    var task_sign_success_alert: Int = 1
    var read_article_video_ad: Int = 0
    var withdraw_red: Int = -1
    var boot_splash: Int = -1
    var new_user_task_extra_coin: Int = -1
    var yingyongbao: Int = 0
    var taskCenterNoticeUrl: String? = null
    var taskCenterNoticeId: String? = null
    var new_user_draw_articles: String? = null
    var coin_insert_ad: Int = 2
    var search_join: Int? = null
    var blacklists: String? = null
    var download_article: Int? = null
    var stop_coin_report: Int = 1
    var baidu_tip: Int = 2
    var wx_logout: Int = 2
    var read_draw2_none_coin: Int = 2
    var app_widget_interval: Long = 0
    var task_center_noti_vh: Int = 0
    var wx_ochannel: Int = -1
    var read_draw2_hb: Int = -1
    var nav_info_1: NavInfo? = null
    var new_guide: String? = null
    var read_draw2_interval: Long = 0
    var show_danmu: Int = 2
    var oil_stick_center: Int = 0
    var oil_stick_read: Int = 0
    var oil_stick_video: Int = 0
    var oil_stick_share: Int = 0
    var oil_stick_home_tab: Int = 0
    var oil_stick_full_screen: Int = 0
    var oil_stick_task_center_notice: Int = 0
    var oil_stick_sm: Int = 0
    var oil_stick_video_user: Int = 0
    var preload_interval_reward: Int? = null
    var new_user_red_interval: Long = 0
    var stick_sign_amount: Int = 1
    var cashing_sign_amount: Int = 0
    var stick_float_showType: Int = 1
    var stick_sign_delay_millis: Int = 10000
    var nav_info_2: NavInfo? = null
    var nav_info_3: NavInfo? = null
    var media_ad_horizontal: Int = 1
    var media_ad_internal1: Int = 54
    var media_ad_internal2: Int = 60
    var media_ad_spl_insert: Int = 1
    var gdt_chapin: Int = -1
    var app_usage: Int = -1
    var hidden_web_status: Int = 1

    //阅读时长
    var reading_time: Int = 0
    //阅读获取红包
    var read_reward: Int = 0
    var resume_read_ad: Int = 0
    //当日已阅读
    var today_experience: Int = 0
    var read_full_screen_ad: Int = 0
    var invite_new_user_pro_text: String? = null
    var transfer_page_text: String? = null //转账页文案
    var max_withdraw: Int = 0
    var min_withdraw: Int = 0 //最小提现金额
    var today_income: Int = 0
    var total_balance: Int = 0
    var window_type: Int = 0
    var bottom_swipe_type: Int = 0
    var video_look_time: Int = 0
    var homepage_slide_time: Int = 0
    var first_in: Int = 0
    var clock_in_from_encourage_video: Int = 0
    var cash_out_full_screen_ad: Int = 0
    var withdraw_multiple: Int = 0
    var customer_service: Int = 0
    var customer_service_bambook: Int = 0
    var vip_icon_style: Int = 0
    var limit_scroll: Int = 0
    var open_jpush: Int = 0
    //回收的不喜欢ids
    var recycle_dislike_ids: Int? = null
    var alipay: AlipayDownloadData? = null
    var super_red_limit: Int = 0
    var global_request_num: Long = 0
    var ad_show_done: Int? = null
    var show_unread_msg_tips: Int? = null
    var task_fixed_display_env: Int = 0
    var coma_newuser_red: Int = 0
    var task_num_money_center: Int = 0
    var default_vip_url: String? = null
    var center_register_url: String? = null
    var msg_bottom_color_show: Int = 0
    var share_tag_v2: Int = 0
    var thirdshare_update_v2: Int = 0
    var thirdShareConfigs: ArrayList<ThirdShareConfig>? = null
    var newinstall_newuser_red: String? = null
    var install_newuser_red: String? = null
    var oppoad_newuser_red: String? = null
    var reward_download: Int = 0
    var cash_out_full_vido: Int? = null
    var main_tab_type: String? = null
    var task_name_two: Int? = null
    var gain_age: Int = 0
    var info_tile_android_coin: Int = 0
    //新用户的奖励池是否可用
    var new_user_reawrd_available: Int = 0
    var language_setting_tip: Int = 0
    var max_refresh_gold: Long = 0
    //侧滑开关
    var draw_back: Int = 0
    var withdraw_strong: WithdrawParams? = null
    var mine_open_vip: WithdrawParams? = null
    var global_double_tips: WithdrawParams? = null
    var metting_withdraw_banner: Int = 0
    var take_out_enhance: Int = 0
    //提现页面文案
    var withdraw_banner: WithdrawParams? = null
    var wechat_bind_page_new: NavInfo? = null
    //红人页分享链接
    var hot_share_link: String? = null
    var readertab_goto: Long = 0
    var oppo_download_interval: Int = 0
    var tight_red_time: Int = 0
    var bind_member_withdraw_type: Int = 0
    var hot_scroll_limit: Int = 0
    var cash_message_style: Int = 0
    var mine_free_ad: Int = 0
    var home_bubble_time: Int = 0
    var oppo_splash_status: Int = 0
    var oppo_splash_display_time: Int = 0
    var feed_not_interested_switch: Int = 0
    var privacy_check_init: Int? = null
    var refresh_user_time: Long = 0
    var vip_card_style: Int = 0
    var report_newuser: Int = 0
    var feed_password_status: Int = 0
    var questionnaire_switch: Int = 0
    var propa_withdraw_banner: NavInfo? = null
    var withdraw_large_button: NavInfo? = null
    var withdraw_ad_type: Int = 0
    var study_red_px: Int = 0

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
            val home_try_add_delay: Int = 0, // 首页尝试添加卡片的延迟
    )

    /**
     * 神策数据上报配置
     */
    class SensorData

    /**
     * 任务中心弹窗配置
     */
    class TaskCenterPopup

    /**
     * webView 切包配置：processName 为进程名后缀，originUrl 换成 targetUrl
     */
    data class WebPackageChangeConfig(
            val originUrl: String? = null,
            val processName: String? = null,
            val targetUrl: String? = null,
    )
}
