/*
 * Bridges a WebView page and the native app: the page calls the @JavascriptInterface methods with
 * JSON strings, which Gson turns into request beans. Each request that passes its checks is acted
 * on: downloading an APK through DownloadManager, pausing or cancelling that download, checking,
 * installing or launching a package, or opening a URL in another app. Every result goes back to
 * the page as a posted "javascript:" URL that calls a named page function with a JSON object built
 * from a HashMap. An install handed to the system installer is remembered in
 * pendingInstallApplications and reported only when PackageReceiver sees ACTION_PACKAGE_ADDED. The
 * host forwards lifecycle events through onResume, onPause, onAppForeground, onAppBackground and
 * onNativeBack, and calls unregisterPackageReceiver when finished.
 */
package com.youth.business

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.basic.download.DownloadManager
import cn.callerio.news.basic.download.DownloadTask
import cn.callerio.news.basic.utils.YouthFileUtils
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tbruyelle.rxpermissions2.RxPermissions
import com.youth.business.bean.ExternalApplication
import com.youth.business.bean.ExternalBrowser
import com.youth.business.bean.ExternalCheckInstall
import com.youth.business.bean.ExternalDownloadTask
import com.youth.business.bean.ExternalDownloadTaskAction
import com.youth.business.bean.ExternalInstallApplication
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the host activity for permissions, dialogs, launches and receivers. The WebView is
 * nullable, and when it is null every report to the page is skipped. Permission subscriptions go
 * into the host-owned compositeDisposable so the host can dispose them.
 */
