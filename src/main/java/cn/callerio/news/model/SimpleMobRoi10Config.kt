/*
 * Gson-mapped reward configuration holding an interval, reward totals, a media scene config and a
 * list of task items. The setters are private, so outside code can only read these values. Both
 * methods branch on an item's adType string, so a new ad type has to be added to both.
 */
package cn.callerio.news.model

import cn.callerio.news.mob.extension.interstitialMediaPositionId
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.splashMediaPositionId
import cn.callerio.news.model.mob.bean.MediaSceneConfig

import com.google.gson.annotations.SerializedName

class SimpleMobRoi10Config {

    @SerializedName("last_time")
    var intervalTime: Int? = null
        private set


    @SerializedName("media_gm_scene_config")
    var mediaSceneConfig: MediaSceneConfig? = null
        private set

    @SerializedName("total_score")
    var rewardScore: Int? = null
        private set

    @SerializedName("complete_red")
    var rewardTimes: Int? = null
        private set

    @SerializedName("total_red")
    var rewardTotalTimes: Int? = null
        private set

    @SerializedName("list")
    var tasks: List<SimpleMobRoi10Item>? = null
        private set

    /**
     * Returns null when adType is null or unrecognized, or when mediaSceneConfig is absent. For
     * example, "reward_video" maps to the mixed position id, which agrees with "Mixed" from
     * transformMediaType.
     */
    fun loadMediaPositionId(item: SimpleMobRoi10Item): String? {
        return when (item.adType) {
            "splash" -> {
                mediaSceneConfig?.splashMediaPositionId()
            }
            "reward_video" -> {
                mediaSceneConfig?.mixedMediaPositionId()
            }
            "interstitial",
            "full_screen_interstitial" -> {
                mediaSceneConfig?.interstitialMediaPositionId()
            }
            else -> null
        }
    }

    /**
     * Unlike loadMediaPositionId, this never returns null. Any other value, including null and
     * "reward_video", falls through to "Mixed".
     */
    fun transformMediaType(item: SimpleMobRoi10Item): String {
        return when (item.adType) {
            "splash" -> {
                "Splash"
            }
            "interstitial",
            "full_screen_interstitial" -> {
                "Interstitial"
            }
            else -> "Mixed"
        }
    }

}
