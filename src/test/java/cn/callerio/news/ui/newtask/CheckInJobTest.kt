/*
 * Runs the new-user check-in dialog on a home screen with a user who has just signed in by SMS.
 * setUp logs in through the API, so the back end's state and the app's UserUtil agree. tearDown
 * logs that user out again. The test reads the balance from the API before and after the taps. It
 * expects one tap to pay day 1's cash, and a second tap to pay nothing more.
 */
package cn.callerio.news.ui.newtask

import cn.callerio.news.ui.homearticle.HomeScreens
import android.os.Looper
import android.view.View
import android.widget.TextView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.newtask.dialog.CheckInDialog
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.time.Duration

/**
 * The new-user 7-day check-in (CheckInDialog, as the task tab and the "sign_in_open" action open
 * it) against the replacement back end: today's cell is offered, a tap pays today's cash once and
 * marks the day, and tomorrow's cell is shown next.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInJobTest {

    @Before
    fun setUp() {
        // Starts the back end that ApiService talks to in this test; every call below blocks on
        // it.
        BackendServer.startForApp()
        ApiService.instance.sendSms(PHONE, "login", "sms", "1").blockingFirst()
        // The store keeps the SMS code it sent, so the login needs no real message.
        val code = BackendServer.get().store().lastSmsCode(PHONE)
        UserUtil.setUserInfo(ApiService.instance.loginByPhone(PHONE, null, code, null, null).blockingFirst().items)
        // Type 1 selects the new task centre, where this dialog belongs.
        YouthSpUtils.taskCenterType.value = 1
    }

    @After
    fun tearDown() {
        // The empty error handler keeps a failed logout from failing the test.
        ApiService.instance.logout("").blockingSubscribe({}, {})
        UserUtil.clearUserInfo()
    }

    private fun waitUntil(done: () -> Boolean) = HomeScreens.waitUntil(done)

    /**
     * The account's cash balance as the back end formats it, such as "0.00".
     */
    private fun cash(): String = ApiService.instance.payMethodListNew("").blockingFirst().items.red

    private fun checkInDialog(): CheckInDialog? =
        ShadowDialog.getShownDialogs().filterIsInstance<CheckInDialog>().lastOrNull { it.isShowing }

    @Test
    fun checkingInPaysTodaysCashOnceAndMarksTheDay() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Runs the work that the activity's setup posted before the dialog is asked for.
        shadowOf(Looper.getMainLooper()).idle()
        CheckInDialog.tryShowDialog(activity)
        waitUntil { checkInDialog() != null }
        val dialog = checkInDialog()!!
        val day1 = dialog.findViewById<TextView>(R.id.dialogCheckDay1Title)
        assertEquals("今日领取", day1.text.toString())
        assertEquals("0.00", cash())

        // Moves the clock on two seconds so that delayed main-thread work has run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        dialog.findViewById<View>(R.id.dialogCheckButton).performClick()
        // The dialog's own flag turns true once the back end has confirmed the check-in.
        waitUntil { dialog.isCheckInToday }

        assertTrue(dialog.isCheckInToday)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.dialogCheckDay1Got).visibility)
        assertEquals("明日领取", dialog.findViewById<TextView>(R.id.dialogCheckDay2Title).text.toString())
        // The user object that the app holds is updated too, not only the dialog.
        assertEquals(1, MyApp.getUser().sign_status)
        // Day 1 of tasks.json checkin.reds: 3000 (0.30元).
        assertEquals("0.30", cash())

        // The button now leads on; it does not check in again.
        dialog.findViewById<View>(R.id.dialogCheckButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("0.30", cash())
        // The back end's sign list agrees that today is checked in.
        assertEquals(1, ApiService.instance.getNewSignList().blockingFirst().items.is_sign)
    }

    private companion object {
        const val PHONE = "13900000311"
    }
}
