package cn.callerio.news.ui.usercenter

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.R
import cn.callerio.news.ui.usercenter.activity.BindPhoneActivity
import cn.callerio.news.ui.usercenter.activity.LoginByPhoneActivity
import cn.callerio.news.ui.usercenter.view.SexPickerDialog
import cn.callerio.news.utils.UserUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.time.Duration

/**
 * The rules the login and bind-phone jobs rest on: what the phone, password and code fields
 * accept, the agreement gate and the SMS resend timer.
 */
@RunWith(RobolectricTestRunner::class)
class UserCenterRulesTest {

    @Before
    fun setUp() {
        // startForApp sets the host properties that the app's API config reads, so every request
        // from the screens goes to the local server.
        BackendServer.startForApp()
        // Clearing the stored user makes each isLogin assertion start from a logged-out state.
        UserUtil.clearUserInfo()
    }

    /** The activities a test opened; they are closed after it (the app's trackers and buses outlive a test). */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /**
     * The controller is recorded before setup runs, so it is still closed after the test even if
     * create, start or resume throws.
     */
    private fun <T : Activity> open(type: Class<T>): T =
        Robolectric.buildActivity(type).also { opened.add(it) }.setup().get()

    @After
    fun tearDown() {
        // Reversed so the most recently opened screen closes first.
        opened.reversed().forEach { it.close() }
    }

    /**
     * Polls for up to 10 seconds of wall time without failing on timeout, so the caller's own
     * assertion reports a miss.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Idling runs whatever the network threads have posted to the main looper, and the
            // sleep gives those threads time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A final idle delivers anything posted after the last check.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each call opens a new screen. It sets the agreement view's selected state directly instead
     * of tapping it, then presses login.
     */
    private fun loginWith(phone: String, password: String, agreed: Boolean = true): LoginByPhoneActivity {
        val activity = open(LoginByPhoneActivity::class.java)
        activity.findViewById<EditText>(R.id.etLoginPhone).setText(phone)
        activity.findViewById<EditText>(R.id.etLoginPwd).setText(password)
        activity.findViewById<android.view.View>(R.id.ivAgreement).isSelected = agreed
        activity.findViewById<android.view.View>(R.id.tv_login).performClick()
        return activity
    }

    @Test
    fun loginChecksThePhoneAndPasswordBeforeAsking() {
        // The order follows the checks: empty phone, then empty password, then a ten-digit number,
        // then a five-character password. Each is expected to produce its own toast.
        val activity = loginWith("", "demo123")
        assertEquals(activity.getString(R.string.phone_empty_info), latestToastText())
        loginWith("13800000001", "")
        assertEquals(activity.getString(R.string.pwd_empty_info), latestToastText())
        loginWith("2380000000", "demo123")
        assertEquals(activity.getString(R.string.phone_number_error), latestToastText())
        loginWith("13800000001", "12345")
        assertEquals(activity.getString(R.string.pwd_format_error), latestToastText())
        // None of the four attempts may log anyone in.
        assertFalse(UserUtil.isLogin())
    }

    @Test
    fun elevenDigitsNotStartingWithOneAreRefusedAsTyped() {
        val activity = open(LoginByPhoneActivity::class.java)
        // No click is made here: setting eleven digits that do not start with 1 is enough to raise
        // the toast.
        activity.findViewById<EditText>(R.id.etLoginPhone).setText("23800000001")
        assertEquals("手机号不正确", latestToastText())
    }

    @Test
    fun anUnregisteredPhoneIsToldAsItIsTyped() {
        val activity = open(LoginByPhoneActivity::class.java)
        // This check needs the back end, so the toast arrives asynchronously. The assertion after
        // waitUntil is what fails if it never comes.
        activity.findViewById<EditText>(R.id.etLoginPhone).setText("13700000009")
        waitUntil { latestToastText() == "手机号未注册" }
        assertEquals("手机号未注册", latestToastText())
    }

    @Test
    fun anUntickedAgreementAsksFirst() {
        val activity = loginWith("13800000001", "demo123", agreed = false)
        // Idle so the posted dialog show actually runs before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The agreement prompt keeps the screen open rather than going ahead.
        assertFalse(activity.isFinishing)
        assertFalse(UserUtil.isLogin())
    }

    @Test
    fun bindPhoneChecksTheNumberAndEnablesConfirmOnlyForACode() {
        val activity = open(BindPhoneActivity::class.java)
        val send = activity.findViewById<TextView>(R.id.tvCodeGetMsgCode)
        // The first press is made with an empty number. The second, after ten digits are entered,
        // is expected to get the number-format toast.
        send.performClick()
        assertEquals(activity.getString(R.string.phone_empty_info), latestToastText())
        activity.findViewById<EditText>(R.id.etPhoneNumber).setText("1380000000")
        send.performClick()
        assertEquals(activity.getString(R.string.phone_number_error), latestToastText())

        val confirm = activity.findViewById<TextView>(R.id.btnConfirm)
        val code = activity.findViewById<EditText>(R.id.etSmscode)
        // Three digits leave confirm disabled and a fourth enables it, so the threshold is four
        // characters.
        code.setText("123")
        assertFalse(confirm.isEnabled)
        code.setText("1234")
        assertTrue(confirm.isEnabled)
    }

    @Test
    fun theCodeCanBeAskedForAgainAfterSixtySeconds() {
        val activity = open(BindPhoneActivity::class.java)
        val send = activity.findViewById<TextView>(R.id.tvCodeGetMsgCode)
        activity.findViewById<EditText>(R.id.etPhoneNumber).setText("13900000003")
        send.performClick()
        // The button disables only after the code request's reply is handled, hence the wait.
        waitUntil { !send.isEnabled }
        assertFalse(send.isEnabled)

        // idleFor advances Robolectric's clock, not wall time. After 2 of the 60 seconds the label
        // shows the countdown suffix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(send.text.toString().endsWith("后可重发"))
        assertFalse(send.isEnabled)

        // 2 + 59 = 61 seconds have now passed, so the countdown has ended and the label and button
        // are restored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertEquals("获取验证码", send.text.toString())
        assertTrue(send.isEnabled)
    }

    @Test
    fun theSexPickerOpenWhenTheScreenTurnsClosesInsteadOfCrashing() {
        // The controller is kept, not just the activity, because recreate() needs it.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).also { opened.add(it) }.setup()
        SexPickerDialog(null).showDialog(screen.get().supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is found by its TAG, which shows it was added to this manager.
        assertNotNull(screen.get().supportFragmentManager.findFragmentByTag(SexPickerDialog.TAG))

        // Its listener cannot come back with it, so the restored screen shows no picker.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.get().supportFragmentManager.findFragmentByTag(SexPickerDialog.TAG))
    }
}
