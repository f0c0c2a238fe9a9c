/*
 * Lets the shared TacticsMediaLoader flow load reward videos: the base loader is built with the
 * "RewardVideo" tag and the given activity, config, log and callback.
 */
package app.ads.reward

import android.app.Activity
import app.ads.mob.MobMediaCallback
import app.ads.mob.TacticsMediaLoader
import com.youth.mob.basic.PlatformAdapter
import com.youth.mob.basic.bean.MobPositionConfig
import com.youth.mob.basic.bean.log.MobPositionLog
import media.MediaRequestContext

class RewardVideoLoader(
    activity: Activity,
    mobPositionConfig: MobPositionConfig,
    mobPositionLog: MobPositionLog,
    mobMediaCallback: MobMediaCallback
) : TacticsMediaLoader(
    "RewardVideo",
    activity = activity,
    mobPositionLog = mobPositionLog,
    mobPositionConfig = mobPositionConfig,
    iMobMediaCallback = mobMediaCallback
) {

    /**
     * Passes the request context unchanged to the platform adapter's reward-video request.
     */
    override fun requestMedia(platform: PlatformAdapter, mediaRequestParams: MediaRequestContext) {
        platform.requestRewardVideo(mediaRequestParams)
    }
}
