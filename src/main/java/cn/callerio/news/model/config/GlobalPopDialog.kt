package cn.callerio.news.model.config

import cn.callerio.news.model.http.HttpDialogRewardButtonInfo
import cn.callerio.news.model.mob.bean.MediaSceneConfig
import com.google.gson.annotations.SerializedName

/**
 * A popup with a reward video (global ad popup, high price cache popup, income popup, high price
 * sign): the pages it shows on, its limits (eCPM floor, minutes between shows, times a day), the
 * coins it shows, its texts and picture, the reward actions it pays and its buttons.
 */
class GlobalPopDialog(
    val show_list: List<String> = emptyList(),
    val min_ecpm_price: Float = 0f,
    val time_interval: Int = 0,
    val times_limit: Int = 0,
    var score: String? = null,
    val score_unit: String? = null,
    var score_label: String? = null,
    val title: String? = null,
    val tips: String? = null,
    val label: String? = null,
    val reward_action: String? = null,
    val send_reward_action: String? = null,
    val image_config: ImageConfig = ImageConfig(),
    val button_list: List<HttpDialogRewardButtonInfo>? = null,
    @SerializedName("media_gm_scene_config")
    val mediaSceneConfig: MediaSceneConfig? = null
) {

    /**
     * The popup picture: its ratio, where its content and close button sit, when they show during
     * the opening animation, and the picture itself.
     */
    class ImageConfig(
        val image: String? = null,
        val image_ratio: String? = null,
        val content_vertical_bias: Float = 0.5f,
        val content_horizontal_bias: Float = 0.5f,
        val close_vertical_bias: Float = 0f,
        val close_horizontal_bias: Float = 1f,
        val content_show_percent: Float = 0f,
        val close_show_percent: Float = 0f
    )
}
