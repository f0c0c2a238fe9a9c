/*
 * Asks the server, off the main thread, whether the browse-to-earn task should show. It sends 1
 * for a signed-in user and 0 otherwise, and keeps the answer in a volatile static flag that other
 * code reads later.
 */
package cn.callerio.news.view.dialog

import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.UserUtil
import io.reactivex.schedulers.Schedulers

/** The browse-to-earn offer: whether its task shows in the task center (v17/UserRed/getDialogConf.json). */
class BrowseRedPacketDialog private constructor() {

    companion object {
        /** The task center shows the browse-to-earn task. */
        @JvmStatic
        @Volatile
        var taskCenterBrowseState = false

        /** Loads the offer's state ahead of the task center. */
        @JvmStatic
        fun preLoadBrowseDialogData() {
            ApiService.instance.requestIsShowBrowseDialog(if (UserUtil.isLogin()) 1 else 0)
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response.success) {
                        // A missing items block counts as off. A failed response or a request
                        // error leaves the flag as it was.
                        taskCenterBrowseState = response.items?.task_center_status == 1
                    }
                }, {})
        }
    }
}
