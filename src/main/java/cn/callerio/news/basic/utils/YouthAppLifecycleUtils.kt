/*
 * Registers app-wide activity and foreground/background listeners, and reads the top activity
 * through AppUtils.
 */
package cn.callerio.news.basic.utils

import android.app.Activity
import cn.callerio.news.basic.application.AppLifecycleRegistry
import cn.callerio.news.basic.utils.interfaces.OnActivityLifecycleChangeListener
import cn.callerio.news.basic.utils.interfaces.OnAppStatusChangedListener

object YouthAppLifecycleUtils {

    @JvmStatic
    fun getTopActivity(): Activity? = AppUtils.getTopActivity()

    @JvmStatic
    fun addActivityLifecycleCallbacks(listener: OnActivityLifecycleChangeListener) {
        // Passed straight to AppLifecycleRegistry, which then holds the listener.
        AppLifecycleRegistry.registerCallbacks(listener)
    }

    @JvmStatic
    fun addOnAppStatusChangedListener(listener: OnAppStatusChangedListener) {
        // Each call wraps the listener in a new BrowseTaskRefreshAction adapter, so the tracker
        // holds the adapter, not the listener itself.
        ActivityStateTracker.addListener(object : BrowseTaskRefreshAction {
            override fun onForeground(activity: Activity) = listener.onForeground(activity)

            override fun onBackground(activity: Activity) = listener.onBackground(activity)
        })
    }
}
