/*
 * Carries a bonus video ad reward: scores, multipliers, texts and media scene settings, mostly as
 * strings that default to empty, plus fields grouped under a local marker. The local fields link
 * back to PelmeNiaComplete and keep a separate expiry from expire_time.
 */
package app.pelmenia

import cn.callerio.news.core.bean.MediaBean
import com.google.gson.annotations.SerializedName

/**
 * The Gson name annotation fills mediaSceneConfig from media_gm_scene_config, or from
 * media_with_scene_config as the alternate key. isLocalExpired compares the current time with
 * local_expire_time and treats null as 0, so a pop_weaken 1 ad with no expiry reads as expired.
 * For example, an expiry of 5000 at time 4999 gives false.
 */
data class BonusVideoAd(
    // 配置类型
    val type: String = "",
    // 当前奖励数字
    val score: String = "",
    // 基础奖励值
    val base_score: String = "",
    // 最高可加倍奖励值
    val high_score: String = "",
    // 展示的奖励值
    val display_score: String = "",
    val withdraw_red: String = "",
    val need_red: String = "",
    // 倍率文字
    val base_multiple: String = "1",
    val multiple: String = "",
    // 头像
    val head_avatar: String = "",
    // 吐槽话术
    val head_message: String = "",
    @SerializedName(value = "media_gm_scene_config", alternate = ["media_with_scene_config"])
    val mediaSceneConfig: MediaBean = MediaBean(),
    val reward_action: String = "",
    // 速度弹窗话术
    var speed_dialog: String = "",
    val is_active_user: String = "",//是否激活用户
    var expire_time: Long = 0L,
    var share_guide: BrowseLucrativeActivity.ShareGuide? = null,
    var cvr_task_data: AdButtonConfig? = null,
    var pop_weaken : Int? = null,//弱提示广告
    var red_packet: String? = null,
    //===============local=========
    var local_complete: PelmeNiaComplete? = null,
    var local_expire_time: Long? = null
){

    // 仅弱提示广告（pop_weaken 为 1）时给出本地是否已过期，否则为 null
    val isLocalExpired: Boolean?
        get() = if (pop_weaken == 1) System.currentTimeMillis() >= (local_expire_time ?: 0L) else null

}
