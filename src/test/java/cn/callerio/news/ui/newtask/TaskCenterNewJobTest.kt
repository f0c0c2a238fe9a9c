package cn.callerio.news.ui.newtask

import android.content.Intent
import android.os.Looper
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.taskcenter.fragment.TaskCenterFragment
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import org.junit.After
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
 * new_red_packet_system) opens the new task centre with the back end's task list.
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
        YouthSpUtils.taskCenterType.value = 1

        val intent = Intent(Intent.ACTION_MAIN).putExtra("tabPosition", HomeActivity.TabId.TASK)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while (TaskCenterHelper.taskListLiveDataNew.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        val fragments = activity.supportFragmentManager
        assertTrue(fragments.findFragmentByTag(TaskCenterNewFragment::class.java.name)!!.isResumed)
        assertNull(fragments.findFragmentByTag(TaskCenterFragment::class.java.name))
        // tasks.json's daily tasks, as the new centre's list holds them
        val titles = TaskCenterHelper.taskListLiveDataNew.value!!.flatMap { it.item_data.orEmpty() }.map { it.title }
        assertTrue(titles.toString(), titles.containsAll(listOf("阅读文章", "观看视频")))
    }

    private companion object {
        const val PHONE = "13900000321"
    }
}
