/*
 * Error handler for the stay countdown; unlike the other error handlers it prints the stack trace
 * before logging the message.
 */
package cn.callerio.news.module.browse_profitable

import cn.callerio.news.basic.utils.logger.AppLogger

class BrowseMediaActivityStartWindowStayCountDown2(private val activity: BrowseTaskActivity) : Function1<Throwable, Unit> {
    override fun invoke(exception: Throwable) {
        exception.printStackTrace()
        AppLogger.log(activity.classTarget, "浏览任务停留倒计时异常: ${exception.message}")
    }
}
