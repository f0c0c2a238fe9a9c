/*
 * Applies a loaded page of assist items to the activity's list. A non-empty page replaces the
 * existing items on the first page and is appended after that. Another reload is then scheduled
 * one second later, so loading repeats until an empty or null page arrives. While the loading view
 * is showing, it switches to the empty or content state, and page tracking records the item count.
 */
package cn.callerio.news.module.marker

import assist.AssistItem
import cn.callerio.news.basic.utils.DelayUtils
import cn.callerio.news.core.api.TrackPage

private class MarketTasksLoadedCallback(
        private val activity: AssistMarketActivity
) : (ArrayList<AssistItem>?) -> Unit {
    override fun invoke(list: ArrayList<AssistItem>?) {
        if (!list.isNullOrEmpty()) {
            // Clearing on the first page drops any items left over from an earlier load.
            if (activity.isFirstPage) {
                activity.isFirstPage = false;
                activity.assistItems.clear();
            }
            activity.assistItems.addAll(list)
            activity.adapter.notifyDataSetChanged();
            DelayUtils.runDelayed(1000L) { activity.reload() }
        }

        if (activity.binding.loading.isLoading) {
            if (list.isNullOrEmpty()) {
                activity.binding.loading.showEmpty()
            } else {
                activity.binding.loading.showContent()
            }
            TrackPage.trackModel(AssistListTrackModel(activity.assistItems.size))
        }
    }

}
