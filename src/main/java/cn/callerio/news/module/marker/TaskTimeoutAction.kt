/*
 * Delegates timeout handling to the activity when invoked.
 */
package cn.callerio.news.module.marker

internal class TaskTimeoutAction(
        private val activity: AssistMarketActivity
) : () -> Unit {
    override fun invoke() {
        activity.handleTaskTimeout()
    }

}
