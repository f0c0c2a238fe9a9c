/*
 * Logs the feed layout's load result under a fixed tag and does nothing else.
 */
package cn.callerio.news.ui.shortvideo2

import cn.callerio.news.basic.utils.logger.YouthLogger
import com.bytedance.android.dy.sdk.api.feed.FeedLayoutLoadListener

/**
 * Load events of the short-video feed layout; they are only logged.
 */
class ShortVideoLoadListener : FeedLayoutLoadListener() {

    override fun onLoadSuccess() {
        YouthLogger.d(TAG, "feed load success")
    }

    override fun onLoadFail(errorCode: Int, message: String?) {
        // A null message is written as the text "null".
        YouthLogger.d(TAG, "feed load fail $errorCode $message")
    }

    companion object {
        private const val TAG = "ShortVideoLoadListener"
    }
}
