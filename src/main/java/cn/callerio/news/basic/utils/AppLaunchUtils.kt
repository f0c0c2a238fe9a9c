/*
 * Forwards app launching, deep-link opening and APK installing to YouthPackageUtils and returns
 * its boolean result unchanged; a null context or argument is passed straight through.
 */
package cn.callerio.news.basic.utils

import android.content.Context

object AppLaunchUtils {

    @JvmStatic
    fun launchApp(context: Context?, packageName: String?): Boolean =
        YouthPackageUtils.startApplicationPackageName(context, packageName)

    @JvmStatic
    fun openDeepLink(context: Context?, deepLink: String?): Boolean =
        YouthPackageUtils.startApplicationDeepLink(context, deepLink)

    @JvmStatic
    fun installApk(context: Context?, url: String?): Boolean =
        YouthPackageUtils.installDownloadApplication(context, url)
}
