/*
 * Shows a money reward when a task completes, using the detail's reward amount. A missing view
 * model, detail or amount counts as 0, and zero or negative amounts show nothing.
 */
package cn.callerio.news.module.browse_profitable

import reward.MoneyRewardManager

internal class TaskRewardHandler(private val activity: BrowseProfitableActivityBase) :
    ((Boolean) -> Unit) {

    override fun invoke(completed: Boolean) {
        if (completed) {
            val taskReward = BrowseProfitableActivityBase.getTaskViewModel(activity)?.getTaskDetail()?.taskRewardAmount ?: 0
            if (taskReward > 0) {
                MoneyRewardManager.showReward(taskReward.toString(), false)
            }
        }
    }
}
