/*
 * Drives the gold-egg reward ring of the short-video scene against the local back end, through
 * RewardFloatWindowManager and the scene object taken from DraviRo.ShortVideoEgg. setUp starts the
 * back end and resets the two stored egg values, so every test begins at zero progress with no
 * claim pending. Each test signs up its own account, and tearDown logs it out. waitUntil advances
 * the main looper's clock while background requests finish. The stored values in YouthSpUtils are
 * the state that the manager, the scene and the assertions all read.
 */
package cn.callerio.news.ui.reward

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.model.IconBonusModel
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.reward.dialog.NewTaskToast3Dialog
import cn.callerio.news.ui.reward.dialog.RewardGoldEggPreviewDialog
import cn.callerio.news.ui.reward.impl.DraviRo
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The floating reward ring in its gold-egg scene (short videos), against the replacement back
 * end: rounds count up to the server's maximum, the round after it waits for a manual claim, and
 * a tap on the full ring offers the egg.
 */
@RunWith(RobolectricTestRunner::class)
class RewardRingTest {

    @Before
    fun setUp() {
        BackendServer.startForApp()
        // Both stored values survive between tests, so a ring left waiting for a claim, or part
        // way to the maximum, would otherwise carry into the next test.
        YouthSpUtils.REWARD_NEED_MANUAL_FOR_EGG.value = false
        YouthSpUtils.REWARD_CURRENT_PROGRESS_FOR_EGG.value = 0
    }

    /** Signs up a new account by an SMS code (every test its own, as the back end keeps state). */
    private fun signUp(phone: String) {
        // The back end records the code it "sent", so the test reads it from the store instead of
        // receiving an SMS.
        ApiService.instance.sendSms(phone, "login", "sms", "1").blockingFirst()
        val code = BackendServer.get().store().lastSmsCode(phone)
        // The login reply's items become the current user, so later API calls and the ring act for
        // this account.
        UserUtil.setUserInfo(ApiService.instance.loginByPhone(phone, null, code, null, null).blockingFirst().items)
    }

    @After
    fun tearDown() {
        // Empty success and error handlers let a failed logout (for example, in a test that never
        // signed in) end quietly instead of failing the teardown.
        ApiService.instance.logout("").blockingSubscribe({}, {})
        UserUtil.clearUserInfo()
    }

    private fun waitUntil(done: () -> Boolean) {
        // The 15-second limit is wall-clock time. When it runs out the loop just stops, and the
        // caller's next assertion reports the failure.
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            // Each pass moves Robolectric's main-looper clock 200 ms, so posted delays and timers
            // fire. The short real sleep gives request threads time to deliver their replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(10)
        }
        // The final idle runs whatever the last reply posted, so the condition's side effects are
        // on screen before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFullRingOffersTheEggInItsRewardDialog() {
        signUp("13900000201")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val scene = DraviRo.ShortVideoEgg.shortVideoPage
        // One-second rounds keep the run to the egg maximum well inside waitUntil's 15-second
        // window.
        YouthSpUtils.REWARD_TIME_DURATION_FOR_EGG.value = 1_000L
        RewardFloatWindowManager.checkRewardVisibleStatus(activity, scene)
        RewardFloatWindowManager.startProgress(scene)

        // The stored manual flag turns true only once the rounds reach the point where the ring
        // stops and waits for a claim.
        waitUntil { YouthSpUtils.REWARD_NEED_MANUAL_FOR_EGG.value }
        assertTrue(scene.canManualReward)
        assertFalse(scene.canRotating)

        // Runs two seconds of looper time, so everything posted after the last round has run
        // before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        RewardFloatWindowManager.rewardViewOutside.performClick()
        waitUntil { ShadowDialog.getLatestDialog() is RewardGoldEggPreviewDialog }
        assertTrue(ShadowDialog.getLatestDialog() is RewardGoldEggPreviewDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theEggCounterWrapsAtTheMaximumAndThenWaitsForTheClaim() {
        signUp("13900000202")
        val scene = DraviRo.ShortVideoEgg.shortVideoPage
        val max = AppConfigHelper.getConfig().reward_max_progress_for_egg
        // Starting one below the maximum means the next completed round reaches it. For example,
        // with a maximum of 10 the count goes from 9 to 10, the tips read "10/10", and no claim is
        // offered yet.
        YouthSpUtils.REWARD_CURRENT_PROGRESS_FOR_EGG.value = max - 1

        scene.onProgressComplete(RewardFloatWindowManager)
        assertEquals(max, YouthSpUtils.REWARD_CURRENT_PROGRESS_FOR_EGG.value)
        assertFalse(scene.canManualReward)
        assertEquals("$max/$max", scene.manualRewardTips)

        // The round after the maximum wraps the count to 1. That wrap is what switches the scene
        // to a manual claim with rotation stopped, so the tips read "1/10" in the example.
        scene.onProgressComplete(RewardFloatWindowManager)
        assertEquals(1, YouthSpUtils.REWARD_CURRENT_PROGRESS_FOR_EGG.value)
        assertTrue(scene.canManualReward)
        assertFalse(scene.canRotating)
        assertEquals("1/$max", scene.manualRewardTips)
    }

    @Test
    fun aPaymentNoticeWithoutAnAmountClosesItself() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The withdraw ring's reply carried neither a red amount nor a score.
        NewTaskToast3Dialog.showDialog(activity, IconBonusModel(red = "0", score = "0", arrow = "1"))
        // The notice is given a red amount and score of "0". Ten seconds of looper time let it run
        // whatever delayed close it schedules.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        // The dialog was created and is still the latest one, but it is no longer showing.
        assertTrue(ShadowDialog.getLatestDialog() is NewTaskToast3Dialog)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
