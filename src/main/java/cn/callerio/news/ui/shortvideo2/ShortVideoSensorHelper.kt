/*
 * Keeps one current video and its accumulated watch time. Start, resume and pause move time
 * between playStartTime and watchedMillis. finishCurrent reports the sum and resets all three
 * fields, either when the next video starts or when the current one completes.
 */
package cn.callerio.news.ui.shortvideo2

import android.view.View
import cn.callerio.news.service.point.sensors.SensorsUtils

/**
 * Play tracking of the short-video tab: how long each video was watched (reported when it pauses
 * or ends) and how many videos were played in a row since the tab was last entered.
 */
class ShortVideoSensorHelper(private val rootView: View) {

    private var currentVideoId: String? = null
    private var playStartTime = 0L
    private var watchedMillis = 0L

    /** Videos started in a row since the tab was entered. */
    var playContinuously = 0
        private set

    fun onVideoPlayStart(videoId: String) {
        finishCurrent()
        currentVideoId = videoId
        watchedMillis = 0
        playStartTime = System.currentTimeMillis()
        playContinuously++
    }

    /**
     * Resuming a different id counts as a new start, which also reports the old video.
     */
    fun onVideoPlayResume(videoId: String) {
        if (currentVideoId != videoId) {
            onVideoPlayStart(videoId)
            return
        }
        playStartTime = System.currentTimeMillis()
    }

    fun onVideoPlayPaused(videoId: String) {
        // A playStartTime of 0 marks the video as paused, so a second pause adds nothing.
        if (currentVideoId == videoId && playStartTime > 0) {
            watchedMillis += System.currentTimeMillis() - playStartTime
            playStartTime = 0
        }
    }

    fun onVideoPlayCompleted(videoId: String) {
        if (currentVideoId == videoId) {
            finishCurrent()
        }
    }

    /** A new visit of the tab starts counting again. */
    fun clearPlayContinuously() {
        playContinuously = 0
    }

    private fun finishCurrent() {
        val id = currentVideoId ?: return
        if (playStartTime > 0) {
            watchedMillis += System.currentTimeMillis() - playStartTime
        }
        // Example: started at 0, paused at 4000, resumed at 10000 and finished at 13000 gives 7000
        // ms. A watch time of zero is reported only while the root view is attached.
        if (rootView.isAttachedToWindow || watchedMillis > 0) {
            SensorsUtils.trackModuleDurationEvent("little_video_play_$id", watchedMillis)
        }
        currentVideoId = null
        playStartTime = 0
        watchedMillis = 0
    }
}
