/*
 * Puts a MobVideoPlayerView into a caller's media frame and plays or pauses it by visibility.
 * While the container is attached to a window, a check every second resumes playback when the
 * container is shown, has at least 0.6 alpha all the way up its parents and is more than half on
 * screen, and pauses it otherwise. An attach-state listener on the container starts and stops this
 * loop. An activity lifecycle hook pauses on activity pause and, when autoPlay is set, restarts
 * checking on resume. createVideoPlayerView sets everything up; release detaches the view and
 * stops the checks, and destroy also drops the player and the listener.
 */
package com.youth.mob.basic.widget.player

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.youth.mob.basic.common.listener.MobMediaVideoPlayListener
import com.youth.mob.basic.helper.removeHandleCallback
import com.youth.mob.basic.helper.runMainThreadDelay
import com.youth.mob.basic.helper.lifecycle.MobMediaActivityLifecycle

class MobVideoPlayerUtil {

    /**
     * showed holds the last visibility result; attached mirrors the container's window attachment
     * and gates every check.
     */
    @Volatile
    private var showed = false
    @Volatile
    private var attached = false

    internal var autoPlay = false

    @SuppressLint("StaticFieldLeak")
    internal var videoPlayerView: MobVideoPlayerView? = null

    private var viewContainer: ViewGroup? = null
    private var mediaActivityLifecycle: MobMediaActivityLifecycle? = null

    private val classTarget = MobVideoPlayerUtil::class.java.simpleName

    fun createVideoPlayerView(
        viewContainer: ViewGroup?,
        mediaView: FrameLayout?,
        videoUrl: String?,
        mobVideoPlayParams: MobVideoPlayParams,
        mobMediaVideoPlayListener: MobMediaVideoPlayListener?) {
        // Without both views and a non-empty URL nothing is set up, so no listener or check
        // exists.
        if (viewContainer == null || mediaView == null) {
            return
        }
        if (videoUrl.isNullOrEmpty()) {
            return
        }
        this.viewContainer = viewContainer
        // attached is seeded from the current state because the attach listener only fires on
        // later changes; if the container is already attached, the check below runs at once.
        this.attached = viewContainer.isAttachedToWindow
        this.autoPlay = mobVideoPlayParams.autoPlay
        insertAttachStateChangeListener(viewContainer)
        createMaterialVideoView(viewContainer, mediaView, videoUrl, mobVideoPlayParams, mobMediaVideoPlayListener)
        startMediaViewShowCheck()
    }

    private fun insertAttachStateChangeListener(viewContainer: ViewGroup?) {
        this.viewContainer = viewContainer
        viewContainer?.addOnAttachStateChangeListener(attachStateChangeListener)
    }

    /**
     * Runs on the main thread after the 1 s delay. startMediaViewShowCheck already reschedules,
     * and insertVideoViewShowCheck cancels before posting, so only one run stays queued.
     */
    private val videoShowCheckRunnable = Runnable {
        startMediaViewShowCheck()
        insertVideoViewShowCheck()
    }

    internal fun startMediaViewShowCheck() {
        // While detached nothing is measured or scheduled, which ends the loop until
        // onViewAttachedToWindow restarts it.
        if (!attached) {
            return
        }
        // Visible resumes playback; otherwise pause. Either way, retry in a second.
        showed = checkMediaViewVisibleRect()
        insertVideoViewShowCheck()
        if (showed) {
            videoPlayerView?.resumeVideoPlayer()
        } else {
            videoPlayerView?.pauseVideoPlayer()
        }
    }

    internal fun insertVideoViewShowCheck() {
        if (!attached) {
            return
        }
        // Removing the pending runnable first keeps at most one check queued even when several
        // callers schedule at once.
        cancelVideoViewShowCheck()
        runMainThreadDelay(1000, videoShowCheckRunnable)
    }

    private val rect = Rect()

    // Visible when shown, not faded out and more than half of the container's area is on screen
    private fun checkMediaViewVisibleRect(): Boolean {
        // For example, a 400x300 container needs more than 60000 visible px: a visible rect of
        // 400x150 is exactly 60000 and counts as hidden. getLocalVisibleRect returning false, as
        // when fully clipped, also counts as hidden.
        viewContainer ?: return false
        return viewContainer!!.isShown && checkMediaViewAlphaValue()
            && viewContainer!!.getLocalVisibleRect(rect)
            && (viewContainer!!.width * viewContainer!!.height / 2 < rect.width() * rect.height())
    }

