/*
 * Bridges page JavaScript to the app so a page can launch, open, check and download apps. WebView
 * calls these methods off the UI thread, so each UI action is posted to the webView or run on the
 * main thread. Installing has a set order: check the inputs, skip an app that is already
 * installed, ask for storage permission, then build a DownloadTask. checkInstall answers by
 * calling the page's CheckInstall_Return function.
 */
package cn.callerio.news.service.webview

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import cn.callerio.news.basic.download.DownloadManager
import cn.callerio.news.basic.download.DownloadTask
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthFileUtils
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.utils.YouthPermissionUtils

import io.reactivex.disposables.CompositeDisposable

class ExternalJSInterface constructor(
        private val activity: FragmentActivity?,
        private val webView: WebView?, private val compositeDisposable: CompositeDisposable
) {

    @JavascriptInterface
    fun openAPP(packageName: String?):Int {
        return try {

            // The launch is only queued, so the result below does not wait for it.
            webView?.post {
                if (activity != null) {
                    YouthPackageUtils.startApplicationPackageName(activity,packageName)
                }
            }
            // Returns 1 if the package is installed and 0 if not; any exception also gives 0.
            return if(YouthPackageUtils.checkApplicationInstalled(packageName)) 1 else 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /** 通过浏览器打开
     * */
    @JavascriptInterface
    fun browser(url: String?) {
        // With a null webView or activity, nothing opens.
        webView?.post(Runnable {
            kotlin.run {
                val action: Intent = Intent()
                // A VIEW intent with the parsed URL lets the system choose the app that handles
                // it.
                action.setAction("android.intent.action.VIEW")
                val content_url = Uri.parse(url)
                action.setData(content_url)
                activity?.startActivity(action)
            }
        })

    }

    /** url下载地址  packageName 包名
     * */
    @JavascriptInterface
    fun installAPP(url: String?, packageName: String?) {
        try {
            // A blank URL or package name shows a toast and stops.
            if (url.isNullOrEmpty() || packageName.isNullOrEmpty()) {
                Toast.makeText(activity, "下载地址或者应用包名错误，暂时无法下载", Toast.LENGTH_SHORT).show()
                return
            }
            // An installed app needs no download, so this returns without telling the user.
            if (YouthPackageUtils.checkApplicationInstalled(packageName)) {
                return
            }
            // A finishing activity cannot host the permission request.
            if(activity != null && !activity.isFinishing){
                checkWriteStoragePermission(url,packageName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /** 返回 H5,是否安装成功
     * */
    @JavascriptInterface
    fun checkInstall(packageName: String?) {
        try {
            // Sends 0 or 1 to the page through a javascript: URL, which must be loaded on the UI
            // thread.
            if (!YouthPackageUtils.checkApplicationInstalled(packageName)) {
                webView?.post {
                    webView.loadUrl("javascript:CheckInstall_Return(0)")
                }

            } else {
                webView?.post {
                    webView.loadUrl("javascript:CheckInstall_Return(1)")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /** 检测文件写入权限
     * */
    private fun checkWriteStoragePermission(url: String, packageName: String) {
     activity?.run {
         // The download starts only from the requestStorage callback.
         RunUtils.runByMainThread {
             YouthPermissionUtils.requestStorage {
                 handleDownloadAction(url, packageName)
             }
         }
     }
    }

    private fun handleDownloadAction(url: String, packageName: String) {
        // An APK that has already been downloaded is not fetched again.
        if (YouthFileUtils.checkApplicationDownloadCompleted(url)) {//应用已下载
            return
        }
        // Checks the activity again, since the callback may arrive after it has closed.
        if(activity != null && !activity.isFinishing){
            val downloadTask = DownloadTask()
            downloadTask.setUrl(url)
            downloadTask.setTitle("下载应用")
            downloadTask.setDescription("正在下载试玩应用...")
            downloadTask.setProgress(0)
            downloadTask.setFileType("APK")
            // The same URL always gives the same notification id.
            downloadTask.setNotifyId(url.hashCode())
            if (url.isNotEmpty()) {
                // The file path is set only when a download file is returned.
                var file = YouthFileUtils.loadApplicationDownloadFile(url)
                if (file != null)
                    downloadTask.setFilePath(file.absolutePath)
            }
            downloadTask.setPackageName(packageName)
            DownloadManager.handleDownloadAction(activity, downloadTask)
        }

    }

}
