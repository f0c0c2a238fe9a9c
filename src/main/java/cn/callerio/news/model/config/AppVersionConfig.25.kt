package cn.callerio.news.model.config

import cn.callerio.news.model.RewardViewBean
import cn.callerio.news.model.ThirdShareConfig
import cn.callerio.news.model.taskcenter.WithdrawParams
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.redwithdraw.manager.AlipayDownloadData
import java.util.ArrayList

data class AppVersionConfig(
    /**
     * 用户id
     */
    val user_id: String,
    val home_style_version: String,
    val home_content_version: String,
    val ad_config_version: String,
    val server_url: String,
    val content_url: String,
    val is_bsg: Int,
    val share_icon_effect: Int,
    val withdraw_index: Int,
    val withdraw_gongmao_id: String,
    val sensor_data: SensorData?,
    val reward_view_bean: RewardViewBean,
    val self_record: String,
    val task_center_popup: TaskCenterPopup?,
    val packet_auto_jump: Int,
    val search_by_wap: Int,
    val search_sou_gou_wap: String?,
    val search_tou_tiao_wap: String?,
    val crt_count: Int,
    val cross_fade_flag: Int,
    val withdraw_record: String,
    val withdraw_success_record: String,
    val new_guy_flag: Int,
    val baertt_send_flag: Int,
    val baertt_url: String,
    val thread_num_switch: Int,
    val article_detail_scroll_click: Int,
    val invite_friend_url: String,
    val third_way: String,
    val third_way_pyq: String,
    val config_timer_period: Int,
    val config_request_time_limit: Int,
    val forbid_my_page_screenshot: Int,
    val service_guide_url: String,
    val oaid_pem_file: String,
    val normal_version: Int,
    val mini_program_remind: Int,
    val usb_limit: Int,
    val read_red: ReadRed,
    val red_packet_new_user: Int,
    val is_register: Int,
    var golden_egg_circle: Int,
    val reward_timer_num: Int,
    val has_timer_reward: Int,
    val enable_short_video_score_timer: Int?,
    val circle_jump: NavInfo?,
    val alipay_config: AlipayDownloadData?,
    val android_verify_version: Int,
    val register_time: Long,
    val enable_short_video_tab_click_tips: Int?,
    val small_video_guide: Int?,
    val is_today_reg: Int,
    val limit_wifi_proxy: Int,
    val auto_share_guide_num: Int,
    val is_gray_style: Int,
    val is_promote: String?,
    val share_guide_audio_url: String?,
    val is_show_dj_tab: Int,
    val small_video_auto_click_min_ecpm: Int,
    val small_video_auto_click_time_interval: Int,
    val task_account_change_count: Int,
    val task_account_change_interval: Int,
    val task_account_change_min_ecpm: Int,
    val task_box_reward_use_ecpm: Int,
    val third_way_share_conf: ArrayList<ThirdShareConfig>?,
    val login_guide_profit: String?,
    val login_guide_text: String?,
    val rule_notice: String?,
    val reward_max_progress_for_egg: Int,
    val web_package_change_config: ArrayList<WebPackageChangeConfig>,
    val red_dot: Int?,
    val withdraw_audio_url: String?,
    val auto_launch_wechat: Int?,
    val auto_jump_task_center: Int,
    val share_video_guide_score: Int,
    val app_widget_card: AppWidgetCard,
    val getui_live_config: Int,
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
    val bugly_sdk: Int,
    val bugly_sdk_pro: Int,
    val bugly_sdk_pro_native: Int,
    val red_exchange_notice: Int?,
    val new_user_circle_time: Long,
    val new_user_red_popup: String,
    val show_top_withdraw_ad_back: String,
    val show_top_withdraw_ad_resume: String,
    var new_red_packet_system: Int,
    val free_drama_size: Int,
    val task_center_notice: String,
    val global_float_window_refresh_interval: Int,
    val copy_and_share_type: Int,
    val copy_and_share_success_jump: NavInfo?,
    val global_withdraw_rule: NavInfo?,
    val video_details_type: Int,
    var red_withdraw_status: Int,
    val home_billing_view_state: Int,
    val home_billing_view_count: Int,
    val circle_ad_delay: Int,
    val red_count_improve_3_AIPU: Int,
    val red_count_improve_3_AIPU_new_user_bonus: Int,

) {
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

}
