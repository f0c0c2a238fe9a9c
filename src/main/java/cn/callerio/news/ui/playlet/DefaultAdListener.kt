/*
 * Overrides only the show and click callbacks of the drama SDK's ad listener and writes each event
 * map to the debug log; every other callback keeps the base class behaviour.
 */
package cn.callerio.news.ui.playlet

import cn.callerio.news.basic.utils.logger.YouthLogger
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener

/**
 * Ad events of the drama detail; they are only logged.
 */
class DefaultAdListener : IDJXAdListener() {

    override fun onDJXAdShow(map: Map<String, Any?>?) {
        YouthLogger.d(TAG, "onDJXAdShow: $map")
    }

    override fun onDJXAdClicked(map: Map<String, Any?>?) {
        YouthLogger.d(TAG, "onDJXAdClicked: $map")
    }

    companion object {
        private const val TAG = "DefaultAdListener"
    }
}
