package cn.callerio.news.window

import android.app.Activity

/** Hears the manager's activity events; both methods may be left out. */
interface OnWindowLifecycleCallbacks {

    /** An activity resumed; this is the moment to add floating views to it through [manager]. */
    fun onResumedIntercept(manager: YouthWindowManager, activity: Activity) {}

    /** An activity resumed (after every onResumedIntercept). */
    fun onActivityResumed(activity: Activity) {}
}
