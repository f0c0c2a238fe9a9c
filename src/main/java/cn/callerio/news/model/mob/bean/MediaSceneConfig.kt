/*
 * Holds the scene and position ids under their JSON names. checkParamsValidity needs sceneId and
 * any one position id to be non-empty.
 */
package cn.callerio.news.model.mob.bean

import com.google.gson.annotations.SerializedName

/**
 * The ad scene of a reward or dialog ("media_gm_scene_config"): the scene id and the ad position
 * of each ad type (mixed/reward video, list flow, splash, interstitial).
 */
data class MediaSceneConfig(
    @SerializedName("scene_id")
    var sceneId: String? = null,
    @SerializedName("mixed_position_id")
    var mixedPositionId: String? = null,
    @SerializedName("list_flow_position_id")
    var listFlowPositionId: String? = null,
    @SerializedName("splash_position_id")
    var splashPositionId: String? = null,
    @SerializedName("interstitial_position_id")
    var interstitialPositionId: String? = null
) {

    /**
     * Usable when it names a scene and at least one ad position.
     */
    fun checkParamsValidity(): Boolean {
        // isNullOrEmpty treats null and empty alike. For example, sceneId "a" with only
        // splashPositionId "b" passes. A null sceneId fails whatever positions are set.
        return !sceneId.isNullOrEmpty() && (!mixedPositionId.isNullOrEmpty() || !listFlowPositionId.isNullOrEmpty()
                || !splashPositionId.isNullOrEmpty() || !interstitialPositionId.isNullOrEmpty())
    }
}
