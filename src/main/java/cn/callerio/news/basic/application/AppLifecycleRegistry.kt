/*
 * Every callback registration goes through init first, so the base tracker is registered before
 * any other listener.
 */
package cn.callerio.news.basic.application

import android.app.Application
import cn.callerio.news.basic.utils.ActivityStateTracker

/**
 * Registers Activity lifecycle callbacks on the Application. The base layer's own tracker
 * (activity stack, foreground state) is registered once, on the first call.
 */
object AppLifecycleRegistry {

    @Volatile
    private var registeredApp: Application? = null

    @JvmStatic
    @Synchronized
    fun init(application: Application) {
        // An identity check under the lock: repeated calls with the same Application never
        // register the tracker twice.
        if (registeredApp === application) return
        registeredApp = application
        application.registerActivityLifecycleCallbacks(ActivityStateTracker)
    }

    @JvmStatic
    fun registerCallbacks(listener: Application.ActivityLifecycleCallbacks) {
        val app = BaseApplication.instance()
        init(app)
        // Registered after the tracker, so the tracker is updated before this listener hears each
        // event.
        app.registerActivityLifecycleCallbacks(listener)
    }

    @JvmStatic
    fun unregisterCallbacks(listener: Application.ActivityLifecycleCallbacks) {
        // Removes only the given listener; the tracker stays registered.
        BaseApplication.instance().unregisterActivityLifecycleCallbacks(listener)
    }

    @JvmStatic
    fun isForeground(): Boolean = ActivityStateTracker.isInForeground()
}
