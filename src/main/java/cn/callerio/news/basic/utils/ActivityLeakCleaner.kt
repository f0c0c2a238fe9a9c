/*
 * Uses reflection on the input method manager's private view fields and clears each one that still
 * points into the given Activity, meant for when that Activity is destroyed.
 */
package cn.callerio.news.basic.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Drops the references that the input method service keeps to a destroyed Activity's views,
 * so the Activity can be collected.
 */
internal object ActivityLeakCleaner {

    private val fieldNames = arrayOf("mCurRootView", "mServedView", "mNextServedView")

    fun clean(activity: Activity) {
        val imm = activity.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        for (name in fieldNames) {
            try {
                val field = InputMethodManager::class.java.getDeclaredField(name)
                field.isAccessible = true
                val view = field.get(imm) as? android.view.View ?: continue
                // Only views of this Activity are cleared, so a view that belongs to another, live
                // window is left alone.
                if (view.context === activity) {
                    field.set(imm, null)
                }
            } catch (e: Throwable) {
                // The field is not there on this Android version.
            }
        }
    }
}
