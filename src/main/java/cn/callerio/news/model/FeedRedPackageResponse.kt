/*
 * Carries a feed red packet response holding a dialog type, a video interval and two golden eggs;
 * @JvmField lets Java read those fields directly.
 */
package cn.callerio.news.model

import cn.callerio.news.model.mob.bean.MediaSceneConfig

import com.google.gson.annotations.SerializedName

data class FeedRedPackageResponse(
    @JvmField
    val dialog_type: Int? = 0,
    @JvmField
    @SerializedName(value = "video_time_interval")
    val videoTimeInterval: Int? = 18,
    @JvmField
    val egg1: GoldenEggs? = null,
    @JvmField
    val egg2: GoldenEggs? = null,
    @SerializedName("media_gm_scene_config")
    private val mediaSceneConfig: MediaSceneConfig? = null

) {
    /**
     * The scene config is private, so callers must read it through this getter.
     */
    fun getMediaSceneConfig(): MediaSceneConfig? {
        return mediaSceneConfig
    }
}
