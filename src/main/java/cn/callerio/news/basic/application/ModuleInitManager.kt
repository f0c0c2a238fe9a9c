/*
 * Loads the handlers once, on first access, and keeps them for every later call.
 */
package cn.callerio.news.basic.application

import java.util.ServiceLoader

/**
 * Holds the modules' ApplicationInitHandlers (registered in META-INF/services).
 */
object ModuleInitManager {

    val handlers: List<ApplicationInitHandler> by lazy {
        ServiceLoader.load(ApplicationInitHandler::class.java, ApplicationInitHandler::class.java.classLoader).toList()
    }

    /**
     * 重置：清理各模块保存的应用数据与用户数据
     */
    @JvmStatic
    fun reset() {
        // Each handler clears its app data and then its user data before the next handler runs.
        handlers.forEach {
            it.onClearAppData()
            it.onClearUserData()
        }
    }
}
