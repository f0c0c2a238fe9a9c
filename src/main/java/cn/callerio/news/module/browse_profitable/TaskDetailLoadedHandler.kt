/*
 * Reacts to a loaded browse task detail. A missing or invalid detail gets a toast; otherwise the
 * detail is bound to the helper, the task layout is revealed, and the handler decides whether to
 * offer the guide.
 */
package cn.callerio.news.module.browse_profitable

import android.view.View
import cn.callerio.news.basic.utils.DelayUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.module.marker.browse.bean.BrowseTaskDetail

internal class TaskDetailLoadedHandler(private val activity: BrowseProfitableActivityBase) :
    ((BrowseTaskDetail?) -> Unit) {

    override fun invoke(taskDetail: BrowseTaskDetail?) {
        // Null and invalid details share one early return, so the helper is never bound to an
        // unchecked detail.
        if (taskDetail == null || !taskDetail.checkParamsValidity()) {
            YouthToastUtils.showToast("\u6d4f\u89c8\u4efb\u52a1\u914d\u7f6e\u65e0\u6548\uff0c\u8bf7\u60a8\u7a0d\u540e\u518d\u8bd5\uff01")
            return
        }
        BrowseProfitableActivityBase.getHelper(activity)?.bindTaskDetail(taskDetail)
        BrowseProfitableActivityBase.getBinding(activity).taskLayout.visibility = View.VISIBLE
        // The guide is only offered on version 6.0 for tasks that ask for it and are not complete yet
        if (
            BrowseProfitableActivityBase.getAppVersion(activity) == "6.0" &&
            taskDetail.methodShowGuide == 1 &&
            taskDetail.taskCompleteState == 0
        ) {
            // The version test is exact string equality, so "6.0.1" does not qualify. The flag is
            // raised first and stays raised if the page is still loading or the guide stub is
            // already inflated.
            BrowseProfitableActivityBase.setGuideShowing(activity, true)
            val body = BrowseProfitableActivityBase.getBinding(activity)
            if (body.webView.isPageFinished() && !body.guideViewStub.isInflated) {
                BrowseProfitableActivityBase.setGuideShowing(activity, false)
                // When the page has finished and the stub is not yet inflated, the flag is cleared
                // and the complete guide is shown 500 ms later instead.
                DelayUtils.postDelayed(500L) {
                    BrowseProfitableActivityBase.showCompleteGuide(activity)
                }
            }
        }
    }
}
