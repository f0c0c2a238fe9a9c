/*
 * Checks local rules of the classic task centre. toHMSTime turns seconds into a text, and a stored
 * task-list text is parsed into sections in a fixed order, with a group B variant. The login
 * drawer is offered to a guest a limited number of times, and the balance-change popup is limited
 * too. The parsing tests write the text under a preference key and clear TaskCenterHelper's static
 * parsed copy, so each call parses again. The drawer and popup tests drive the tab's onResume by
 * hand and read YouthSpUtils counters and times that the tab keeps.
 */
package cn.callerio.news.ui.taskcenter

import cn.callerio.news.ui.homearticle.HomeScreens
import android.content.Intent
import android.os.Looper
import cn.callerio.news.legacy.common.utils.PrefernceUtils
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterAmountChangeDialog
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.taskcenter.fragment.TaskCenterFragment
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.time.Duration

/**
 * The local rules of the classic task centre: the remaining-time text, the order of the task
 * list's sections, how often a guest is offered the login drawer, and when the balance-change
 * popup shows.
 */
@RunWith(RobolectricTestRunner::class)
class TaskCenterRulesTest {

    @Test
    fun remainingSecondsReadAsHoursMinutesAndSeconds() {
        // 3 725 seconds is 3 600 + 120 + 5, so 1 hour, 2 minutes and 5 seconds.
        assertEquals("1小时2分5秒", TaskCenterHelper.toHMSTime(3725))
        // Once there are hours, zero minutes and seconds are still written out.
        assertEquals("1小时0分0秒", TaskCenterHelper.toHMSTime(3600))
        // Under an hour the hour part is left out, and under a minute only seconds remain.
        assertEquals("2分5秒", TaskCenterHelper.toHMSTime(125))
        assertEquals("59秒", TaskCenterHelper.toHMSTime(59))
        // 86 400 seconds, a full day, is the largest value that still gets a text.
        assertEquals("24小时0分0秒", TaskCenterHelper.toHMSTime(86400))
        // Outside 1..86400 there is no text.
        assertEquals("", TaskCenterHelper.toHMSTime(0))
        assertEquals("", TaskCenterHelper.toHMSTime(-5))
        assertEquals("", TaskCenterHelper.toHMSTime(86401))
    }

    /** The list parsed from the stored task-list text (the list a fresh start shows). */
    private fun sectionsOf(json: String): List<Int> {
        // getCacheTaskList falls back to the text stored under this key when it holds no parsed
        // list.
        PrefernceUtils.setString("my_task_content", json)
        // The parsed copy is kept in memory; drop it so the stored text is read again.
        TaskCenterHelper::class.java.getDeclaredField("cacheTaskList").apply { isAccessible = true }.set(null, null)
        // Each section is reduced to its item_type for comparison.
        return TaskCenterHelper.getCacheTaskList()!!.map { it.item_type }
    }

    @Test
    fun taskListSectionsFollowTheirOrder() {
        val all = """{"heard":[{"title":"a"}],"heard_v3":{"beread_money":10,"list":[{"title":"b"}]},
            "banner":[{"title":"c"}],"box":{"three":{"status":0}},"daily":[{"title":"d"}],
            "advance":[{"title":"e"}],"customer_task":[{"title":"f"}]}"""
        // The sections map as heard to 2, heard_v3 to 11, banner to 7, box with daily to 4,
        // advance to 5 and customer_task to 6, in that order.
        assertEquals(listOf(2, 11, 7, 4, 5, 6), sectionsOf(all))

        // Absent sections are left out; box and daily share one section.
        assertEquals(listOf(4, 6), sectionsOf("""{"daily":[{"title":"d"}],"customer_task":[{"title":"f"}]}"""))

        // Group B orders head (2), daily (12) and invite with box (13) by heard_index.
        val groupB = """{"test_group":"B","heard":[{"title":"a"}],"daily":[{"title":"d"}],"advance":[{"title":"e"}]"""
        // heard_index "1" puts the head section (2) first and "2" puts it between daily and
        // invite. "3" puts it last, and an out-of-range "9" places it as "2" does.
        assertEquals(listOf(2, 12, 13), sectionsOf("$groupB,\"heard_index\":\"1\"}"))
        assertEquals(listOf(12, 2, 13), sectionsOf("$groupB,\"heard_index\":\"2\"}"))
        assertEquals(listOf(12, 13, 2), sectionsOf("$groupB,\"heard_index\":\"3\"}"))
        assertEquals(listOf(12, 2, 13), sectionsOf("$groupB,\"heard_index\":\"9\"}"))
    }

