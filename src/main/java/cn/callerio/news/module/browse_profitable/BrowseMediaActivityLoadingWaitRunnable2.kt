/*
 * Each invoke builds a fresh Runnable bound to the activity; running it calls onTaskFinished, so
 * the returned object can be handed to any scheduler.
 */
package cn.callerio.news.module.browse_profitable

class BrowseMediaActivityLoadingWaitRunnable2(private val activity: BrowseTaskActivity) : Function0<Runnable> {
    /**
     * Keeps its own activity reference, passed from the outer instance.
     */
    private inner class LoadingWaitRunnable(private val activity: BrowseTaskActivity) : Runnable {
        override fun run() {
            activity.onTaskFinished()
        }
    }

    override fun invoke(): Runnable {
        return LoadingWaitRunnable(activity)
    }
}
