/*
 * Adapts the LoaderHelperBridge request to ModuleAdManager.loadMixedMedia. Failures are forwarded
 * as code and message. On load, the mixed media is turned into an ActionClickResult for the given
 * scene, logged, and passed with the download flag to the award callback before the media is
 * released.
 */
package cn.callerio.news.mob.impl

import android.app.Activity
import bridge.LoaderHelperBridge
import cn.callerio.news.basic.utils.logger.AppLogger
import cn.callerio.news.core.bean.ActionClickResult
import cn.callerio.news.mob.ad.ModuleAdManager
import com.youth.mob.media.type.mixed.MobMixedMedia

class MobLoaderHelperBridgeImpl : LoaderHelperBridge {

    override fun requestMixedMedia(
        activity: Activity,
        sceneId: String,
        positionId: String,
        cached: Boolean,
        preload: Boolean,
        failedCallback: ((Int, String?) -> Unit)?,
        awardVerifyCallback: ((Boolean, ActionClickResult?) -> Unit)?
    ) {
        ModuleAdManager.loadMixedMedia(
                activity,
                positionId = positionId,
                scene = sceneId,
                cached = cached,
                failedCallback = { code, message ->
                    failedCallback?.invoke(code, message)
                },
                loadedCallback = { isDownloadAd: Boolean, media: MobMixedMedia? ->
                    val ActionClickResult: ActionClickResult? = media?.run {
                        ModuleAdManager.toYouthMediaExtra(this, sceneId)
                    }
                    AppLogger.info(title = "toYouthMediaExtra", msg = "MobLoaderHelperBridgeImpl: toYouthMediaExtra=$ActionClickResult")
                    awardVerifyCallback?.invoke(isDownloadAd, ActionClickResult)
                    media?.release()
                }
        )
    }

    override fun release() {
    }
}
