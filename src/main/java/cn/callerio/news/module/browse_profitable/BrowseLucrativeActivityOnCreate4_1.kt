/*
 * Delayed callback, scheduled after the first task detail, that asks the activity to refresh its
 * task.
 */
package cn.callerio.news.module.browse_profitable

internal class BrowseLucrativeActivityOnCreate4_1(
    private val activity: BrowseProfitableActivityCore
) : Function0<Unit> {

    override fun invoke() {
        activity.refreshTask()
    }
}
