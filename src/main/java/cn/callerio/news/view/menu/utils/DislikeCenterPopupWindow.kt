/*
 * A focusable popup that shows a menu view centred on the screen, using the anchor only to reach
 * the window to show in. It offers the same setView, show and onDismiss calls as FitPopupWindow,
 * and show does nothing until setView has given it an anchor or after onDismiss.
 */
package cn.callerio.news.view.menu.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/** A menu window of [width] x [height] px in the middle of the screen. */
class DislikeCenterPopupWindow(
    private val activity: Activity,
    width: Int,
    height: Int
) : PopupWindow(width, height) {

    private var anchor: View? = null

    init {
        isFocusable = true
        isOutsideTouchable = true
        // With a background set and outside touch on, a tap outside the window closes it.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** The divider is not shown in the centred window. */
    fun setView(contentView: View, anchorView: View, divider: View?) {
        (contentView.parent as? ViewGroup)?.removeView(contentView)
        // The view was detached from its earlier parent just above, since a view can have only one
        // parent.
        this.contentView = contentView
        anchor = anchorView
        divider?.visibility = View.GONE
    }

    fun show() {
        val anchorView = anchor ?: return
        if (activity.isFinishing) return
        showAtLocation(anchorView, Gravity.CENTER, 0, 0)
    }

    fun onDismiss() {
        anchor = null
    }
}
