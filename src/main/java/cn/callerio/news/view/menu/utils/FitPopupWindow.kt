/*
 * Places a menu window relative to its anchor on screen. fitsBelow compares the space under the
 * anchor with the window's height, and both setView and show depend on it. setView uses it to put
 * the divider first or last in its parent, and show uses it to pick the window's y. The anchor is
 * held from setView until onDismiss clears it, and show does nothing without one.
 */
package cn.callerio.news.view.menu.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A menu window of [width] x [height] px next to its anchor: below it when there is room,
 * otherwise above it ([isMiddle] centres it horizontally on the screen). The divider view is
 * moved to the side facing the anchor.
 */
class FitPopupWindow(
    private val activity: Activity,
    private val isMiddle: Boolean,
    width: Int,
    height: Int
) : PopupWindow(width, height) {

    private var anchor: View? = null

    init {
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setView(contentView: View, anchorView: View, divider: View?) {
        (contentView.parent as? ViewGroup)?.removeView(contentView)
        this.contentView = contentView
        anchor = anchorView
        divider?.let {
            val below = fitsBelow(anchorView)
            (it.parent as? ViewGroup)?.let { parent ->
                parent.removeView(it)
                // Below the anchor, the divider goes first, at the top of the window; above the
                // anchor, it goes last, at the bottom.
                parent.addView(it, if (below) 0 else parent.childCount)
            }
        }
    }

    private fun fitsBelow(anchorView: View): Boolean {
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val screenHeight = activity.resources.displayMetrics.heightPixels
        // An anchor at y 1500, 100 px tall, with a 690 px window on a 2340 px screen needs 2290
        // px, which fits. The window then opens at 1600; otherwise it would open at 1500 - 690 =
        // 810.
        return location[1] + anchorView.height + height <= screenHeight
    }

    fun show() {
        val anchorView = anchor ?: return
        if (activity.isFinishing) return
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val screenWidth = activity.resources.displayMetrics.widthPixels
        // A 1080 px screen and a 990 px window give x 45. Without isMiddle, a window wider than
        // the screen gets x 0 instead of a negative value.
        val x = if (isMiddle) (screenWidth - width) / 2 else (screenWidth - width).coerceAtLeast(0) / 2
        val y = if (fitsBelow(anchorView)) location[1] + anchorView.height else location[1] - height
        showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
    }

    /** Lets go of the anchor once the window is gone. */
    fun onDismiss() {
        anchor = null
    }
}
