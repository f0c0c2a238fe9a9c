/*
 * Routes a list item click, with its position and item, to the activity's click handler.
 */
package cn.callerio.news.module.marker

import assist.AssistItem

private class MarketTaskItemClickCallback(
        private val activity: AssistMarketActivity
) : (Int, AssistItem) -> Unit {
    override fun invoke(position: Int, assistItem: AssistItem) {
        activity.onAssistItemClick(position, assistItem)
    }

}
