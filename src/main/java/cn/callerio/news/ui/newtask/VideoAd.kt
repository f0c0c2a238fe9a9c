/*
 * Gson maps the JSON key media_gm_scene_config to mediaSceneConfig, and both action strings use
 * their field names as keys.
 */
package cn.callerio.news.ui.newtask

import cn.callerio.news.model.mob.bean.MediaSceneConfig
import com.google.gson.annotations.SerializedName

data class VideoAd(
    @SerializedName("media_gm_scene_config")
    val mediaSceneConfig: MediaSceneConfig,
    val reward_action: String,
    val send_reward_action: String,
)
