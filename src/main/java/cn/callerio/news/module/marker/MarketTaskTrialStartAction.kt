/*
 * Starts the trial of the captured market task through the activity's startTrial.
 */
package cn.callerio.news.module.marker

import cn.callerio.news.module.marker.bean.AssistMarket

private class MarketTaskTrialStartAction(
        private val activity: AssistMarketActivity,
        private val marketTask: AssistMarket
) : () -> Unit {
    override fun invoke(): Unit = activity.run {
        startTrial(marketTask)
    }

}
