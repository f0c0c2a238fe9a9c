/*
 * Error handler for the reward view display countdown, logging the message via AppLogger before
 * printing the stack trace; it stops or restarts nothing.
 */
package cn.callerio.news.module.browse_profitable

import cn.callerio.news.basic.utils.logger.AppLogger

class BrowseMediaActivityStartTaskExciteShowCountDown2(private val activity: BrowseTaskActivity) : Function1<Throwable, Unit> {
    override fun invoke(exception: Throwable) {
        AppLogger.log(activity.classTarget, "浏览任务奖励View展示倒计时异常: ${exception.message}")
        exception.printStackTrace()
    }
}
