/*
 * Loads and shows a voice ad from SpeechVoiceSdk for a given user and resource, and reports each
 * stage as a sensor event. A request initializes the SDK if needed, may show a cancellable loading
 * dialog, and then loads the ad. On load success it checks that an ad is ready and shows it, and
 * on close it tells the caller whether the ad stayed up longer than the configured minimum. The
 * loading dialog, cancel flag and show start time are fields of this singleton that every request
 * shares, so a new request resets the flag and replaces the dialog of an earlier one.
 */
package cn.callerio.news.mob.module.third

import android.app.Activity
import android.os.SystemClock
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.dialog.LoadingPromptDialog
import cn.callerio.news.MyApp
import cn.callerio.news.mob.common.bean.SpecialMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorMediaVoiceActionParam
import cn.callerio.news.utils.ToastUtils
import com.xlx.speech.voicereadsdk.bean.AdSlot
import com.xlx.speech.voicereadsdk.bean.VoiceConfig
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk
import com.xlx.speech.voicereadsdk.entrance.VoiceAdListener
import com.xlx.speech.voicereadsdk.entrance.VoiceAdLoadListener
import java.util.UUID
import kotlin.jvm.JvmStatic

object XZVoiceHelper {

    private val classTarget = XZVoiceHelper::class.java.simpleName

    /**
     * Becomes true once initialize returns, so requests call initialize only while this is still
     * false.
     */
    private var initialized: Boolean = false
    /**
     * Holds the most recent loading dialog so the load listener can dismiss it, and each Task
     * request replaces it.
     */
    private var loadingPromptDialog: LoadingPromptDialog? = null

    /**
     * Set when the user cancels the loading dialog, and reset at the start of every request. It
     * is checked on load success so a cancelled load never shows the ad.
     */
    internal var canceledVoiceMediaLoad = false
    /**
     * An elapsed-realtime timestamp in milliseconds, taken just before the show call, which
     * onAdClose subtracts to measure how long the ad was up.
     */
    internal var voiceMediaShowTime = 0L

    /**
     * 初始化语音签 SDK
     */
    fun initialize() {
        // Uses the application rather than an activity, so SDK setup is not tied to the screen
        // that made the first request.
        SpeechVoiceSdk.init(
                BaseApplication.application,
                VoiceConfig.Builder()
                        .appId("YOUR_APP_ID")
                        .appSecret("YOUR_APP_SECRET")
                        .debug(false)
                        .showToast(true)
                        .build()
        )
        // Set only after init returns, so if init throws, the flag stays false and the next
        // request tries again.
        initialized = true
    }

