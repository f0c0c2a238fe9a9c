/*
 * Every method has an empty default, so a module overrides only the stages it needs.
 */
package cn.callerio.news.basic.application

import android.app.Application

/**
 * A module's start-up hook, found through ServiceLoader (see ModuleInitManager).
 */
interface ApplicationInitHandler {

    fun onApplicationCreate(application: Application, processName: String) {}

    /**
     * A suspend function, so it can only be called from a coroutine.
     */
    suspend fun onApplicationDelayInit(application: Application?, processName: String?) {}

    /**
     * 清理应用数据（切换环境、重置）
     */
    fun onClearAppData() {}

    /**
     * 清理用户数据（退出登录）
     */
    fun onClearUserData() {}
}
