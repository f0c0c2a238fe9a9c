/*
 * Checks whether packages are installed and starts other apps, store pages, this app's settings
 * page or the installer for a downloaded APK. The launchers add FLAG_ACTIVITY_NEW_TASK whenever
 * the context is not an Activity, and most of them report failure as false rather than throwing.
 * Installation reuses YouthFileUtils, so the APK path there must match where downloads are
 * written.
 */
package cn.callerio.news.basic.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import cn.callerio.news.basic.application.BaseApplication
import java.io.File

/**
 * 应用包工具：是否已安装、按包名/深链/应用市场打开、安装下载好的 APK。
 */
object YouthPackageUtils {

    private val context: Context
        get() = BaseApplication.instance()

    @JvmStatic
    fun checkApplicationInstalled(packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            // Throws NameNotFoundException when the package is absent; on Android 11 and later a
            // package this app may not see is reported the same way.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        } catch (e: Throwable) {
            false
        }
    }

    @JvmStatic
    fun isAppInstalled(packageName: String?): Boolean = checkApplicationInstalled(packageName)

    @JvmStatic
    fun isInstalled(packageName: String?): Boolean = checkApplicationInstalled(packageName)

    /** Opens the app's launch screen; false when it is not installed or cannot start. */
    @JvmStatic
    fun startApplicationPackageName(context: Context?, packageName: String?): Boolean {
        if (context == null || packageName.isNullOrEmpty()) return false
        // A closing or destroyed activity is refused before any start is tried.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return false
        // Null when the package is missing or has no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return false
        // Starting an activity from a non-Activity context requires a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: Throwable) {
            false
        }
    }

    @JvmStatic
    fun openApp(context: Context?, packageName: String?): Boolean = startApplicationPackageName(context, packageName)

    /** Opens a deep link (scheme address) in the app that handles it. */
    @JvmStatic
    fun startApplicationDeepLink(context: Context?, deepLink: String?): Boolean {
        if (context == null || deepLink.isNullOrEmpty()) return false
        // Uri.parse does no validation; a link no app handles throws ActivityNotFoundException
        // here, which gives false.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Opens the store link (or the market page of the package when the link is empty).
     * Throws ActivityNotFoundException when nothing can open it.
     */
    @JvmStatic
    fun startApplicationMarket(context: Context, storeLink: String?, packageName: String?) {
        // An empty storeLink falls back to the market details page for packageName.
        val uri = if (!storeLink.isNullOrEmpty()) Uri.parse(storeLink) else Uri.parse("market://details?id=$packageName")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Opens this app's page in the system settings. */
    @JvmStatic
    fun showApplicationDetails(context: Context) {
        // The "package:" URI points the settings screen at this app.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Throwable) {
            // No settings screen on this device.
        }
    }

    /** The installer Intent for an APK file of this app (shared through the app's FileProvider). */
    @JvmStatic
    fun getInstallIntent(context: Context, apkFile: File): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, "${context.packageName}.YouthMobProvider", apkFile)
        } else {
            Uri.fromFile(apkFile)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // The read grant lets the installer open the content URI; NEW_TASK lets any context start
        // it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    /** Starts the installer for the APK downloaded from url; false when there is none. */
    @JvmStatic
    fun installDownloadApplication(context: Context?, url: String?): Boolean {
        context ?: return false
        // Both calls derive the same path from url, so the file checked is the one installed.
        if (!YouthFileUtils.checkApplicationDownloadCompleted(url)) return false
        val file = YouthFileUtils.loadApplicationDownloadFile(url) ?: return false
        return try {
            context.startActivity(getInstallIntent(context, file))
            true
        } catch (e: Throwable) {
            false
        }
    }
}
