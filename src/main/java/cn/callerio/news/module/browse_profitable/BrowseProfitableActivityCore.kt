/*
 * A second activity base for the browse screen, whose companion exposes static accessors for its
 * view model, binding, helper, page name and media id, plus guide, reward and task-state controls.
 * The companion also holds three nullable callbacks that take a Boolean, so they belong to the
 * class rather than to any one activity instance. Its functions take the activity as their first
 * parameter and are @JvmStatic, so Java code can call them as plain static methods.
 */
package cn.callerio.news.module.browse_profitable

import cn.callerio.news.core.base.BaseActivity
import cn.callerio.news.module.browse_profitable.profitable.helper.BrowseProfitableHelper
import cn.callerio.news.module.browse_profitable.profitable.viewModel.BrowseProfitableViewModel
import databinding.ActivityBrowseLucrativeBinding

abstract class BrowseProfitableActivityCore : BaseActivity() {

    companion object {
        /**
         * Readable anywhere but assignable only inside this class, and null until set, so callers
         * must invoke it with a safe call.
         */
        var rewardCallback: ((Boolean) -> Unit)? = null
            private set
        var guideCallback: ((Boolean) -> Unit)? = null
            private set
        var completeCallback: ((Boolean) -> Unit)? = null
            private set

        /**
         * Unlike getHelper, this returns a non-null type, so callers need no null check.
         */
        @JvmStatic
        fun getViewModel(activity: BrowseProfitableActivityCore): BrowseProfitableViewModel {
            throw NullPointerException()
        }

        @JvmStatic
        fun handlePrompt(activity: BrowseProfitableActivityCore, prompt: String) {
            throw NullPointerException()
        }

        @JvmStatic
        fun showGuide(activity: BrowseProfitableActivityCore) {
            throw NullPointerException()
        }

        @JvmStatic
        fun hideGuide(activity: BrowseProfitableActivityCore) {
            throw NullPointerException()
        }

        @JvmStatic
        fun setGuideEnabled(activity: BrowseProfitableActivityCore, enabled: Boolean) {
            throw NullPointerException()
        }

        @JvmStatic
        fun setRewardEnabled(activity: BrowseProfitableActivityCore, enabled: Boolean) {
            throw NullPointerException()
        }

        @JvmStatic
        fun refreshTaskState(activity: BrowseProfitableActivityCore) {
            throw NullPointerException()
        }

        @JvmStatic
        fun getBinding(activity: BrowseProfitableActivityCore): ActivityBrowseLucrativeBinding {
            throw NullPointerException()
        }

        @JvmStatic
        fun getHelper(activity: BrowseProfitableActivityCore): BrowseProfitableHelper? {
            throw NullPointerException()
        }

        @JvmStatic
        fun getPageName(activity: BrowseProfitableActivityCore): String {
            throw NullPointerException()
        }

        @JvmStatic
        fun getMediaId(activity: BrowseProfitableActivityCore): String {
            throw NullPointerException()
        }
    }
}
