/*
 * Hides the soft keyboard from the window that holds the given view.
 */
package cn.callerio.news.basic.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object YouthKeyboardUtils {

    @JvmStatic
    fun hideSoftInput(view: View?) {
        view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        // A view not attached to a window has no token, and then nothing is hidden.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
