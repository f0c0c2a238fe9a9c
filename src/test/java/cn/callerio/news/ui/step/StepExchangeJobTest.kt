package cn.callerio.news.ui.step

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.mob.AdsTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/**
 * Walk to earn, opened by its router action, against the replacement back end: the page tells of
 * others' withdrawals and ranks the day's steps; with the day's step goal walked, the exchange
 * plays its reward video and credits the step reward; once claimed it is not paid again today.
 */
@RunWith(RobolectricTestRunner::class)
class StepExchangeJobTest {

    @After
    fun tearDown() {
        AdsTestSupport.stop()
    }

    @Test
    fun theStepExchangeCreditsCoinsOnceADay() {
        val user = AdsTestSupport.start("13900000501")
        // The back end counts 600 steps an hour of the (Beijing) day; the goal is 3000 steps.
        val store = BackendServer.get().store()
        val secondsToday = (store.now() / 1000 + 8 * 3600) % 86400
        if (secondsToday < GOAL_SECONDS) {
            store.advanceMillis((GOAL_SECONDS - secondsToday + 60) * 1000)
        }
        val activity = AdsTestSupport.openByRouter("open_step_exchange", StepExchangeActivity::class.java).get()
        AdsTestSupport.adsLoadWith(activity)
        val label = activity.findViewById<TextView>(R.id.tvGetReward)
        assertTrue(AdsTestSupport.waitUntil { label.text.toString() == "领取${GOAL_STEPS}步奖励" })
        // wallet.json's first withdrawal (用户1***8, WeChat, 1元) runs in the marquee
        val marquee = activity.findViewById<ViewGroup>(R.id.marqueeView)
        assertTrue(AdsTestSupport.waitUntil { marquee.visibility == View.VISIBLE })
        assertEquals("用户1***8成功微信提现1元", marquee.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        // The rank: the user's own row first, then the leader with 10500 steps (wallet.json's max less 1500)
        val rank = activity.findViewById<RecyclerView>(R.id.recyclerView)
        rank.measure(0, 0)
        rank.layout(0, 0, 720, 2000)
        assertEquals("10500步", rank.getChildAt(1).findViewById<TextView>(R.id.tv_action).text.toString())
        val scoreBefore = user.score

        activity.findViewById<View>(R.id.flGetReward).performClick()
        assertTrue(AdsTestSupport.waitUntil { user.score == scoreBefore + EXCHANGE_SCORE })
        // The reward dialog shows the coins; closing it refreshes the page.
        assertTrue(AdsTestSupport.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(AdsTestSupport.waitUntil { label.text.toString() == "今日奖励已领取" })

        // Claimed today: another tap is refused on the page and nothing more is paid.
        AdsTestSupport.settle(2)
        activity.findViewById<View>(R.id.flGetReward).performClick()
        AdsTestSupport.settle(2)
        assertEquals("今日奖励已领取", AdsTestSupport.latestToastText())
        assertEquals(scoreBefore + EXCHANGE_SCORE, user.score)
    }

    @Test
    fun theGaugeFillsWithTheStepsShown() {
        AdsTestSupport.start("13900000502")
        // 05:00 of the next (Beijing) day: about 3000 steps of the gauge's 6000.
        val store = BackendServer.get().store()
        store.advanceMillis((86400 - (store.now() / 1000 + 8 * 3600) % 86400 + GOAL_SECONDS) * 1000)
        val activity = AdsTestSupport.openByRouter("open_step_exchange", StepExchangeActivity::class.java).get()
        val shown = activity.findViewById<TextView>(R.id.tvStep)
        val bar = activity.findViewById<SeekBar>(R.id.seekbar)
        assertTrue(AdsTestSupport.waitUntil { shown.text.toString().toIntOrNull()?.let { it > 0 && bar.progress == it } == true })
        val sweeps = ArrayList<Float>()
        activity.findViewById<View>(R.id.dashboardView).draw(object : Canvas() {
            override fun drawArc(oval: RectF, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint) {
                sweeps += sweepAngle
            }
        })
        // The track, then the value arc: the steps shown out of 6000, over the track's 270°.
        assertEquals(listOf(270f, 270f * shown.text.toString().toInt() / 6000), sweeps)
    }

    private companion object {
        /** wallet.json's steps.goal, reached after five hours of the day at 600 steps an hour. */
        const val GOAL_STEPS = 3000
        const val GOAL_SECONDS = 5 * 3600L
        /** rewards.json's step_reward_exchange. */
        const val EXCHANGE_SCORE = 200
    }
}
