/*
 * Loads list-flow media through a platform adapter, but first asks MobMediaCacheManager whether
 * this position is still inside its interval. If it is, the request ends at once with an error
 * through the context's result wrapper, and the platform is never called.
 */
package app.ad.listflow

import android.app.Activity
import app.ads.mob.TacticsMediaLoader
import com.youth.mob.basic.PlatformAdapter
import com.youth.mob.basic.bean.MobPositionConfig
import com.youth.mob.basic.bean.log.MobPositionLog
import com.youth.mob.basic.dispatcher.manager.MobMediaCacheManager
import callback.MobMediaCallback
import media.MediaRequestContext
import error.MediaError

class ListFlowMediaLoader(activity: Activity, mobPositionConfig: MobPositionConfig, mobPositionLog: MobPositionLog, mobMediaCallback: MobMediaCallback) :
    TacticsMediaLoader("ListFlow", activity, mobPositionLog, mobPositionConfig, mobMediaCallback) {
    override fun requestMedia(platform: PlatformAdapter, mediaRequestParams: MediaRequestContext) {
        // 广告位仍在请求间隔时间内时，直接回调错误，不再请求广告
        val isInReportInterval = MobMediaCacheManager.isReportInterval(positionConfig.positionId)
        if (isInReportInterval) {
            // The error, code 70001, goes to requestResultWrapper. The return below then skips
            // requestListFlow for this call.
            mediaRequestParams.requestResultWrapper.invoke(
                MediaError(
                    null, 70001, "广告请求在间隔时间内，请求无效"
                )
            )
            return
        }
        platform.requestListFlow(mediaRequestParams)
    }
}
