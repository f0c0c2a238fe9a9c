/*
 * Opens and closes the soft keyboard through InputMethodManager. Hiding needs a window token;
 * showing either toggles the keyboard for whatever has focus or targets one view.
 */
package cn.callerio.news.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object InputMethodUtils {

    /** Closes the soft keyboard of the activity's focused view. */
    @JvmStatic
    fun hideSoftInput(activity: Activity?) {
        activity ?: return
        // Falls back to the decor view when nothing has focus, because every view in the window
        // carries the same token.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Opens the soft keyboard for whatever has focus. */
    @JvmStatic
    fun showSoftInput(context: Context?) {
        context ?: return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        @Suppress("DEPRECATION")
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    @JvmStatic
    fun showSoftInput(view: View?) {
        view ?: return
        // Focus comes first, because showSoftInput only opens the keyboard for the view that has
        // input focus.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
