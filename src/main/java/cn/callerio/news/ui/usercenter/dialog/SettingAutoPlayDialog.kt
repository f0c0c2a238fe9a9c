/*
 * Shows a one-shot list dialog over the given activity and reports the index of the tapped option;
 * instances come only from createDialog.
 */
package cn.callerio.news.ui.usercenter.dialog

import android.app.Activity
import android.app.AlertDialog

/**
 * The choice of the video auto-play mode: the given options, one tap picks one and closes the
 * dialog.
 */
class SettingAutoPlayDialog private constructor(private val activity: Activity) {

    fun showDialog(options: Array<String>, onSelected: (Int) -> Unit) {
        // A finishing activity gets no dialog, and then the callback is never called.
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle("视频自动播放")
            .setItems(options) { dialog, which ->
                dialog.dismiss()
                // which is the index into options; the dialog is already dismissed when the
                // callback runs.
                onSelected(which)
            }
            .show()
    }

    companion object {
        @JvmStatic
        fun createDialog(activity: Activity): SettingAutoPlayDialog = SettingAutoPlayDialog(activity)
    }
}
