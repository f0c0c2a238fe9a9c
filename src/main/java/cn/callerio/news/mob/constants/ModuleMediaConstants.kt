/*
 * Holds the preload activity weakly, so the ad module never keeps a closed screen alive. The
 * activity is read back only while it is neither finishing nor destroyed. insertPreloadActivity
 * fills the slot only when it is empty or dead, while forceInsertPreloadActivity always replaces
 * it. The monitor check combines that state with whether the mob SDK has started.
 */
package cn.callerio.news.mob.constants

import android.app.Activity
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.constants.bean.VideoMediaReserve
import com.youth.mob.media.YouthMobMedia
import java.lang.ref.WeakReference

/**
 * State the ad module shares: the activity ads are preloaded with (loads need one) and the
 * reserve house ad shown where a slot has no media.
 */
object ModuleMediaConstants {

    /**
     * Volatile, so the monitor thread sees an activity that another thread has set.
     */
    @Volatile
    private var preloadActivityReference: WeakReference<Activity>? = null

    /** The activity ads are loaded with, while it is alive. */
    @JvmStatic
    val preloadActivity: Activity?
        get() = preloadActivityReference?.get()?.takeUnless { it.isFinishing || it.isDestroyed }

    /** The reserve house ad from the ad config (an empty one when the config has none). */
    @JvmStatic
    val mediaReserve: VideoMediaReserve
        get() = ModuleMediaConfigHelper.loadListFlowMediaReserve()

    /** Keeps the activity unless a live one is already kept. */
    @JvmStatic
    fun insertPreloadActivity(activity: Activity) {
        // A dead or finishing activity counts as empty here, so it gets replaced.
        if (preloadActivity == null) {
            preloadActivityReference = WeakReference(activity)
        }
    }

    /** Keeps the activity, replacing any other (the home screen does this). */
    @JvmStatic
    fun forceInsertPreloadActivity(activity: Activity) {
        preloadActivityReference = WeakReference(activity)
    }

    @JvmStatic
    fun checkPreloadActivity(): Boolean = preloadActivity != null

    /** The cache's monitor thread may preload only with a live activity and a started mob SDK. */
    @JvmStatic
    fun checkMonitorThreadCommonState(): Boolean = checkPreloadActivity() && YouthMobMedia.isInitialized()
}
