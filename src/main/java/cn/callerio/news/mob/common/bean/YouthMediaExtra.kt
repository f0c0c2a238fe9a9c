package cn.callerio.news.mob.common.bean

/**
 * What a reward request tells the server about the ad the user watched: its position and scene,
 * the platform that filled it, its price and slot. Sent as JSON (e.g. next_media_extra).
 */
data class YouthMediaExtra(
    var position_id: String? = null,
    var media_scene_id: String? = null,
    var slot_platform: String? = null,
    var slot_price: String = "",
    var media_slot_id: String? = null,
    var media_id: String? = null,
    var mob_id: String? = null,
    var media_type: String? = null,
    var award_verify: String? = null
)
