/*
 * Offers to withdraw an account cancellation. The positive button dismisses the alert and sends
 * the request off the main thread. The result comes back on the main thread, so it can show a
 * toast and run the callback. The negative button only closes the alert, and nothing is sent.
 */
package cn.callerio.news.view.dialog

import android.app.Activity
import android.app.AlertDialog
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.network.api.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Shown when signing in to an account that is being cancelled (server code 200401): the user can
 * withdraw the cancellation (/v17/User/revokeCancel.json with the id in [extra]) or leave it.
 * [onRevoked] runs after the server withdrew it.
 */
class LogoutCancelDialog @JvmOverloads constructor(
    private val activity: Activity,
    private val extra: String?,
    private val onRevoked: Runnable? = null
) {

    fun showLogOutDialog() {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle("账号注销中")
            .setMessage("该账号已申请注销，撤销注销后可继续使用。")
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .setPositiveButton("撤销注销") { dialog, _ ->
                dialog.dismiss()
                // The alert is already gone when the request starts, so the outcome is shown only
                // by a toast.
                revoke()
            }
            .show()
    }

    private fun revoke() {
        ApiService.instance.logoutCancel(extra ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.success) {
                    YouthToastUtils.showToast("已撤销注销，请重新登录")
                    // Runs only on a success response. A failed response shows the server's
                    // message (or a default), a request error shows the network message, and
                    // neither runs the callback.
                    onRevoked?.run()
                } else {
                    YouthToastUtils.showToast(response.message ?: "撤销失败")
                }
            }, {
                YouthToastUtils.showToast("网络不可用")
            })
    }
}
