package cn.callerio.news.model.config

import cn.callerio.news.model.RewardViewBean

class AppVersionConfig @JvmOverloads constructor(

    var user_id: String,

    var home_style_version: String,

    var home_content_version: String,

    var ad_config_version: String,

    var server_url: String,

    var content_url: String,

    var main_btn_refresh: Int,

    var is_radio_test: Int,

    var force_bind: Int,

    var withdraw_gongmao_id: String,

    var data: SensorData? = null,

    var reward_view_bean: RewardViewBean = RewardViewBean(),

    var self_record: String = "",

    var popup: TaskCenterPopup? = null,

    var splash_call_back: Int = 0,

    var search_call_back: Int = 0,

    var splash_text: String? = null,

    var search_text: String? = null,

    var radio_playing_fullscreen_status: Int = 0,

    var every_day_share_packet_max: Int = 0,

    var withdraw_record: String = "",
) {
}
