/*
 * Asks the user to turn on notifications and opens the system notification settings on request.
 * show writes today's date under KEY_SHOW_DATE before showing. isCanShow is true only while
 * notifications are off and that stored date is not today, which limits the dialog to once a day
 * for callers that check it. showDialog itself calls show without checking isCanShow.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.utils.AppUtil
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.old.YouthDateUtils

/**
 * Asks to turn on the app's notifications, which carry the reward reminders; "open" goes to the
 * system notification settings. In the home queue it shows at most once a day, and only while
 * notifications are off.
 */
class HomeNotificationDialog(activity: Activity) : HomeBaseDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(R.layout.dialog_home_notification)
        findViewById<View>(R.id.iv_notification_close).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_notification_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_notification_open).setOnClickListener {
            AppUtil.openNotificationSetting(context)
            dismiss()
        }
    }

    override fun show() {
        // The date is stored when the dialog shows, not when it closes, so a dialog dismissed at
        // once still counts for the day.
        SP2Util.putString(KEY_SHOW_DATE, YouthDateUtils.getTodayDate())
        super.show()
    }

    override fun isCanShow(): Boolean {
        // The empty default never equals a date, so on a first run only the notification check
        // decides.
        return !AppUtil.isNotificationPermissionOpen(MyApp.getAppContext())
                && SP2Util.getString(KEY_SHOW_DATE, "") != YouthDateUtils.getTodayDate()
    }

    companion object {
        private const val KEY_SHOW_DATE = "home_notification_dialog_date"

        fun showDialog(activity: Activity?) {
            activity ?: return
            // A dialog cannot be shown on an activity that is finishing or destroyed, so those
            // cases return silently.
            if (activity.isFinishing || activity.isDestroyed) return
            HomeNotificationDialog(activity).show()
        }
    }
}
