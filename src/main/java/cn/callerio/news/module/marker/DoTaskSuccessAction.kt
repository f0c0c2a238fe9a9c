/*
 * Runs after a task succeeds. It redraws the activity's current list row, credits a reward
 * computed from the ad's price, and reports an Award event for the assist item.
 */
package cn.callerio.news.module.marker

import assist.AssistItem
import cn.callerio.news.module.marker.helper.AssistMarketHelper
import cn.callerio.news.module.marker.manager.AssistReportManager
import com.mdad.sdk.mduisdk.ad.AdData

internal class DoTaskSuccessAction(
        private val activity: AssistMarketActivity,
        private val adData: AdData,
        private val assistItem: AssistItem
) : () -> Unit {
    override fun invoke() {
        activity.apply {
            // Uses the activity's stored position, so that position must still point at the item
            // this task belongs to.
            adapter.notifyItemChanged(position)
            addReward((adData.priceNumber * AssistMarketHelper.priceRate).toInt())
            AssistReportManager.reportAssistItem(assistItem, "Award")
        }
    }

}