    @Test
    fun theShareTaskJoinsTheDailyListSecondOrLast() {
        // A share task with fold_box_task "0" is added to the daily list rather than kept as its
        // own section.
        val groupB = """{"test_group":"B","heard_index":"2","task_share_read":{"title":"share","fold_box_task":"0"}"""
        PrefernceUtils.setString("my_task_content", "$groupB,\"daily\":[{\"title\":\"a\"},{\"title\":\"b\"},{\"title\":\"c\"}]}")
        TaskCenterHelper::class.java.getDeclaredField("cacheTaskList").apply { isAccessible = true }.set(null, null)
        // With three daily tasks the share task goes second, after the first one.
        assertEquals(listOf("a", "share", "b", "c"), TaskCenterHelper.getCacheTaskList()!![0].item_data.map { it.title })

        // The static copy is cleared again on the next line, so this second stored text is the one
        // parsed.
        PrefernceUtils.setString("my_task_content", "$groupB,\"daily\":[{\"title\":\"a\"},{\"title\":\"b\"}]}")
        TaskCenterHelper::class.java.getDeclaredField("cacheTaskList").apply { isAccessible = true }.set(null, null)
        // With only two daily tasks the share task is appended last.
        assertEquals(listOf("a", "b", "share"), TaskCenterHelper.getCacheTaskList()!![0].item_data.map { it.title })
    }

    @Test
    fun aGuestIsOfferedTheLoginDrawerThreeTimesADayTwoMinutesApart() {
        BackendServer.startForApp()
        // No user and the classic type make the tab open as a guest. Zeroing the time and count
        // makes this the day's first offer.
        UserUtil.clearUserInfo()
        YouthSpUtils.taskCenterType.value = 0
        YouthSpUtils.taskLoginShowTime.value = 0L
        YouthSpUtils.taskLoginShowCount.value = 0
        val intent = Intent(Intent.ACTION_MAIN).putExtra("tabPosition", HomeActivity.TabId.TASK)
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        // Idling runs the tab's first resume, which makes the first offer.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = controller.get().supportFragmentManager
            .findFragmentByTag(TaskCenterFragment::class.java.name) as TaskCenterFragment

        // The first resume of the day shows it.
        assertEquals(1, YouthSpUtils.taskLoginShowCount.value)

        // Within two minutes of the last one: not again.
        fragment.onPause()
        // Resuming straight away falls within two minutes of the stored show time, so the count
        // stays at 1.
        fragment.onResume()
        assertEquals(1, YouthSpUtils.taskLoginShowCount.value)

        // Later the same day: the second and third.
        repeat(2) {
            // Moving the last show three minutes back clears the two-minute gap, so each resume
            // shows it again.
            YouthSpUtils.taskLoginShowTime.value = System.currentTimeMillis() - 3 * 60_000L
            fragment.onResume()
        }
        assertEquals(3, YouthSpUtils.taskLoginShowCount.value)

        // A fourth that day is refused even after the two minutes.
        YouthSpUtils.taskLoginShowTime.value = System.currentTimeMillis() - 3 * 60_000L
        // The count is already 3, so the day's limit refuses the offer even though the gap has
        // passed.
        fragment.onResume()
        assertEquals(3, YouthSpUtils.taskLoginShowCount.value)

        // The next day counts again from one.
        YouthSpUtils.taskLoginShowTime.value = System.currentTimeMillis() - Duration.ofDays(1).toMillis()
        // A show time a day back counts as another day, so the count restarts and this offer is
        // the first.
        fragment.onResume()
        assertEquals(1, YouthSpUtils.taskLoginShowCount.value)
    }

    /** Runs the main looper (and its clock) until [done] holds; requests run on other threads. */
    private fun waitUntil(done: () -> Boolean) = HomeScreens.waitUntil(done)

