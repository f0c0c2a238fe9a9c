/*
 * Debug logging counts as on in a debug build or when the stored log switch is set. An error while
 * reading that switch counts as off.
 */
package cn.callerio.news.basic.config

import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.DebugConfigStore

/**
 * 基础配置：调试日志在调试包或调试页打开"日志"开关时生效。
 */
object BaseAppConfig {

    /**
     * The getter is renamed because it would otherwise compile to the same JVM method as
     * getDebugLog().
     */
    @get:JvmName("debugLogValue")
    val debugLog: Boolean
        get() = getDebugLog()

    fun getDebugLog(): Boolean {
        return BaseApplication.isDebug() || runCatching { DebugConfigStore.logEnabled.get() }.getOrDefault(false)
    }
}
