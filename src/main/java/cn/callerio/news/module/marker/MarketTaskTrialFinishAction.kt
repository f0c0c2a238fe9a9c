/*
 * Shows the trial-finished state for the market task. It calls the helper's showTrialFinish
 * extension with the activity as receiver, inside the helper's scope.
 */
package cn.callerio.news.module.marker

import cn.callerio.news.module.marker.bean.AssistMarket
import cn.callerio.news.module.marker.helper.AssistMarketHelper

private class MarketTaskTrialFinishAction(
        private val activity: AssistMarketActivity,
        private val marketTask: AssistMarket
) : () -> Unit {
    override fun invoke(): Unit = AssistMarketHelper.run {
        activity.run {
            showTrialFinish(marketTask)
        }
    }

}
