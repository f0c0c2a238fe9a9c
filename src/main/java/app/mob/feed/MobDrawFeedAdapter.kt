/*
 * Loads draw-feed express ads through the shared TacticsMediaLoader, giving it the
 * "DrawFeedExpress" label and the caller's activity, log, config and callback. It sends each feed
 * request to the platform's draw-feed call.
 */
package app.mob.feed

import android.app.Activity
import app.ads.mob.TacticsMediaLoader
import app.mob.callback.MobMediaCallback
import com.youth.mob.basic.PlatformAdapter
import com.youth.mob.basic.bean.MobPositionConfig
import com.youth.mob.basic.bean.log.MobPositionLog
import media.MediaRequestContext

class MobDrawFeedAdapter(
    activity: Activity,
    mobPositionConfig: MobPositionConfig,
    mobPositionLog: MobPositionLog,
    mobMediaCallback: MobMediaCallback
) : TacticsMediaLoader("DrawFeedExpress",activity, mobPositionLog, mobPositionConfig, mobMediaCallback) {

    override fun requestFeed(platform: PlatformAdapter, mediaRequestParams: MediaRequestContext) {
        platform.requestDrawFeed(mediaRequestParams)
    }
}
