/*
 * Wraps SP2Util reads and writes under fixed keys for the first open time, a login counter and
 * show-once flags.
 */
package cn.callerio.news.config

import cn.callerio.news.utils.SP2Util

/** Small stored facts: the first open time, the login count and one-time prompts. */
object SPKey {

    private const val OPEN_TIME = "app_first_open_time"
    private const val LOGIN_COUNT = "login_count"
    private const val SHOWED_PREFIX = "showed_"

    /** Stores the time of the first open (later opens keep it). */
    @JvmStatic
    fun setOpenTime() {
        // A stored 0 counts as not yet stored, so only the first call writes the time.
        if (SP2Util.getLong(OPEN_TIME) == 0L) {
            SP2Util.putLong(OPEN_TIME, System.currentTimeMillis())
        }
    }

    /** The time of the first open, 0 before it is stored. */
    @JvmStatic
    fun getOpenTime(): Long = SP2Util.getLong(OPEN_TIME)

    @JvmStatic
    fun addLoginCount() {
        SP2Util.putInt(LOGIN_COUNT, SP2Util.getInt(LOGIN_COUNT) + 1)
    }

    /** Whether the one-time prompt [key] was shown before; it counts as shown from this call on. */
    @JvmStatic
    fun isShowed(key: String): Boolean {
        // The first call for a key returns false and marks the key; every later call returns true,
        // so even a check alone uses up the prompt.
        val showed = SP2Util.getBoolean(SHOWED_PREFIX + key)
        if (!showed) SP2Util.putBoolean(SHOWED_PREFIX + key, true)
        return showed
    }
}
