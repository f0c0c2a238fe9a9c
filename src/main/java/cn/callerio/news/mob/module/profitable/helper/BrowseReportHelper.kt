/*
 * Sends browse-task reports through a single API call, with "Log" or "Error" choosing the kind and
 * the task id sent alongside. Each report is fire-and-forget: the subscription result isn't kept,
 * and success or failure only writes a log line.
 */
package cn.callerio.news.mob.module.profitable.helper

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.mob.module.browse.bean.BrowseTaskIntel
import app.browse.log.BrowseMethodLog
import cn.callerio.news.network.api.ApiService

object BrowseReportHelper {

    /**
     * 上报浏览任务日志 [method:Log]
     * @param browseTaskId    浏览任务标识ID
     * @param browseMethodLog    浏览任务详细日志
     */
    fun reportBrowseMethodLog(browseTaskId: String, browseMethodLog: BrowseMethodLog) {
        // The log object is serialized to JSON by toJsonOrEmpty before it is sent.
        ApiService.getInstance().reportBrowseMethodLog("Log", browseTaskId, browseMethodLog.toJsonOrEmpty())
            .subscribe({
                YouthLogger.e("BrowseReportHelper", "浏览任务日志上报成功~")
            }, { throwable ->
                throwable.printStackTrace()
                YouthLogger.e("BrowseReportHelper", "浏览任务日志上报失败~")
            })
    }

    /**
     * 上报浏览任务异常 [method:Error]
     * @param browseTaskInfo 浏览任务实体
     */
    fun reportBrowseMethodError(browseTaskInfo: BrowseTaskIntel?) {
        // A null task sends nothing.
        if (browseTaskInfo == null) return
        // For errors the task URL is sent as the payload, with an empty string when the URL is
        // null.
        ApiService.getInstance().reportBrowseMethodLog("Error", browseTaskInfo.id,browseTaskInfo.url ?:"")
            .subscribe({
                YouthLogger.e("BrowseReportHelper", "浏览任务异常上报成功~")
            }, { throwable ->
                throwable.printStackTrace()
                YouthLogger.e("BrowseReportHelper", "浏览任务异常上报失败~")
            })
    }
}
