/*
 * A process-wide holder of the web audio's player, cover and detail callback, plus a weak
 * reference to the activity that last checked in while that player played. getTargetActivity
 * prefers that activity and falls back to the top one.
 */
package cn.callerio.news.ui.music.view

import android.app.Activity
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.musci.CustomMusicManager
import java.lang.ref.WeakReference

/**
 * The state of audio started from a web page (an article's audio): which player plays it and what
 * a tap on the playing state should open.
 */
object SongPlayStateViewManager {

    private var manager: CustomMusicManager? = null
    private var cover: String? = null
    private var onDetailClick: (() -> Boolean)? = null
    /**
     * Weak, so a remembered activity can still be collected after it closes.
     */
    private var activityRef: WeakReference<Activity>? = null

    /** The activity the playing state belongs to: the one on top now. */
    @JvmStatic
    fun getTargetActivity(): Activity? {
        // A finishing or destroyed remembered activity is skipped, and the top activity is
        // returned instead.
        return activityRef?.get()?.takeIf { !it.isFinishing && !it.isDestroyed }
            ?: YouthAppUtils.getTopActivity()
    }

    /**
     * Web audio starts in [manager]; [cover] is its picture and [onDetailClick] opens its page
     * (false when it is already open).
     */
    @JvmStatic
    fun changeToWebSongPlay(manager: CustomMusicManager, cover: String?, onDetailClick: () -> Boolean) {
        this.manager = manager
        this.cover = cover
        this.onDetailClick = onDetailClick
    }

    /** Keeps [activity] as the activity on which the playing state shows. */
    @JvmStatic
    fun checkWindowVisibleStatus(activity: Activity) {
        if (manager?.isPlaying == true) {
            activityRef = WeakReference(activity)
        }
    }
}
