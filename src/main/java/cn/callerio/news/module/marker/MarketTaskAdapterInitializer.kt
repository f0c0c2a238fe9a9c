/*
 * Creates the task list adapter over the activity's assist item list. It routes item clicks back
 * to the activity through MarketTaskItemClickCallback.
 */
package cn.callerio.news.module.marker

import cn.callerio.news.module.marker.adapter.AssistMarketAdapter

private class MarketTaskAdapterInitializer(private val activity: AssistMarketActivity) : () -> AssistMarketAdapter {
    override fun invoke(): AssistMarketAdapter {
        val value = AssistMarketAdapter(activity.assistItems)
        value.setOnItemClick(MarketTaskItemClickCallback(activity))
        return value
    }

}
