/*
 * Robolectric tests of the user centre flows against the test back end, each entered the way the
 * app enters it. The helpers share one list of opened activity controllers. open builds and
 * records each activity. follow turns the application's queued started intent into a real activity
 * through open. tearDown closes every recorded activity in reverse order, then logs out and clears
 * the stored user. Tests that need a signed-in user call signIn, which logs in through ApiService
 * with the app's password hash rather than through the UI. Requests run off the main thread, so
 * waitUntil polls the main looper for up to ten seconds. passClickGuard moves the looper clock
 * past the app's fast-click check before taps that would otherwise be dropped.
 */
package cn.callerio.news.ui.usercenter

import android.app.Activity
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.push.YouthPushIntentService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.appwidget.NewsAppWidget
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.ui.debug.DebugFragment
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.splash.SplashActivity
import cn.callerio.news.ui.usercenter.activity.BindPhone1Activity
import cn.callerio.news.ui.usercenter.activity.LoginByPhoneActivity
import cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity
import cn.callerio.news.ui.usercenter.activity.PrivacyGatherDownActivity
import cn.callerio.news.ui.usercenter.activity.PrivacyGatherDownSureActivity
import cn.callerio.news.ui.usercenter.activity.PrivacySettingActivity
import cn.callerio.news.ui.usercenter.fragment.FeedbackFragment
import cn.callerio.news.ui.usercenter.fragment.MessageFragment
import cn.callerio.news.ui.usercenter.fragment.SettingFragment
import cn.callerio.news.ui.usercenter.fragment.UserCenterFragment
import cn.callerio.news.ui.usercenter.fragment.WithDrawFragment
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.igexin.sdk.message.GTTransmitMessage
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/**
 * The user centre's jobs against the replacement back end, each from where the app starts it: the
 * mine tab of HomeActivity (login, settings, the coins), the router (binding a phone, settings and
 * what it leads to: logout, "download my data", the debug password; the classic withdraw page; the
 * customer-service chooser), a push message, WeChat login and share on a host without WeChat, and
 * the home-screen widget.
 */
@RunWith(RobolectricTestRunner::class)
class UserCenterJobsTest {

    @Before
    fun setUp() {
        // Starts the back end first, then clears any stored user so no test inherits a login.
        BackendServer.startForApp()
        UserUtil.clearUserInfo()
    }

