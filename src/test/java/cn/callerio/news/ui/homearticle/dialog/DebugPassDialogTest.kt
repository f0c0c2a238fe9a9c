/*
 * Drives the debug password dialog as a user would and counts how often its open callback runs.
 * Each call of enter shows a fresh dialog, types a password, waits past the buttons' tap guard and
 * presses OK. A wrong or empty password must close the dialog with a count of 0, and only the
 * accepted one gives 1.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.view.View
import android.widget.EditText
import cn.callerio.news.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The password that guards the debug menu (settings, five quick taps). */
@RunWith(RobolectricTestRunner::class)
class DebugPassDialogTest {

    /**
     * Returns 0 or 1, and asserts first that the dialog has closed, so a wrong password must
     * dismiss the dialog rather than leave it open.
     */
    private fun enter(activity: Activity, password: String): Int {
        var opened = 0
        val dialog = DebugPassDialog(activity)
        dialog.showDialog { opened++ }
        // Lets any work the dialog posted while showing run before its input field is filled in.
        ShadowLooper.idleMainLooper()
        dialog.findViewById<EditText>(R.id.debug_pass_input).setText(password)
        // the buttons ignore taps less than a moment after the previous one
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        dialog.findViewById<View>(R.id.btn_comm_dialog_ok).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
        return opened
    }

    @Test
    fun onlyTheRightPasswordOpensTheDebugMenu() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        assertEquals(0, enter(activity, "1234"))
        assertEquals(0, enter(activity, ""))
        assertEquals(1, enter(activity, "zq1234!"))
    }
}
