/*
 * Passes the given timeout value to the helper's watchTimeout, with a TaskTimeoutAction for this
 * activity as the action to run.
 */
package cn.callerio.news.module.marker

import cn.callerio.news.module.marker.helper.AssistMarketHelper

/**
 * 监听试玩超时
 */
internal class TaskTimeoutCallback(
        private val activity: AssistMarketActivity
) : (Int) -> Unit {
    override fun invoke(taskTimeout: Int): Unit = AssistMarketHelper.run {
        watchTimeout(taskTimeout, TaskTimeoutAction(activity))
    }

}
