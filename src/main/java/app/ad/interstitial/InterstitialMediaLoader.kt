/*
 * Sends interstitial requests straight to the platform adapter. The strategy handling comes from
 * TacticsMediaLoader, which gets the "Interstitial" label and the position's config, log and
 * callback.
 */
package app.ad.interstitial

import android.app.Activity
import app.ads.mob.TacticsMediaLoader
import com.youth.mob.basic.PlatformAdapter
import com.youth.mob.basic.bean.MobPositionConfig
import com.youth.mob.basic.bean.log.MobPositionLog
import callback.MobMediaCallback
import media.MediaRequestContext

class InterstitialMediaLoader(activity: Activity, mobPositionConfig: MobPositionConfig, mobPositionLog: MobPositionLog, mobMediaCallback: MobMediaCallback) :
    TacticsMediaLoader("Interstitial", activity, mobPositionLog, mobPositionConfig, mobMediaCallback) {
    override fun requestMedia(platform: PlatformAdapter, mediaRequestParams: MediaRequestContext) {
        platform.requestInterstitial(mediaRequestParams)
    }
}
