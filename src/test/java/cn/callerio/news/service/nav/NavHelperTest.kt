/*
 * Drives NavHelper.nav with NavInfo values from its factories and reads back the intent that the
 * Robolectric shadow of one plain host activity recorded as started. Native actions are checked by
 * the activity class and extras they target. Web infos are checked by the fragment class and URL
 * that MoreActivity is asked to host. Gated and unknown infos must leave the queue empty. The
 * video task test runs against the stub back end with a logged-in user. It watches the sticky bus
 * until the ad-finish event and the reward-refresh event have both arrived, and undoes the login
 * and the subscriptions afterwards.
 */
package cn.callerio.news.service.nav

import android.app.Activity
import cn.callerio.news.business.BusinessWebViewFragment
import cn.callerio.news.service.webview.SimpleWebViewFragment
import cn.callerio.news.service.webview.X5WebViewFragment
import cn.callerio.news.ui.ai.ChatGptActivity
import cn.callerio.news.ui.base.MoreActivity
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.event.TaskCenterVideoAdFinishEvent
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.utils.UserUtil
import com.google.gson.Gson
import stubs.backend.BackendServer
import java.time.Duration

/** The router: the screen a NavInfo names opens; web infos open by ctype; gates stop it. */
@RunWith(RobolectricTestRunner::class)
class NavHelperTest {

    /**
     * JUnit builds a new test instance for every test method, so each test gets its own host
     * activity and starts with an empty started-activity queue.
     */
    private val activity: Activity = Robolectric.setupActivity(Activity::class.java)

    /**
     * Each call removes the oldest queued intent, so every assertion consumes exactly one start.
     * It returns null when nothing was queued, which is what the negative checks rely on.
     */
    private fun started() = shadowOf(activity).nextStartedActivity

    @Test
    fun nativeActionsOpenTheScreensTheyName() {
        NavHelper.nav(activity, NavInfo.getNativeInfo("to_chat_gpt"))
        assertEquals(ChatGptActivity::class.java.name, started().component?.className)

        NavHelper.nav(activity, NavInfo.getNativeInfo("search_page"))
        assertEquals(SearchActivity::class.java.name, started().component?.className)

        NavHelper.nav(activity, NavInfo.getNativeInfo("tab_task_center"))
        val home = started()
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        // The tab is carried as the serializable TabId enum, so it is compared through
        // getSerializableExtra rather than as a string or an int.
        assertEquals(HomeActivity.TabId.TASK, home.getSerializableExtra("tabPosition"))
    }

    @Test
    fun webInfosOpenThePageTheirCtypeNames() {
        // The third argument is a JSON string, and its ctype picks the hosting fragment: 11 gives
        // SimpleWebViewFragment, 12 gives BusinessWebViewFragment, and 0 gives X5WebViewFragment,
        // as the three cases below assert.
        NavHelper.nav(activity, NavInfo.getWapInfo("http://127.0.0.1/page", "t", "{\"ctype\":\"11\"}"))
        var intent = started()
        assertEquals(MoreActivity::class.java.name, intent.component?.className)
        // MoreActivity receives the fragment to host as a class-name extra, and that fragment's
        // arguments arrive as a separate bundle extra holding the url.
        assertEquals(SimpleWebViewFragment::class.java.name, intent.getStringExtra("more_fragment_class"))
        assertEquals("http://127.0.0.1/page", intent.getBundleExtra("more_fragment_args")?.getString("url"))

        NavHelper.nav(activity, NavInfo.getWapInfo("http://127.0.0.1/biz", "t", "{\"ctype\":\"12\"}"))
        assertEquals(BusinessWebViewFragment::class.java.name, started().getStringExtra("more_fragment_class"))

        NavHelper.nav(activity, NavInfo.getWapInfo("http://127.0.0.1/x5", "t", "{\"ctype\":\"0\"}"))
        assertEquals(X5WebViewFragment::class.java.name, started().getStringExtra("more_fragment_class"))

        // a web info without url falls through to its (empty) action: nothing opens
        NavHelper.nav(activity, NavInfo.getWapInfo("", "t", "{\"ctype\":\"11\"}"))
        assertNull(started())
    }

    @Test
    fun offlineUnknownAndLoginGatedInfosOpenNothing() {
        // All four calls run before a single assertNull. Any start made by any of them would still
        // sit in the queue and fail the check.
        NavHelper.nav(activity, NavInfo.getNativeInfo("lottery_reward"))
        NavHelper.nav(activity, NavInfo.getNativeInfo("no_such_action"))
        NavHelper.nav(activity, null)
        // logged out: an info that needs login runs the WeChat login first and opens nothing yet
        NavHelper.nav(activity, NavInfo.getInfo("0", "to_chat_gpt", "", "1"))
        assertNull(started())
    }

    @Test
    fun aVideoTaskPlaysItsAdThenReportsTheFinishedVideo() {
        // The stub back end has to run before the SMS login. The login code is read back from the
        // stub's own store, and the user info it returns is stored, so the task is handled as it
        // would be for a logged-in user.
        BackendServer.startForApp()
        val phone = "13900000741"
        ApiService.instance.sendSms(phone, "login", "sms", "1").blockingFirst()
        val code = BackendServer.get().store().lastSmsCode(phone)
        UserUtil.setUserInfo(ApiService.instance.loginByPhone(phone, null, code, null, null).blockingFirst().items)
        // the ad SDK starts as LauncherHelper starts it after the user agreement
        LauncherHelper.initialYouthMobMedia()
        // Events are appended in arrival order, and the assertions index the list, so the finish
        // event must arrive before the refresh event.
        val seen = ArrayList<Any>()
        val subscriptions = listOf(
            RxStickyBus.getInstance().register(TaskCenterVideoAdFinishEvent::class.java) { seen.add(it) },
            RxStickyBus.getInstance().register(TaskCenterRewardRefreshEvent::class.java) { seen.add(it) })
        // the task centre's video task, as the back end serves it
        val row = BackendServer.get().content().obj("tasks").getAsJsonArray("daily")
            .map { it.asJsonObject }.first { it.get("action").asString == "load_video_ad" }
        try {
            NavHelper.nav(activity, Gson().fromJson(row, TaskCenterItemInfo::class.java))
            // Waits at most 15 s of real time. Each pass advances the main looper by 200 ms so
            // that posted callbacks and timers run, then sleeps briefly so background threads can
            // answer. If time runs out with fewer than two events, the indexing below throws.
            val end = System.currentTimeMillis() + 15_000
            while (seen.size < 2 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(10)
            }
            // the played video goes to the task centre with its media extra; the count report
            // (v17/NewTask/recordNum.json) succeeds and asks the task centre to refresh
            assertNotNull((seen[0] as TaskCenterVideoAdFinishEvent).youthMediaExtra)
            assertTrue(seen[1] is TaskCenterRewardRefreshEvent)
        } finally {
            // Disposing the subscriptions keeps later bus events out of this list. The logout
            // ignores both results and errors, and clearing the user info leaves later tests
            // logged out.
            subscriptions.forEach { it.dispose() }
            ApiService.instance.logout("").blockingSubscribe({}, {})
            UserUtil.clearUserInfo()
        }
    }
}
