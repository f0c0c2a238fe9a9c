/*
 * Starts an activity without crashing when the context or intent is null, no app matches, or the
 * start is refused. The boolean result lets callers run a fallback.
 */
package cn.callerio.news.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

object YouthUtils {

    /** Starts the intent; false (and nothing else happens) when no app can handle it. */
    @JvmStatic
    fun safeStartActivity(context: Context?, intent: Intent?): Boolean {
        if (context == null || intent == null) return false
        // Only ActivityNotFoundException and SecurityException are caught; any other exception
        // reaches the caller.
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        } catch (e: SecurityException) {
            false
        }
    }
}
