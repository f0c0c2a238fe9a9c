/*
 * Implements every Application.ActivityLifecycleCallbacks method with an empty body. A subclass
 * registered with the application overrides only the callbacks it needs, and the rest do nothing.
 */
package cn.callerio.news.basic.utils.interfaces

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Activity 生命周期回调，按需覆写 */
open class OnActivityLifecycleChangeListener : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
