/*
 * Looks up the APK file stored for the given URL and starts the system install intent for it from
 * the supplied context. It then returns true to signal that the action was handled.
 */
package cn.callerio.news.module.marker

import android.content.Context
import cn.callerio.news.basic.utils.ApkFileHelper
import cn.callerio.news.basic.utils.YouthPackageUtils
import java.io.File

private class InstallDownloadAction(
        private val url: String,
        private val context: Context
) : () -> Boolean {
    override fun invoke(): Boolean {
        val apkFile: File = ApkFileHelper.getApkFile(url)
        val intent = YouthPackageUtils.getInstallIntent(context, apkFile)
        context.startActivity(intent)
        return true
    }

}
