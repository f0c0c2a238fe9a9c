/*
 * Handles the result of the task completion report. On success, the item and its market task are
 * marked status 2, written back at the activity's current position, and refreshed. On failure, a
 * toast shows the message. The loading dialog is hidden in both cases.
 */
package cn.callerio.news.module.marker

import assist.AssistItem
import cn.callerio.news.basic.utils.YouthToastUtils

private class MarketTaskCompleteCallback(
        private val assistItem: AssistItem,
        private val activity: AssistMarketActivity
) : (Boolean, String) -> Unit {
    override fun invoke(result: Boolean, message: String) {
        if (result) {
            assistItem.completeStatus = 2
            assistItem.marketTask?.apply {
                completeStatus = 2
            }
            // Assumes the activity's position still matches this item.
            activity.assistItems[activity.position] = assistItem
            activity.adapter.refreshItem(assistItem)
        } else {
            YouthToastUtils.showToast("任务完成监测上报失败，请您稍后再试~\n Message=$message")
        }
        activity.hideLoadingDialog()
    }

}
