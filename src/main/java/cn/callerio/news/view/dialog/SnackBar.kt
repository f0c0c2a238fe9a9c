/*
 * Shows a modal alert rather than a bar at the screen edge: the message with a cancel button and
 * an action button. A null or finishing activity shows nothing.
 */
package cn.callerio.news.view.dialog

import android.app.Activity
import android.app.AlertDialog

/** A short confirm: [message] with an action button [actionText]; [action] runs when it is tapped. */
class SnackBar(
    activity: Activity?,
    message: String?,
    actionText: String?,
    action: Runnable?
) {
    private val activity = activity
    private val message = message
    private val actionText = actionText
    private val action = action

    fun show() {
        if (activity != null && !activity.isFinishing) {
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(actionText) { dialog, _ ->
                    dialog.dismiss()
                    // The alert is dismissed first and the action runs after; a null action only
                    // closes it.
                    action?.run()
                }
                .show()
        }
    }
}
