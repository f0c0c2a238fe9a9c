/*
 * Checks, under Robolectric, how the integral wall times a trial and when it publishes its task
 * list. Each test first calls begin, which signs a store user in, turns off the wall's guide and
 * installs the trial app's package. openWall then waits until the pager has pages. card pulls a
 * page's holder out of the pager, and away stands in for leaving the wall for the trial app. The
 * score is always read from the store's user, so only a completed trial changes it.
 */
package cn.callerio.news.ui.market

import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.R
import cn.callerio.news.mob.AdsTestSupport
import cn.callerio.news.ui.market.viewHolder.MarketTaskHolder
import cn.callerio.news.ui.market.viewModel.MarketViewModel
import cn.callerio.news.utils.sputils.YouthSpUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.Store
import java.time.Duration

/**
 * The integral wall's rules: how a trial is timed across the wall's pause and resume, and when
 * the task list is published (at once with the wall's own list, or after 8 s while the partner
 * list is awaited).
 */
@RunWith(RobolectricTestRunner::class)
class MarketRulesTest {

    /**
     * Set by begin; the store's record of the signed-in user, read for score and market entries.
     */
    private lateinit var user: Store.User

    private fun begin(phone: String) {
        user = AdsTestSupport.start(phone)
        YouthSpUtils.showMarketGuide.value = false
        // The wall offers a trial only for an installed app, so the first card is this package's
        // task.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "example.ledger" })
    }

    @After
    fun tearDown() {
        AdsTestSupport.stop()
    }

    private fun openWall(): ActivityController<MarketActivity> {
        val controller = AdsTestSupport.openByRouter("start_youth_integral_wall", MarketActivity::class.java)
        val pager = controller.get().findViewById<ViewPager2>(R.id.marketContainer)
        // Fails the test when the pager never gets items within the wait that AdsTestSupport
        // allows.
        assertTrue(AdsTestSupport.waitUntil { (pager.adapter?.itemCount ?: 0) > 0 })
        return controller
    }

    private fun card(activity: Activity, position: Int): MarketTaskHolder {
        val pager = activity.findViewById<ViewPager2>(R.id.marketContainer)
        // Jumps without animation, so the holder can be bound at once by the layout pass below.
        pager.setCurrentItem(position, false)
        val list = pager.getChildAt(0) as RecyclerView
        var holder: RecyclerView.ViewHolder? = null
        AdsTestSupport.waitUntil {
            // A test view is never laid out on its own; measuring and laying out the pager inside
            // the wait makes its inner RecyclerView bind the holder for position.
            pager.measure(0, 0)
            pager.layout(0, 0, 720, 1280)
            holder = list.findViewHolderForAdapterPosition(position)
            holder != null
        }
        return holder as MarketTaskHolder
    }

    /** Leaves the wall for the trial app for [seconds] and comes back. */
    private fun away(controller: ActivityController<MarketActivity>, seconds: Long) {
        // Pausing the wall is what starts the timing of a trial begun by a tap on its card.
        controller.pause()
        // Moves the main looper's clock on by the time away, so the wall measures exactly that
        // much time as played.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        controller.resume()
        // Lets the wall's work after resume run before the caller reads the card or the score.
        AdsTestSupport.settle(1)
    }

    @Test
    fun shortTrialsAddUpUntilTheTrialTimeIsPlayed() {
        begin("13900000411")
        val controller = openWall()
        val ledger = card(controller.get(), 0)
        val scoreBefore = user.score

        ledger.taskAction.performClick()
        away(controller, 25)
        // 25 s is short of the trial, so no score is given yet.
        assertEquals(scoreBefore, user.score)
        // 60 s minus the 25 already played leaves 35 to go.
        assertEquals("还需试玩35秒", card(controller.get(), 0).taskAction.actionText)

        // 25 s of the 60 were played: the next 36 s complete it.
        card(controller.get(), 0).taskAction.performClick()
        away(controller, 36)
        // 25 plus 36 passes 60, so the trial is paid.
        assertTrue(AdsTestSupport.waitUntil { user.score == scoreBefore + 300 })
    }

    @Test
    fun aReturnWithinTheCompatibleIntervalIsNotATrial() {
        begin("13900000412")
        val controller = openWall()
        val ledger = card(controller.get(), 0)
        val scoreBefore = user.score

        // Back at once (the wall's own blink): not a trial, nothing played; the next stay away is
        // timed from its own pause.
        ledger.taskAction.performClick()
        // A pause followed at once by a resume, with no clock time between them.
        controller.pause()
        controller.resume()
        AdsTestSupport.settle(1)
        // The card is back at its first text, so the blink counted as no time played.
        assertEquals("立即试玩", ledger.taskAction.actionText)
        away(controller, 61)
        assertTrue(AdsTestSupport.waitUntil { user.score == scoreBefore + 300 })
    }

    @Test
    fun aTrialLeftByTurningThePageIsNotTimed() {
        begin("13900000414")
        val controller = openWall()
        val ledger = card(controller.get(), 0)
        val scoreBefore = user.score

        ledger.taskAction.performClick()
        // Turning to the second page after the tap leaves the first card's trial.
        card(controller.get(), 1)
        away(controller, 61)
        AdsTestSupport.settle(2)
        assertEquals(scoreBefore, user.score)
        // The store's m1 entry must be missing or below 4 once the trial has been left this way.
        assertEquals(null, user.market["m1"]?.takeIf { it >= 4 })
    }

    @Test
    fun theListWaitsForThePartnerListAtMostEightSeconds() {
        begin("13900000413")
        // With Alipay on the phone the partner (YYT) list is asked for; it answers nothing.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        val activity = AdsTestSupport.openByRouter("start_youth_integral_wall", MarketActivity::class.java).get()
        val viewModel = androidx.lifecycle.ViewModelProvider(activity).get(MarketViewModel::class.java)
        AdsTestSupport.settle(5)
        // After 5 s the list is still held back, waiting for the partner.
        assertNull(viewModel.marketTaskData.value)
        AdsTestSupport.settle(4)
        // By 9 s the 8 s limit has passed and the wall's own three tasks are published alone.
        assertEquals(3, viewModel.marketTaskData.value?.size)
    }
}
