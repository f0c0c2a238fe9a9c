/*
 * On a completed page, runs the completion refresh and then refreshes the task state, but only
 * when the current detail asks for a refresh. A missing view model or detail yields null, which is
 * not true, so nothing runs.
 */
package cn.callerio.news.module.browse_profitable

internal class TaskPageCompleteHandler(private val activity: BrowseProfitableActivityBase) :
    ((Boolean) -> Unit) {

    override fun invoke(completed: Boolean) {
        if (completed) {
            val detail = BrowseProfitableActivityBase.getTaskViewModel(activity)?.getTaskDetail()
            if (detail?.taskCompleteRefresh == true) {
                BrowseProfitableActivityBase.onTaskCompleteRefresh(activity)
                BrowseProfitableActivityBase.refreshTaskState(activity)
            }
        }
    }
}
