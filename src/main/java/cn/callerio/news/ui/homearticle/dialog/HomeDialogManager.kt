/*
 * Shows a fixed list of home dialogs in order, one at a time. The Builder copies its list and
 * calls showNext once; each shown dialog's dismiss listener calls showNext again. index only moves
 * forward, so every dialog is tried at most once.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity

/**
 * Shows the home dialogs one at a time: the first that can show, then, when it closes, the next
 * one that can.
 */
class HomeDialogManager private constructor(
    private val activity: Activity?,
    private val dialogs: List<HomeBaseDialog>
) {
    private var index = 0

    private fun showNext() {
        // Without an activity nothing is ever shown.
        val act = activity ?: return
        while (index < dialogs.size) {
            // Stops without advancing while the activity is finishing or destroyed.
            if (act.isFinishing || act.isDestroyed) return
            val dialog = dialogs[index++]
            if (dialog.isCanShow()) {
                // The dismiss listener is set before show, so closing this dialog by any path
                // moves on to the next one.
                dialog.setOnDismissListener { showNext() }
                dialog.show()
                return
            }
        }
    }

    class Builder {
        private var activity: Activity? = null
        private val dialogs = ArrayList<HomeBaseDialog>()

        fun with(activity: Activity?): Builder {
            this.activity = activity
            return this
        }

        fun addDialog(dialog: HomeBaseDialog): Builder {
            dialogs.add(dialog)
            return this
        }

        fun show(): HomeDialogManager {
            val manager = HomeDialogManager(activity, ArrayList(dialogs))
            manager.showNext()
            return manager
        }
    }
}
