/*
 * Opens HomeActivity on its task tab for a user in the new task system, and checks which task
 * centre and which tasks appear. The first test logs in by SMS, then waits on TaskCenterHelper's
 * shared LiveData for the list. The second signs up and completes a share task through the API
 * before the screen opens, then finds the task's row by its title and taps the claim button. Both
 * start the back end themselves, and tearDown logs the user out.
 */
package cn.callerio.news.ui.newtask

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.ui.homearticle.HomeScreens
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.taskcenter.fragment.TaskCenterFragment
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.time.Duration

/**
 * The task tab of a user in the new task system (AppConfigHelper.isNewTask, set from the login's
 * new_red_packet_system) opens the new task centre with the back end's task list; a done task is
 * claimed through its "领奖励" button.
 */
@RunWith(RobolectricTestRunner::class)
class TaskCenterNewJobTest {

    @After
    fun tearDown() {
        ApiService.instance.logout("").blockingSubscribe({}, {})
        UserUtil.clearUserInfo()
    }

    @Test
    fun theTaskTabOfANewTaskUserShowsTheNewCentreWithItsTasks() {
        BackendServer.startForApp()
        ApiService.instance.sendSms(PHONE, "login", "sms", "1").blockingFirst()
        val code = BackendServer.get().store().lastSmsCode(PHONE)
        UserUtil.setUserInfo(ApiService.instance.loginByPhone(PHONE, null, code, null, null).blockingFirst().items)
        // Type 1 selects the new task centre.
        YouthSpUtils.taskCenterType.value = 1

        // The tabPosition extra makes the home screen open on the task tab.
        val intent = Intent(Intent.ACTION_MAIN).putExtra("tabPosition", HomeActivity.TabId.TASK)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s, moving the looper on 100 ms at a time; the sleep gives the request
        // threads time to answer.
        while (TaskCenterHelper.taskListLiveDataNew.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        val fragments = activity.supportFragmentManager
        // Only the new centre's fragment is added and resumed; the old centre is never added.
        assertTrue(fragments.findFragmentByTag(TaskCenterNewFragment::class.java.name)!!.isResumed)
        assertNull(fragments.findFragmentByTag(TaskCenterFragment::class.java.name))
        // tasks.json's daily tasks, as the new centre's list holds them
        val titles = TaskCenterHelper.taskListLiveDataNew.value!!.flatMap { it.item_data.orEmpty() }.map { it.title }
        // The titles are the failure message, so a miss shows what was listed.
        assertTrue(titles.toString(), titles.containsAll(listOf("阅读文章", "观看视频")))
    }

    @Test
    fun aDoneTaskIsClaimedThroughItsButton() {
        BackendServer.startForApp()
        HomeScreens.signUp(PHONE_CLAIM)
        YouthSpUtils.taskCenterType.value = 1
        // tasks.json's "分享一篇文章" is done after one share
        ApiService.instance.articleShare(HomeScreens.backendArticles()[0].get("id").asString, "1", 1, 0, 0, "", 1).blockingFirst()
        // Read from the store before the claim, so the check at the end sees only the claim's
        // points.
        val scoreBefore = BackendServer.get().store().userByMobile(PHONE_CLAIM).score
        val intent = Intent(Intent.ACTION_MAIN).putExtra("tabPosition", HomeActivity.TabId.TASK)
        val root = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().findViewById<View>(android.R.id.content)
        val list = root.findViewById<RecyclerView>(R.id.taskcenterRecyclerView)
        // Finds the task's title text, then walks up its parents until one holds the row's button;
        // it returns null while the row is not bound yet.
        fun button(): TextView? {
            var row = HomeScreens.findText(root, "分享一篇文章") ?: return null
            while (row.findViewById<TextView>(R.id.button) == null) row = row.parent as View
            return row.findViewById(R.id.button)
        }
        HomeScreens.waitUntil {
            // Scrolls 100 px at a time until the row is bound, since it may lie below the screen.
            if (button() == null) list?.scrollBy(0, 100)
            button() != null
        }
        assertEquals("领奖励", button()!!.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        button()!!.performClick()
        HomeScreens.waitUntil { button()?.text?.toString() == "已完成" }

        assertEquals("已完成", button()?.text?.toString())
        // The claim adds exactly the task's points to the store's score.
        assertEquals(scoreBefore + SHARE_TASK_SCORE, BackendServer.get().store().userByMobile(PHONE_CLAIM).score)
        // the list sits in its pull-to-refresh layout, which shows no "content view is empty" text
        assertFalse(HomeScreens.texts(root).any { "SmartRefreshLayout" in it })
    }

    private companion object {
        const val PHONE = "13900000321"
        const val PHONE_CLAIM = "13900000322"
        /** tasks.json daily "分享一篇文章" points */
        const val SHARE_TASK_SCORE = 100
    }
}
