/*
 * Applies a refreshed task detail to the helper only when it is present and valid. Unlike the
 * initial load, it does nothing silently otherwise.
 */
package cn.callerio.news.module.browse_profitable

import cn.callerio.news.module.marker.browse.bean.BrowseTaskDetail

internal class TaskDetailRefreshHandler(private val activity: BrowseProfitableActivityBase) :
    ((BrowseTaskDetail?) -> Unit) {

    override fun invoke(taskDetail: BrowseTaskDetail?) {
        if (taskDetail != null && taskDetail.checkParamsValidity()) {
            BrowseProfitableActivityBase.getHelper(activity)?.refreshTaskDetail(taskDetail)
        }
    }
}
