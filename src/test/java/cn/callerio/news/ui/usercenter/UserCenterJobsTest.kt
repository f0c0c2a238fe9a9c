package cn.callerio.news.ui.usercenter

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.push.YouthCustomMassageReceiver
import cn.callerio.news.push.bean.PushBean
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.ui.debug.DebugFragment
import cn.callerio.news.ui.splash.helper.ThirdStartAppHelper
import cn.callerio.news.ui.usercenter.activity.BindPhoneActivity
import cn.callerio.news.ui.usercenter.activity.LoginByPhoneActivity
import cn.callerio.news.ui.usercenter.activity.PrivacyGatherDownActivity
import cn.callerio.news.ui.usercenter.activity.PrivacyGatherDownSureActivity
import cn.callerio.news.ui.usercenter.fragment.SettingFragment
import cn.callerio.news.ui.usercenter.fragment.UserCenterFragment
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/**
 * The user centre's jobs, each through its own screen against the replacement back end: phone
 * login, binding a phone by SMS, settings from the mine tab, the "download my data" refusal, the
 * debug password and a push click.
 */
@RunWith(RobolectricTestRunner::class)
class UserCenterJobsTest {

    @Before
    fun setUp() {
        BackendServer.startForApp()
        UserUtil.clearUserInfo()
    }

    @After
    fun tearDown() {
        ApiService.instance.logout("").blockingSubscribe({}, {})
        UserUtil.clearUserInfo()
    }

