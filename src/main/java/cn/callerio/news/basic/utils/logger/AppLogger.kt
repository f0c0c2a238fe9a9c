/*
 * Writes to Logcat through android.util.Log.println when BaseAppConfig.getDebugLog() is true, and
 * drops every message otherwise. All level methods and aliases funnel into log or e, which check
 * isEnabled() and then call println; println formats the message and never checks the flag itself.
 * The inline xxxIf methods take a lambda, so the message is built only when logging is on.
 */
package cn.callerio.news.basic.utils.logger

import android.util.Log
import cn.callerio.news.basic.config.BaseAppConfig

/**
 * 统一日志入口。isEnabled()/isLoggable() 跟随 BaseAppConfig.debugLog；
 * xxxIf 系列只在开启时才计算日志内容。
 */
object AppLogger {

    private const val DEFAULT_TAG = "YouthApp"

    /**
     * The flag is read on every call, so switching it takes effect from the next message.
     */
    @JvmStatic
    fun isEnabled(): Boolean = BaseAppConfig.getDebugLog()

    @JvmStatic
    fun isLoggable(): Boolean = isEnabled()

    @JvmStatic
    fun log(tag: String?, msg: Any?) = log(Log.DEBUG, tag, msg)

    @JvmStatic
    fun log(priority: Int, tag: String?, msg: Any?) {
        if (isEnabled()) println(priority, tag, msg)
    }

    @JvmStatic
    fun logError(tag: String?, tr: Throwable?) {
        // Logs the throwable's message followed by its stack trace. With a null tr the line is
        // just the text null.
        if (isEnabled()) println(Log.ERROR, tag, tr?.message, tr)
    }

    @JvmStatic
    fun print(tag: String?, msg: Any?) = log(Log.DEBUG, tag, msg)

    @JvmStatic
    fun v(tag: String?, msg: Any?) = log(Log.VERBOSE, tag, msg)

    @JvmStatic
    fun d(tag: String?, msg: Any?) = log(Log.DEBUG, tag, msg)

    @JvmStatic
    fun i(tag: String?, msg: Any?) = log(Log.INFO, tag, msg)

    @JvmStatic
    fun w(tag: String?, msg: Any?) = log(Log.WARN, tag, msg)

    @JvmStatic
    @JvmOverloads
    fun e(tag: String?, msg: Any?, tr: Throwable? = null) {
        if (isEnabled()) println(Log.ERROR, tag, msg, tr)
    }

    @JvmStatic
    fun debug(tag: String?, msg: Any?) = d(tag, msg)

    @JvmStatic
    fun info(title: String?, msg: Any?) = i(title, msg)

    @JvmStatic
    fun warn(tag: String?, msg: Any?) = w(tag, msg)

    @JvmStatic
    @JvmOverloads
    fun error(tag: String?, msg: Any?, tr: Throwable? = null) = e(tag, msg, tr)

    /**
     * Inline with a lambda, so msg() is evaluated only after isEnabled() passes.
     */
    inline fun debugIf(tag: String?, msg: () -> Any?) {
        if (isEnabled()) println(Log.DEBUG, tag, msg())
    }

    inline fun infoIf(tag: String?, msg: () -> Any?) {
        if (isEnabled()) println(Log.INFO, tag, msg())
    }

    inline fun errorIf(tag: String?, msg: () -> Any?) {
        if (isEnabled()) println(Log.ERROR, tag, msg())
    }

    /**
     * Writes without checking isEnabled(); callers that use it check isLoggable() first.
     */
    @JvmStatic
    @JvmOverloads
    fun println(priority: Int, tag: String?, msg: Any?, tr: Throwable? = null) {
        // A Throwable passed as msg prints its full stack trace. Any other value uses toString(),
        // and null becomes the text null.
        val text = when (msg) {
            is Throwable -> Log.getStackTraceString(msg)
            else -> msg.toString()
        }
        val body = if (tr != null) text + "\n" + Log.getStackTraceString(tr) else text
        // A null or empty tag falls back to DEFAULT_TAG.
        Log.println(priority, if (tag.isNullOrEmpty()) DEFAULT_TAG else tag, body)
    }
}
