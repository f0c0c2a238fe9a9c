/*
 * Applies a fetched browse task rule: a non-null rule that passes its own validity check is logged
 * as JSON and applied, anything else gets a toast and status.
 */
package cn.callerio.news.module.browse_profitable

import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.JsonUtils
import cn.callerio.news.basic.utils.logger.AppLogger
import cn.callerio.news.module.marker.browse.bean.BrowseTaskRule

class BrowseMediaActivityOnCreate6(private val activity: BrowseTaskActivity) : Function1<BrowseTaskRule?, Unit> {
    override fun invoke(value: BrowseTaskRule?) {
        // 校验规则是否合法
        val isValid = (value != null && value.checkParamsValidity())
        if (isValid) {
            AppLogger.log(activity.classTarget, "获取到任务规则: ${JsonUtils.toJson(value)}")
            activity.applyRule(value!!)
        } else {
            // The id is read null-safely, so missing task info renders as TaskId=null in both the
            // toast and the status.
            YouthToastUtils.show("浏览任务规则配置异常，暂时无法完成任务~\nTaskId=${activity.taskState.value.taskIntel.value?.id}")
            activity.setStatus(true, "浏览任务规则配置异常，暂时无法完成任务: " + "TaskId=${activity.taskState.value.taskIntel.value?.id}")
        }
    }
}
