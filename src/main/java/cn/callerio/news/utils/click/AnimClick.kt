/*
 * Wraps a view's click listener so that each tap first plays a quick shrink-and-restore animation
 * and then runs the given action.
 */
package cn.callerio.news.utils.click

import android.view.View

/**
 * A click that presses the view in (scale 0.9 and back) and then runs its action. It leaves the
 * app's fast-click guard (NClick.isNotFastClick) to the action, which takes it itself.
 */
class AnimClick {

    fun setClick(view: View?, action: () -> Unit) {
        // A null view gets no listener and the action is never run.
        view ?: return
        view.setOnClickListener { v ->
            v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80).withEndAction {
                v.animate().scaleX(1f).scaleY(1f).setDuration(80).start()
                // The action runs when the 80 ms shrink ends, at the same moment as the restore
                // starts, not after the view is back to full size.
                action()
            }.start()
        }
    }
}
