/*
 * Binds AppBuildConfig to the application context once, with a lock-free fast path for later
 * calls.
 */
package cn.callerio.news.core.api

import cn.callerio.news.basic.application.BaseApplication

/**
 * Makes sure the core API is ready before a module page uses it: the first call binds it to the
 * running Application; later calls do nothing.
 */
object ApiInitializer {

    @Volatile
    private var initialized = false

    @JvmStatic
    fun initialize() {
        if (initialized) return
        synchronized(this) {
            // Re-checked under the lock so that two threads past the first check bind only once.
            if (initialized) return
            AppBuildConfig.bind(BaseApplication.getAppContext())
            initialized = true
        }
    }
}
