/*
 * Starts the DJX drama SDK when the app config enables it, first scheduling the start 800 ms later
 * on the main thread. initDJX builds the SDK config, then calls init and start. The start callback
 * posts a sticky DJXSdkInitEvent carrying the result, and DramaHomeFragment waits on that event.
 * isInit blocks overlapping attempts.
 */
package cn.callerio.news.ui.playlet

import android.app.Application
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runMainThreadDelayed
import cn.callerio.news.model.event.DJXSdkInitEvent
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.sputils.DebugSpUtils
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.djx.IDJXPrivacyController

object DramaInitHelper {
    const val TAG = "DramaInitHelper"

    var isInit = false

    fun init(application: Application) {
        if (!AppConfigHelper.isShowDj()) {
            YouthLogger.d(TAG, "drama init config close not init")
            return
        }
        try {
            runMainThreadDelayed(800) {
                initDJX(application)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmField
    var initTimes = 0

    //初始化短剧
    fun initDJX(application: Application) {
        if (isInit) {
            return
        }
        if (!AppConfigHelper.isShowDj()) {
            YouthLogger.d(TAG, "drama init config close")
            return
        }
        YouthLogger.d(TAG, "drama init start")
        val config = DJXSdkConfig.Builder()
            .debug(DebugSpUtils.DEBUG_SWITCH.value)
            .disableABTest(false)
            .newUser(false)
            .aliveSeconds(0)
            .build()
        config.privacyController = object : IDJXPrivacyController() {
            override fun isTeenagerMode() = false  // true:青少年模式 false：非青少年模式
        }
        // Set before init so that any call made while start is pending returns early; the start
        // callback clears it.
        isInit = true
        DJXSdk.init(application, "SDK_Setting_5610135.json", config)
        // 开始短剧服务。
        DJXSdk.start { isSuccess, msg, error ->
            isInit = false
            YouthLogger.d(TAG, "drama init end ; isSuccess=$isSuccess, message:$msg")
            RxStickyBus.getInstance().postSticky(DJXSdkInitEvent(isSuccess))
            // Because initTimes is incremented after this check, failures seen at counts 0, 1 and
            // 2 each schedule a retry, and a failure at 3 stops the chain, giving at most four
            // start attempts.
            if (!isSuccess && initTimes < 3) {
                runMainThreadDelayed(1000) {
                    initDJX(application)
                }
            }
            initTimes++
        }
    }
}
