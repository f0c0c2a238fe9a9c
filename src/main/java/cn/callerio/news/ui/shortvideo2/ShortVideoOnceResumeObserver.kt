/*
 * A lifecycle observer that removes itself the first time the owner resumes and then runs the
 * runnable. On destroy it removes itself without running it.
 */
package cn.callerio.news.ui.shortvideo2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs the runnable on the owner's next resume, then removes itself.
 */
class ShortVideoOnceResumeObserver(private val runnable: Runnable, private val owner: LifecycleOwner) :
    LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // It is removed before running, so each instance runs the runnable at most once.
            owner.lifecycle.removeObserver(this)
            runnable.run()
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            owner.lifecycle.removeObserver(this)
        }
    }
}
