/*
 * Stay countdown tick handler: sets the activity's duration from elapsed time, reports it with the
 * configured stay time, then logs it.
 */
package cn.callerio.news.module.browse_profitable

import cn.callerio.news.basic.utils.logger.AppLogger

class BrowseMediaActivityStartWindowStayCountDown1(private val activity: BrowseTaskActivity, private val interval: Long) : Function1<Long, Unit> {
    override fun invoke(millisUntilFinished: Long) {
        // E.g. interval 30000 with 12000 remaining sets duration 18000; setting it first means
        // reportEvent reads the new value.
        activity.setDuration((interval - millisUntilFinished).toInt())
        activity.reportEvent(
                activity.duration.toString(),
                activity.taskState.value.stayTime.toString()
        )
        AppLogger.log(activity.classTarget, "浏览任务停留倒计时: ${activity.duration}")
    }
}
