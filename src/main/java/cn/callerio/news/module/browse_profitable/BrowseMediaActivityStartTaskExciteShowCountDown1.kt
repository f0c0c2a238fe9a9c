/*
 * Tick handler for the reward view display countdown that only logs the remaining milliseconds and
 * changes no activity state.
 */
package cn.callerio.news.module.browse_profitable

import cn.callerio.news.basic.utils.logger.AppLogger

class BrowseMediaActivityStartTaskExciteShowCountDown1(private val activity: BrowseTaskActivity) : Function1<Long, Unit> {
    override fun invoke(millisUntilFinished: Long) {
        AppLogger.log(activity.classTarget, "浏览任务奖励View展示倒计时: $millisUntilFinished")
    }
}
