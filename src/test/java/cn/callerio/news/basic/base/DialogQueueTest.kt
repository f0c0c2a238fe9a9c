/*
 * Checks DialogQueue ordering with stub dialogs that never show anything, so only the queue's own
 * order is observed. enqueueAtFront puts a dialog at the head, and enqueueAtFollow places a dialog
 * after the one it is given.
 */
package cn.callerio.news.basic.base

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A dialog queued to follow another one shows after it, not before. */
@RunWith(RobolectricTestRunner::class)
class DialogQueueTest {

    private class QueuedDialog(override val owner: Activity) : IDialog {
        override fun isShowing(): Boolean = false
        override fun showInternal() {}
        override fun setOnDetachListener(l: OnDialogDismissListener) {}
    }

    @Test
    fun aDialogFollowingAWaitingOneIsQueuedAfterIt() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val showing = QueuedDialog(activity)
        val waiting = QueuedDialog(activity)
        val follower = QueuedDialog(activity)
        val queue = DialogQueue()
        queue.enqueueAtFront(showing)
        // With null as the dialog to follow, the waiting dialog goes after the one at the front.
        queue.enqueueAtFollow(waiting, null)

        // follower is placed directly after waiting, which puts it at the tail.
        queue.enqueueAtFollow(follower, waiting)

        assertEquals(listOf(showing, waiting, follower), queue.toList())
    }
}
