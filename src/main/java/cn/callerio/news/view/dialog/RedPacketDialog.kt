/*
 * Shows an AlipayDialog's title and desc, through the HTML helper, in an alert with a single OK
 * button. A null info or a finishing activity shows nothing.
 */
package cn.callerio.news.view.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.model.AlipayDialog
import cn.callerio.news.utils.StringUtils

/** The red packet notice of the Alipay withdraw page: its title and text (HTML allowed). */
class RedPacketDialog(private val activity: Activity) {

    fun showDialog(info: AlipayDialog?) {
        info ?: return
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(StringUtils.fromHtmlSafe(info.title))
            .setMessage(StringUtils.fromHtmlSafe(info.desc))
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
