/*
 * Watches every global layout of the content view's first child. When the visible window height
 * changes, it sets that child's height to the visible height while a keyboard seems open, and back
 * to match-parent otherwise. The instance stays alive through the listener it registers.
 */
package cn.callerio.news.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * Keeps a full-screen activity's content above the soft keyboard (adjustResize does not work for
 * full-screen windows): the content's height follows the visible part of the window.
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {

    /**
     * Null when the content view is not a FrameLayout or has no child; then nothing is registered
     * and resize returns at once.
     */
    private val child: View? = (activity.findViewById<View>(android.R.id.content) as? FrameLayout)?.getChildAt(0)
    private var usableHeightPrevious = 0
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { resize() }

    init {
        child?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    private fun resize() {
        val view = child ?: return
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val usableHeight = rect.bottom - rect.top
        // An unchanged visible height means there is nothing to do, which also ends the layout
        // pass that requestLayout below starts again.
        if (usableHeight == usableHeightPrevious) return
        val fullHeight = view.rootView.height
        val keyboardHeight = fullHeight - usableHeight
        val params = view.layoutParams ?: return
        // A keyboard is assumed when it covers more than a quarter of the root. For example, a
        // 2000 px root with 1200 px visible gives 800 > 500, so the height becomes 1200. With 1900
        // px visible the difference is only 100, so the height goes back to match-parent.
        params.height = if (keyboardHeight > fullHeight / 4) fullHeight - keyboardHeight else FrameLayout.LayoutParams.MATCH_PARENT
        view.requestLayout()
        usableHeightPrevious = usableHeight
    }

    companion object {
        @JvmStatic
        fun assistActivity(activity: Activity?) {
            activity ?: return
            AndroidBug5497Workaround(activity)
        }
    }
}
