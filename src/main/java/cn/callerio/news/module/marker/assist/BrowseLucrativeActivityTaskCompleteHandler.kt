/*
 * Handles the result of reporting a task complete. On failure it toasts the returned message; on
 * success it marks the task done, stores it back in dataList and, on the UI thread, redraws that
 * row and shows the reward amount.
 */
package cn.callerio.news.module.marker.assist

import app.util.RewardToast
import assist.AssistTask
import cn.callerio.news.basic.utils.YouthToastUtils

internal class BrowseLucrativeActivityTaskCompleteHandler(private val mediaAssistData: AssistTask, private val activity: MediaAssistActivity?) : Function2<Boolean, String, Unit> {
    private val taskPosition = activity?.currentPosition
    override fun invoke(b: Boolean, msg: String) {
        if (!b) {
            YouthToastUtils.showToast("任务完成上报失败，请您稍后再试~\n Message=$msg")
            return
        }
        // State 1 takes the task out of the unfinished set used by the NextTask search.
        mediaAssistData.taskCompleteState = 1
        // Writes at the position taken when this handler was created, so a later page change does not move it.
        activity!!.dataList[taskPosition!!] = mediaAssistData

        // 刷新当前条目并提示奖励
        activity.runOnUiThread { notifyTaskUploaded(activity, mediaAssistData, taskPosition) }
    }

    companion object {
        private fun notifyTaskUploaded(activity: MediaAssistActivity, mediaAssistData: AssistTask, taskPosition: Int) {
            activity.adapter.notifyItemChanged(taskPosition)
            RewardToast.showRewardToast(mediaAssistData.taskRewardAmount.toString())
        }
    }
}
