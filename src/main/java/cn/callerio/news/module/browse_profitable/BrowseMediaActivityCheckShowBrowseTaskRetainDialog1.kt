/*
 * Reacts to the retain dialog's boolean result: the completed flag is reset either way, then true
 * records a forced-exit status and false hides loading.
 */
package cn.callerio.news.module.browse_profitable

class BrowseMediaActivityCheckShowBrowseTaskRetainDialog1(private val activity: BrowseTaskActivity) : Function1<Boolean, Unit> {
    override fun invoke(completed: Boolean) {
        activity.setCompleted(false)
        if (completed) {
            activity.setStatus(false, "已展示挽留弹窗，用户选择强制退出页面")
        } else {
            activity.hideLoading()
        }
    }
}
