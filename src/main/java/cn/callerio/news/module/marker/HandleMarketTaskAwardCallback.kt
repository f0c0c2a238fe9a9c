/*
 * Passes the award result on to the activity's onMarketTaskAward. It adds the assist item and
 * market task captured at construction, so the handler knows which task the result belongs to.
 */
package cn.callerio.news.module.marker

import assist.AssistItem
import cn.callerio.news.module.marker.bean.AssistMarket
import cn.callerio.news.module.marker.bean.MarketUser

private class HandleMarketTaskAwardCallback(
        private val activity: AssistMarketActivity,
        private val assistItem: AssistItem,
        private val marketTask: AssistMarket
) : (Boolean, MarketUser?, String) -> Unit {
    override fun invoke(result: Boolean, data: MarketUser?, message: String) {
        activity.onMarketTaskAward(result, data, message, assistItem, marketTask)
    }

}
