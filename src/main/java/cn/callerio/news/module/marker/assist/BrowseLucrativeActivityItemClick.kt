/*
 * Routes a state string from a media assist row to the matching activity action after reporting a
 * Click event for the task. NextTask moves the pager to the next unfinished task, wrapping to the
 * first one; an unknown state only reports.
 */
package cn.callerio.news.module.marker.assist

import assist.AssistTask
import cn.callerio.news.basic.utils.YouthToastUtils

internal class BrowseLucrativeActivityItemClick(private val activity: MediaAssistActivity?) : Function2<String, AssistTask, Unit> {
    override fun invoke(state: String, mediaAssistData: AssistTask) {

        // 记录点击/
        MediaAssistManager.reportEvent("Click", mediaAssistData.mobAssistTask)
        when (state) {
            "StartDownload" -> activity!!.startDownload(mediaAssistData)
            "ResumeDownload" -> activity!!.resumeDownload(mediaAssistData)
            "Install" -> activity!!.install(mediaAssistData)
            "Trial" -> activity!!.trial(mediaAssistData)
            "PauseDownload" -> activity!!.pauseDownload(mediaAssistData)
            "NextTask" -> {
                // 过滤待完成的任务
                val availableTasks: MutableList<Int> = ArrayList()
                var nextIndex = -1
                // A task counts as unfinished while taskCompleteState is 0; nextIndex takes the
                // first such index past currentPosition.
                activity!!.dataList.forEachIndexed { index, mediaAssistData ->
                    if (mediaAssistData.taskCompleteState == 0) {
                        availableTasks.add(index)
                        if (nextIndex == -1 && index > activity!!.currentPosition) {
                            nextIndex = index
                        }
                    }
                }
                if (availableTasks.isEmpty()) {
                    YouthToastUtils.showToast("暂无更多任务！")
                    return
                }
                // Nothing unfinished lies after the current page, so wrap around: unfinished tasks
                // at 1 and 4 with currentPosition 4 give 1.
                if (nextIndex == -1) {
                    nextIndex = availableTasks[0]
                }
                activity!!.binding.container.setCurrentItem(nextIndex)
            }
        }
    }
}
