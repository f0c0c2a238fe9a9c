/*
 * Handles the result of reporting a finished trial. On success, the item and its market task move
 * to status 1. The item is then written back at the activity's current position and its row
 * refreshed. A Trial_Finish event is sent when the captured task has a partner. On failure, a
 * toast shows the message. The loading dialog is hidden in both cases.
 */
package cn.callerio.news.module.marker

import assist.AssistItem
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.module.marker.bean.AssistMarket
import cn.callerio.news.module.marker.manager.AssistReportManager

private class MarketTaskReportCallback(
        private val assistItem: AssistItem,
        private val activity: AssistMarketActivity,
        private val marketTask: AssistMarket
) : (Boolean, String?) -> Unit {
    override fun invoke(result: Boolean, msg: String?) {
        if (result) {
            assistItem.completeStatus = 1
            assistItem.marketTask?.apply {
                completeStatus = 1
            }
            activity.apply {
                // Assumes the activity's position still matches this item.
                assistItems[position] = assistItem
                adapter.refreshItem(assistItem)
                if (marketTask.partner.isNotEmpty()) {
                    AssistReportManager.reportMarketEvent(marketTask, "Trial_Finish")
                }
            }

        } else {
            YouthToastUtils.showToast("任务完成上报失败，请您稍后再试~\n Message=$msg")
        }
        activity.hideLoadingDialog()
    }

}
