/*
 * Receives the task detail request result and logs only whether a detail arrived. It then passes
 * the detail on to the view model when one exists, and a null detail is forwarded too.
 */
package cn.callerio.news.module.browse_profitable

import cn.callerio.news.basic.utils.logger.AppLogger
import cn.callerio.news.module.marker.browse.bean.BrowseTaskDetail

internal class BrowseLucrativeActivityInitialBrowseTaskDetailCallback1(
    private val activity: BrowseProfitableActivityCore
) : Function1<BrowseTaskDetail?, Unit> {

    override fun invoke(browseTaskDetail: BrowseTaskDetail?) {
        AppLogger.log(activity.classTarget, "看看赚任务详情请求结果: Result=" + (browseTaskDetail != null))
        val viewModel2 = activity.viewModel
        if (viewModel2 != null) {
            viewModel2.updateTaskDetail(browseTaskDetail)
        }
    }
}