    /**
     * Creates a new dialog on each call and skips a finishing activity. Cancelling the dialog
     * marks the load as cancelled and reports false through the load callback at once. Any
     * exception from building or showing the dialog is printed and swallowed, so the request
     * continues.
     */
    private fun showVoiceMediaLoadingView(activity: Activity, voiceMediaLoadCallback: ((Boolean) -> Unit)? = null) {
        try {
            if (!activity.isFinishing) {
                loadingPromptDialog = LoadingPromptDialog(activity, "正在加载中...", 5L)
                loadingPromptDialog?.setCancelListener {
                    canceledVoiceMediaLoad = true
                    voiceMediaLoadCallback?.invoke(false)
                }
                if (loadingPromptDialog?.isShowing == false) {
                    loadingPromptDialog?.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when no dialog has been created, and any exception from dismiss is printed and
     * swallowed.
     */
    fun hideVoiceMediaLoadingView() {
        try {
            loadingPromptDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 请求语音签任务
     */
    @JvmStatic
    fun requestVoiceMedia(activity: Activity,
                          userId: String,
                          resourceId: String,
                          requestFrom: String = "Task") {
        // Wraps the resource id in a SpecialMediaExtra built with "voice" and passes no callbacks,
        // so the caller learns nothing of the load or close results.
        if (!activity.isFinishing) {
            handleRequestVoiceMedia(
                    activity,
                    userId,
                    requestFrom,
                    SpecialMediaExtra("voice").apply {
                        this.resourceId = resourceId
                    }
            )
        }
    }

    /**
     * 请求语音签媒体回调
     */
    @JvmStatic
    fun requestVoiceMedia(activity: Activity,
                          userId: String,
                          requestFrom: String = "Task",
                          specialMediaExtra: SpecialMediaExtra,
                          voiceMediaLoadCallback: ((Boolean) -> Unit)? = null,
                          voiceMediaCloseCallback: ((Boolean) -> Unit)? = null) {
        // For callers that supply their own SpecialMediaExtra and want two results: the load
        // result (true once shown; false on cancel, load failure, no ready ad or show error) and
        // the close result.
        if (!activity.isFinishing) {
            handleRequestVoiceMedia(
                    activity,
                    userId,
                    requestFrom,
                    specialMediaExtra,
                    voiceMediaLoadCallback,
                    voiceMediaCloseCallback
            )
        }
    }

    /**
     * Handles one request from start to end: dialog, lazy init, Request report, and then an
     * asynchronous load whose listener acts according to requestFrom. Sources other than Task and
     * Media load the ad but never show it, and only the RequestSuccess report is sent for them.
     */
    private fun handleRequestVoiceMedia(activity: Activity,
                                        userId: String,
                                        requestFrom: String = "Task",
                                        specialMediaExtra: SpecialMediaExtra,
                                        voiceMediaLoadCallback: ((Boolean) -> Unit)? = null,
                                        voiceMediaCloseCallback: ((Boolean) -> Unit)? = null) {
        // Every request resets the cancel flag. Only "Task" requests show the loading dialog.
        // Other sources handle their own UI.
        canceledVoiceMediaLoad = false
        if (requestFrom == "Task") {
            showVoiceMediaLoadingView(activity, voiceMediaLoadCallback)
        }
        if (!initialized) {
            initialize()
        }
        handleVoiceMediaActionReport("Request", specialMediaExtra)
        // A new random id is made for each request and sent as the slot's media extra; it is not
        // kept anywhere else.
        val mediaExtra = UUID.randomUUID().toString()
        SpeechVoiceSdk.getAdManger().loadVoiceAd(activity, AdSlot.Builder()
                .setUserId(userId)
                .setResourceId(specialMediaExtra.resourceId)
                .setMediaExtra(mediaExtra)
                .build(), object : VoiceAdLoadListener {
            override fun onAdLoadSuccess(eCPM: String) {
                YouthLogger.e(classTarget, "AdLoadSuccess: eCPM=$eCPM")
                when (requestFrom) {
                    "Task" -> {
                        // Hidden before the cancel check, so the dialog closes whether or not the
                        // user cancelled.
                        hideVoiceMediaLoadingView()
                        // After a cancel, the dialog has already sent false to the load callback,
                        // so the ad is neither shown nor reported as ready-failed.
                        if (!canceledVoiceMediaLoad) {
                            // A successful load can still leave no ad ready, and that case gets a
                            // toast, a false result and a ReadyFailed report instead of a show.
                            if (SpeechVoiceSdk.getAdManger().isReady) {
                                // The load and close callbacks are passed on to the show call.
                                showVoiceMedia(activity, specialMediaExtra, voiceMediaLoadCallback, voiceMediaCloseCallback)
                            } else {
                                ToastUtils.showToast("当前没有合适的任务，请稍后再试！")
                                voiceMediaLoadCallback?.invoke(false)
                                handleVoiceMediaActionReport("ReadyFailed", specialMediaExtra)
                            }
                        }
                    }
                    "Media" -> {
                        // Works like the Task branch but has no dialog to hide and no toast.
                        if (!canceledVoiceMediaLoad) {
                            if (SpeechVoiceSdk.getAdManger().isReady) {
                                showVoiceMedia(activity, specialMediaExtra, voiceMediaLoadCallback, voiceMediaCloseCallback)
                            } else {
                                voiceMediaLoadCallback?.invoke(false)
                                handleVoiceMediaActionReport("ReadyFailed", specialMediaExtra)
                            }
                        }
                    }
                }
                // Sent after every successful load, including cancelled loads, ready failures and
                // unknown sources.
                handleVoiceMediaActionReport("RequestSuccess", specialMediaExtra)
            }

            // For Task requests, the dialog is closed and the error code is shown. Every source
            // gets false through the load callback and a RequestFailed report.
            override fun onAdLoadError(errorCode: Int, errorMsg: String) {
                YouthLogger.e(classTarget, "AdLoadError: errorCode=$errorCode, errorMsg=$errorMsg")
                if (requestFrom == "Task") {
                    hideVoiceMediaLoadingView()
                    ToastUtils.showToast("当前没有合适的任务，请稍后再试！\nErrorCode=$errorCode")
                }
                voiceMediaLoadCallback?.invoke(false)
                handleVoiceMediaActionReport("RequestFailed", specialMediaExtra)
            }
        })
    }

    private fun showVoiceMedia(activity: Activity,
                               specialMediaExtra: SpecialMediaExtra,
                               voiceMediaLoadCallback: ((Boolean) -> Unit)? = null,
                               voiceMediaCloseCallback: ((Boolean) -> Unit)? = null) {
        // Recorded before showVoiceAd, so the measured time also covers any wait before onAdShow.
        voiceMediaShowTime = SystemClock.elapsedRealtime()
        SpeechVoiceSdk.getAdManger().showVoiceAd(activity, object : VoiceAdListener {
            override fun onAdShow() {
                YouthLogger.e(classTarget, "AdShow")
                // Stays true from onAdShow until onAdClose; a show error does not change it.
                MyApp.showVoiceMedia = true
                voiceMediaLoadCallback?.invoke(true)
                handleVoiceMediaActionReport("ShowSuccess", specialMediaExtra)
            }

            override fun onAdError(errorCode: Int) {
                YouthLogger.e(classTarget, "AdError: errorCode=$errorCode")
                voiceMediaLoadCallback?.invoke(false)
                handleVoiceMediaActionReport("ShowError", specialMediaExtra)
            }

            override fun onAdClose() {
                YouthLogger.e(classTarget, "onAdClose")
                MyApp.showVoiceMedia = false
                // Whole seconds, truncated by integer division, so 5999 ms gives 5.
                val showTime = (SystemClock.elapsedRealtime() - voiceMediaShowTime) / 1000
                // True only when the ad stayed up strictly longer than voiceMediaMustShowTime
                // seconds, or 5 seconds when no config or value is found. With the default, 5.9 s
                // gives 5 > 5, which is false, and 6.2 s gives 6, which is true.
                voiceMediaCloseCallback?.invoke(showTime > (ModuleMediaConfigHelper.loadVoiceMediaConfig()?.voiceMediaMustShowTime ?: 5))
                handleVoiceMediaActionReport("Close", specialMediaExtra)
            }

            // Only logged, and the reward details go to no callback or report.
            override fun onRewardVerify(requestId: String, tagId: String, rewardAmount: String) {
                YouthLogger.e(classTarget, "RewardVerify: RequestId=$requestId, TagId=$tagId, RewardAmount=$rewardAmount")
            }
        })
    }

    /**
     * Sends every stage, from Request to Close, to SensorsUtils.track as the action name paired
     * with the request's SpecialMediaExtra.
     */
    private fun handleVoiceMediaActionReport(action: String, specialMediaExtra: SpecialMediaExtra) {
        SensorsUtils.track(SensorMediaVoiceActionParam(
                action,
                specialMediaExtra
        ))
    }
}
