/*
 * Provides shared launch and countdown helpers for assist tasks as one object, so every caller
 * sees the same countdown state. Each launcher first checks that the target app is installed and
 * shows a toast instead of launching if it is missing. startTimeoutCountDown replaces any running
 * countdown, lowers taskTimeout once per second, then clears its subscription and runs the
 * callback. Cancelling through recycleTimeoutCountDown stops the callback from ever running.
 */
package cn.callerio.news.ui.assist

import android.app.Activity
import android.content.Context

import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.network.RxSchedulers

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

object AssistMarketHelper {
    var ratio: Float = 1f
    private var taskTimeout = 900
    private var timeoutDisposable: Disposable? = null

    /**
     * Any exception while building or sending the request is printed and swallowed, so the caller
     * gets no failure signal.
     */
    fun startWXMiniProgram(context: Context, miniProgramId: String, miniProgramPath: String) {
        try {
            if (!YouthPackageUtils.checkApplicationInstalled("com.tencent.mm")) {
                YouthToastUtils.showToast("需要安装微信，才能完成当前任务~")
                return
            }
            val wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            val launchReq = WXLaunchMiniProgram.Req()
            launchReq.path = miniProgramPath
            launchReq.userName = miniProgramId
            launchReq.miniprogramType = 0
            wxApi.sendReq(launchReq)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Unlike the mini-program launcher, nothing here catches errors from the deep-link call.
     */
    fun startAliPayProgram(activity: Activity, programPath: String) {
        if (!YouthPackageUtils.checkApplicationInstalled("com.eg.android.AlipayGphone")) {
            YouthToastUtils.showToast("需要安装支付宝，才能完成当前任务~")
            return
        }
        YouthPackageUtils.startApplicationDeepLink(activity, programPath)
    }

    /**
     * 任务超时倒计时，结束后回调
     * */
    fun startTimeoutCountDown(interval: Int, completeCallback: () -> Unit) {
        taskTimeout = interval
        // Disposing any previous countdown first means only one subscription drives taskTimeout
        // and a callback at a time.
        recycleTimeoutCountDown()
        // The first tick fires with no delay, and take(interval + 1) keeps it plus interval more;
        // e.g. interval 3 emits 0 to 3, taskTimeout goes 3, 2, 1, 0, and completion comes about 3
        // seconds after start.
        timeoutDisposable = Observable.interval(
                0,
                1,
                TimeUnit.SECONDS
        ).take(interval.toLong() + 1).compose(RxSchedulers.io_main()).subscribe({
            taskTimeout = (interval - it).toInt()
        }, {
            it.printStackTrace()
        }, {
            taskTimeout = 0
            // Clears the finished subscription's reference before the callback, which may start
            // the next countdown.
            recycleTimeoutCountDown()
            completeCallback()
        })
    }

    /**
     * 回收
     * */
    fun recycleTimeoutCountDown() {
        timeoutDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        timeoutDisposable = null
    }
}
