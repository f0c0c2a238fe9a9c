/*
 * Offers an update in an alert over the top activity taken when newInstance runs; the positive
 * button opens the version's url with a view intent. A static flag, shared by every instance, is
 * set when an alert is shown and cleared by its dismiss listener. While it is set, show returns at
 * once, and isDialogCanShow lets callers check before building one.
 */
package cn.callerio.news.view.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.model.Version
import cn.callerio.news.utils.YouthUtils

/**
 * Tells of a new version; "立即更新" opens its download link. Only one shows at a time.
 */
class UpdateDialog private constructor(private val activity: Activity, private val version: Version) {

    fun show() {
        // The activity was picked in newInstance, so it may have started finishing by the time
        // show runs.
        if (activity.isFinishing || showing) return
        showing = true
        AlertDialog.Builder(activity)
            .setTitle("发现新版本")
            .setMessage("新版本已发布，更新后体验更多功能。")
            .setNegativeButton("以后再说") { dialog, _ -> dialog.dismiss() }
            .setPositiveButton("立即更新") { dialog, _ ->
                dialog.dismiss()
                val url = version.url
                // A null or empty url only closes the alert.
                if (!url.isNullOrEmpty()) {
                    YouthUtils.safeStartActivity(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
            .setOnDismissListener { showing = false }
            .show()
    }

    companion object {
        @Volatile
        private var showing = false

        /** False while an update dialog is on screen. */
        @JvmStatic
        fun isDialogCanShow(): Boolean = !showing

        /** A dialog over the top activity; null when there is none. */
        @JvmStatic
        fun newInstance(version: Version?): UpdateDialog? {
            version ?: return null
            val activity = ActivityUtils.getTopActivity() ?: return null
            return UpdateDialog(activity, version)
        }
    }
}
