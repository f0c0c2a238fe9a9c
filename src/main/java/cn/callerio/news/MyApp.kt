/*
 * The Application entry point for the main app process and for any other process. onCreate runs
 * the base setup first, then timing and debug state, lifecycle callbacks and each module's
 * start-up hook, and only in the main process, once the agreement has been accepted, the deferred
 * SDK start. The companion gives Java callers static access to the Application, the user, the
 * debug flag and the channel, and holds the splash-ad flags that lifecycle code reads and writes.
 */
package cn.callerio.news

import android.app.Application
import android.content.pm.PackageManager
import android.os.SystemClock
import cn.callerio.news.basic.application.AppLifecycleRegistry
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.application.ModuleInitManager
import cn.callerio.news.basic.utils.AppUtils
import cn.callerio.news.model.UserInfo
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.YouthActivityLifecycleImpl
import cn.callerio.news.utils.sputils.DebugSpUtils

/**
 * The app's Application: the signed-in user (kept by UserUtil from the stored user info), the
 * debug switch, the channel and the start time, plus the splash-ad flags the lifecycle
 * callbacks share.
 *
 * At start it registers the activity lifecycle monitor and hands the Application to the module
 * handlers (META-INF/services). The services and SDKs start here only for a user who accepted the
 * user agreement at an earlier launch; on the first launch SplashActivity starts them once the
 * agreement is accepted, and never before.
 */
class MyApp : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Restarts the clock at onCreate; before that, getTimePass counts from when the companion
        // was first loaded.
        startTime = SystemClock.elapsedRealtime()
        // Runs after super.onCreate, so BaseApplication.isDebug can read the instance stored
        // there.
        initDebugValue()
        // super.onCreate has already registered the base tracker, so only the lifecycle monitor is
        // added here.
        AppLifecycleRegistry.registerCallbacks(YouthActivityLifecycleImpl())
        val processName = AppUtils.getCurrentProcessName()
        // Runs in every process, with that process's name passed to each handler.
        ModuleInitManager.handlers.forEach { it.onApplicationCreate(this, processName) }
        if (AppUtils.isMainProcess() && LauncherHelper.isPassUserAgreement()) {
            LauncherHelper.preInitUmengService()
            LauncherHelper.delayInit(true)
        }
    }

    companion object {

        private const val CHANNEL_META_KEY = "UMENG_CHANNEL"
        private const val DEFAULT_CHANNEL = "default"

        private var startTime = SystemClock.elapsedRealtime()

        private var debug = false

        /** A voice ad is on screen; the return-to-app splash ad waits for it. */
        var showVoiceMedia = false

        /** Returning from the background may show the splash ad again. */
        var isCheckSplashAd = false

        /** The splash ad screen is open. */
        var mIsStartSplashAd = false

        @JvmStatic
        fun getApplication(): BaseApplication = BaseApplication.getApplication()

        @JvmStatic
        fun getAppContext(): Application = BaseApplication.instance()

        /** Signed in: the stored user has an id. */
        @JvmStatic
        fun isLogin(): Boolean = UserUtil.isLogin()

        /** The signed-in user; an empty UserInfo when nobody is signed in. */
        @JvmStatic
        fun getUser(): UserInfo = UserUtil.getUser()

        @get:JvmName("userValue")
        val user: UserInfo
            get() = getUser()

        /** A debuggable build, or the debug page's log switch is on (see initDebugValue). */
        @JvmStatic
        fun isDebug(): Boolean = debug

        /** Reads the debug switch again after the debug page changed it. */
        @JvmStatic
        fun initDebugValue() {
            // The stored log switch can only turn debug on; a debuggable build stays in debug
            // either way.
            debug = BaseApplication.isDebug() || DebugSpUtils.DEBUG_SWITCH.value
        }

        /** The distribution channel from the manifest's meta-data, or "default". */
        @JvmStatic
        fun getChannel(): String {
            return try {
                val app = BaseApplication.instance()
                val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
                // A missing or empty value gives "default"; a non-string value such as 123 becomes
                // "123".
                info.metaData?.get(CHANNEL_META_KEY)?.toString()?.takeIf { it.isNotEmpty() } ?: DEFAULT_CHANNEL
            } catch (e: Exception) {
                // Any lookup failure also falls back to "default" instead of propagating.
                DEFAULT_CHANNEL
            }
        }

        /** Milliseconds since the app started. */
        @JvmStatic
        fun getTimePass(): Long = SystemClock.elapsedRealtime() - startTime
    }
}
