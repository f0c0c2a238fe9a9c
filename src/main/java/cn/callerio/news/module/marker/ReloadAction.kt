/*
 * Triggers the activity's reload when invoked, for use as a deferred action.
 */
package cn.callerio.news.module.marker

private class ReloadAction(private val activity: AssistMarketActivity) : () -> Unit {
    override fun invoke() {
        activity.reload()
    }

}