    private fun checkMediaViewAlphaValue(): Boolean {
        var view: View? = viewContainer
        while (view != null) {
            // Any ancestor below 0.6 alpha, such as 0.5 during a fade, makes the container count
            // as hidden. The walk stops at the first parent that is not a View, such as the view
            // root.
            if (view.alpha < 0.6f) {
                return false
            }
            view = if (view.parent != null && view.parent is View) {
                view.parent as View
            } else {
                null
            }
        }
        return true
    }

    internal fun cancelVideoViewShowCheck() {
        removeHandleCallback(videoShowCheckRunnable)
    }

    /**
     * Detaching stops playback and the loop and drops the activity hook. A later attach restarts
     * only the visibility loop, since the hook is created only in createMaterialVideoView.
     */
    private fun handleViewDetachedWindow() {
        removeActivityLifecycle()
        videoPlayerView?.pauseVideoPlayer()
        cancelVideoViewShowCheck()
    }

    private fun insertActivityLifecycle(context: Context?) {
        // Only an Activity context gets the hook; with any other context, playback follows only
        // the attach listener and the visibility loop.
        if (context is Activity) {
            mediaActivityLifecycle = object : MobMediaActivityLifecycle(context) {
                override fun activityPaused() {
                    super.activityPaused()
                    videoPlayerView?.pauseVideoPlayer()
                    cancelVideoViewShowCheck()
                }
                override fun activityResumed() {
                    super.activityResumed()
                    // Resume restarts checking only when autoPlay is set; otherwise the player
                    // stays paused after an activity pause.
                    if (autoPlay) {
                        startMediaViewShowCheck()
                        insertVideoViewShowCheck()
                    }
                }
            }
        }
    }

    private fun removeActivityLifecycle() {
        mediaActivityLifecycle?.unregisterActivityLifecycle()
        mediaActivityLifecycle = null
    }

    private fun createMaterialVideoView(
        container: ViewGroup?,
        mediaView: FrameLayout?,
        videoUrl: String?,
        mobVideoPlayParams: MobVideoPlayParams,
        mobMediaVideoPlayListener: MobMediaVideoPlayListener?) {
        if (videoUrl.isNullOrEmpty()) {
            return
        }
        // Below Android O no player view is made, while the listener and checks set up by
        // createVideoPlayerView still run and find no player to resume or pause.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        container ?: return
        mediaView ?: return
        // An existing player is reused and given the new parameters.
        if (videoPlayerView == null) {
            videoPlayerView = MobVideoPlayerView(container.context)
        }
        videoPlayerView?.insertOwnerMediaParams(coverUrl = null, videoUrl = videoUrl, mobVideoPlayParams = mobVideoPlayParams)
        mediaView.removeAllViews()
        videoPlayerView?.mediaVideoPlayListener = mobMediaVideoPlayListener
        videoPlayerView?.apply {
            val parent = parent
            // A view can have only one parent and addView throws otherwise, so the player is first
            // taken out of any earlier parent.
            if (parent != null && parent is ViewGroup) {
                parent.removeView(this)
            }
            mediaView.addView(this)
        }
        insertActivityLifecycle(container.context)
    }

    /**
     * Keeps the player instance and the container's attach listener, unlike destroy, which also
     * destroys the player and unregisters the listener.
     */
    fun release() {
        videoPlayerView?.apply {
            val parent = parent
            if (parent != null && parent is ViewGroup) {
                try {
                    parent.removeView(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        removeActivityLifecycle()
        cancelVideoViewShowCheck()
    }

    fun destroy() {
        videoPlayerView?.apply {
            val parent = parent
            if (parent != null && parent is ViewGroup) {
                try {
                    parent.removeView(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        videoPlayerView?.destroy()
        videoPlayerView = null
        viewContainer?.removeOnAttachStateChangeListener(attachStateChangeListener)
        viewContainer = null
        removeActivityLifecycle()
        cancelVideoViewShowCheck()
    }

    /**
     * Attaching restarts checks only if the last result was hidden; detaching clears both flags so
     * a stale visibility result cannot resume playback.
     */
    private val attachStateChangeListener = @TargetApi(19) object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            attached = true
            if (!showed) {
                startMediaViewShowCheck()
            }
        }
        override fun onViewDetachedFromWindow(v: View) {
            showed = false
            attached = false
            handleViewDetachedWindow()
        }
    }

}
