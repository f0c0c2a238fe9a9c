/*
 * Starts the partner task SDK and reports the result to a Kotlin callback. The volatile flag turns
 * true only on SDK success, so while it is false every call starts the SDK again. A failure leaves
 * the flag false, so a later call retries. The styling calls follow the init call on each such
 * attempt.
 */
package com.youth.business

import android.content.Context
import com.mdad.sdk.mduisdk.AdManager
import com.mdad.sdk.mduisdk.CommonCallBack

/**
 * The task-wall partner (愉悦推) SDK's start: it is initialised once per process with the user
 * and device ids; later calls answer at once.
 */
object AdTaskLoader {

    @Volatile
    private var initialized = false

    /** Initialises the partner SDK; the callback gets (success, message). */
    @JvmStatic
    fun initialize(context: Context, userId: String?, deviceId: String?, callback: (Boolean, String) -> Unit) {
        // Once the SDK has started, later calls answer success with an empty message without
        // touching the SDK.
        if (initialized) {
            callback(true, "")
            return
        }
        AdManager.getInstance(context).init(
            context,
            "YOUR_APP_ID",
            userId ?: "",
            "YOUR_APP_SECRET",
            deviceId ?: "",
            object : CommonCallBack<String> {
                override fun onSuccess(result: String?) {
                    initialized = true
                    callback(true, result ?: "")
                }

                override fun onFailure(message: String?) {
                    initialized = false
                    callback(false, message ?: "")
                }
            })
        AdManager.getInstance(context).setBackGroundColor("#FFFFFF")
        AdManager.getInstance(context).setTitleTextColor("#212121")
        AdManager.getInstance(context).setTitleBarGone(false)
    }

    /** The task list is loaded by the partner SDK once it is initialised; this makes sure it is. */
    @JvmStatic
    fun loadTaskList(context: Context, userId: String?, deviceId: String?, callback: (Boolean, String?) -> Unit) {
        // Only makes sure the SDK has started; the result passes through unchanged.
        initialize(context, userId, deviceId) { success, message -> callback(success, message) }
    }
}
