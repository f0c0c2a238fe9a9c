/*
 * Keeps a static reference to the running Application and answers app-wide questions from it.
 * instance() prefers the stored BaseApplication and otherwise asks the framework's ActivityThread
 * by reflection, so it also works early in start-up or under another Application class. The
 * context, debug and process helpers all build on it.
 */
package cn.callerio.news.basic.application

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import cn.callerio.news.basic.utils.AppUtils

/**
 * 应用基类：保存进程内唯一的 Application，并注册基础层的生命周期跟踪。
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first, so subclass code after super.onCreate finds the instance directly.
        sInstance = this
        AppLifecycleRegistry.init(this)
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var sInstance: BaseApplication? = null

        /**
         * The running Application. Before BaseApplication.onCreate (or when the process runs
         * another Application class) it is read from the framework's ActivityThread.
         */
        @JvmStatic
        fun instance(): Application {
            sInstance?.let { return it }
            return currentApplication() ?: throw IllegalStateException("Application is not created yet")
        }

        @JvmStatic
        fun getApplication(): BaseApplication {
            // The stored instance wins; otherwise the running Application is used only if it is a
            // BaseApplication, and anything else throws.
            return sInstance ?: (instance() as? BaseApplication)
            ?: throw IllegalStateException("The Application is not a BaseApplication")
        }

        @get:JvmName("application")
        val application: Application
            get() = instance()

        val context: Context
            get() = instance()

        @get:JvmName("appContextProperty")
        val appContext: Context
            get() = instance().applicationContext ?: instance()

        fun appContext(): Context = appContext

        @JvmStatic
        fun getAppContext(): Context = appContext

        fun getApplicationContext(): Context = appContext

        @JvmStatic
        fun isDebug(): Boolean {
            // While no Application can be found, debug reads as false.
            val app = sInstance ?: currentApplication() ?: return false
            return (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }

        @JvmStatic
        fun isDebugMode(): Boolean = isDebug()

        @JvmStatic
        fun isMainProcess(): Boolean = AppUtils.isMainProcess()

        @JvmStatic
        fun isForeground(): Boolean = AppLifecycleRegistry.isForeground()

        /**
         * No build of this app lets a page skip its login check.
         */
        @JvmStatic
        fun isLoginExempt(): Boolean = false

        @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
        private fun currentApplication(): Application? {
            return try {
                val clazz = Class.forName("android.app.ActivityThread")
                // Calls the static currentApplication method by name; the as? cast turns a result
                // that is not an Application into null.
                clazz.getMethod("currentApplication").invoke(null) as? Application
            } catch (e: Throwable) {
                // Any reflection failure yields null, which instance() turns into an
                // IllegalStateException.
                null
            }
        }
    }
}
