/*
 * Asks the user for camera, storage and calendar runtime permissions from the current top
 * activity, and shows an explanation dialog while the system prompt is open. Each public request
 * ends in requestPermission. That method answers at once when everything is already granted.
 * Otherwise it requests the whole set through RxPermissions and reports one integer status to a
 * PermissionCallback. Camera and storage requests run their success Runnable on status 0 and offer
 * a settings dialog for any other status. Storage requests also read and increase a persisted
 * counter, so an ungranted prompt is not shown again after the first request.
 */
package cn.callerio.news.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build

import androidx.fragment.app.FragmentActivity

import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.legacy.blankj.util.ActivityUtils
import cn.callerio.news.ui.homearticle.dialog.PermissionExplainDialog
import cn.callerio.news.utils.sputils.YouthSpUtils

import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

object YouthPermissionUtils {
    /**
     * 相机权限
     */
    @JvmStatic
    fun requestCamera(successListener: Runnable) {
        // Returns without calling the listener when there is no top activity or it is not a
        // FragmentActivity, because requestPermission needs one.
        val topActivity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        requestPermission(
            topActivity,
            arrayOf(Manifest.permission.CAMERA),
            "相机权限使用说明",
            "为了能够正常的拍摄图片，拍照之前前请允许元宝看点使用您的相机权限。"
        ) {
            // Status 0 means every permission was granted; -1 and -2 both lead to the settings
            // dialog.
            if (it == 0) {
                successListener.run()
            } else {
                showPermissionDenied(topActivity, "相机权限")
            }
        }
    }

    /**
     * 存储和读写权限
     */
    @JvmStatic
    fun requestStorage(successListener: Runnable) {
        val topActivity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        val permission = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Storage is not granted and the counter shows at least one earlier request, so a toast
        // replaces the prompt and neither the listener nor the dialog runs.
        if (!isGrantedAll(topActivity, permission)) {//没有这个权限
            if (YouthSpUtils.PERMISSION_COUNT.value >= 1) {//已经申请过
                YouthToastUtils.showToast("无存储权限，请到设置中开启")
                YouthLogger.d(
                    "checkSdCardPermission",
                    "当天已经获取过存储权限，不在重复申请"
                )
                return
            }
        }
        // Reached on every call that passes the check, even when both permissions are already
        // granted. For example, the first call with nothing granted moves the counter from 0 to 1
        // and shows the prompt; a later call that is still ungranted sees 1 and stops at the
        // toast.
        YouthSpUtils.PERMISSION_COUNT.value++
        requestPermission(
            topActivity,
            permission,
            "存储权限使用说明",
            "元宝看点申请向您获取存储权限，以保证文件或图片的上传、保存功能正常使用。"
        ) {
            if (it == 0) {
                successListener.run()
            } else {
                showPermissionDenied(topActivity, "存储权限")
            }
        }
    }

    /**
     * 日历权限
     */
    @JvmStatic
    fun requestCalendar(callback: PermissionCallback) {
        val topActivity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        requestPermission(
            topActivity,
            arrayOf(
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR
            ),
            "日历权限使用说明",
            "请允许元宝看点APP使用日历功能，以提醒您在APP内每日跟练。",
            callback
        )
    }

    /**
     * 权限申请
     */
    @JvmStatic
    fun requestPermission(
        activity: FragmentActivity,
        permission: Array<String>,
        title: String,
        message: String,
        callback: PermissionCallback
    ) {
        // On devices below API 23 this is always true, so the callback gets 0 at once and no
        // dialog is shown.
        if (isGrantedAll(activity, permission)) {//已经获取过权限
            callback.onPermission(0)
            return
        }
        // The explanation dialog stays above the system prompt until the first result or an error
        // dismisses it.
        val dialog = PermissionExplainDialog.showDialog(activity, title, message)
        // requestEachCombined merges the whole set into one Permission, which is granted only if
        // every member is granted.
        RxPermissions(activity)
            .requestEachCombined(*permission)
            .subscribe(object : Observer<Permission> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(permission: Permission) {
                    dialog.dismiss()
                    if (permission.granted) {//用户已经同意该权限
                        callback.onPermission(0)
                        return
                    }
                    // Returns -2 when the combined result says no rationale should be shown, which
                    // on Android usually follows a "don't ask again" denial. Returns -1 for a
                    // denial after which the prompt can appear again.
                    if (!permission.shouldShowRequestPermissionRationale) {
                        callback.onPermission(-2)
                    } else {
                        callback.onPermission(-1)
                    }
                }

                // An error is reported as an ordinary denial with status -1.
                override fun onError(e: Throwable) {
                    dialog.dismiss()
                    callback.onPermission(-1)
                }

                override fun onComplete() {

                }
            })
    }


    fun showPermissionDenied(activity: Activity, msg: String) {
        // Returns early so no dialog is attached to a finishing or destroyed activity.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // The positive button passes the activity to PackageUtils.showInstalledAppDetails; the
        // negative button only closes the dialog.
        AlertDialog.Builder(activity)
            .setTitle("提示")
            .setMessage("系统检测到应用缺少 $msg 请点击 '去设置' - '权限'-打开所有权限重新打开应用即可")
            .setNegativeButton("不授权") { dialog, _ -> dialog.dismiss() }
            .setPositiveButton("去设置") { _, _ ->
                PackageUtils.showInstalledAppDetails(activity)
            }
            .create()
            .show()
    }

    /**
     * 权限是否都授权
     */
    private fun isGrantedAll(activity: FragmentActivity, perms: Array<String>): Boolean {
        // Runtime permissions start at API 23 (M); below that they are granted at install, so all
        // count as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        // Stops at the first permission not granted; an empty array returns true.
        for (s in perms) {
            if (activity.checkSelfPermission(s) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Returns true only when every permission is both ungranted and has no rationale to show. On
     * API 23 and above an empty array gives true; below API 23 the result is always false.
     */
    private fun isPermanentDeniedAll(
        activity: FragmentActivity,
        perms: Array<String>
    ): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false
        }
        var permanentDeniedAll = true
        for (s in perms) {
            val granted = activity.checkSelfPermission(s) == PackageManager.PERMISSION_GRANTED
            permanentDeniedAll = permanentDeniedAll and !activity.shouldShowRequestPermissionRationale(s) and !granted
        }
        return permanentDeniedAll
    }

    /**
     * Receives 0 when all are granted, -1 for a denial or error, and -2 for a denial with no
     * rationale.
     */
    fun interface PermissionCallback {
        fun onPermission(permissionStatus: Int)
    }

}
