/*
 * Reads the activity stack and restarts the app, delegating to ActivityStateTracker and AppUtils.
 */
package cn.callerio.news.basic.utils

import android.app.Activity

/**
 * Activity 栈查询与应用重启（基于 ActivityStateTracker 记录的 Activity 栈）。
 */
object YouthAppUtils {

    @JvmStatic
    fun getActivityList(): List<Activity> = ActivityStateTracker.getActivityList().toList()

    @JvmStatic
    fun getTopActivity(): Activity? = AppUtils.getTopActivity()

    @JvmStatic
    fun getTopResumedActivity(): Activity? = AppUtils.getTopResumedActivity()

    /** Starts the launcher screen again in a new task; killProcess also ends this process. */
    @JvmStatic
    fun relaunchApp(killProcess: Boolean) = AppUtils.restartApp(killProcess)
}
