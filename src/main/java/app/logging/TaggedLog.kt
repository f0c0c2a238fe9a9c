/*
 * Routes debug, error, info, verbose and warning messages to android.util.Log under a tag built
 * from the mutable tagPrefix and a caller-supplied target. Every message is dropped unless
 * SdkState reports the SDK initialized or ads allowed.
 */
package app.logging

import android.util.Log
import sdk.state.SdkState

/**
 * 对 [android.util.Log] 的轻量封装。
 *
 * 日志 TAG 统一为 `前缀-target`，仅在 [SdkState.sdkInitialized] 或
 * [SdkState.adsAllowed] 成立时输出。
 */
object TaggedLog {
    /** 日志 TAG 前缀。 */
    var tagPrefix = "YouthMobMedia"

    /**
     * Both SdkState flags are read on every call, so messages sent before either flag turns true
     * are discarded, not queued. A change to tagPrefix applies only to later calls.
     */
    fun debug(target: String, message: String) {
        if (SdkState.sdkInitialized || SdkState.adsAllowed) {
            Log.d("$tagPrefix-$target", message)
        }
    }

    fun error(target: String, message: String) {
        if (SdkState.sdkInitialized || SdkState.adsAllowed) {
            Log.e("$tagPrefix-$target", message)
        }
    }

    fun info(target: String, message: String) {
        if (SdkState.sdkInitialized || SdkState.adsAllowed) {
            Log.i("$tagPrefix-$target", message)
        }
    }

    fun verbose(target: String, message: String) {
        if (SdkState.sdkInitialized || SdkState.adsAllowed) {
            Log.v("$tagPrefix-$target", message)
        }
    }

    fun warn(target: String, message: String) {
        if (SdkState.sdkInitialized || SdkState.adsAllowed) {
            Log.w("$tagPrefix-$target", message)
        }
    }

    fun warnThrowable(target: String, throwable: Throwable) {
        if (SdkState.sdkInitialized || SdkState.adsAllowed) {
            Log.w("$tagPrefix-$target", throwable)
        }
    }
}
