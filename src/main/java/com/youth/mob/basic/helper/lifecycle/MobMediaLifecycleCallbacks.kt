/*
 * Turns activity transitions into app-level enter and exit events and tracks the foreground
 * activity. Start and stop feed a started-activity counter through the post callbacks. The change
 * from zero to one stamps an entry time and notifies OwnerTrialManager, MobAssistTaskHelper and
 * the report helper. The change back to zero reports the session duration and the exit. Resume
 * records the current activity and reports the previous and current class names, while pause
 * forwards the simple name to MobAssistTaskHelper.
 */
package com.youth.mob.basic.helper.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle

import com.youth.mob.basic.bean.log.MobDurationLog
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.manager.assist.MobAssistTaskHelper
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import com.youth.mob.basic.owner.manager.OwnerTrialManager

/**
 * App Lifecycle Callbacks.
 *
 * @see [Application.ActivityLifecycleCallbacks]
 */
object MobMediaLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    private val classTarget = MobMediaLifecycleCallbacks::class.java.simpleName

    /**
     * Set on each resume and not cleared here on pause, stop or destroy, so it can still point to
     * an activity that has left the foreground.
     */
    var resumedActivity: Activity? = null
    /**
     * Fully qualified name of the last resumed activity; empty until the first resume, so the
     * first ActivityResume report carries an empty previous name.
     */
    private var resumedActivityName = ""

    /**
     * Number of started activities; zero means no activity is visible. Post callbacks are only
     * delivered on API 29 and later, so below that the start and stop callbacks forward to them.
     */
    private var activityCount = 0

    /**
     * Entry time in milliseconds, shifted by the same offset as the exit time, so the offset
     * cancels out in the duration.
     */
    private var appEntryTime = 0L

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        MobMediaLogger.i(classTarget, "ActivityCreated: Activity:${activity::class.java.simpleName}")
    }

    override fun onActivityStarted(activity: Activity) {
        MobMediaLogger.i(classTarget, "ActivityStarted: Activity:${activity::class.java.simpleName}")

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            onActivityPostStarted(activity)
        }
    }

    override fun onActivityPostStarted(activity: Activity) {
        MobMediaLogger.i(classTarget, "ActivityPostStarted: ActivityCount:${activityCount}")

        // Repairs a count driven negative by a stop without a matching start, so the next start
        // still counts as an app entry (for example -1 becomes 0 and entry fires).
        activityCount = activityCount.coerceAtLeast(0)

        if (activityCount == 0) {
            // localTimeInterval is treated as seconds: an interval of 5 adds 5000 ms to the device
            // clock.
            appEntryTime = System.currentTimeMillis() + MobMediaConstants.localTimeInterval * 1000

            OwnerTrialManager.handleApplicationEnter()

            MobAssistTaskHelper.handleApplicationEnter()

            MobMediaReportHelper.reportApplicationState("ApplicationEntry")
        }

        // Incremented after the check, so only the first started activity triggers the entry work.
        activityCount++
    }

    override fun onActivityResumed(activity: Activity) {
        MobMediaLogger.i(classTarget, "ActivityResumed: Activity:${activity::class.java.simpleName}")

        resumedActivity = activity

        MobAssistTaskHelper.handleActivityResumed(activity = activity)

        val currentActivityName = activity::class.java.name

        // Reports the transition before updating the stored name, so it pairs the previous
        // activity with the new one.
        MobMediaReportHelper.reportApplicationState("ActivityResume", resumedActivityName, currentActivityName)

        resumedActivityName = currentActivityName
    }

    override fun onActivityPaused(activity: Activity) {
        MobMediaLogger.i(classTarget, "ActivityPaused: Activity:${activity::class.java.simpleName}")

        MobAssistTaskHelper.handleActivityPaused(activity::class.java.simpleName)
    }

    override fun onActivityStopped(activity: Activity) {
        MobMediaLogger.i(classTarget, "ActivityStopped: Activity:${activity::class.java.simpleName}")

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            onActivityPostStopped(activity)
        }
    }

    override fun onActivityPostStopped(activity: Activity) {
        // No lower bound here; the clamp happens on the next post-start.
        activityCount--

        if (activityCount == 0) {
            val appExitTime = System.currentTimeMillis() + MobMediaConstants.localTimeInterval * 1000
            val duration = appExitTime - appEntryTime

            // Both values are truncated to whole seconds, for example entry 10_000 ms and exit
            // 75_500 ms give an entry of 10 s and a duration of 65 s.
            MobMediaReportHelper.reportMobDurationLog(MobDurationLog(appEntryTime / 1000, duration / 1000))

            OwnerTrialManager.handleApplicationExit()

            MobAssistTaskHelper.handleApplicationExit()

            // Passes the last resumed activity's name as the one the app was left from.
            MobMediaReportHelper.reportApplicationState("ApplicationExit", resumedActivityName)
        }

        MobMediaLogger.i(classTarget, "ActivityPostStopped: ActivityCount:${activityCount}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        MobMediaLogger.i(classTarget, "ActivitySaveInstanceState: Activity:${activity::class.java.simpleName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        MobMediaLogger.i(classTarget, "ActivityDestroyed: Activity:${activity::class.java.simpleName}")
    }
}
