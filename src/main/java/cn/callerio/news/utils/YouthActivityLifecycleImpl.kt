/*
 * Watches every activity lifecycle callback of the app to tell when it goes to the foreground or
 * background, and to log how long each lifecycle step takes when debug logging is on. A running
 * count of started activities is raised in onActivityStarted and lowered in onActivityPostStopped.
 * The count reaching zero marks a foreground or background transition, which posts sticky events,
 * records times in SP2Util and feeds checkSplashAd on the next return. Each Pre callback stamps
 * the current time into a shared map keyed by activity. The matching main or Post callback logs
 * the milliseconds since that stamp, and onActivityPostDestroyed drops the entry.
 */
package cn.callerio.news.utils

import cn.callerio.news.basic.event.RxStickyBus
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import cn.callerio.news.MyApp
import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runBackgroundThreadDelay
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.mob.cache.ModuleSplashCacheHelper
import cn.callerio.news.mob.helper.ModuleMediaParamsHelper
import cn.callerio.news.model.event.AppBackgroundEvent
import cn.callerio.news.model.event.AppForegroundEvent
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.splash.SplashAdActivity
import cn.callerio.news.ui.splash.helper.AppConfigHelper

class YouthActivityLifecycleImpl : Application.ActivityLifecycleCallbacks {

    /**
     * Set true when the app goes to the background. checkSplashAd clears it on the next foreground
     * start, so the splash check runs at most once per trip to the background.
     */
    private var isStopActivity = false

    /**
     * The timing map lives in the companion, so every instance of this class reads and writes the
     * same stamps.
     */
    companion object {
        /**
         * Width that every log label is padded to, so the activity or fragment names after it line
         * up in one column.
         */
        private const val MESSAGE_PAD_END = 35

        private val TAG = YouthActivityLifecycleImpl::class.java.simpleName

        /**
         * 管理所有正常打开的Activity
         */
        private val activityList by lazyOf(mutableMapOf<Activity, Long>())
    }

