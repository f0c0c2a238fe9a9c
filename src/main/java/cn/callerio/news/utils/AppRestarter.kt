/*
 * Relaunches the app: it gets the launcher intent of its own package, starts it in a fresh cleared
 * task, closes this task's activities and ends the process.
 */
package cn.callerio.news.utils

import android.app.Activity
import android.content.Intent
import kotlin.system.exitProcess

object AppRestarter {

    /** Starts the app again from its launcher screen in a new task and ends this process. */
    @JvmStatic
    fun restart(activity: Activity?) {
        activity ?: return
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finishAffinity()
        exitProcess(0)
    }
}
