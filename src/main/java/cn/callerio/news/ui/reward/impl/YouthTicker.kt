/*
 * Drives repeated onTick calls from a Runnable that reposts itself on the main looper. It measures
 * the real gap with uptimeMillis, so a late tick reports the time that actually passed.
 */
package cn.callerio.news.ui.reward.impl

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * A main-thread ticker: while running it calls [onTick] about every [TICK_MILLIS] with the
 * milliseconds elapsed since the previous tick. start(duration) runs it for that long and then
 * pauses it; start() with no duration runs until pause().
 */
class YouthTicker(private val onTick: (Long) -> Unit) {

    private val handler = Handler(Looper.getMainLooper())

    private var running = false
    private var lastTick = 0L

    /** Milliseconds left to run, or null to run until paused. */
    private var remaining: Long? = null

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            val now = SystemClock.uptimeMillis()
            var elapsed = now - lastTick
            lastTick = now
            val left = remaining
            if (left != null) {
                // Clamps the last tick to the budget. With 30 ms remaining and 105 ms elapsed,
                // onTick gets 30, remaining becomes 0, and the ticker pauses.
                elapsed = elapsed.coerceAtMost(left)
                remaining = left - elapsed
            }
            onTick(elapsed)
            // onTick may have called pause(), and this check stops the Runnable from reposting
            // itself after that.
            if (!running) return
            if (remaining?.let { it <= 0L } == true) {
                pause()
                return
            }
            handler.postDelayed(this, TICK_MILLIS)
        }
    }

    val isRunning: Boolean
        get() = running

    fun start(duration: Long? = null) {
        // The duration is replaced even while running, so start(500) mid-run resets the budget
        // without restarting the clock or posting a second Runnable.
        remaining = duration
        if (running) return
        running = true
        lastTick = SystemClock.uptimeMillis()
        handler.postDelayed(tick, TICK_MILLIS)
    }

    fun pause() {
        running = false
        handler.removeCallbacks(tick)
    }

    companion object {
        private const val TICK_MILLIS = 100L
    }
}
