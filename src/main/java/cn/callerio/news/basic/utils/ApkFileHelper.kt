package cn.callerio.news.basic.utils

import cn.callerio.news.basic.download.DownloadManager
import java.io.File

object ApkFileHelper {

    @JvmStatic
    fun getApkFile(url: String?): File? = YouthFileUtils.loadApplicationDownloadFile(url)

    @JvmStatic
    fun isApkDownloaded(url: String?): Boolean = YouthFileUtils.checkApplicationDownloadCompleted(url)

    @JvmStatic
    fun isDownloading(url: String?): Boolean = DownloadManager.isDownloading(url)
}
