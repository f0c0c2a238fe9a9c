/*
 * Runs the home page's timed title reward end to end against the stub back end. signUp signs a
 * user in through the real ApiService calls, HomeActivity is built with Robolectric, and payouts
 * are measured by reading the score back from the back end. The looper is advanced by whole
 * seconds before each tap, so taps are spaced further apart than the fast-click window. waitUntil
 * polls for back-end replies, each test uses its own phone number, and tearDown logs out and
 * clears the stored user.
 */
package cn.callerio.news.view.home

import cn.callerio.news.ui.homearticle.HomeScreens
import android.os.Looper
import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.UserUtil
import com.robinhood.ticker.TickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.time.Duration

/**
 * The timed reward at the top right of the home page against the replacement back end: a ready
 * reward is claimed with a tap, its double plays a reward video and pays once more, and the next
 * one counts down.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTitleRewardJobTest {

    @After
    fun tearDown() {
        // Both handlers are empty, so a failed logout does not fail the test.
        ApiService.instance.logout("").blockingSubscribe({}, {})
        UserUtil.clearUserInfo()
    }

    private fun waitUntil(done: () -> Boolean) = HomeScreens.waitUntil(done)

    /**
     * Reads the signed-in user's score from the back end; blockingFirst waits for the reply, and
     * an answer with no user fails the test.
     */
    private fun score(): Int =
        ApiService.instance.getTaskCenterSignInfo(UserUtil.getUser().uid, "", "2").blockingFirst().items.user!!.score

    private fun signUp(phone: String) {
        // The clock restarts each test while the fast-click guard keeps the last tap: forget it.
        NClick::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE)
        BackendServer.startForApp()
        // Asks the stub for a login SMS, then reads the code it stored for this phone, as a user
        // would read it from the message.
        ApiService.instance.sendSms(phone, "login", "sms", "1").blockingFirst()
        val code = BackendServer.get().store().lastSmsCode(phone)
        // The returned user is stored, so score() and the home page act as this user.
        UserUtil.setUserInfo(ApiService.instance.loginByPhone(phone, null, code, null, null).blockingFirst().items)
    }

    @Test
    fun aReadyRewardIsClaimedDoubledAndTheNextOneCountsDown() {
        signUp(PHONE)
        // the ad SDK starts as LauncherHelper starts it after the user agreement (the double is a reward video)
        LauncherHelper.initialYouthMobMedia()

        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.findViewById<HomeTitleRewardView>(R.id.home_title_reward_view)
        val countdown = view.findViewById<View>(R.id.tv_count_time)
        // Nothing claimed yet: the reward is ready, no countdown.
        assertEquals(View.GONE, countdown.visibility)
        val before = score()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
        waitUntil { ShadowDialog.getLatestDialog() is CommonDoubleRewardDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is CommonDoubleRewardDialog)
        // The payout is taken from the score change, so the test accepts whatever amount the stub
        // pays; the dialog's ticker must show it as "+" and the amount.
        val paid = score() - before
        assertEquals("+$paid", dialog.findViewById<TickerView>(R.id.rewardResultText).text)

        // "看视频再领…": the video plays and the reward is paid once more; the dialog then closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.findViewById<View>(R.id.actionButtonGroup).performClick()
        // By the time the countdown appears, the score must already include a second payment of
        // the same amount.
        waitUntil { countdown.visibility == View.VISIBLE }
        assertEquals(before + 2 * paid, score())
        assertFalse(dialog.isShowing)
        assertEquals(View.VISIBLE, countdown.visibility)

        // A tap while it counts claims nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Neither the tap nor the second after it changed the score.
        assertEquals(before + 2 * paid, score())
    }

    @Test
    fun theRewardDialogShowsTheDoubleButtonItsClaimOffers() {
        // A different number from the first test, so the two tests do not share a signed-in
        // account on the stub.
        signUp(PHONE_DOUBLE)
        // analytics starts as the app starts it after the user agreement
        SensorsUtils.init(RuntimeEnvironment.getApplication())

        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.findViewById<HomeTitleRewardView>(R.id.home_title_reward_view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
        waitUntil { ShadowDialog.getLatestDialog() is CommonDoubleRewardDialog }
        val dialog = ShadowDialog.getLatestDialog()

        // The claim's answer offers a double (rewards.json title_right_reward), and the dialog
        // shows it as its button.
        val double = dialog.findViewById<View>(R.id.actionButtonGroup)
        assertEquals(View.VISIBLE, double.visibility)
        // The button text must carry the double offered by the claim's answer, including its
        // amount of 30.
        assertEquals("看视频再领30青豆", dialog.findViewById<TextView>(R.id.actionButton).text.toString())

        // A tap on it is tracked under the element the home reward names for its double.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        double.performClick()
        // The newest elementClick event holds the page and element names for this tap.
        val click = SensorsUtils.events.last { it.name == "elementClick" }.properties
        assertEquals("home_up_coin_reward_pop", click.get("page_name").asString)
        assertEquals("watch_video_receive_reward", click.get("element_name").asString)
    }

    private companion object {
        const val PHONE = "13900000331"
        const val PHONE_DOUBLE = "13900000332"
    }
}
