/*
 * Consumes the fetched browse task list: null shows a failure toast and sets status, otherwise
 * totalTime becomes the activity's duration.
 */
package cn.callerio.news.module.browse_profitable

import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.module.marker.browse.bean.BrowseTaskList

class BrowseMediaActivityOnCreate3(private val activity: BrowseTaskActivity) : Function1<BrowseTaskList?, Unit> {
    override fun invoke(value: BrowseTaskList?) {
        if (value == null) {
            YouthToastUtils.show("获取浏览任务列表失败~")
            activity.setStatus(true, "获取浏览任务列表失败~")
            // Returning here leaves duration unchanged for a failed fetch.
            return
        }
        activity.setDuration(value.totalTime)
    }
}
