/*
 * Starts the AdManager SDK and reports the outcome through a (success, message) callback. init2
 * passes the ids and keys to AdManager.init with an InitCallback, then applies colour and title
 * bar settings. InitCallback writes the shared initialized flag. After a success, later calls
 * answer true at once without touching the SDK. A failure clears the flag, so the next call tries
 * again.
 */
package app.ad.mdad

import android.content.Context
import cn.callerio.news.basic.utils.logger.AppLogger
import com.mdad.sdk.mduisdk.AdManager
import com.mdad.sdk.mduisdk.CommonCallBack

/**
 * 愉悦推SDK 初始化管理器
 * <p>
 * 统一管理 SDK 初始化逻辑，确保只初始化一次。
 */
object MdadSdkInitializer {
    private val classTarget = MdadSdkInitializer::class.java.simpleName

    /**
     * Only InitCallback sets this. Calls made before a success arrives reach AdManager.init again.
     */
    private var initialized = false

    fun init2(
        context: Context,
        uid: String,
        did: String,
        callback: (Boolean, String) -> Unit
    ) {
        if (initialized) {
            callback(true, "")
            return
        }
        AdManager.getInstance(context).init(context,
            "YOUR_APP_ID",
            uid,
            "YOUR_APP_SECRET",
            did,
            InitCallback(callback))

        /**
         * 设置背景颜色
         */
        AdManager.getInstance(context).setBackGroundColor("#FFFFFF")
        /**
         * 设置标题颜色
         */
        AdManager.getInstance(context).setTitleTextColor("#212121")
        // These style calls run only on calls that get past the initialized check.
        AdManager.getInstance(context).setTitleBarGone(false)
    }

    /**
     * SDK 初始化回调
     */
    private class InitCallback(
        private val callback: (Boolean, String) -> Unit
    ) : CommonCallBack<String> {

        override fun onFailure(msg: String?) {
            initialized = false
            callback(false, msg ?: "")
            AppLogger.log(classTarget, "愉悦推SDK初始化失败: ${msg ?: ""}")
        }

        override fun onSuccess(msg: String?) {
            initialized = true
            callback(true, "")
            AppLogger.log(classTarget, "愉悦推SDK初始化成功: ${msg ?: ""}")
        }
    }

}
