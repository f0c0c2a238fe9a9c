/*
 * Empty implementation of every activity lifecycle callback. A listener, such as the window
 * manager's, overrides only the events it handles; all other events do nothing.
 */
package cn.callerio.news.window.impl

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Activity lifecycle callbacks with every method empty, to override only the ones needed. */
open class FullActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
