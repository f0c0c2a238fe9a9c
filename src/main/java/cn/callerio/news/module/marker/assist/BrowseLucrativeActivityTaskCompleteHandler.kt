package cn.callerio.news.module.marker.assist

import app.util.RewardToast
import assist.AssistTask
import cn.callerio.news.basic.utils.YouthToastUtils

internal class BrowseLucrativeActivityTaskCompleteHandler(private val mediaAssistData: AssistTask, private val activity: MediaAssistActivity?) : Function2<Boolean, String, Unit> {
    override fun invoke(b: Boolean, msg: String) {
        // On failure the task stays unfinished and the message is shown to the user.
        if (!b) {
            YouthToastUtils.showToast("任务完成上报失败，请您稍后再试~\n Message=$msg")
            return
        }
        // Marking it 1 makes NextTask skip this task.
        mediaAssistData.taskCompleteState = 1
        // Writes at currentPosition, so the page must not change before the callback arrives.
        activity!!.dataList[activity!!.currentPosition] = mediaAssistData

        // 刷新当前条目并提示奖励
        activity.runOnUiThread { notifyTaskUploaded(activity, mediaAssistData) }
    }

    companion object {
        private fun notifyTaskUploaded(activity: MediaAssistActivity, mediaAssistData: AssistTask) {
            activity.adapter.notifyItemChanged(activity.currentPosition)
            RewardToast.showRewardToast(mediaAssistData.taskRewardAmount.toString())
        }
    }
}
