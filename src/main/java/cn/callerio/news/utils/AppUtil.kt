/*
 * Checks the notification permission and opens the settings page behind it, and shows a view for a
 * while before hiding it again through an RxJava timer.
 */
package cn.callerio.news.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

object AppUtil {

    /** True when the user allows this app's notifications. */
    @JvmStatic
    fun isNotificationPermissionOpen(context: Context?): Boolean {
        context ?: return false
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /** Opens the system page of this app's notification settings (the app details page before Android 8). */
    @JvmStatic
    fun openNotificationSetting(context: Context?) {
        context ?: return
        // Android 8 added the per-app notification page, which reads the package from
        // EXTRA_APP_PACKAGE; older systems only have the app details page, addressed by a package:
        // URI.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }
        // NEW_TASK lets a non-activity context, such as the application, start the settings page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        YouthUtils.safeStartActivity(context, intent)
    }

    /** Shows the view and hides it again after [second] seconds; dispose the result to keep it shown. */
    @JvmStatic
    fun showViewWithHide(view: View?, second: Int): Disposable? {
        view ?: return null
        view.visibility = View.VISIBLE
        // The timer fires on RxJava's computation scheduler, so observeOn moves the GONE back to
        // the main thread. The empty error handler keeps errors from reaching RxJava's global
        // handler.
        return Observable.timer(second.toLong(), TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.visibility = View.GONE }, {})
    }
}
