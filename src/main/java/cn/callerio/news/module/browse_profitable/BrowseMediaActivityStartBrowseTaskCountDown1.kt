/*
 * Countdown tick handler that turns remaining milliseconds into elapsed progress on the activity
 * and logs it.
 */
package cn.callerio.news.module.browse_profitable

import cn.callerio.news.basic.utils.logger.AppLogger

class BrowseMediaActivityStartBrowseTaskCountDown1(private val activity: BrowseTaskActivity, private val interval: Long) : Function1<Long, Unit> {
    override fun invoke(millisUntilFinished: Long) {
        // Elapsed equals interval minus remaining, e.g. interval 10000 with 7500 left gives
        // progress 2500; the Long is narrowed to Int.
        activity.progress = (interval - millisUntilFinished).toInt()
        AppLogger.log(activity.classTarget, "单条任务浏览倒计时: ${activity.progress}")
    }
}