    /** The activities a test opened; they are closed after it (the app's trackers and buses outlive a test). */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /**
     * The controller is recorded before setup(), so tearDown closes it even if setup throws.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup().get()

    @After
    fun tearDown() {
        // Activities are closed newest first, so one started from another goes before the one that
        // started it.
        opened.reversed().forEach { it.close() }
        // Both callbacks are empty, so a failed logout cannot throw out of tearDown.
        ApiService.instance.logout("").blockingSubscribe({}, {})
        UserUtil.clearUserInfo()
    }

    /** Runs the main looper until [done] holds (the requests run on other threads). */
    private fun waitUntil(done: () -> Boolean) {
        // The ten-second limit ends the loop without failing. The caller's assert reports what did
        // not happen.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) break
            Thread.sleep(20)
        }
        // One last idle runs any main-thread work that came in after the final check.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Lets the clock run past the app's fast-click guard (a click within 500 ms of the last one it
     * took is dropped; its last time outlives a test, the test clock does not).
     */
    private fun passClickGuard() {
        // Each round the guard refuses moves the clock an hour, so 48 rounds move it at most two
        // days. A check that passes counts as a taken click, so one more second is idled to put
        // the real tap more than 500 ms after it.
        repeat(48) {
            if (NClick.isNotFastClick()) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
                return
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofHours(1))
        }
    }

    /** Creates and resumes the activity that the app started last, as Android would. */
    private fun follow(): Activity {
        // Takes the queued start off the application, so it is found whichever context made it.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull("no activity was started", intent)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return open(type, intent)
    }

    /** The home screen on its mine tab; what it started on its own is dropped. */
    private fun openMineTab(): HomeActivity {
        // The tabPosition extra asks HomeActivity to open on its mine tab.
        val intent = Intent(Intent.ACTION_MAIN).putExtra("tabPosition", HomeActivity.TabId.MINE)
        val home = open(HomeActivity::class.java, intent)
        waitUntil { home.supportFragmentManager.findFragmentByTag(UserCenterFragment::class.java.name) != null }
        // Drains every intent the home screen queued on its own start. A later follow() then sees
        // only what the test's tap started.
        while (shadowOf(home).nextStartedActivity != null) Unit
        return home
    }

    /** Settings as the router opens them (action user_setting). */
    private fun openSettings(): MoreActivity {
        // A bare activity serves as the host from which the router opens settings.
        val host = open(Activity::class.java)
        NavHelper.nav(host, NavInfo.getNativeInfo("user_setting"))
        return follow() as MoreActivity
    }

    private fun signIn() {
        // Logs in straight through the API with the hashed password and stores the returned items
        // as the current user.
        UserUtil.setUserInfo(ApiService.instance.loginByPhone(PHONE, PASSWORD_HASH, null, null, null).blockingFirst().items)
    }

    @Test
    fun phoneLoginFromTheMineTabTakesTheRightPasswordOnly() {
        val home = openMineTab()
        home.findViewById<android.view.View>(R.id.user_center_header).performClick()
        val wechatPage = follow()
        assertTrue(wechatPage is LoginByWechatActivity)
        wechatPage.findViewById<android.view.View>(R.id.login_wx_other).performClick()
        val login = follow()
        assertTrue(login is LoginByPhoneActivity)

        login.findViewById<EditText>(R.id.etLoginPhone).setText(PHONE)
        // Ticks the agreement box by setting it selected directly on its view.
        login.findViewById<android.view.View>(R.id.ivAgreement).isSelected = true
        login.findViewById<EditText>(R.id.etLoginPwd).setText("wrong123")
        login.findViewById<android.view.View>(R.id.tv_login).performClick()
        // The wrong password must bring the pwd_error toast, leave the user signed out and keep
        // the login page open.
        waitUntil { latestToastText() == login.getString(R.string.pwd_error) }
        assertEquals(login.getString(R.string.pwd_error), latestToastText())
        assertFalse(UserUtil.isLogin())
        assertFalse(login.isFinishing)

        login.findViewById<EditText>(R.id.etLoginPwd).setText(PASSWORD)
        login.findViewById<android.view.View>(R.id.tv_login).performClick()
        val name = home.findViewById<TextView>(R.id.user_center_name)
        // The page finishing and the header's name changing come separately, so the wait needs
        // both.
        waitUntil { login.isFinishing && name.text.toString() == "示例用户" }
        assertTrue(login.isFinishing)
        assertEquals(PHONE, UserUtil.getUser().mobile)
        assertEquals("示例用户", name.text.toString())
    }

    @Test
    fun bindingAPhoneFromTheRouterTakesTheSmsCode() {
        // A WeChat account, which has no phone yet.
        UserUtil.setUserInfo(ApiService.instance.thirdLogin("", "", "", "", "binder.1").blockingFirst().items)
        assertFalse(UserUtil.getUser().isBindPhone)
        val host = open(Activity::class.java)
        NavHelper.nav(host, NavInfo.getNativeInfo("to_bind_phone"))
        val activity = follow()
        assertTrue(activity is BindPhone1Activity)

        val newPhone = "13900000011"
        activity.findViewById<EditText>(R.id.etPhoneNumber).setText(newPhone)
        activity.findViewById<TextView>(R.id.tvCodeGetMsgCode).performClick()
        // Waits until the back end has issued a code for the number and the code button is
        // disabled.
        waitUntil { BackendServer.get().store().lastSmsCode(newPhone) != null && !activity.findViewById<TextView>(R.id.tvCodeGetMsgCode).isEnabled }
        // The code is read from the back end's store rather than from an SMS.
        val code = BackendServer.get().store().lastSmsCode(newPhone)!!
        activity.findViewById<EditText>(R.id.etSmscode).setText(code)
        activity.findViewById<TextView>(R.id.btnConfirm).performClick()
        waitUntil { activity.isFinishing }

        // The bind page must finish with RESULT_OK and leave the stored user holding the new
        // phone.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(newPhone, UserUtil.getUser().mobile)
        assertTrue(UserUtil.getUser().isBindPhone)
    }

    @Test
    fun theMineTabShowsTheUsersCoinsAndOpensSettings() {
        signIn()
        // The stored user says nothing of coins: the tab shows the server's balance.
        UserUtil.getUser().let { it.score = "0"; UserUtil.setUserInfo(it) }
        val home = openMineTab()
        val score = home.findViewById<TextView>(R.id.user_center_score)
        waitUntil { score.text.toString() == "1200" }
        assertEquals("1200", score.text.toString())

        val list = home.findViewById<RecyclerView>(R.id.user_center_list)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        // The height is enough to lay out every row, so the settings row exists as a child to find
        // by its text.
        list.layout(0, 0, 1080, 4000)
        // Each row of the list is cast to TextView, and the first whose text is 设置 is the settings
        // row.
        val settings = (0 until list.childCount).map { list.getChildAt(it) as TextView }
            .first { it.text == "设置" }
        settings.performClick()
        val more = follow()
        assertTrue(more is MoreActivity)
        assertTrue((more as MoreActivity).supportFragmentManager.findFragmentById(R.id.more_activity_container) is SettingFragment)
    }

    @Test
    fun theMessageCentreKeepsItsTitleAndTabsWhenRecreated() {
        NavHelper.nav(open(Activity::class.java), NavInfo.getNativeInfo("message_center"))
        follow()
        // Recreates the message centre, the last activity opened. Its title and tabs must be
        // rebuilt from what the activity keeps.
        val more = opened.last().recreate().get() as MoreActivity
        val page = more.supportFragmentManager.findFragmentById(R.id.more_activity_container) as MessageFragment
        assertEquals("我的消息", page.titleBar.title?.toString())
        // The tab strip is the first child of the view that holds the pager.
        val strip = page.requireView().findViewById<android.view.View>(R.id.user_message_pager).let { (it.parent as ViewGroup).getChildAt(0) as ViewGroup }
        // The tab labels must equal the message_type array, in the same order.
        assertEquals(more.resources.getStringArray(R.array.message_type).toList(), (0 until strip.childCount).map { (strip.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun anAlipayWithdrawalOnTheClassicPageIsSubmitted() {
        signIn()
        val host = open(Activity::class.java)
        NavHelper.nav(host, NavInfo.getNativeInfo("exchange"))
        val more = follow()
        val alipayTab = more.findViewById<android.view.View>(R.id.textTabRight)
        // The Alipay tab gets its listener only once the page has loaded, so the wait is for that
        // listener.
        waitUntil { alipayTab.hasOnClickListeners() }
        passClickGuard()
        alipayTab.performClick()
        // The Alipay tab shows the account holder's name.
        assertEquals("收款账号：示例用户", more.findViewById<TextView>(R.id.withdrawUserName).text.toString())
        more.findViewById<android.view.View>(R.id.tvSure).performClick()
        // After the toast, the back end must hold exactly one withdrawal, made by alipay, and a
        // red balance of 0.
        waitUntil { latestToastText() == "充值申请成功，请耐心等待。" }

        assertEquals("充值申请成功，请耐心等待。", latestToastText())
        val account = BackendServer.get().store().userByMobile(PHONE)
        assertEquals("alipay", account.withdrawals.single().way)
        assertEquals(0, account.red)
    }

    @Test
    fun aStoredWithdrawPayloadOfferingAlipayAloneOpensOnAlipay() {
        signIn()
        // The classic page first shows the payload it stored on its last opening; that one offered
        // Alipay alone.
        SP2Util.putString(
            WithDrawFragment.CACHE,
            """{"config":[{"type":1,"status":1,"name":"支付宝","moneyList":[]}],"user":{"score":0}}"""
        )
        val host = open(Activity::class.java)
        NavHelper.nav(host, NavInfo.getNativeInfo("exchange"))
        passClickGuard()
        val more = follow()

        // Only the right tab's label shows. The left one is hidden, since the payload offers
        // nothing for it.
        assertEquals(android.view.View.VISIBLE, more.findViewById<android.view.View>(R.id.textTabRightLabel).visibility)
        assertEquals(android.view.View.GONE, more.findViewById<android.view.View>(R.id.textTabLeftLabel).visibility)
    }

    @Test
    fun logoutFromSettingsSignsTheUserOut() {
        signIn()
        val more = openSettings()
        more.findViewById<TextView>(R.id.tvLoginOut).performClick()
        // A single idle is enough for the user to be signed out and the settings screen to finish.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(UserUtil.isLogin())
        assertTrue(more.isFinishing)
    }

    @Test
    fun wechatLoginWithoutWechatTellsItIsNotInstalled() {
        var failure: Throwable? = null
        // Calls WeChat login on the login model directly. The callback keeps whatever failure it
        // is given.
        cn.callerio.news.model.ZqModel.getLoginModel().wxLogin(object : cn.callerio.news.model.login.AbLoginCallBack() {
            override fun onSuccess() {}

            override fun onFail(t: Throwable) {
                failure = t
            }
        }, "my_page", "my_top_login", false)
        shadowOf(Looper.getMainLooper()).idle()

        val text = RuntimeEnvironment.getApplication().getString(R.string.wx_no_support)
        // The failure message and the toast must both be the wx_no_support text, and no user may
        // be signed in.
        assertEquals(text, failure?.message)
        assertEquals(text, latestToastText())
        assertFalse(UserUtil.isLogin())
    }

    @Test
    fun wechatShareWithoutWechatAsksToInstallIt() {
        val activity = open(Activity::class.java)
        val info = ShareInfo()
        info.title = "分享的文章"
        info.url = BackendServer.get().url() + "h5/share.html"
        var failed = false
        // On a host without WeChat the share shows the wechat_client_inavailable toast and must
        // not call its failure callback.
        ShareManager.getWeChat().share(activity, 2, info, { }, { failed = true })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.wechat_client_inavailable), latestToastText())
        assertFalse(failed)
    }

    @Test
    fun theWidgetShowsTheUsersCoinsAndOpensTheApp() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // createWidget runs the NewsAppWidget provider on the given layout, and getViewFor returns
        // the view it filled.
        val view = widgets.getViewFor(widgets.createWidget(NewsAppWidget::class.java, R.layout.user_widget_news))

        // The coins line comes from the signed-in user's 1200.
        assertEquals("金币 1200", view.findViewById<TextView>(R.id.widget_news_score).text.toString())
        assertEquals("签到领青豆", view.findViewById<TextView>(R.id.widget_news_sign).text.toString())
        view.findViewById<android.view.View>(R.id.widget_news_root).performClick()
        // A tap anywhere on the widget's root must start SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun downloadMyDataFromSettingsIsRefusedAgainWithinTheHour() {
        openSettings().findViewById<android.view.View>(R.id.stvPrivacySetting).performClick()
        val privacy = follow()
        assertTrue(privacy is PrivacySettingActivity)
        // The last request is set to 30 minutes ago, inside the hour. The tap must start nothing,
        // keep the page open and show a refusal dialog.
        YouthSpUtils.USER_DOWN_INFO_TIME.value = System.currentTimeMillis() - 30 * 60 * 1000L
        privacy.findViewById<android.view.View>(R.id.stvPrivacyDown).performClick()
        val activity = follow()
        assertTrue(activity is PrivacyGatherDownActivity)
        activity.findViewById<TextView>(R.id.stv_down).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        // The refusal dialog's text must say that a new request cannot be made yet.
        assertTrue(dialog.findViewById<TextView>(R.id.tvCommDialogDesc).text.contains("暂时无法再次申请"))

        // At 61 minutes ago the hour has passed, so the same tap moves on to the confirm page and
        // finishes this one.
        YouthSpUtils.USER_DOWN_INFO_TIME.value = System.currentTimeMillis() - 61 * 60 * 1000L
        activity.findViewById<TextView>(R.id.stv_down).performClick()
        assertEquals(PrivacyGatherDownSureActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCustomerServiceChooserOpensTheChosenService() {
        val host = open(Activity::class.java)
        // Each button's action and title come from the param JSON: my_service becomes button1 and
        // my_business becomes button2.
        val param = """{"title":"联系我们","my_service":{"action":"feedback","title":"意见反馈"},"my_business":{"action":"search_page","title":"商务合作"}}"""
        NavHelper.nav(host, NavInfo.getNativeInfo("contact_customer_service", param))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("意见反馈", dialog.findViewById<TextView>(R.id.button1).text.toString())
        assertEquals("商务合作", dialog.findViewById<TextView>(R.id.button2).text.toString())
        passClickGuard()
        // button1 carries the feedback action. Tapping it must close the chooser and open
        // MoreActivity on FeedbackFragment.
        dialog.findViewById<android.view.View>(R.id.button1).performClick()

        assertFalse(dialog.isShowing)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(MoreActivity::class.java.name, started.component?.className)
        assertEquals(FeedbackFragment::class.java.name, started.getStringExtra("more_fragment_class"))
    }

    @Test
    fun debugMenuRefusesAWrongPassword() {
        val more = openSettings()
        val version = more.findViewById<TextView>(R.id.ttVersion)
        // Five taps on the version line bring up the debug password dialog.
        repeat(5) { version.performClick() }
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        dialog.findViewById<EditText>(R.id.debug_pass_input).setText("123456")
        passClickGuard()
        dialog.findViewById<android.view.View>(R.id.btn_comm_dialog_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("密码错误！！！", latestToastText())
        val next = shadowOf(more).nextStartedActivity
        // The wrong password must not open the debug page: either nothing starts, or what starts
        // is not DebugFragment.
        assertTrue(next == null || next.getStringExtra("more_fragment_class") != DebugFragment::class.java.name)
    }

    @Test
    fun aPushClickOpensItsTarget() {
        val home = openMineTab()
        // A pass-through message as the push service hands it on (Base64 JSON).
        val json = """{"action":"user_setting","push_title":"设置提醒","push_content":"看看设置","youth_msg_type":1000}"""
        val message = GTTransmitMessage()
        message.messageId = "m1"
        // The payload carries the JSON's bytes Base64-encoded, the form the push service hands on.
        message.payload = Base64.encode(json.toByteArray(), Base64.DEFAULT)
        YouthPushIntentService().onReceiveMessageData(home, message)
        val manager = home.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(1000)
        assertNotNull("no notification shown", notification)

        // Sending the content intent acts as a tap on the notification. Its user_setting action
        // must open MoreActivity on SettingFragment.
        notification.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(MoreActivity::class.java.name, started.component?.className)
        assertEquals(SettingFragment::class.java.name, started.getStringExtra("more_fragment_class"))
    }

    companion object {
        private const val PHONE = "13800000001"
        private const val PASSWORD = "demo123"

        /** What the app sends for demo123: md5(sha1 hex + "ldfsyouth"), lower-case hex. */
        private val PASSWORD_HASH: String by lazy {
            // Lazy, so the hash is worked out once, on first use by signIn.
            cn.callerio.news.utils.EncryptUtils.getMD5(cn.callerio.news.utils.EncryptUtils.encryptToSHA(PASSWORD) + "ldfsyouth")
        }
    }
}