class BusinessJSInterface(
    private val activity: FragmentActivity,
    private val webView: WebView?,
    private val compositeDisposable: CompositeDisposable
) {

    /**
     * Created on the first installer handoff and reused by every later registerPackageReceiver
     * call.
     */
    private var packageReceiver: PackageReceiver? = null
    private val logTag = BusinessJSInterface::class.java.simpleName
    /**
     * Maps a package name to the install request waiting for its ACTION_PACKAGE_ADDED broadcast.
     * Bridge methods run on a WebView background thread while broadcasts arrive on the main
     * thread, so the map can be reached from both.
     */
    private val pendingInstallApplications = ConcurrentHashMap<String, ExternalInstallApplication>()

    /**
     * 应用下载
     */
    @JavascriptInterface
    fun downloadApplication(params: String) {
        // Blank input is ignored, and any parse or runtime error is caught and only printed; in
        // both cases the page gets no callback. Every bridge method below follows this pattern.
        if (params.isNotBlank()) {
            YouthLogger.v(logTag, "应用下载接口: $params")
            try {
                val downloadTask = Gson().fromJson(params, ExternalDownloadTask::class.java)
                // Gson returns null for a JSON "null" body, so the safe call plus "== true" treats
                // both null and a task failing checkParamsValidity as a no-op.
                if (downloadTask?.checkParamsValidity() == true) {
                    //需要读和写存储的权限
                    val permissions = arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    // Only schedules the permission request on the UI thread, so this method
                    // returns before any download starts.
                    requestPermissionsThenDownload(permissions, downloadTask)
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        }
    }

    /**
     * 暂停应用下载接口
     */
    @JavascriptInterface
    fun downloadApplicationAction(params: String) {
        if (params.isNotBlank()) {
            YouthLogger.v(logTag, "暂停应用下载接口: $params")
            try {
                val downloadAction = Gson().fromJson(params, ExternalDownloadTaskAction::class.java)
                if (downloadAction?.checkParamsValidity() == true) {
                    // Only "cancel" (flag true) and "pause" (flag false) are handled; any other
                    // handleAction value is dropped without a report.
                    if (downloadAction.handleAction == "cancel") {
                        val actionResult = DownloadManager.handleDownloadTaskAction(activity, downloadAction.downloadUrl, true)
                        reportDownloadActionResult(downloadAction, actionResult)
                    } else if (downloadAction.handleAction == "pause") {
                        val actionResult = DownloadManager.handleDownloadTaskAction(activity, downloadAction.downloadUrl, false)
                        reportDownloadActionResult(downloadAction, actionResult)
                    }
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        }
    }

    /**
     * 检测应用安装
     */
    @JavascriptInterface
    fun checkInstall(params: String) {
        if (params.isNotBlank()) {
            YouthLogger.v(logTag, "检测应用安装接口: $params")
            try {
                val checkInstall = Gson().fromJson(params, ExternalCheckInstall::class.java)
                if (checkInstall?.packageName?.isNotEmpty() == true) {
                    // The result is reported whether or not the package is installed, so the page
                    // always gets an answer for a non-empty package name.
                    val installed = YouthPackageUtils.checkApplicationInstalled(checkInstall.packageName)
                    reportCheckInstallResult(checkInstall.packageName, installed)
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        }
    }

    /**
     * 应用安装接口
     */
    @JavascriptInterface
    fun installApplication(params: String) {
        if (params.isNotBlank()) {
            YouthLogger.v(logTag, "应用安装接口: $params")
            try {
                val installApplication =
                    Gson().fromJson(params, ExternalInstallApplication::class.java)
                if (installApplication?.packageName?.isNotEmpty() == true &&
                    installApplication.downloadUrl.isNotEmpty()
                ) {
                    // Installing needs the APK already fully on disk. This method never starts a
                    // download itself.
                    val downloadCompleted =
                        YouthFileUtils.checkApplicationDownloadCompleted(installApplication.downloadUrl)
                    if (downloadCompleted) {
                        handleInstallApplication(installApplication)
                    } else {
                        // Reports installed=false and downloadCompleted=false, telling the page
                        // the file is missing rather than that the install failed.
                        reportInstallResult(installApplication, false, downloadCompleted)
                    }
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        }
    }

    /**
     * 打开已安装的应用
     */
    @JavascriptInterface
    fun openApplication(params: String) {
        if (params.isNotBlank()) {
            YouthLogger.v(logTag, "唤起已安装应用接口: $params")
            try {
                val openApplication = Gson().fromJson(params, ExternalApplication::class.java)
                if (openApplication?.packageName?.isNotEmpty() == true) {
                    val installed =
                        YouthPackageUtils.checkApplicationInstalled(openApplication.packageName)
                    if (installed) {
                        // An empty deepLink launches the package directly. Otherwise the deep link
                        // is tried first, and the package launch is used only if that fails. Each
                        // path reports exactly once, with installed true.
                        if (openApplication.deepLink.isEmpty()) {
                            //只拉起包名应用
                            val openResult = YouthPackageUtils.startApplicationPackageName(
                                activity,
                                openApplication.packageName
                            )
                            reportOpenResult(openApplication, openResult, installed)
                        } else {
                            //先尝试拉起DeepLink
                            val openResult = YouthPackageUtils.startApplicationDeepLink(
                                activity,
                                openApplication.deepLink
                            )
                            if (openResult) {
                                reportOpenResult(openApplication, openResult, installed)
                            } else {
                                //再拉起包名应用
                                val openPackageNameResult = YouthPackageUtils.startApplicationPackageName(
                                    activity,
                                    openApplication.packageName
                                )
                                reportOpenResult(openApplication, openPackageNameResult, installed)
                            }
                        }
                    } else {
                        //没有安装应用不能打开
                        reportOpenResult(openApplication, false, installed)
                    }
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        }
    }

    /**
     * 外部浏览器打开H5链接接口
     */
    @JavascriptInterface
    fun openBrowser(params: String) {
        if (params.isNotBlank()) {
            YouthLogger.v(logTag, "外部浏览器打开H5链接接口: $params")
            try {
                val externalBrowser = Gson().fromJson(params, ExternalBrowser::class.java)
                if (externalBrowser?.url?.isNotEmpty() == true) {
                    // The launch is posted to the WebView's thread, off the bridge thread. The
                    // inner try is needed because the outer one has already returned by the time
                    // the runnable runs; it catches errors such as no app handling the URI.
                    webView?.post {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(externalBrowser.url)
                        try {
                            activity.startActivity(intent)
                        } catch (ignore: Exception) {
                            ignore.printStackTrace()
                        }
                    }
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        }
    }

    /**
     * 关闭当前窗口
     */
    @JavascriptInterface
    fun closeCurrentUI() {
        // Skips repeat calls while the activity is already finishing.
        if (activity.isFinishing) {
            return
        }
        activity.finish()
    }

    /**
     * 拦截Activity关闭，回调H5的interceptActivityClose()
     */
    @JavascriptInterface
    fun interceptActivityClose() {
        // Only calls back into the page's interceptActivityClose function; nothing here stops or
        // delays the activity from closing.
        webView?.post {
            val jsUrl = "javascript:interceptActivityClose()"
            JSHookAop.loadUrl(webView, jsUrl)
            webView.loadUrl(jsUrl)
        }
        YouthLogger.v(logTag, "拦截Activity关闭")
    }

    /**
     * Requests storage read and write, then downloads only if both are granted. A denial shows a
     * dialog whose "去设置" button opens the app's system settings; the page gets no report in that
     * case.
     */
    private fun requestPermissionsThenDownload(
        permissions: Array<String>,
        downloadTask: ExternalDownloadTask
    ) {
        // Moved to the UI thread because the permission request shows system UI and the denial
        // dialog is built on the activity.
        YouthThreadUtils.runOnUiThread {
            //需要读和写存储的权限
            compositeDisposable.add(
                RxPermissions(activity)
                    .requestEachCombined(*permissions)
                    .subscribe({ permission ->
                        if (permission.granted) {
                            startDownload(downloadTask)
                        } else {
                            AlertDialog.Builder(activity)
                                .setTitle("提示")
                                .setMessage("系统检测到应用缺少 存储权限 \n请点击 '去设置' - '权限'-打开所有权限\n重新打开应用即可")
                                .setNegativeButton("不授权") { dialog, i ->
                                    dialog.dismiss()
                                }
                                .setPositiveButton("去设置") { dialog, i ->
                                    YouthPackageUtils.showApplicationDetails(activity)
                                }
                                .create().show()
                        }
                    }, { throwable ->
                        throwable.printStackTrace()
                    })
            )
        }
    }

    /**
     * If the APK is already complete, it skips downloading: it reports progress 100 with status 2
     * ("success") when reportProgress is set, then installs only if autoInstall is set. Otherwise
     * it builds a DownloadTask and hands it to DownloadManager.
     */
    private fun startDownload(downloadTask: ExternalDownloadTask) {
        val downloadCompleted = YouthFileUtils.checkApplicationDownloadCompleted(downloadTask.downloadUrl)
        if (downloadCompleted) {
            if (downloadTask.reportProgress) {
                reportDownloadProgress(downloadTask, 100, 2)
            }
            if (downloadTask.autoInstall) {
                val installApplication = ExternalInstallApplication(
                    packageName = downloadTask.appPackageName,
                    downloadUrl = downloadTask.downloadUrl,
                    activityName = downloadTask.activityName
                )
                handleInstallApplication(installApplication)
            }
        } else {
            // Stops before queuing a download whose callbacks would report to a finishing
            // activity.
            if (activity.isFinishing) {
                return
            }
            val downloadApplication = DownloadTask()
            downloadApplication.url = downloadTask.downloadUrl
            downloadApplication.title = "下载应用:" + downloadTask.appName
            downloadApplication.description = "正在下载应用:" + downloadTask.appName
            downloadApplication.progress = 0
            downloadApplication.fileType = "APK"
            // Derived from the URL's hashCode, so the same URL always yields the same notification
            // id.
            downloadApplication.notifyId = downloadTask.downloadUrl.hashCode()
            // filePath is set only when the helper returns a file; otherwise it keeps
            // DownloadTask's default.
            if (downloadTask.downloadUrl.isNotEmpty()) {
                val downloadFile =
                    YouthFileUtils.loadApplicationDownloadFile(downloadTask.downloadUrl)
                if (downloadFile != null) {
                    downloadApplication.filePath = downloadFile.absolutePath
                }
            }
            downloadApplication.packageName = downloadTask.appPackageName
            downloadApplication.autoInstall = downloadTask.autoInstall
            downloadApplication.reportProgress = downloadTask.reportProgress
            // Both callbacks capture downloadTask, so later progress and install reports carry its
            // app name, package and activityName.
            downloadApplication.reportProgressCallback = { progress, status ->
                reportDownloadProgress(downloadTask, progress, status)
            }
            // On completion, builds the install request from the task's fields and goes through
            // handleInstallApplication, just like the already-downloaded branch above.
            downloadApplication.handleCompletedCallback = {
                val installApplication = ExternalInstallApplication(
                    packageName = downloadTask.appPackageName,
                    downloadUrl = downloadTask.downloadUrl,
                    activityName = downloadTask.activityName
                )
                handleInstallApplication(installApplication)
            }
            DownloadManager.handleDownloadAction(activity, downloadApplication)
        }
    }

    private fun reportDownloadActionResult(
        downloadAction: ExternalDownloadTaskAction,
        actionResult: String?
    ) {
        val attachData = HashMap<String, Any?>()
        attachData["activityName"] = downloadAction.activityName
        attachData["downloadUrl"] = downloadAction.downloadUrl
        attachData["handleAction"] = downloadAction.handleAction
        // A null actionResult means success. For example, null gives actionResult=true and
        // failMessage "", while a message "busy" gives actionResult=false and failMessage "busy".
        attachData["actionResult"] = actionResult == null
        attachData["failMessage"] = actionResult ?: ""
        // Posted because WebView methods must run on its UI thread. The map is serialized with
        // toJson and inlined as the JS function's argument object.
        webView?.post {
            val jsUrl = "javascript:reportDownloadApplicationAction(${YouthJsonUtils.toJson(attachData)})"
            JSHookAop.loadUrl(webView, jsUrl)
            webView.loadUrl(jsUrl)
        }
        YouthLogger.v(logTag, "上报暂停、取消下载应用结果: ${YouthJsonUtils.toJson(attachData)}")
    }

    private fun reportDownloadProgress(
        downloadTask: ExternalDownloadTask,
        progress: Int,
        status: Int
    ) {
        // Maps DownloadManager status codes to page strings. For example, 1 becomes "loading",
        // while 3 or any unlisted value such as 7 becomes "paused".
        val downloadStatus = when (status) {
            0 -> "pending"
            1 -> "loading"
            2 -> "success"
            4 -> "failed"
            else -> "paused"
        }
        val attachData = HashMap<String, Any?>()
        attachData["appName"] = downloadTask.appName
        attachData["appPackageName"] = downloadTask.appPackageName
        // The same package name goes under both appPackageName and packageName.
        attachData["packageName"] = downloadTask.appPackageName
        attachData["activityName"] = downloadTask.activityName
        attachData["downloadStatus"] = downloadStatus
        attachData["downloadProgress"] = progress
        webView?.post {
            val jsUrl =
                "javascript:reportDownloadApplicationProgress(${YouthJsonUtils.toJson(attachData)})"
            JSHookAop.loadUrl(webView, jsUrl)
            webView.loadUrl(jsUrl)
        }
        YouthLogger.v(logTag, "上报应用下载进度: ${YouthJsonUtils.toJson(attachData)}")
    }

    private fun reportCheckInstallResult(packageName: String, installed: Boolean) {
        val attachData = HashMap<String, Any?>()
        attachData["installed"] = installed
        attachData["packageName"] = packageName
        webView?.post {
            val jsUrl = "javascript:reportCheckInstall(${YouthJsonUtils.toJson(attachData)})"
            JSHookAop.loadUrl(webView, jsUrl)
            webView.loadUrl(jsUrl)
        }
        YouthLogger.v(logTag, "上报检查应用安装结果: ${YouthJsonUtils.toJson(attachData)}")
    }

    /**
     * installed and downloadCompleted are reported separately, so the page can tell a missing file
     * (false, false) from an install that did not start (false, true).
     */
    private fun reportInstallResult(
        installApplication: ExternalInstallApplication,
        installed: Boolean,
        downloadCompleted: Boolean
    ) {
        val attachData = HashMap<String, Any?>()
        attachData["installed"] = installed
        attachData["packageName"] = installApplication.packageName
        attachData["activityName"] = installApplication.activityName
        attachData["downloadCompleted"] = downloadCompleted
        webView?.post {
            val jsUrl = "javascript:reportInstallApplication(${YouthJsonUtils.toJson(attachData)})"
            JSHookAop.loadUrl(webView, jsUrl)
            webView.loadUrl(jsUrl)
        }
        YouthLogger.v(logTag, "上报安装应用结果: ${YouthJsonUtils.toJson(attachData)}")
    }

    /**
     * openResult is true only if a deep link or package launch reported success. installed is
     * false only on the not-installed branch.
     */
    private fun reportOpenResult(
        openApplication: ExternalApplication,
        openResult: Boolean,
        installed: Boolean
    ) {
        val attachData = HashMap<String, Any?>()
        attachData["installed"] = installed
        attachData["openResult"] = openResult
        attachData["packageName"] = openApplication.packageName
        attachData["activityName"] = openApplication.activityName
        webView?.post {
            val jsUrl = "javascript:reportOpenApplication(${YouthJsonUtils.toJson(attachData)})"
            JSHookAop.loadUrl(webView, jsUrl)
            webView.loadUrl(jsUrl)
        }
        YouthLogger.v(logTag, "上报打开应用结果: ${YouthJsonUtils.toJson(attachData)}")
    }

    /**
     * 上报页面Resume事件
     */
    fun onResume() {
        // Called by the host from its own lifecycle. Like the other event forwarders below, it
        // calls a fixed page function with no arguments and does nothing when webView is null.
        webView?.post {
            val jsUrl = "javascript:reportViewResume()"
            JSHookAop.loadUrl(webView, jsUrl)
            webView.loadUrl(jsUrl)
        }
        YouthLogger.v(logTag, "上报H5承载页面Resume事件")
    }

    /**
     * 上报暂停事件
     */
    fun onPause() {
        webView?.post {
            val jsUrl = "javascript:reportViewPause()"
            JSHookAop.loadUrl(webView, jsUrl)
            webView.loadUrl(jsUrl)
        }
        YouthLogger.v(logTag, "上报H5承载页面Pause事件")
    }

    /**
     * 上报应用前台运行事件
     */
    fun onAppForeground() {
        webView?.post {
            val jsUrl = "javascript:reportAppForeground()"
            JSHookAop.loadUrl(webView, jsUrl)
            webView.loadUrl(jsUrl)
        }
        YouthLogger.v(logTag, "上报应用前台运行事件")
    }

    /**
     * 上报应用后台运行事件
     */
    fun onAppBackground() {
        webView?.post {
            val jsUrl = "javascript:reportAppBackground()"
            JSHookAop.loadUrl(webView, jsUrl)
            webView.loadUrl(jsUrl)
        }
        YouthLogger.v(logTag, "上报应用后台运行事件")
    }

    /**
     * 上报原生返回事件
     */
    fun onNativeBack() {
        // Only tells the page a native back press happened; any navigation decision is left to the
        // page.
        webView?.post {
            val jsUrl = "javascript:reportAndroidBack()"
            JSHookAop.loadUrl(webView, jsUrl)
            webView.loadUrl(jsUrl)
        }
        YouthLogger.v(logTag, "上报原生返回事件")
    }

    /**
     * Has three outcomes: an already installed package is reported as installed at once; a failed
     * installer start is reported as not installed; a started installer has its request parked
     * until the receiver sees the package added.
     */
    private fun handleInstallApplication(installApplication: ExternalInstallApplication) {
        val checkInstalled =
            YouthPackageUtils.checkApplicationInstalled(installApplication.packageName)
        if (checkInstalled) {
            reportInstallResult(installApplication, true, true)
        } else {
            val installed =
                YouthPackageUtils.installDownloadApplication(activity, installApplication.downloadUrl)
            if (!installed) {
                // downloadCompleted is passed as true because every caller has confirmed the APK
                // file is complete.
                reportInstallResult(installApplication, installed, true)
            } else {
                // The installer's outcome is unknown here, so the request is keyed by package name
                // until the broadcast arrives.
                pendingInstallApplications[installApplication.packageName] = installApplication
                registerPackageReceiver()
            }
        }
    }

    /**
     * 注册应用安装监听
     */
    private fun registerPackageReceiver() {
        if (packageReceiver == null) {
            packageReceiver = PackageReceiver()
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
        // ACTION_PACKAGE_ADDED intents carry a "package:" data URI, and a filter without this
        // scheme would not match them.
        intentFilter.addDataScheme("package")
        // Registers with the activity on each installer handoff, using the shared packageReceiver
        // instance.
        activity.registerReceiver(packageReceiver, intentFilter)
    }

    /**
     * 处理安装结果
     */
    private fun handlePackageAdded(packageName: String?) {
        // packageName is the broadcast's full data string, such as "package:com.example.game". Any
        // pending key contained in it matches, so key "com.example.game" matches and is reported
        // with installed and downloadCompleted both true.
        if (packageName?.isNotEmpty() == true) {
            //处理安装结果
            pendingInstallApplications
                .filterKeys { packageName.contains(it) }
                .forEach { (_, installApplication) ->
                    reportInstallResult(installApplication, true, true)
                }
        }
    }

    /**
     * 注销监听
     */
    fun unregisterPackageReceiver() {
        // Does nothing if no install ever reached the installer, because the receiver is never
        // created in that case.
        packageReceiver?.let {
            activity.unregisterReceiver(it)
        }
    }

    /**
     * 应用安装接收器
     */
    inner class PackageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A null intent or action becomes "" so the comparison below fails and the broadcast
            // is ignored.
            val packageReceive = intent?.action ?: ""
            if (packageReceive == Intent.ACTION_PACKAGE_ADDED) {
                // dataString keeps its "package:" prefix; handlePackageAdded matches by
                // containment, so the prefix is not stripped.
                val packageName = intent?.dataString
                if (packageName?.isNotEmpty() == true) {
                    Log.e(logTag, "接收到应用安装成功: $packageName")
                    handlePackageAdded(packageName)
                }
            }
        }
    }
}
