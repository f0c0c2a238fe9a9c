/*
 * Applies the first task detail. A null or invalid detail shows a toast and closes the activity. A
 * valid one is bound to the helper and makes the content visible. It may also set the reward flag
 * and schedule a delayed refresh.
 */
package cn.callerio.news.module.browse_profitable

import android.view.View
import cn.callerio.news.basic.utils.DelayUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.module.marker.browse.bean.BrowseTaskDetail

internal class BrowseLucrativeActivityOnCreate4(
    private val activity: BrowseProfitableActivityCore
) : Function1<BrowseTaskDetail?, Unit> {

    override fun invoke(detail: BrowseTaskDetail?) {
        if (detail == null || !detail.checkParamsValidity()) {
            YouthToastUtils.showToast("浏览任务配置无效，请您稍后再试！")
            activity.finish()
            // Returning here keeps the helper and views from being touched after finish.
            return
        }
        val helper2 = activity.helper
        if (helper2 != null) {
            helper2.bindParams(detail)
        }
        activity.binding.contentView.visibility = View.VISIBLE
        // For example, version "6.0" with methodShowGuide 1 and taskCompleteState 0 enters this
        // branch, and a change to any one of the three skips it.
        if (activity.taskVersion == "6.0" && detail.methodShowGuide == 1
                && detail.taskCompleteState == 0) {
            activity.rewardEnabled = true
            if (activity.binding.browseView.isReady() && !activity.binding.guideStub.isInflated) {
                // When the browse view is ready and the guide stub is not inflated, the flag is
                // cleared again and a refresh runs 500 ms later.
                activity.rewardEnabled = false
                DelayUtils.mainDelay(500L, BrowseLucrativeActivityOnCreate4_1(activity))
            }
        }
    }
}
