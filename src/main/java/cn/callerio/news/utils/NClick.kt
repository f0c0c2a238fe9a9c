/*
 * Counts rapid repeated calls and filters fast clicks. Each NClick instance keeps its own count
 * and last time, so separate counters don't interfere. The companion's checks keep process-wide
 * state, one set of fields per check, so calls from every screen affect each other. All times come
 * from elapsedRealtime, which does not jump when the wall clock changes.
 */
package cn.callerio.news.utils

import android.os.SystemClock
import android.view.View

/**
 * Runs [toDo] when [nClick] has been called [times] times in a row, each call within [interval]
 * ms of the one before; a slower call starts the count again.
 *
 * The companion holds the app-wide fast-click rule: a click within [FAST_CLICK_INTERVAL] ms of the
 * last accepted one is a fast click and is dropped.
 */
abstract class NClick<T>(private val times: Int, private val interval: Long) {

    private var count = 0
    /**
     * NONE means there was no previous call, so the first call always starts a count of 1.
     */
    private var lastTime = NONE

    abstract fun toDo(objects: Array<out T>)

    fun nClick(vararg objects: T) {
        val now = SystemClock.elapsedRealtime()
        // With times 3 and interval 400, calls at 0, 300 and 600 ms give counts 1, 2 and 3 and
        // fire; a call 500 ms after the last one resets the count to 1.
        count = if (lastTime != NONE && now - lastTime <= interval) count + 1 else 1
        lastTime = now
        if (count >= times) {
            count = 0
            lastTime = NONE
            toDo(objects)
        }
    }

    companion object {
        const val FAST_CLICK_INTERVAL = 500L
        private const val NONE = Long.MIN_VALUE

        private var lastClickTime = NONE
        private var lastViewClickTime = NONE
        private var lastViewId = View.NO_ID
        private var lastView: Int = 0
        private var lastByLastTime = NONE

        /** True, and the click is recorded, when no click was accepted in the last 500 ms. */
        @JvmStatic
        fun isNotFastClick(): Boolean {
            val now = SystemClock.elapsedRealtime()
            if (lastClickTime != NONE && now - lastClickTime < FAST_CLICK_INTERVAL) {
                return false
            }
            lastClickTime = now
            return true
        }

        /** True when the same view was clicked less than 500 ms ago; otherwise the click is recorded. */
        @JvmStatic
        fun isFastClick(view: View?): Boolean {
            val now = SystemClock.elapsedRealtime()
            // A view is matched by identity hash and id together. A null view gets key 0 and
            // NO_ID, so back-to-back null calls count as the same view.
            val key = System.identityHashCode(view)
            val id = view?.id ?: View.NO_ID
            if (lastViewClickTime != NONE && key == lastView && id == lastViewId &&
                now - lastViewClickTime < FAST_CLICK_INTERVAL
            ) {
                return true
            }
            lastView = key
            lastViewId = id
            lastViewClickTime = now
            return false
        }

        /**
         * True, and the time is recorded, when the last accepted call was more than [interval] ms
         * ago (or there was none); false for a call that comes sooner.
         */
        @JvmStatic
        fun isFastClickByLast(interval: Long): Boolean {
            val now = SystemClock.elapsedRealtime()
            // Unlike isNotFastClick, a call exactly interval ms later is still refused, because
            // the test is <=.
            if (lastByLastTime != NONE && now - lastByLastTime <= interval) {
                return false
            }
            lastByLastTime = now
            return true
        }
    }
}
