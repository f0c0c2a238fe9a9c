/*
 * Finds downloaded APK files and their state by download address, forwarding to YouthFileUtils and
 * DownloadManager.
 */
package cn.callerio.news.basic.utils

import cn.callerio.news.basic.download.DownloadManager
import java.io.File

object ApkFileHelper {

    /**
     * Both overloads take a String on the JVM, so the nullable one gets another JVM name to avoid
     * a clash.
     */
    @JvmStatic
    @JvmName("getApkFileOrNull")
    fun getApkFile(url: String?): File? = YouthFileUtils.loadApplicationDownloadFile(url)

    /** The file for a (non-empty) download address. */
    @JvmStatic
    fun getApkFile(url: String): File = File(YouthFileUtils.applicationDownloadDir(), url.md5() + ".apk")

    @JvmStatic
    fun isApkDownloaded(url: String?): Boolean = YouthFileUtils.checkApplicationDownloadCompleted(url)

    @JvmStatic
    fun isDownloading(url: String?): Boolean = DownloadManager.isDownloading(url)
}
