/*
 * Sends reports through ApiService on the io scheduler without waiting for them, and keeps one
 * flag that links the first-start activation report to a later OAID report.
 */
package cn.callerio.news.utils

import cn.callerio.news.network.api.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Small reports to the server that nothing waits for. */
object ServerUtils {

    /**
     * True after the first-start activation report: the report is sent once more when the
     * device's OAID becomes known.
     */
    @JvmField
    var isNeedReportOaid = false

    /** Reports the app as active (v6/count/active.json); [isFirstStart] for the report at first start. */
    @JvmStatic
    fun appCountActive(isFirstStart: Boolean) {
        // The flag is set before the request and whatever its outcome, so any later call that
        // isn't a first start clears it.
        isNeedReportOaid = isFirstStart
        // Empty handlers ignore the result and keep errors from reaching RxJava's global handler.
        ApiService.instance.countActive()
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }

    /** Reports an account shared to [shareWay]; [complete] runs on the main thread once the server answered (or failed). */
    @JvmStatic
    fun shareAccount(accountId: String?, shareWay: String, complete: () -> Unit) {
        ApiService.instance.shareAccountCallback(accountId ?: "", shareWay)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ complete() }, { complete() })
    }
}
