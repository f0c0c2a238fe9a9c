/*
 * Shows a one-button alert for a navigation entry: the entry's title (or a default) and the "desc"
 * value of its param JSON, both passed through the HTML helper. showDialog is the only way in, and
 * it does nothing unless it gets an Activity and a non-null entry.
 */
package cn.callerio.news.view.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.StringUtils

/**
 * The dinner-time make-up offer (action "to_dinner_dialog"): the task's title, and the "desc"
 * of its param JSON, closed with "知道了".
 */
class DinnerTaskDialog private constructor(private val activity: Activity, private val navInfo: NavInfo) {

    private fun show() {
        // Skipped for a finishing activity, whose window may already be going away.
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(StringUtils.fromHtmlSafe(navInfo.title ?: "晚饭补时"))
            .setMessage(StringUtils.fromHtmlSafe(JsonUtils.getResponseParams(navInfo.param)["desc"]))
            .setPositiveButton("知道了") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    companion object {
        @JvmStatic
        fun showDialog(context: Context?, navInfo: NavInfo?) {
            val activity = context as? Activity ?: return
            navInfo ?: return
            DinnerTaskDialog(activity, navInfo).show()
        }
    }
}
