/*
 * Exercises the classic task centre against the back end with one new account per test. The tests
 * sign in for today, claim a finished share task from its list button, and open the timed treasure
 * box once. setUp resets the static tap guard and clears user and task state, and the looper is
 * advanced two seconds before each tap. Most checks read the score back from the server through
 * getTaskCenterSignInfo rather than trusting the screen. waitUntil is shared with HomeScreens and
 * advances the looper clock while requests answer on other threads.
 */
package cn.callerio.news.ui.taskcenter

import cn.callerio.news.ui.homearticle.HomeScreens
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.ui.taskcenter.fragment.TaskCenterFragment
import cn.callerio.news.ui.taskcenter.helper.TaskCenterDataHelper
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.TaskCenterBoxView
import cn.callerio.news.window.impl.FloatWindowContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
 * The classic task centre (the task tab of a user outside the new task system) against the
 * replacement back end: signing in for today, claiming a done task through its "领奖励" button,
 * and the timed treasure box.
 */
@RunWith(RobolectricTestRunner::class)
class TaskCenterJobsTest {

    @Before
    fun setUp() {
        // The clock starts again with each test while the app's fast-click guard (a static) keeps
        // the time of the last tap of the test before: forget it.
        NClick::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE)
        BackendServer.startForApp()
        UserUtil.clearUserInfo()
        // Clears cached task info so a previous test's task list is not shown to the new account.
        TaskCenterHelper.clearTaskInfo()
    }

    /** Signs up a new account by an SMS code (every test its own, as the back end keeps state). */
    private fun signUp(phone: String) {
        ApiService.instance.sendSms(phone, "login", "sms", "1").blockingFirst()
        val code = BackendServer.get().store().lastSmsCode(phone)
        UserUtil.setUserInfo(ApiService.instance.loginByPhone(phone, null, code, null, null).blockingFirst().items)
        // Set after login, so the task tab opens the classic task centre these tests cover.
        YouthSpUtils.taskCenterType.value = 0
    }

    @After
    fun tearDown() {
        // Errors are swallowed, so a test that ended without a session still tears down.
        ApiService.instance.logout("").blockingSubscribe({}, {})
        UserUtil.clearUserInfo()
    }

    /** Runs the main looper (and its clock) until [done] holds; requests run on other threads. */
    private fun waitUntil(done: () -> Boolean) = HomeScreens.waitUntil(done)

    private fun openTaskTab(): TaskCenterFragment {
        // The tabPosition extra makes HomeActivity open straight on the task tab.
        val intent = Intent(Intent.ACTION_MAIN).putExtra("tabPosition", HomeActivity.TabId.TASK)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // The fragment is added asynchronously, so the lookup by its class-name tag is retried
        // until it appears.
        waitUntil {
            activity.supportFragmentManager.findFragmentByTag(TaskCenterFragment::class.java.name) != null
        }
        return activity.supportFragmentManager.findFragmentByTag(TaskCenterFragment::class.java.name) as TaskCenterFragment
    }

    @Test
    fun signingInMarksTodayAndCreditsTheCoins() {
        signUp("13900000101")
        val fragment = openTaskTab()
        // Waits until the sign info from the server, including its user, has been posted to the
        // live data.
        waitUntil { TaskCenterDataHelper.signInfoLiveData.value?.user != null }
        val before = TaskCenterDataHelper.signInfoLiveData.value!!
        // Today's entry is found by its flag, not by position, so the week's layout does not
        // matter.
        val today = before.sign!!.first { it.isToday }
        assertTrue(today.isUnsign)

        // NClick lets a tap through only some time after the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        fragment.requireView().findViewById<View>(R.id.ivSignBtn).performClick()
        // The live data is replaced when the sign request returns, and the wait ends once today's
        // entry reads signed.
        waitUntil { TaskCenterDataHelper.signInfoLiveData.value?.sign?.first { it.isToday }?.isSigned == true }

        val after = TaskCenterDataHelper.signInfoLiveData.value!!
        assertTrue(after.sign!!.first { it.isToday }.isSigned)
        assertTrue(after.is_sign)
        // For example, with 1 000 coins before and a sign reward of 50, the user must now have 1
        // 050.
        assertEquals(before.user!!.score + before.sign_score, after.user!!.score)
    }

    @Test
    fun aDoneTaskIsClaimedThroughItsButton() {
        signUp("13900000103")
        // tasks.json's "分享一篇文章" is done after one share
        ApiService.instance.articleShare(HomeScreens.backendArticles()[0].get("id").asString, "1", 1, 0, 0, "", 1).blockingFirst()
        val root = openTaskTab().requireView()
        val list = root.findViewById<RecyclerView>(R.id.taskcenterRecyclerView)
        // Finds the row by its title text and climbs parents until one holds the button. It
        // returns null while the title is not yet bound on screen.
        fun button(): TextView? {
            var row = HomeScreens.findText(root, "分享一篇文章") ?: return null
            while (row.findViewById<TextView>(R.id.button) == null) row = row.parent as View
            return row.findViewById(R.id.button)
        }
        // the user scrolls down the task list to the task
        waitUntil {
            // Scrolls 100 px per pass only while the row is missing, so the list stops once the
            // button is found.
            if (button() == null) list.scrollBy(0, 100)
            button() != null
        }
        assertEquals("领奖励", button()!!.text.toString())
        // The score comes straight from the server, so the later header text can be compared with
        // a known base.
        val scoreBefore = ApiService.instance.getTaskCenterSignInfo(UserUtil.getUser().uid, "", "2").blockingFirst().items.user!!.score

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The tap is preceded by two seconds of clock for the tap guard.
        button()!!.performClick()
        // the header shows the paid coins
        val paid = "我的青豆 ${scoreBefore + SHARE_TASK_SCORE}"
        waitUntil { paid in HomeScreens.texts(root) }
        assertTrue(HomeScreens.texts(root).toString(), paid in HomeScreens.texts(root))
        // Status 2 in the refreshed task list is the claimed state of the share task.
        assertEquals(2, TaskCenterHelper.getTaskList()!!.flatMap { it.item_data.orEmpty() }.single { it.title == "分享一篇文章" }.status)
        // the list sits in its pull-to-refresh layout, which shows no "content view is empty" text
        assertFalse(HomeScreens.texts(root).toString(), HomeScreens.texts(root).any { "SmartRefreshLayout" in it })
    }

    @Test
    fun theTreasureBoxOpensOnceAndNotAgainBeforeItsTime() {
        signUp("13900000102")
        // the ad SDK starts as LauncherHelper starts it after the user agreement (the box opens after a video)
        LauncherHelper.initialYouthMobMedia()
        val fragment = openTaskTab()
        val container = fragment.requireView().findViewById<FloatWindowContainer>(R.id.floatWindowContainer)
        // Waits for the box view to be added and for its countdown to be at zero, which is when it
        // can be opened.
        waitUntil { container.childCount > 0 && TaskCenterHelper.taskCenterBoxData.value?.count_down == 0L }
        val box = container.getChildAt(0) as TaskCenterBoxView
        val scoreBefore = ApiService.instance.getTaskCenterSignInfo(UserUtil.getUser().uid, "", "2").blockingFirst().items.user!!.score

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        box.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        // The dialog tells what the box holds; opening it pays that.
        val shown = dialog.findViewById<TextView>(R.id.rewardTaskBoxScore).text.toString()
        // One more second of clock before the dialog's action tap, for the tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.findViewById<TextView>(R.id.rewardTaskBoxAction).performClick()
        // The box's countdown starting again above zero marks the open as done.
        waitUntil { (TaskCenterHelper.taskCenterBoxData.value?.count_down ?: 0L) > 0L }

        val opened = ApiService.instance.getTaskCenterSignInfo(UserUtil.getUser().uid, "", "2").blockingFirst().items.user!!.score
        // The difference in the server's score, written as a bare number, must match the amount
        // the dialog showed.
        assertEquals(shown, "${opened - scoreBefore}")
        assertTrue(TaskCenterHelper.taskCenterBoxData.value!!.count_down!! > 0L)

        // Tapping the counting box does not open it: the score stays and the box keeps counting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Tapping while the box counts down must not send another open.
        box.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // A real sleep gives any request the tap might have sent time to return, and the idle that
        // follows delivers it before the score is read.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        val again = ApiService.instance.getTaskCenterSignInfo(UserUtil.getUser().uid, "", "2").blockingFirst().items.user!!.score
        assertEquals(opened, again)
        // The countdown is still running, so the box did not reset to its ready state.
        assertFalse(TaskCenterHelper.taskCenterBoxData.value!!.count_down == 0L)
    }

    private companion object {
        /** tasks.json daily "分享一篇文章" points */
        const val SHARE_TASK_SCORE = 100
    }
}
