/*
 * No-argument callback that asks the activity to refresh its browse task.
 */
package cn.callerio.news.module.browse_profitable

internal class BrowseLucrativeActivityInitializeWebView1_2OnProgressChanged1(
    private val activity: BrowseProfitableActivityCore
) : Function0<Unit> {

    override fun invoke() {
        activity.refreshTask()
    }
}
