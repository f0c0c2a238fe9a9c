/*
 * Checks local rules of the step page against the back end. Claims during a cooldown are refused
 * with a toast giving whole seconds, and a red packet pays only on its sixth tap. StepViewModel's
 * countdown formats a time in two ways. openStepPage gives each test a fresh user with the page
 * loaded and settled, while the back end is started once for the class.
 */
package cn.callerio.news.ui.step

import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.mob.AdsTestSupport
import cn.callerio.news.ui.step.model.StepViewModel
import cn.callerio.news.ui.step.view.StepRedPacketProgressBar
import cn.callerio.news.utils.sputils.YouthSpUtils
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/**
 * The step page's rules: a claim waits out its cooldown (whole seconds left), the red packet opens
 * on the sixth tap, and the reward countdown's two texts.
 */
@RunWith(RobolectricTestRunner::class)
class StepRulesTest {

    @After
    fun tearDown() {
        AdsTestSupport.stop()
    }

    /**
     * Returns the opened activity with its back-end user. It waits for the reward label to get
     * text (page data arrived) and settles three seconds so the load's follow-up work is done.
     */
    private fun openStepPage(phone: String): Pair<StepExchangeActivity, stubs.backend.Store.User> {
        val user = AdsTestSupport.start(phone)
        val activity = AdsTestSupport.openByRouter("open_step_exchange", StepExchangeActivity::class.java).get()
        AdsTestSupport.adsLoadWith(activity)
        val label = activity.findViewById<TextView>(R.id.tvGetReward)
        assertTrue(AdsTestSupport.waitUntil { label.text.isNotEmpty() })
        AdsTestSupport.settle(3)
        return activity to user
    }

    @Test
    fun aClaimWaitsOutItsCooldown() {
        val (activity, user) = openStepPage("13900000511")
        // The score is captured after the page settles, so only the refused claims could change
        // it.
        val scoreBefore = user.score

        // 1.5 s left is still a whole second to wait.
        YouthSpUtils.nextStepExchangeTime.value = System.currentTimeMillis() + 1_500
        activity.findViewById<View>(R.id.flGetReward).performClick()
        AdsTestSupport.settle(1)
        // Both refusals show the whole seconds below the remaining time: 1 500 ms reads 1 second
        // here, and 30 500 ms reads 30 below.
        assertEquals("您刚刚领取过奖励，请1秒后再来吧", AdsTestSupport.latestToastText())

        YouthSpUtils.nextBubbleClickTime.value = System.currentTimeMillis() + 30_500
        // Calls the bubble claim directly with 1 instead of tapping a bubble, so the cooldown
        // check is reached without a bubble on screen.
        activity.playRewardVideoCoinBubble(1)
        AdsTestSupport.settle(1)
        assertEquals("您刚刚领取过奖励，请30秒后再来", AdsTestSupport.latestToastText())
        // Neither refused claim changed the score.
        assertEquals(scoreBefore, user.score)
    }

    @Test
    fun theRedPacketOpensOnTheSixthTap() {
        val (activity, user) = openStepPage("13900000512")
        val packet = activity.findViewById<View>(R.id.rlCountDownRedPacket)
        val progress = activity.findViewById<StepRedPacketProgressBar>(R.id.pbRedPacket)
        val scoreBefore = user.score

        repeat(5) { packet.performClick() }
        // Five taps fill the progress bar to 100 but pay nothing yet.
        assertEquals(100f, progress.progress)
        AdsTestSupport.settle(1)
        assertEquals(scoreBefore, user.score)

        // The sixth tap plays the reward video; its reward is the packet's coins.
        packet.performClick()
        // The sixth tap resets the bar to 0 right away, before the reward video has paid.
        assertEquals(0f, progress.progress)
        // The packet's payment arrives after the video, so the test waits for the score to rise by
        // the click reward.
        assertTrue(AdsTestSupport.waitUntil { user.score == scoreBefore + CLICK_SCORE })
    }

    @Test
    fun theRewardCountdownShowsMinutesAndSeconds() {
        val texts = ArrayList<Pair<String, String>>()
        val viewModel = StepViewModel()
        // 125 400 ms is 125 whole seconds, and the 400 ms are dropped. That gives "02:05" and
        // "2分5秒".
        viewModel.startGetRewardCountDown(125_400L) { time, format -> texts.add(time to format) }
        // Idling runs the countdown's first tick. Only that first pair of texts is checked.
        ShadowLooper.idleMainLooper()
        assertEquals("02:05" to "2分5秒", texts.first())

        texts.clear()
        viewModel.startGetRewardCountDown(45_000L) { time, format -> texts.add(time to format) }
        ShadowLooper.idleMainLooper()
        // Under a minute the second text drops the minute part and the first keeps "00:".
        assertEquals("00:45" to "45秒", texts.first())
    }

    companion object {
        /** rewards.json's step_reward_click. */
        private const val CLICK_SCORE = 50

        /** The API client is built once per run: the back end's address is set before any test. */
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheBackEnd() {
            BackendServer.startForApp()
        }
    }
}
