/*
 * Provides app-wide helpers built on the application instance and on the activity list that
 * ActivityStateTracker keeps in creation order. The top-activity lookups walk that list backwards
 * from the newest end and return the first activity that passes a lifecycle check. Other helpers
 * read the process name, finish every activity, relaunch the launcher activity, or kill all
 * processes under this app's uid. restartApp starts the launch intent before calling
 * killAppProcess.
 */
package cn.callerio.news.basic.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.callerio.news.basic.application.AppLifecycleRegistry
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.ext.findLifecycle
import kotlin.system.exitProcess

object AppUtils {

    @JvmStatic
    val application: Application get() = BaseApplication.instance()

    @JvmStatic
    val activities: List<Activity> get() = ActivityStateTracker.getActivityList()
    var enabled = true

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getCurrentProcessName(): String {
        // API 28 and above gives the name directly. Older versions match this pid against the
        // running processes, and an empty string comes back if the service or a match is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        val am = application.getSystemService(Context.ACTIVITY_SERVICE)
                as? ActivityManager
        val processes = am?.runningAppProcesses ?: return ""
        val pid = Process.myPid()
        for (procInfo in processes) {
            if (procInfo.pid == pid) {
                return procInfo.processName
            }
        }
        return ""
    }

    @JvmStatic
    fun finishAllActivities() {
        // Iterates over a snapshot, so removals from the tracker's list while the loop runs cannot
        // disturb the iteration.
        ActivityStateTracker.getActivityList().toList().forEach {
            Log.d("YouthAppUtils", "finishAllActivities: $it")
            it.finish()
            // Passing 0 and 0 suppresses the exit animation for each finished activity.
            it.overridePendingTransition(0, 0)
        }
    }

    /**
     * 获取当前顶部可用的Activity
     */
    @JvmStatic
    fun getTopActivity(): Activity? = findTopActivity(true)

    /**
     * @param checkStarted True to require at least STARTED, otherwise at least CREATED
     */
    @JvmStatic
    fun findTopActivity(checkStarted: Boolean): Activity? {
        // Starts after the last element, the most recently created activity, and walks toward the
        // oldest.
        val iterator = activities.listIterator(activities.size)
        while (iterator.hasPrevious()) {
            val activity = iterator.previous()
            if (activity.isActivityAvailable(checkStarted)) {
                return activity
            }
        }
        return null
    }

    @JvmStatic
    fun getTopResumedActivity(): Activity? {
        val iterator = activities.listIterator(activities.size)
        while (iterator.hasPrevious()) {
            val activity = iterator.previous()
            // Activities with no lifecycle found are skipped, because a null state never equals
            // RESUMED.
            val lifecycle = activity.findLifecycle()
            if (lifecycle?.currentState == Lifecycle.State.RESUMED) {
                return activity
            }
        }
        return null
    }

    /**
     * 判断Activity栈中是否存在指定类的Activity
     */
    @JvmStatic
    fun containsActivityOfClass(clz: Class<out Activity>): Boolean {
        activities.forEach {
            // Exact class comparison, so an instance of a subclass of clz does not count.
            if (it.javaClass == clz) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isMainProcess(): Boolean {
        // The main process name equals the package name. An empty name from getCurrentProcessName
        // gives false.
        return application.packageName == getCurrentProcessName()
    }

    /**
     * Finish all activities, kill process, kill self
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun killAppProcess() {
        // Finishes every activity first, then kills the other processes running under this app's
        // uid, and finally kills itself. exitProcess runs only if killProcess returns.
        activities.toList().forEach { it.finish() }
        val am = application.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        am?.runningAppProcesses?.apply {
            for (process in this) {
                if (process.uid != Process.myUid()) {
                    continue
                }
                if (process.pid != Process.myPid()) {
                    Process.killProcess(process.pid)
                }
            }
        }
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    /**
     * 重新启动
     */
    @JvmStatic
    fun restartApp(killProcess: Boolean) {
        val intent = application.packageManager
            .getLaunchIntentForPackage(application.packageName)
        if (intent == null) {
            Log.e("YouthAppUtils", "Launcher activity not found.")
            return
        }
        with(intent) {
            // NEW_TASK is needed because the application context has no task. CLEAR_TASK with
            // NEW_TASK clears the existing task, so the launcher activity becomes its only
            // activity.
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }
        application.startActivity(intent)
        if (killProcess) {
            killAppProcess()
        }
    }

    fun registerLifecycleCallbacks(listener: Application.ActivityLifecycleCallbacks) {
        AppLifecycleRegistry.registerCallbacks(listener)
    }

    /**
     * 监听APP前后台切换
     */
    fun addActivityListener(listener: BrowseTaskRefreshAction) {
        ActivityStateTracker.addListener(listener)
    }

    /**
     * A null, finishing or destroyed activity fails. An activity that is not a LifecycleOwner
     * passes without any state check.
     */
    fun Activity?.isActivityAvailable(checkStarted: Boolean): Boolean {
        if (this == null || isFinishing || isDestroyed) {
            return false
        }
        if (this !is LifecycleOwner) {
            return true
        }
        return if (checkStarted) {
            lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        } else {
            lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
        }
    }
}
