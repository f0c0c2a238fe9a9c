/*
 * Forwards download progress for the given item to the activity. Once progress reaches 100, it
 * also reports a Download_Finish event for tasks that have a partner.
 */
package cn.callerio.news.module.marker

import assist.AssistItem
import cn.callerio.news.module.marker.bean.AssistMarket
import cn.callerio.news.module.marker.manager.AssistReportManager

private class MarketTaskDownloadProgressCallback(
        private val marketTask: AssistMarket,
        private val activity: AssistMarketActivity,
        private val assistItem: AssistItem
) : (Int, Int) -> Unit {
    override fun invoke(progress: Int, total: Int) {
        activity.apply {
            // Checked on every callback, so each call at or above 100 sends the event again.
            if (progress >= 100) {
                if (marketTask.partner.isNotEmpty()) {
                    AssistReportManager.reportMarketEvent(
                            marketTask,
                            "Download_Finish"
                    )
                }
            }
            // Progress is always forwarded, including the final value; the total argument is not
            // used.
            updateDownloadProgress(assistItem, progress)
        }
    }

}