    /** Runs the main looper until [done] holds (the requests run on other threads). */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) break
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun login(activity: Activity, phone: String, password: String) {
        activity.findViewById<EditText>(R.id.etLoginPhone).setText(phone)
        activity.findViewById<EditText>(R.id.etLoginPwd).setText(password)
        activity.findViewById<android.view.View>(R.id.ivAgreement).isSelected = true
        activity.findViewById<android.view.View>(R.id.tvLogin).performClick()
    }

    @Test
    fun phoneLoginSignsInWithTheRightPasswordOnly() {
        val wrong = Robolectric.buildActivity(LoginByPhoneActivity::class.java).setup().get()
        login(wrong, PHONE, "wrong123")
        waitUntil { latestToastText() == wrong.getString(R.string.pwd_error) }
        assertEquals(wrong.getString(R.string.pwd_error), latestToastText())
        assertFalse(UserUtil.isLogin())
        assertFalse(wrong.isFinishing)

        val right = Robolectric.buildActivity(LoginByPhoneActivity::class.java).setup().get()
        login(right, PHONE, PASSWORD)
        waitUntil { right.isFinishing }
        assertTrue(right.isFinishing)
        assertTrue(UserUtil.isLogin())
        assertEquals(PHONE, UserUtil.getUser().mobile)
    }

    @Test
    fun bindingAPhoneTakesTheSmsCode() {
        // A new account (signed up by an SMS code), so the seeded one keeps its phone.
        val account = "13900000010"
        ApiService.instance.sendSms(account, "login", "sms", "1").blockingFirst()
        val signUpCode = BackendServer.get().store().lastSmsCode(account)
        UserUtil.setUserInfo(ApiService.instance.loginByPhone(account, null, signUpCode, null, null).blockingFirst().items)
        val newPhone = "13900000011"
        val controller = Robolectric.buildActivity(BindPhoneActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<EditText>(R.id.etPhoneNumber).setText(newPhone)
        activity.findViewById<TextView>(R.id.tvCodeGetMsgCode).performClick()
        waitUntil { BackendServer.get().store().lastSmsCode(newPhone) != null && !activity.findViewById<TextView>(R.id.tvCodeGetMsgCode).isEnabled }
        val code = BackendServer.get().store().lastSmsCode(newPhone)!!
        activity.findViewById<EditText>(R.id.etSmscode).setText(code)
        activity.findViewById<TextView>(R.id.btnConfirm).performClick()
        waitUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(newPhone, UserUtil.getUser().mobile)
        assertTrue(UserUtil.getUser().isBindPhone)
    }

    @Test
    fun settingsOpenFromTheMineTab() {
        UserUtil.setUserInfo(ApiService.instance.loginByPhone(PHONE, PASSWORD_HASH, null, null, null).blockingFirst().items)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, UserCenterFragment.newInstance()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.user_center_list)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val settings = (0 until list.childCount).map { list.getChildAt(it) as TextView }
            .first { it.text == "设置" }
        settings.performClick()
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }

        val started = shadowOf(host).nextStartedActivity
        assertEquals(MoreActivity::class.java.name, started.component?.className)
        val more = Robolectric.buildActivity(MoreActivity::class.java, started).setup().get()
        assertTrue(more.supportFragmentManager.findFragmentById(R.id.more_activity_container) is SettingFragment)
    }

    @Test
    fun theMineTabShowsTheUsersCoins() {
        UserUtil.setUserInfo(ApiService.instance.loginByPhone(PHONE, PASSWORD_HASH, null, null, null).blockingFirst().items)
        // The stored user says nothing of coins: the tab shows the server's balance.
        UserUtil.getUser().let { it.score = "0"; UserUtil.setUserInfo(it) }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, UserCenterFragment.newInstance()).commitNow()
        val score = host.findViewById<TextView>(R.id.user_center_score)
        waitUntil { score.text.toString() == "1200" }
        assertEquals("1200", score.text.toString())
    }

    @Test
    fun logoutFromSettingsSignsTheUserOut() {
        UserUtil.setUserInfo(ApiService.instance.loginByPhone(PHONE, PASSWORD_HASH, null, null, null).blockingFirst().items)
        val intent = Intent(RuntimeEnvironment.getApplication(), MoreActivity::class.java)
            .putExtra("more_fragment_class", SettingFragment::class.java.name)
        val more = Robolectric.buildActivity(MoreActivity::class.java, intent).setup().get()
        more.findViewById<TextView>(R.id.tvLoginOut).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(UserUtil.isLogin())
        assertTrue(more.isFinishing)
    }

    @Test
    fun wechatLoginWithoutWechatTellsItIsNotInstalled() {
        var failure: Throwable? = null
        cn.callerio.news.model.ZqModel.getLoginModel().wxLogin(object : cn.callerio.news.model.login.AbLoginCallBack() {
            override fun onSuccess() {}

            override fun onFail(t: Throwable?) {
                failure = t
            }
        }, "my_page", "my_top_login", false)
        shadowOf(Looper.getMainLooper()).idle()

        val text = RuntimeEnvironment.getApplication().getString(R.string.wx_no_support)
        assertEquals(text, failure?.message)
        assertEquals(text, latestToastText())
        assertFalse(UserUtil.isLogin())
    }

    @Test
    fun downloadMyDataIsRefusedAgainWithinTheHour() {
        YouthSpUtils.USER_DOWN_INFO_TIME.value = System.currentTimeMillis() - 30 * 60 * 1000L
        val activity = Robolectric.buildActivity(PrivacyGatherDownActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.stv_down).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.findViewById<TextView>(R.id.tvCommDialogDesc).text.contains("暂时无法再次申请"))

        YouthSpUtils.USER_DOWN_INFO_TIME.value = System.currentTimeMillis() - 61 * 60 * 1000L
        val later = Robolectric.buildActivity(PrivacyGatherDownActivity::class.java).setup().get()
        later.findViewById<TextView>(R.id.stv_down).performClick()
        assertEquals(PrivacyGatherDownSureActivity::class.java.name, shadowOf(later).nextStartedActivity.component?.className)
        assertTrue(later.isFinishing)
    }

    @Test
    fun debugMenuRefusesAWrongPassword() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MoreActivity::class.java)
            .putExtra("more_fragment_class", SettingFragment::class.java.name)
        val more = Robolectric.buildActivity(MoreActivity::class.java, intent).setup().get()
        val version = more.findViewById<TextView>(R.id.ttVersion)
        repeat(5) { version.performClick() }
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        dialog.findViewById<EditText>(R.id.debug_pass_input).setText("123456")
        // The dialog's button drops a click within 500 ms of the app's last accepted one.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofHours(1))
        dialog.findViewById<android.view.View>(R.id.btn_comm_dialog_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("密码错误！！！", latestToastText())
        val next = shadowOf(more).nextStartedActivity
        assertTrue(next == null || next.getStringExtra("more_fragment_class") != DebugFragment::class.java.name)
    }

    @Test
    fun pushClickOpensItsTarget() {
        val bean = PushBean()
        bean.action = "user_setting"
        bean.push_title = "设置提醒"
        val click = Intent(YouthCustomMassageReceiver.ACTION_MESSAGE_RECEIVED)
            .putExtra(YouthCustomMassageReceiver.PUSH_BEAN, bean)
            .putExtra(YouthCustomMassageReceiver.MESSAGE_ID, "m1")
        YouthCustomMassageReceiver().onReceive(RuntimeEnvironment.getApplication(), click)

        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertTrue(ThirdStartAppHelper.getInstance().dispatchThirdData(home))
        val started = shadowOf(home).nextStartedActivity
        assertEquals(MoreActivity::class.java.name, started.component?.className)
        assertEquals(SettingFragment::class.java.name, started.getStringExtra("more_fragment_class"))
    }

    companion object {
        private const val PHONE = "13800000001"
        private const val PASSWORD = "demo123"

        /** What the app sends for demo123: md5(sha1 hex + "ldfsyouth"), lower-case hex. */
        private val PASSWORD_HASH: String by lazy {
            cn.callerio.news.utils.EncryptUtils.getMD5(cn.callerio.news.utils.EncryptUtils.encryptToSHA(PASSWORD) + "ldfsyouth")
        }
    }
}
