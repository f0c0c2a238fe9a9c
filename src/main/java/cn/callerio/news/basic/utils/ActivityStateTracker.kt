/*
 * Keeps every created activity in creation order and works out whether the app is in the
 * foreground from Application activity lifecycle callbacks, so it only receives events after being
 * registered with the Application. Create and destroy events maintain the list. Start and stop
 * events keep a count of started activities, and stops caused by configuration changes are counted
 * apart so a rotation is not treated as leaving. The first resume after being in the background,
 * and the stop that brings the count to zero, flip inForeground and notify the registered
 * listeners. Each stop saves the window's soft input mode and forces the keyboard hidden, and each
 * resume restores that mode.
 */
package cn.callerio.news.basic.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.WindowManager
import cn.callerio.news.basic.R
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList

internal object ActivityStateTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Activity回退栈
     */
    private val activities = LinkedList<Activity>()

    /**
     * Set true by the first resume after the app was in the background, and set false when a
     * non-configuration stop leaves startedActivityCount at or below zero.
     */
    private var inForeground = false
    @Transient
    private var startedActivityCount = 0
    /**
     * Goes below zero when an activity stops for a configuration change, and the next start raises
     * it again instead of startedActivityCount. For one rotating activity: stop sets this to -1
     * while started stays 1, then start sets this back to 0 and started is still 1.
     */
    @Transient
    private var configChangingCount = 0
    /**
     * Copy-on-write, so listeners can be added while notifyListeners is iterating over them.
     */
    private val listeners = CopyOnWriteArrayList<BrowseTaskRefreshAction>()

    /**
     * Any exception from setting the mode is swallowed, so a delayed restore never throws.
     */
    private fun applySoftInputMode(activity: Activity, mode: Int) {
        try {
            activity.window?.setSoftInputMode(mode)
        } catch (e: Exception) {
            // ignore
        }
    }

    fun isInForeground(): Boolean = inForeground

    fun addListener(listener: BrowseTaskRefreshAction) {
        listeners.add(listener)
    }

    /**
     * Returns the live list, not a copy, so callers that finish activities while iterating should
     * work on a snapshot.
     */
    fun getActivityList(): List<Activity> = activities

    fun notifyListeners(activity: Activity, foreground: Boolean) {
        if (listeners.isEmpty()) {
            return
        }
        // Picks the callback as a function reference so one loop serves both the foreground and
        // the background case.
        val action =
            if (foreground) BrowseTaskRefreshAction::onForeground else BrowseTaskRefreshAction::onBackground
        listeners.forEach { action.invoke(it, activity) }
    }

    /**
     * Saves and hides, or restores, the soft input mode of the activity window
     *
     * @param adjust   true saves the current mode and sets an always hidden one,
     * false restores the saved mode after a delay
     */
    fun adjustSoftInputMode(activity: Activity, adjust: Boolean) {
        try {
            if (adjust) {
                activity.window.run {
                    val mode = attributes.softInputMode
                    // The saved mode is stored as a tag on the window's decor view, so it stays
                    // with that activity's window.
                    decorView.setTag(R.id.yal_tag_saved_soft_input_mode, mode)
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            } else {
                // Only an Int tag is restored, so if the activity has not stopped since it was
                // created, nothing is restored.
                activity.window.decorView.getTag(R.id.yal_tag_saved_soft_input_mode)
                    .takeIf { it is Int }
                    ?.let { it as Int }
                    ?.let {
                        YouthThreadUtils.runOnMainThreadDelayed({
                            applySoftInputMode(activity, it)
                        }, 100)
                    }
            }
        } catch (e: Exception) {
            // ignored...
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A first activity created into an empty list also triggers an onForeground notification.
        if (activities.isEmpty()) {
            notifyListeners(activity, true)
        }
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removal keeps the list limited to activities that have not been destroyed, which
        // getTopActivity and its siblings rely on.
        activities.remove(activity)
        ActivityLeakCleaner.clean(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (!inForeground) {
            inForeground = true
            notifyListeners(activity, true)
        }
        // Restores the mode saved by this activity's last stop, after a 100 ms delay on the main
        // thread.
        adjustSoftInputMode(activity, false)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {
        if (configChangingCount < 0) {
            configChangingCount++
        } else {
            startedActivityCount++
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // A stop for a configuration change is followed by a start of the recreated activity, so
        // it only touches configChangingCount.
        if (activity.isChangingConfigurations) {
            configChangingCount--
        } else {
            startedActivityCount--
            if (startedActivityCount <= 0) {
                inForeground = false
                notifyListeners(activity, false)
            }
        }
        // Runs on every stop, configuration change included, so the next resume has a saved mode
        // to restore.
        adjustSoftInputMode(activity, true)
    }

}
