/*
 * Exposes app-management calls to page JavaScript: checking whether a package is installed,
 * opening a URL or an app, and downloading an APK. Methods marked @JavascriptInterface run on the
 * WebView's bridge thread rather than the UI thread, so work that touches views or starts
 * activities is posted to the WebView or the UI thread. installAPP checks its input and whether
 * the app is already installed, scheduleDownload moves to the UI thread, and downloadApk builds a
 * DownloadTask for DownloadManager. Results reach the page either as a return value or through
 * evaluateJs calling a page function.
 */
package cn.callerio.news.jsinterface

import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import android.webkit.WebView
import cn.callerio.news.basic.download.DownloadManager
import cn.callerio.news.basic.download.DownloadTask
import cn.callerio.news.basic.utils.ApkFileHelper
import cn.callerio.news.basic.utils.MainThreadHelper
import cn.callerio.news.basic.utils.YouthPackageUtils
import io.reactivex.disposables.CompositeDisposable
import java.io.File

abstract class AppJsInterface(
    activity: FragmentActivity,
    webView: WebView?,
    disposables: CompositeDisposable
) : BaseJsInterface(activity, webView, disposables) {

    /**
     * 检测应用是否安装
     */
    @JavascriptInterface
    fun checkInstall(packageName: String?) {
        try {
            // Replies asynchronously by calling the page's CheckInstall_Return with 1 when
            // installed or 0 otherwise, so the page must define that function; an exception is
            // only logged, and the page then gets no reply at all.
            if (YouthPackageUtils.isInstalled(packageName)) {
                evaluateJs("CheckInstall_Return(1)")
            } else {
                evaluateJs("CheckInstall_Return(0)")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun browser(url: String?) {
        if (!url.isNullOrEmpty()) {
            openUrl(url)
        }
    }

    /**
     * 安装APP
     */
    @JavascriptInterface
    fun installAPP(downloadUrl: String?, packageName: String?) {
        try {
            if (downloadUrl.isNullOrEmpty() || packageName.isNullOrEmpty()) {
                Toast.makeText(
                    activity,
                    "下载地址或者应用包名错误，暂时无法下载",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            if (YouthPackageUtils.isInstalled(packageName)) {
                // 已安装则不再下载
                return
            }
            if (activity?.isFinishing == false) {
                scheduleDownload(downloadUrl, packageName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun scheduleDownload(downloadUrl: String?, packageName: String?) {
        if (activity != null) {
            MainThreadHelper.runOnUiThread {
                downloadApk(downloadUrl, packageName)
            }
        }
    }

    fun downloadApk(downloadUrl: String?, packageName: String?) {
        if (ApkFileHelper.isDownloading(downloadUrl)) {
            return
        }
        if (activity?.isFinishing == false) {
            val downloadTask = DownloadTask()
            downloadTask.setUrl(downloadUrl)
            downloadTask.setTitle("下载应用")
            downloadTask.setDescription("正在下载试玩应用...")
            downloadTask.setStatus(0)
            downloadTask.setFileType("APK")
            // The task id is the URL's hashCode, so the same URL always gets the same id; the !!
            // relies on installAPP having already rejected a null or empty URL.
            downloadTask.setId(downloadUrl!!.hashCode())
            if (downloadUrl.isNotEmpty()) {
                val file: File? = ApkFileHelper.getApkFile(downloadUrl)
                if (file != null) {
                    downloadTask.setFilePath(file.absolutePath)
                }
            }
            downloadTask.setPackageName(packageName)
            DownloadManager.startDownload(activity, downloadTask)
        }
    }

    /**
     * 移动端打开应用
     */
    @JavascriptInterface
    fun openAPP(packageName: String?): Int {
        return try {
            // The launch is posted to the WebView's thread while the return value is computed at
            // once from install state, so the page gets 1 or 0 before the app opens, and the
            // launch is still attempted when 0 is returned.
            webView?.post {
                openAppInternal(packageName)
            }
            if (YouthPackageUtils.isInstalled(packageName)) {
                1
            } else 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    private fun openAppInternal(packageName: String?) {
        if (activity != null) {
            YouthPackageUtils.openApp(activity, packageName)
        }
    }
}