    @Test
    fun theBalancePopupShowsARiseAtMostThreeTimesADayAMinuteApart() {
        BackendServer.startForApp()
        // Starts as a guest, so the account signed in below is the only user.
        UserUtil.clearUserInfo()
        // An account that has withdrawn once (the popup is not for users who never withdrew).
        val phone = "13900000111"
        ApiService.instance.sendSms(phone, "login", "sms", "1").blockingFirst()
        val code = BackendServer.get().store().lastSmsCode(phone)
        UserUtil.setUserInfo(ApiService.instance.loginByPhone(phone, null, code, null, null).blockingFirst().items)
        // Binding WeChat, signing in and withdrawing 11 gives the account a withdrawal on record,
        // which the popup requires.
        ApiService.instance.bindWx(1, "app", "balance.1").blockingFirst()
        ApiService.instance.newSign().blockingFirst()
        ApiService.instance.wechatWithdrawNew(11, null, null).blockingFirst()
        // This user snapshot is the baseline. Its score and red_packet are written into the caches
        // that each look compares against.
        val user = ApiService.instance.getTaskCenterSignInfo(UserUtil.getUser().uid, "", "2").blockingFirst().items.user!!
        YouthSpUtils.taskCenterType.value = 0
        // The config as the splash loads it (the popup's daily count, interval and ad price floor).
        var configured = false
        AppConfigHelper.httpGetAppConfigVersion { configured = true }
        // The popup's daily count and interval come from this config, so it is loaded before the
        // tab opens.
        waitUntil { configured }
        // No last prompt time and a zero count make the first rise eligible.
        YouthSpUtils.taskCenterMoneyChangePromptTime.value = null
        YouthSpUtils.taskCenterMoneyChangePromptCount.value = 0
        // The red packet and read caches match the server, so the only difference the tab sees is
        // the score.
        YouthSpUtils.taskCenterRedPacketCache.value = user.red_packet
        YouthSpUtils.taskCenterReadScoreCache.value = 0
        YouthSpUtils.taskCenterReadRedPacketCache.value = 0
        // The coins rose by 100 since the last look.
        YouthSpUtils.taskCenterScoreCache.value = user.score - 100

        val intent = Intent(Intent.ACTION_MAIN).putExtra("tabPosition", HomeActivity.TabId.TASK)
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        val fragment = controller.get().supportFragmentManager
            .findFragmentByTag(TaskCenterFragment::class.java.name) as TaskCenterFragment
        // Requests here answer at once, inside the first onResume, before the tab counts as
        // resumed (a look then shows nothing); the look that counts comes with the next resume.
        fragment.onResume()
        // The wait covers the second resume's request and the dialog it opens.
        waitUntil { ShadowDialog.getLatestDialog() is TaskCenterAmountChangeDialog }
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first is TaskCenterAmountChangeDialog)
        // Showing the popup records one of the day's prompts.
        assertEquals(1, YouthSpUtils.taskCenterMoneyChangePromptCount.value)
        // Each look stores the amounts it saw.
        assertEquals(user.score, YouthSpUtils.taskCenterScoreCache.value)
        first.dismiss()

        /** Resumes the tab after a rise of [rise] coins and waits for its look at the amounts. */
        fun lookAfterRise(rise: Int) {
            // The red packet cache is set one above the real value. The look overwrites it with
            // the real value, which lets the wait tell when the look finished.
            YouthSpUtils.taskCenterScoreCache.value = user.score - rise
            YouthSpUtils.taskCenterRedPacketCache.value = user.red_packet + 1
            fragment.onResume()
            // Waits until the look has stored the red packet it read, so the popup decision has
            // been made.
            waitUntil { YouthSpUtils.taskCenterRedPacketCache.value == user.red_packet }
        }

        // Within a minute of the last one: not again.
        lookAfterRise(50)
        // No new dialog was shown, so the latest is still the first one.
        assertSame(first, ShadowDialog.getLatestDialog())
        assertEquals(1, YouthSpUtils.taskCenterMoneyChangePromptCount.value)

        // A minute later it shows again.
        YouthSpUtils.taskCenterMoneyChangePromptTime.value = System.currentTimeMillis() - 61_000L
        // The prompt time was moved 61 seconds back, past the one-minute gap.
        lookAfterRise(50)
        val second = ShadowDialog.getLatestDialog()
        // A different dialog instance shows it was opened again, not just left over.
        assertTrue(second !== first && second is TaskCenterAmountChangeDialog)
        assertEquals(2, YouthSpUtils.taskCenterMoneyChangePromptCount.value)
        second.dismiss()

        // Nothing rose: nothing to show.
        YouthSpUtils.taskCenterMoneyChangePromptTime.value = System.currentTimeMillis() - 61_000L
        // With a rise of 0 the score matches the cache, so the look finds nothing to show even
        // though the gap has passed.
        lookAfterRise(0)
        assertSame(second, ShadowDialog.getLatestDialog())

        // The day's three are used up: not a fourth.
        YouthSpUtils.taskCenterMoneyChangePromptCount.value = 3
        // The count is set to the day's limit of three, so a rise with the gap cleared still shows
        // nothing and the count does not grow.
        lookAfterRise(50)
        assertSame(second, ShadowDialog.getLatestDialog())
        assertEquals(3, YouthSpUtils.taskCenterMoneyChangePromptCount.value)

        // The class has no @After, so this test logs out and clears its own user.
        ApiService.instance.logout("").blockingSubscribe({}, {})
        UserUtil.clearUserInfo()
    }
}
