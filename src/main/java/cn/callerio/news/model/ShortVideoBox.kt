/*
 * Carries short-video box state parsed from JSON, with null defaults for absent keys. The
 * countdown, reduction and next-reward fields are var and can be changed after parsing, while two
 * media scene configs map from renamed JSON keys.
 */
package cn.callerio.news.model

import cn.callerio.news.model.http.CvrTaskData
import cn.callerio.news.model.mob.bean.MediaSceneConfig

import com.google.gson.annotations.SerializedName

data class ShortVideoBox(
    val button_text: String? = null,
    val status: Int? = null,
    var count_down: Long? = null,
    var reduce_second: Long? = null,
    var next_receive_red_config:String? = null ,//下次预期收益
    var next_receive_red_label_config:String? = null ,//下次预期收益文案
    val surplus: Int? = null,
    val cvr_task_data: CvrTaskData? = null,
    @SerializedName("media_gm_scene_config")
    val mediaSceneConfig: MediaSceneConfig? = null,
    @SerializedName("special_media_gm_scene_config")
    val specialMediaSceneConfig: MediaSceneConfig? = null,
)
