/*
 * Appends newly loaded tasks to the activity's dataList, tells the adapter which range was
 * inserted, then settles the loading view if it is still showing.
 */
package cn.callerio.news.module.marker.assist

import assist.AssistTask

internal class BrowseLucrativeActivityDataLoadedHandler(private val activity: MediaAssistActivity?) : Function1<ArrayList<AssistTask>?, Unit> {
    override fun invoke(assistTasks: ArrayList<AssistTask>?) {
        if (!assistTasks.isNullOrEmpty()) {
            val oldSize = activity!!.dataList.size
            activity.dataList.addAll(assistTasks)
            // New rows start at the old size: 5 existing plus 3 loaded gives
            // notifyItemRangeInserted(5, 3).
            activity!!.adapter.notifyItemRangeInserted(oldSize, assistTasks.size)
        }
        if (!activity!!.binding.mediaAssistLoading.isShowing) {
            return
        }
        // A null result falls to showContent; only a non-null empty list keeps the loading view.
        if (assistTasks != null && assistTasks.isEmpty()) {
            activity!!.binding.mediaAssistLoading.showLoading()
        } else {
            activity!!.binding.mediaAssistLoading.showContent()
        }
    }
}
