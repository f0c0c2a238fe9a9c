/*
 * Gates opening another app's mini program behind a confirm dialog, shown only while the stored
 * remindOpenThird flag is on; setRemindOpenThird writes that flag.
 */
package cn.callerio.news.utils

import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.ui.homearticle.dialog.DialogOpenThird
import cn.callerio.news.utils.sputils.YouthSpUtils

object NormalUtil {

    /**
     * Opens another app's mini program (or quick app) named [label] through [open]. Unless the
     * user ticked "不再提醒" before, a confirm dialog asks first and [open] runs on its OK.
     */
    @JvmStatic
    fun openMiniProgram(label: String?, open: Runnable) {
        val activity = ActivityUtils.getTopActivity()
        // Opens at once when reminding is off or there is no live top activity to host the dialog,
        // so open still runs without a prompt.
        if (!YouthSpUtils.remindOpenThird.value || activity == null || activity.isFinishing) {
            open.run()
            return
        }
        DialogOpenThird.instance(activity)
            .setDescText("即将打开“${label ?: ""}”")
            .setCommDialogOkListener(object : DialogOpenThird.CommDialogOkListener {
                override fun ok() {
                    open.run()
                }
            })
            .show()
    }

    /** Whether to ask before opening another app's mini program. */
    @JvmStatic
    fun setRemindOpenThird(remind: Boolean) {
        YouthSpUtils.remindOpenThird.value = remind
    }
}
