/*
 * Opens the drama unlock dialog on a bare activity and reads its title and button. show fills a
 * drama with an index and a total, shows the dialog with a listener that does nothing unless one
 * is given, and returns the latest dialog. The tests check the episode range for a few index and
 * total pairs, and that the button calls sure and then closes.
 */
package cn.callerio.news.ui.playlet

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.R
import cn.callerio.news.ui.playlet.dialog.DjUnlockDialog
import cn.callerio.news.ui.playlet.dialog.OnDialogBtnClickListener
import com.bytedance.sdk.djx.model.DJXDrama
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The unlock dialog: the episodes an ad unlocks (up to 10 from the locked one, never past the
 * last) and the button that asks for the ad.
 */
@RunWith(RobolectricTestRunner::class)
class DjUnlockDialogTest {

    private fun show(index: Int, total: Int, listener: OnDialogBtnClickListener? = null): DjUnlockDialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val drama = DJXDrama().apply { id = 1L; title = "夜班列车"; this.index = index; this.total = total }
        DjUnlockDialog.showDialog(activity, drama, listener ?: object : OnDialogBtnClickListener {
            override fun sure() {}
            override fun cancel() {}
        })
        // Runs the work that showing posts, so the dialog is on screen before it is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as DjUnlockDialog
    }

    private fun range(dialog: DjUnlockDialog) =
        dialog.findViewById<TextView>(R.id.dialog_title).text.toString()

    @Test
    fun theRangeIsTenEpisodesFromTheLockedOne() {
        // From episode 3, ten episodes end at 3 + 9 = 12.
        assertEquals("看广告可解锁第【3~12】集", range(show(3, 40)))
    }

    @Test
    fun theRangeStopsAtTheLastEpisode() {
        // 5 + 9 = 14 passes the last episode, so the range ends at 12.
        assertEquals("看广告可解锁第【5~12】集", range(show(5, 12)))
        // When the locked episode is the last one, the title names that one episode alone.
        assertEquals("看广告可解锁第【12】集", range(show(12, 12)))
    }

    @Test
    fun theButtonAsksForTheAdAndCloses() {
        var asked = false
        val dialog = show(6, 12, object : OnDialogBtnClickListener {
            override fun sure() {
                asked = true
            }

            override fun cancel() {}
        })
        dialog.findViewById<android.view.View>(R.id.tv_button).performClick()
        assertTrue(asked)
        // The dialog closes itself after calling sure.
        assertFalse(dialog.isShowing)
    }
}
