/*
 * Handles the result of reporting a browse task as complete. It first stores the outcome on the
 * view model, if there is one. A false result shows a failure toast. A true result restarts
 * browsing only when the current task detail has taskCompleteRefresh set.
 */
package cn.callerio.news.module.browse_profitable

import cn.callerio.news.basic.utils.YouthToastUtils

internal class BrowseLucrativeActivityInitialBrowseTaskCompleteCallback1(
    private val activity: BrowseProfitableActivityCore
) : Function1<Boolean, Unit> {

    override fun invoke(z: Boolean) {
        val viewModel2 = activity.viewModel
        if (viewModel2 != null) {
            viewModel2.setCompleteResult(z)
        }
        if (!z) {
            YouthToastUtils.showToast("浏览任务上报完成失败，请您退出后重试~")
        } else {
            val viewModel3 = activity.viewModel
            // Stays false when the view model or its task detail is missing, so no refresh is
            // triggered.
            var refreshAfterComplete = false
            if (viewModel3 != null) {
                val currentTaskDetail = viewModel3.currentTaskDetail()
                if (currentTaskDetail != null && currentTaskDetail.taskCompleteRefresh) {
                    refreshAfterComplete = true
                }
            }
            if (refreshAfterComplete) {
                // The task asks for a refresh once it has been completed
                activity.runOnUiThread {
                    // Progress is reset before the new detail is requested.
                    activity.resetBrowseProgress()
                    activity.requestTaskDetail()
                }
            }
        }
    }
}
