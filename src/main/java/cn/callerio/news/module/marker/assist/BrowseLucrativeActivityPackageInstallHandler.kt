/*
 * Reacts to an installed task: a success toast appears only when its id matches the activity's
 * current task, and the adapter is always asked to redraw that task's row.
 */
package cn.callerio.news.module.marker.assist

import assist.AssistTask
import cn.callerio.news.basic.utils.YouthToastUtils

internal class BrowseLucrativeActivityPackageInstallHandler(private val activity: MediaAssistActivity?) : Function1<AssistTask, Unit> {
    override fun invoke(assistData: AssistTask) {
        if (activity!!.currentAssistTask?.id == assistData.id) {
            val appName: String = if (assistData.taskAppName.isEmpty()) "应用" else assistData.taskAppName
            YouthToastUtils.showToast(
                    "${appName}安装成功啦~\n请返回现金赚点击立即试玩开始任务！"
            )
        }
        activity!!.adapter.refreshData(assistData)
    }
}
