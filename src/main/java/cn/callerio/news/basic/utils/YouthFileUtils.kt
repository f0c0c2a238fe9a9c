/*
 * Maps a download address to a fixed APK path, so the download code and the installer find the
 * same file without keeping a record of it.
 */
package cn.callerio.news.basic.utils

import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.download.DownloadManager
import java.io.File

/**
 * 下载应用的文件位置：应用私有目录 download/apk 下，以下载地址的 MD5 命名。
 */
object YouthFileUtils {

    @JvmStatic
    fun applicationDownloadDir(): File {
        val app = BaseApplication.instance()
        // getExternalFilesDir gives null when external storage is unavailable, so internal storage
        // is used then.
        val base = app.getExternalFilesDir(null) ?: app.filesDir
        // Created on every call if missing; the result of mkdirs is not checked.
        return File(base, "download/apk").apply { mkdirs() }
    }

    /** The file an APK downloaded from url is kept in; null for an empty url. */
    @JvmStatic
    fun loadApplicationDownloadFile(url: String?): File? {
        if (url.isNullOrEmpty()) return null
        // The name is the 32-character MD5 of the url plus ".apk", so the same url always maps to
        // the same file.
        return File(applicationDownloadDir(), url.md5() + ".apk")
    }

    /** Whether the APK of url is fully on disk (present, not empty and not still downloading). */
    @JvmStatic
    fun checkApplicationDownloadCompleted(url: String?): Boolean {
        val file = loadApplicationDownloadFile(url) ?: return false
        // A file of zero length, or one DownloadManager is still writing, counts as not complete.
        return file.isFile && file.length() > 0 && !DownloadManager.isDownloading(url)
    }
}
