/*
 * Static entry points on the browse activity base through which the handler classes in this
 * package reach its binding, helper, task view model and guide controls. Each function takes the
 * activity as an explicit first argument, and @JvmStatic exposes them as real static methods to
 * Java callers. Handlers use the binding directly but treat the helper and the task view model as
 * possibly absent, calling them through safe calls.
 */
package cn.callerio.news.module.browse_profitable

import cn.callerio.news.core.base.BaseActivity
import cn.callerio.news.module.browse_profitable.profitable.helper.BrowseProfitableHelper
import cn.callerio.news.module.browse_profitable.profitable.viewModel.BrowseTaskViewModel
import databinding.ActivityBrowseLucrativeBinding

abstract class BrowseProfitableActivityBase : BaseActivity() {

    /**
     * Callers drive the guide state from outside: TaskDetailLoadedHandler raises the showing flag,
     * and may lower it just before scheduling showCompleteGuide.
     */
    companion object {
        @JvmStatic
        fun setGuideShowing(activity: BrowseProfitableActivityBase, showing: Boolean) {
            throw NullPointerException()
        }

        @JvmStatic
        fun showCompleteGuide(@Suppress("UNUSED_PARAMETER") activity: BrowseProfitableActivityBase) {
            throw NullPointerException()
        }

        @JvmStatic
        fun hideGuide(@Suppress("UNUSED_PARAMETER") activity: BrowseProfitableActivityBase) {
            throw NullPointerException()
        }

        @JvmStatic
        fun getBinding(activity: BrowseProfitableActivityBase): ActivityBrowseLucrativeBinding {
            throw NullPointerException()
        }

        @JvmStatic
        fun getHelper(activity: BrowseProfitableActivityBase): BrowseProfitableHelper? {
            throw NullPointerException()
        }

        @JvmStatic
        fun getAppVersion(activity: BrowseProfitableActivityBase): String? {
            throw NullPointerException()
        }

        @JvmStatic
        fun getTaskViewModel(activity: BrowseProfitableActivityBase): BrowseTaskViewModel? {
            throw NullPointerException()
        }

        @JvmStatic
        fun handlePrompt(activity: BrowseProfitableActivityBase, prompt: String) {
            throw NullPointerException()
        }

        @JvmStatic
        fun refreshTaskState(activity: BrowseProfitableActivityBase) {
            throw NullPointerException()
        }

        @JvmStatic
        fun onTaskCompleteRefresh(activity: BrowseProfitableActivityBase) {
            throw NullPointerException()
        }
    }
}
