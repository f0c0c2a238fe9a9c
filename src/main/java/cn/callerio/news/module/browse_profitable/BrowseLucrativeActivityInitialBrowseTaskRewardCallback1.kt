/*
 * Handles the result of granting a browse task's reward. It records the outcome on the view model
 * and shows a toast on failure. On success it grants the current task's reward amount through the
 * money reward manager.
 */
package cn.callerio.news.module.browse_profitable

import cn.callerio.news.basic.utils.YouthToastUtils
import reward.MoneyRewardManager

internal class BrowseLucrativeActivityInitialBrowseTaskRewardCallback1(
    private val activity: BrowseProfitableActivityCore
) : Function1<Boolean, Unit> {

    override fun invoke(rewardResult: Boolean) {
        val viewModel2 = activity.viewModel
        if (viewModel2 != null) {
            viewModel2.setRewardResult(rewardResult)
        }
        if (!rewardResult) {
            YouthToastUtils.showToast("浏览任务奖励发放失败，请您退出后重试~")
        } else {
            // Stays 0 when the view model or detail is missing, and any amount of 0 or less grants
            // nothing.
            var rewardCount = 0
            val viewModel3 = activity.viewModel
            if (viewModel3 != null) {
                val tk = viewModel3.currentTaskDetail()
                if (tk != null) {
                    rewardCount = tk.taskRewardAmount
                }
            }
            if (rewardCount > 0) {
                // An amount of 30 is passed as the string "30", together with false.
                MoneyRewardManager.instance.grantReward(rewardCount.toString(), false)
            }
        }
    }
}
