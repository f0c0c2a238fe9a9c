/*
 * Holds reward figures for a task icon. All are optional strings except the Int max_reward_money,
 * and mediaSceneConfig is read from media_gm_scene_config with a new MediaBean as its default.
 */
package app.pelmenia

import cn.callerio.news.core.bean.MediaBean
import com.google.gson.annotations.SerializedName

data class TaskIconBonusModel(
    val max: String? = null,
    val reward_num: String? = null,
    val total_reward: String? = null,
    val countdown: String? = null,
    val red_packet: String? = null,
    val max_reward_money: Int? = null,
    @SerializedName("media_gm_scene_config")
    val mediaSceneConfig: MediaBean = MediaBean(),
)
