/*
 * Shows short toasts for the SDK through the application context it was given. The toast is posted
 * to the main thread, so callers on any thread can use it.
 */
package com.youth.mob.basic

import android.text.SpannableString
import android.view.Gravity
import android.widget.Toast
import com.youth.mob.basic.helper.runMainThread
import com.youth.mob.media.YouthMobMedia

/**
 * The mob SDK's own prompts to the user: short toasts on the main thread.
 */
object MobMediaHelper {

    @JvmStatic
    fun showPromptToast(message: String?) {
        // Empty text, or no application context yet, makes the call do nothing.
        if (message.isNullOrEmpty()) return
        val context = YouthMobMedia.loadApplication() ?: return
        runMainThread {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /** A toast with styled text, placed at the given gravity (e.g. Gravity.CENTER = 17). */
    @JvmStatic
    fun showMediaPromotionToast(message: SpannableString, gravity: Int = Gravity.CENTER) {
        // Without an application context no toast is shown.
        val context = YouthMobMedia.loadApplication() ?: return
        runMainThread {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).apply {
                setGravity(gravity, 0, 0)
            }.show()
        }
    }
}
