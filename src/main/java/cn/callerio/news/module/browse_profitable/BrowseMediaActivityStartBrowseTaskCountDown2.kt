/*
 * Error handler for the single-item browse countdown: logs the exception message under
 * activity.classTarget, then prints the stack trace.
 */
package cn.callerio.news.module.browse_profitable

import cn.callerio.news.basic.utils.logger.AppLogger

class BrowseMediaActivityStartBrowseTaskCountDown2(private val activity: BrowseTaskActivity) : Function1<Throwable, Unit> {
    override fun invoke(exception: Throwable) {
        AppLogger.log(activity.classTarget, "单条任务浏览倒计时异常: ${exception.message}")
        exception.printStackTrace()
    }
}
