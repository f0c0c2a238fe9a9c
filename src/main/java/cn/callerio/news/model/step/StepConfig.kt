/*
 * Holds step totals, sport summary text and reward settings as a Gson-mapped data class, where
 * every field is nullable and has a default.
 */
package cn.callerio.news.model.step

import cn.callerio.news.model.mob.bean.MediaSceneConfig
import cn.callerio.news.service.share.MiniProgram
import com.google.gson.annotations.SerializedName

/**
 * Most property names match their JSON keys directly, while the two annotated ones read
 * coin_ssp_position_config and media_gm_scene_config. Only step can be reassigned.
 */
data class StepConfig(
    var step: Int? = 0,
    val total_step: Int? = 0,
    val sport_desc: String? = "",
    val sport_time: String? = "",
    val sport_distance: String? = "",
    val sport_cal: String? = "",
    val step_reward: StepReward? = null,
    val coin1_reward: CoinReward? = null,
    val coin2_reward: CoinReward? = null,
    val coin3_reward: CoinReward? = null,
    val mini_program: MiniProgram? = null,
    val click_reward: ClickReward? = null,
    @SerializedName(value = "coin_ssp_position_config")
    val coinCountDownConfig: CoinCountDownConfig? = null,
    @SerializedName(value = "media_gm_scene_config")
    val mediaSceneConfig: MediaSceneConfig? = null,
)
