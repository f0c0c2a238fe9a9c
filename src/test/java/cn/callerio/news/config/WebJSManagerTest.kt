/*
 * Tests the native handlers that the H5 activity tab reaches through BridgeCore.callNative.
 * openTab signs a fresh user up by SMS code and hosts HuoDongWebViewFragment on a bare activity.
 * It then returns the bridge object that the WebView registered. Each test calls a handler by name
 * with JSON data and a callback id, and waitForAnswer polls the evaluated JavaScript for a script
 * naming that id. tearDown logs out and clears the stored user, so the next test starts signed
 * out.
 */
package cn.callerio.news.config

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.model.HomeSpecial
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.dialog.ShareDialog
import cn.callerio.news.ui.huodong.HuoDongWebViewFragment
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.view.webview.jsbridge.BridgeCore
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import java.time.Duration

/**
 * The handlers an activity page (the H5 activity tab) calls through its bridge: a lottery prize
 * plays a reward video, then claims the prize from the back end and answers the page; the share
 * action opens the share panel.
 */
@RunWith(RobolectricTestRunner::class)
class WebJSManagerTest {

    /**
     * Set by openTab. waitForAnswer and the no-answer check read webView, so openTab must run
     * first in each test.
     */
    private lateinit var activity: FragmentActivity
    private lateinit var webView: WebView

    /** A signed-up user (a new account each test, as the back end keeps state) on the activity tab. */
    private fun openTab(phone: String): BridgeCore {
        val base = BackendServer.startForApp()
        // The SMS request makes the back end record a code, and the test reads that code from the
        // store to log in with it.
        ApiService.instance.sendSms(phone, "login", "sms", "1").blockingFirst()
        val code = BackendServer.get().store().lastSmsCode(phone)
        // Saves the login response's items as the current user before the page opens.
        UserUtil.setUserInfo(ApiService.instance.loginByPhone(phone, null, code, null, null).blockingFirst().items)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HuoDongWebViewFragment.newInstance(HomeSpecial().apply { url = base + "h5/activity.html" })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment's root is expected to hold the WebView as its first child; a different
        // layout breaks this cast.
        webView = (fragment.requireView() as ViewGroup).getChildAt(0) as WebView
        // This is the object the page calls as window[JS_NAME], so the test calls it the way the
        // page would.
        return shadowOf(webView).getJavascriptInterface(BridgeCore.JS_NAME) as BridgeCore
    }

    /**
     * Polls for up to 15 s. Each pass advances the main looper's clock by 200 ms, so posted and
     * delayed work runs, then checks the last evaluated script. The short real sleep lets network
     * threads make progress. Returns null on timeout, which the callers' !! turns into a failure.
     */
    private fun waitForAnswer(callbackId: String): String? {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            val script = shadowOf(webView).lastEvaluatedJavascript
            // The id is matched with its quotes, so that "cb1" does not match a script for "cb10".
            if (script != null && script.contains("\"$callbackId\"")) return script
            Thread.sleep(10)
        }
        return null
    }

    @Suppress("DEPRECATION")
    private fun latestToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return toast.view?.let { texts(it).joinToString(" ") } ?: ShadowToast.getTextOfLatestToast()
    }

    @After
    fun tearDown() {
        // Both callbacks ignore the result, so a logout error never fails the teardown.
        ApiService.instance.logout("").blockingSubscribe({}, {})
        UserUtil.clearUserInfo()
    }

    @Test
    fun aLotteryPrizePlaysTheVideoAndIsClaimed() {
        val phone = "13900000731"
        val bridge = openTab(phone)
        // the ad SDK starts as LauncherHelper starts it after the user agreement
        LauncherHelper.initialYouthMobMedia()
        // Score before the claim; a successful claim must raise it.
        val before = BackendServer.get().store().userByMobile(phone).score

        // The ad scene config travels as a JSON string nested inside the prize data.
        val scene = JSONObject().put("scene_id", "lottery").put("mixed_position_id", "p-reward").toString()
        val data = JSONObject().put("sign", "s1").put("reward_type", "coin").put("media_gm_scene_config", scene)
        bridge.callNative("lottery_coin_reward", data.toString(), "cb7")

        val answer = waitForAnswer("cb7")
        // The result JSON sits inside the answer as an escaped string, hence the backslashes
        // before each quote.
        assertTrue(answer, answer!!.contains("\\\"success\\\":true"))
        assertTrue(BackendServer.get().store().userByMobile(phone).score > before)
    }

    @Test
    fun aBoxPrizeIsClaimedByItsIndexAndAPrizeWithoutAdSceneIsRefused() {
        val phone = "13900000733"
        val bridge = openTab(phone)
        LauncherHelper.initialYouthMobMedia()
        val store = BackendServer.get().store()
        val before = store.userByMobile(phone).score

        // without the ad scene no video can play: the user is told, the page gets no answer
        bridge.callNative("lottery_coin_reward", JSONObject().put("sign", "s2").toString(), "cb9")
        // Runs the handler's work; without the scene config the expected outcome is a toast and no
        // callback.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("广告配置信息异常，暂时无法完成任务！", latestToast())
        // "== true" makes a null last script count as no answer for cb9.
        assertFalse(shadowOf(webView).lastEvaluatedJavascript?.contains("\"cb9\"") == true)

        // a gift box sends its index instead of the prize's sign
        val scene = JSONObject().put("scene_id", "lottery").put("mixed_position_id", "p-reward").toString()
        // The box is named by index "2" and carries no sign, but still needs the scene config to
        // play the video.
        bridge.callNative("lottery_open_box", JSONObject().put("index", "2").put("media_gm_scene_config", scene).toString(), "cb10")
        val answer = waitForAnswer("cb10")
        assertTrue(answer, answer!!.contains("\\\"success\\\":true"))
        assertTrue(store.userByMobile(phone).score > before)
    }

    @Test
    fun theShareActionOpensTheSharePanel() {
        val bridge = openTab("13900000732")
        // The first content item from the back end serves as the article JSON of the share
        // request.
        val article = BackendServer.get().content().allItems().first().toString()
        bridge.callNative("openShareDialog", JSONObject().put("share_type", "3").put("article", article).toString(), "cb8")
        shadowOf(Looper.getMainLooper()).idle()
        val panel = ShadowDialog.getLatestDialog()
        // Passes only if the latest dialog is a ShareDialog that is showing.
        assertTrue(panel is ShareDialog && panel.isShowing)
    }
}
