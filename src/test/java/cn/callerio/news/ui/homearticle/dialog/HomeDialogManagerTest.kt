/*
 * Checks the home page's dialog queue with a dialog subclass whose showability is fixed when it is
 * built and which counts its starts. The manager gets an activity and an ordered list of dialogs,
 * shows the first one that can show, and moves to the next when that one is dismissed. A finishing
 * activity gets no dialog at all.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The home page's dialog queue: one dialog at a time, those that cannot show are skipped. */
@RunWith(RobolectricTestRunner::class)
class HomeDialogManagerTest {

    /**
     * canShow is what isCanShow reports to the manager, and shown counts onStart calls, so it
     * stays 0 for a dialog the queue passed over.
     */
    private class QueuedDialog(context: Context, private val canShow: Boolean) : HomeBaseDialog(context) {
        var shown = 0

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A bare TextView is given to initDialog as the content, so no layout is needed for
            // the dialog to show.
            initDialog(TextView(context))
        }

        override fun onStart() {
            super.onStart()
            shown++
        }

        override fun isCanShow(): Boolean = canShow
    }

    @Test
    fun skipsDialogsThatCannotShowAndShowsTheNextWhenOneCloses() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val skipped = QueuedDialog(activity, false)
        val first = QueuedDialog(activity, true)
        val second = QueuedDialog(activity, true)

        HomeDialogManager.Builder().with(activity)
            .addDialog(skipped).addDialog(first).addDialog(second)
            .show()
        ShadowLooper.idleMainLooper()
        assertTrue(first.isShowing)
        assertFalse(second.isShowing)
        assertFalse(skipped.isShowing)

        // Dismissing the dialog in front is what advances the queue. skipped is never started
        // because isCanShow was false when its turn came.
        first.dismiss()
        ShadowLooper.idleMainLooper()
        assertTrue(second.isShowing)
        assertTrue(skipped.shown == 0)
    }

    @Test
    fun showsNothingOverAFinishingActivity() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val dialog = QueuedDialog(activity, true)
        activity.finish()

        HomeDialogManager.Builder().with(activity).addDialog(dialog).show()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
    }
}
