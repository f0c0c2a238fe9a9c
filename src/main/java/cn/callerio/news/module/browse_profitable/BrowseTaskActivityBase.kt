/*
 * Activity base for the media browse task screen, with a companion of static accessors and setters
 * for its prompt, rule, loading indicator, completion flag, progress and duration, plus event
 * reporting. The companion's start function is the launch path: it packs the media id and task
 * list into an Intent aimed at BrowseTaskActivity and starts it from the caller's context. Every
 * other companion function takes the activity explicitly and is @JvmStatic for Java callers.
 */
package cn.callerio.news.module.browse_profitable

import android.content.Context
import android.content.Intent
import cn.callerio.news.core.base.BaseActivity
import cn.callerio.news.module.marker.browse.bean.BrowseTaskList
import cn.callerio.news.module.marker.browse.bean.BrowseTaskRule
import databinding.ActivityBrowseMediaBinding

abstract class BrowseTaskActivityBase : BaseActivity() {

    companion object {
        @JvmStatic
        fun showPrompt(activity: BrowseTaskActivityBase, visible: Boolean, prompt: String) {
            throw NullPointerException()
        }

        @JvmStatic
        fun applyRule(activity: BrowseTaskActivityBase, rule: BrowseTaskRule) {
            throw NullPointerException()
        }

        @JvmStatic
        fun showLoading(activity: BrowseTaskActivityBase) {
            throw NullPointerException()
        }

        @JvmStatic
        fun hideLoading(activity: BrowseTaskActivityBase) {
            throw NullPointerException()
        }

        @JvmStatic
        fun setCompleted(activity: BrowseTaskActivityBase, completed: Boolean) {
            throw NullPointerException()
        }

        @JvmStatic
        fun setProgress(activity: BrowseTaskActivityBase, progress: Int) {
            throw NullPointerException()
        }

        @JvmStatic
        fun setDuration(activity: BrowseTaskActivityBase, duration: Int) {
            throw NullPointerException()
        }

        @JvmStatic
        fun onTaskFinished(activity: BrowseTaskActivityBase) {
            throw NullPointerException()
        }

        @JvmStatic
        fun reportEvent(activity: BrowseTaskActivityBase, page: String, event: String) {
            throw NullPointerException()
        }

        @JvmStatic
        fun getBinding(activity: BrowseTaskActivityBase): ActivityBrowseMediaBinding {
            throw NullPointerException()
        }

        @JvmStatic
        fun getMediaId(activity: BrowseTaskActivityBase): String {
            throw NullPointerException()
        }

        @JvmStatic
        fun getProgress(activity: BrowseTaskActivityBase): Int {
            throw NullPointerException()
        }

        /**
         * Typed as Lazy<*>, so callers get the lazy holder itself and must cast its value before
         * using it as a specific type.
         */
        @JvmStatic
        fun getTaskState(activity: BrowseTaskActivityBase): Lazy<*> {
            throw NullPointerException()
        }

        @JvmStatic
        fun getDuration(activity: BrowseTaskActivityBase): Int {
            throw NullPointerException()
        }

        fun start(context: Context, browseMediaId: String, browseTask: BrowseTaskList) {
            val intent = Intent(context, BrowseTaskActivity::class.java)
            intent.putExtra("BROWSE_MEDIA_ID", browseMediaId)
            // BrowseTaskList must be Serializable or Parcelable for one of the putExtra overloads
            // to accept it.
            intent.putExtra("BROWSE_TASK_LIST", browseTask)
            context.startActivity(intent)
        }
    }
}
