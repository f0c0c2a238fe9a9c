/*
 * Provides short level names, with and without a tag or a throwable, all routed to one private
 * print. print drops the message unless AppLogger.isEnabled() is true, and otherwise hands it to
 * AppLogger.println, so AppLogger's tag default and stack trace formatting apply. The one-argument
 * d and e pass a null tag, which AppLogger replaces with its default tag.
 */
package cn.callerio.news.basic.utils.logger

import android.util.Log

/**
 * 日志输出：只在调试日志打开时（BaseAppConfig.debugLog）写入 Logcat。
 * msg 可以是任意对象；Throwable 会带出堆栈。
 */
object YouthLogger {

    @JvmStatic
    fun v(tag: String?, msg: Any?) = print(Log.VERBOSE, tag, msg, null)

    @JvmStatic
    fun v(tag: String?, msg: Any?, tr: Throwable?) = print(Log.VERBOSE, tag, msg, tr)

    @JvmStatic
    fun d(tag: String?, msg: Any?) = print(Log.DEBUG, tag, msg, null)

    @JvmStatic
    fun d(tag: String?, msg: Any?, tr: Throwable?) = print(Log.DEBUG, tag, msg, tr)

    @JvmStatic
    fun d(msg: Any?) = print(Log.DEBUG, null, msg, null)

    @JvmStatic
    fun i(tag: String?, msg: Any?) = print(Log.INFO, tag, msg, null)

    @JvmStatic
    fun i(tag: String?, msg: Any?, tr: Throwable?) = print(Log.INFO, tag, msg, tr)

    @JvmStatic
    fun w(tag: String?, msg: Any?) = print(Log.WARN, tag, msg, null)

    @JvmStatic
    fun w(tag: String?, msg: Any?, tr: Throwable?) = print(Log.WARN, tag, msg, tr)

    @JvmStatic
    fun e(tag: String?, msg: Any?) = print(Log.ERROR, tag, msg, null)

    @JvmStatic
    fun e(tag: String?, msg: Any?, tr: Throwable?) = print(Log.ERROR, tag, msg, tr)

    @JvmStatic
    fun e(msg: Any?) = print(Log.ERROR, null, msg, null)

    private fun print(priority: Int, tag: String?, msg: Any?, tr: Throwable?) {
        if (!AppLogger.isEnabled()) return
        AppLogger.println(priority, tag, msg, tr)
    }
}
