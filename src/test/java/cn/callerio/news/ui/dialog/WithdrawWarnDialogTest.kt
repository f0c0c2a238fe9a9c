/*
 * Drives the withdraw warning dialog inside a Robolectric activity. Each test shows the dialog,
 * then idles the main looper so the show and any later click handlers run, and reads the dialog's
 * views by id. The first test checks the title, description and button texts and that the
 * task-centre link is gone, then taps confirm. The second taps cancel.
 */
package cn.callerio.news.ui.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The withdraw warning the withdraw pages show for an unbound account. */
@RunWith(RobolectricTestRunner::class)
class WithdrawWarnDialogTest {

    @Test
    fun showsItsTextsAndTheConfirmButtonRunsTheActionThenCloses() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        // Counts runs of the action passed to the dialog, so a test can tell one run from none.
        var ran = 0
        // The description carries bold tags, and the dialog renders it as markup, so the asserted
        // text holds the characters without the tags.
        val dialog = WithdrawWarnDialog(activity, "提现失败", "提现账号<b>未绑定</b>", "立即去绑定", Runnable { ran++ })
        dialog.show()
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.isShowing)

        assertEquals("提现失败", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("提现账号未绑定", dialog.findViewById<TextView>(R.id.tvDesc).text.toString())
        assertEquals("立即去绑定", dialog.findViewById<TextView>(R.id.confirmButton).text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.textGoTaskCenter).visibility)

        dialog.findViewById<View>(R.id.confirmButton).performClick()
        // Idling again lets any posted dismissal finish before isShowing is read.
        ShadowLooper.idleMainLooper()
        assertEquals(1, ran)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun cancelOnlyCloses() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        var ran = 0
        val dialog = WithdrawWarnDialog(activity, "提现失败", "desc", "去绑定", Runnable { ran++ })
        dialog.show()
        ShadowLooper.idleMainLooper()

        dialog.findViewById<View>(R.id.cancelButton).performClick()
        // Cancel must close the dialog without running the action, so the counter stays at 0.
        ShadowLooper.idleMainLooper()
        assertEquals(0, ran)
        assertFalse(dialog.isShowing)
    }
}