    /**
     * Number of activities started and not yet post-stopped. Zero means no activity of the app is
     * visible.
     */
    private var mActivityCount = 0
    /**
     * Holds isChangingConfigurations from the last stop, so the restart of an activity recreated
     * by a configuration change is not taken as a return to the foreground.
     */
    private var isChangingConfig = false
    /**
     * For an activity that is not a FragmentActivity the safe cast gives null, and fragment
     * tracking is skipped.
     */
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityList[activity] = System.currentTimeMillis()
        trackFragmentManager((activity as? FragmentActivity)?.supportFragmentManager)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Example: stamped at 1000 and created at 1012, this logs "onActivityCreated[12]". With no
        // stamp the fallback 0L makes the number the raw current time in milliseconds.
        trackActiveMonitor(activity, "onActivityCreated[${System.currentTimeMillis() - (activityList[activity] ?: 0L)}]")
    }

    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        trackActiveMonitor(activity, "onActivityPostCreated[${System.currentTimeMillis() - (activityList[activity] ?: 0L)}]")
    }

    override fun onActivityPreStarted(activity: Activity) {
        activityList[activity] = System.currentTimeMillis()
    }

    override fun onActivityStarted(activity: Activity) {
        // Clamps a negative count back to 0, so the next start is treated as a foreground entry.
        mActivityCount = mActivityCount.coerceAtLeast(0)
        // Only the first start after the count reached zero counts as a foreground entry, and not
        // when a configuration change caused it.
        if (mActivityCount == 0 && !isChangingConfig) {
            YouthLogger.i(TAG,"App进入到前台 --> ")
            RxStickyBus.getInstance().post(AppForegroundEvent())
            // Start time that onActivityPostStopped subtracts from when it reports the module
            // duration.
            SP2Util.putLong("home_page_time",System.currentTimeMillis())
            checkSplashAd(activity)
            //媒体模块
            ModuleMediaParamsHelper.handleApplicationEnter()
        }
        // Incremented after the check, so only the start that sees zero triggers the foreground
        // branch. The config flag is then cleared so it is used only once.
        mActivityCount++
        isChangingConfig = false

        trackActiveMonitor(activity, "onActivityStarted[${System.currentTimeMillis() - (activityList[activity] ?: 0L)}]")
    }

    override fun onActivityPostStarted(activity: Activity) {
        trackActiveMonitor(activity, "onActivityPostStarted[${System.currentTimeMillis() - (activityList[activity] ?: 0L)}]")
    }

    override fun onActivityPreResumed(activity: Activity) {
        activityList[activity] = System.currentTimeMillis()
    }

    override fun onActivityResumed(activity: Activity) {
        // Reports a page view to SensorsUtils on every resume, not only on foreground entry.
        SensorsUtils.trackAppViewEvent(activity)
        trackActiveMonitor(activity, "onActivityResumed[${System.currentTimeMillis() - (activityList[activity] ?: 0L)}]")
    }

    override fun onActivityPostResumed(activity: Activity) {
        trackActiveMonitor(activity, "onActivityPostResumed[${System.currentTimeMillis() - (activityList[activity] ?: 0L)}]")
    }

    override fun onActivityPrePaused(activity: Activity) {
        activityList[activity] = System.currentTimeMillis()
    }

    override fun onActivityPaused(activity: Activity) {
        trackActiveMonitor(activity, "onActivityPaused[${System.currentTimeMillis() - (activityList[activity] ?: 0L)}]")

    }

    override fun onActivityPostPaused(activity: Activity) {
        // Reports the page exit once the pause has completed.
        SensorsUtils.trackExitPageEvent(activity)
        trackActiveMonitor(activity, "onActivityPostPaused[${System.currentTimeMillis() - (activityList[activity] ?: 0L)}]")


    }

    override fun onActivityPreStopped(activity: Activity) {
        activityList[activity] = System.currentTimeMillis()
    }

    override fun onActivityStopped(activity: Activity) {
        trackActiveMonitor(activity, "onActivityStopped[${System.currentTimeMillis() - (activityList[activity] ?: 0L)}]")
    }

    override fun onActivityPostStopped(activity: Activity) {
        // The count is lowered here, in the Post callback, and the configuration-change state of
        // this activity decides whether reaching zero means the app went to the background.
        mActivityCount--
        isChangingConfig = activity.isChangingConfigurations
        if (mActivityCount == 0 && !isChangingConfig) {
            YouthLogger.i(TAG,"App切到后台 --> ")
            RxStickyBus.getInstance().post(AppBackgroundEvent())
            //媒体模块
            ModuleMediaParamsHelper.handleApplicationExit()
            // Duration since the last foreground entry, for example entered at 10_000 and left at
            // 70_000 gives 60_000 ms.
            SensorsUtils.trackModuleDurationEvent(SP2Util.getString("home_page_name"),System.currentTimeMillis() - SP2Util.getLong("home_page_time"))
            // Arms checkSplashAd and records the leave time that it compares against.
            isStopActivity = true
            SP2Util.putLong("LEVE_TIME",System.currentTimeMillis())
        }
        trackActiveMonitor(activity, "onActivityPostStopped[${System.currentTimeMillis() - (activityList[activity] ?: 0L)}]")

    }

    override fun onActivityPreDestroyed(activity: Activity) {
        activityList[activity] = System.currentTimeMillis()
    }

    override fun onActivityDestroyed(activity: Activity) {
        trackActiveMonitor(activity, "onActivityDestroyed[${System.currentTimeMillis() - (activityList[activity] ?: 0L)}]")
    }

    override fun onActivityPostDestroyed(activity: Activity) {
        // Once a SplashAdActivity is fully destroyed, splash media is preloaded on a background
        // thread after a 2000 ms delay.
        if (activity is SplashAdActivity) {
            runBackgroundThreadDelay(2000L) {
                ModuleSplashCacheHelper.preloadMobSplashMedia()
            }
        }
        trackActiveMonitor(activity, "onActivityPostDestroyed[${System.currentTimeMillis() - (activityList[activity] ?: 0L)}]")
        // Removed after the log line, because the log reads this entry.
        activityList.remove(activity)
    }

    override fun onActivityPreSaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
        activityList[activity] = System.currentTimeMillis()
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
        trackActiveMonitor(activity, "onActivitySaveInstanceState[${System.currentTimeMillis() - (activityList[activity] ?: 0L)}]")
    }

    override fun onActivityPostSaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
        trackActiveMonitor(activity, "onActivityPostSaveInstanceState[${System.currentTimeMillis() - (activityList[activity] ?: 0L)}]")
    }

    /**
     * Does nothing unless debug logging is on. Each attached fragment logs its attach, recurses
     * into its child manager so nested fragments are tracked too, and gets an observer that logs
     * its lifecycle events.
     */
    private fun trackFragmentManager(fragmentManager: FragmentManager?) {
        if (!BaseAppConfig.debugLog) return
        fragmentManager?.apply {
            registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() { override fun onFragmentAttached(fm: FragmentManager, fragment: androidx.fragment.app.Fragment, context: android.content.Context) {
                val content = "onFragmentAttach".padEnd(MESSAGE_PAD_END).plus("  $fragment")
                YouthLogger.d(TAG, content)
                trackFragmentManager(fragment.childFragmentManager)
                fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    val content = formatUpdateStr(event).padEnd(MESSAGE_PAD_END).plus("  $fragment")
                    YouthLogger.d(TAG, content)
                })
            } }, false)
        }
    }


    /**
     * Builds the event label padded to MESSAGE_PAD_END characters, then two spaces and the
     * activity's toString, and logs it at debug level.
     */
    private fun trackActiveMonitor(activity: Activity, event: String) {
        if (!BaseAppConfig.debugLog) return
        val content = event.padEnd(MESSAGE_PAD_END).plus("  $activity")
        YouthLogger.d(TAG, content)
    }

    /**
     * The when covers every Lifecycle.Event constant, so it needs no else branch.
     */
    private fun formatUpdateStr(event: Lifecycle.Event): String {
        return when (event) {
            Lifecycle.Event.ON_CREATE -> "onFragmentCreate"
            Lifecycle.Event.ON_START -> "onFragmentStart"
            Lifecycle.Event.ON_RESUME -> "onFragmentResume"
            Lifecycle.Event.ON_PAUSE -> "onFragmentPause"
            Lifecycle.Event.ON_STOP -> "onFragmentStop"
            Lifecycle.Event.ON_DESTROY -> "onFragmentDestroy"
            Lifecycle.Event.ON_ANY -> "onFragmentAny"
        }
    }

    /**
     * Acts only when isStopActivity is set, and clears it first. With showVoiceMedia it returns
     * early and leaves isCheckSplashAd untouched. Otherwise isCheckSplashAd is set true afterwards
     * whether or not an ad was shown.
     */
    private fun checkSplashAd(activity: Activity) {
        if (isStopActivity){
            isStopActivity = false
            if (MyApp.showVoiceMedia) return
            if (MyApp.isCheckSplashAd && ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
                // Defaulting to the current time makes a missing leave time give 0 seconds away,
                // so no ad is shown.
                val leveTime = SP2Util.getLong("LEVE_TIME",System.currentTimeMillis())
                val differentTime = (System.currentTimeMillis() - leveTime)/1000
                // Example: left at 100_000 ms and back at 190_000 ms gives 90 s away. A
                // live_app_check of 60 launches the ad; exactly 90 would not.
                if (differentTime > AppConfigHelper.geAdConfig().live_app_check) {
                    try {
                        // The flag is set before the launch call, so it stays set even if
                        // startSplashAdActivity throws and the exception is only printed.
                        MyApp.mIsStartSplashAd = true
                        SplashAdActivity.startSplashAdActivity(activity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
            MyApp.isCheckSplashAd = true
        }

    }

}
