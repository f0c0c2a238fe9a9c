/*
 * Covers the short-video tab from a tap on the home screen: the feed fills, the reward ring
 * follows the playing video's id and advances, and paging moves it to the next id. Two smaller
 * tests drive ShortVideoBoxView directly, checking its countdown text against the looper clock and
 * its minutes:seconds format. The test that opens HomeActivity keeps its controller in home, so
 * tearDown can close it. It also sets firstStart and moves the back end's day, and both are undone
 * afterwards.
 */
package cn.callerio.news.ui.shortvideo2

import cn.callerio.news.ui.homearticle.HomeScreens
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.R
import cn.callerio.news.basic.widget.MultipleStatusView
import cn.callerio.news.model.ShortVideoBox
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.shortvideo2.view.ShortVideoBoxView
import cn.callerio.news.utils.sputils.YouthSafeSpUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendServer
import java.time.Duration

/**
 * The short-video tab: tapped on the home screen, it shows the feed of the content SDK (stand-in),
 * the reward ring runs for the video that plays, and the treasure box counts down to its claim state.
 */
@RunWith(RobolectricTestRunner::class)
class ShortVideoTabTest {

    /** Runs the main looper (and its clock) until [done] holds; requests run on other threads. */
    private fun waitUntil(done: () -> Boolean) = HomeScreens.waitUntil(done)

    /** The home screen a test opened; closed after it (the splash skips the launch while one is open). */
    private var home: ActivityController<HomeActivity>? = null

    @After
    fun tearDown() {
        // Undoes the true set by the tab test, so tests that run later start as a first start
        // again.
        YouthSafeSpUtils.firstStart.value = false
        // The safe calls skip the close for tests that never opened the home screen.
        home?.pause()?.stop()?.destroy()
    }

    @Test
    fun theTabShowsTheFeedAndTheRingTimesTheVideoThatPlays() {
        BackendServer.startForApp()
        // A returning user (the agreement was accepted at an earlier start; the SDK starts only
        // after it), a guest from an earlier day: the config of a guest registered today hides the ring.
        YouthSafeSpUtils.firstStart.value = true
        val store = BackendServer.get().store()
        // Moves the back end's clock a day ahead so the account counts as a guest from an earlier
        // day. The finally block moves it back even if an assertion fails.
        store.advanceDays(1)
        try {
            var loaded = false
            // The config is loaded before the home screen opens, so the screen reads a config in
            // which the ring is visible.
            AppConfigHelper.httpGetAppConfigVersion { loaded = true }
            waitUntil { loaded }
            // The controller is stored in the field as well, so tearDown can pause, stop and
            // destroy it.
            val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().also { this.home = it }.get()
            // A tap gets through only some time after the last one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            home.findViewById<View>(R.id.rl_tab_short_video).performClick()

            var fragment: ShortVideoFragment? = null
            waitUntil {
                // The fragment is looked up on every pass, because it is added only after the
                // tap's transaction runs.
                fragment = home.supportFragmentManager.findFragmentByTag(ShortVideoFragment::class.java.name) as? ShortVideoFragment
                // Waits until the fragment has a view and its content frame holds exactly one
                // child, the feed's page.
                fragment?.view != null && fragment!!.binding.fragmentContent.childCount == 1
            }
            val binding = fragment!!.binding
            assertEquals(MultipleStatusView.STATUS_CONTENT, binding.statusView.viewStatus)
            // The first video of the SDK's feed (stand-in data file feed.json) is on screen and plays.
            assertTrue(HomeScreens.texts(binding.fragmentContent).contains("清晨的菜市场"))
            val ring = binding.rewardView
            // The ring's contentItem is the id of the video now playing.
            assertEquals("dy_7001", ring.contentItem)
            assertEquals(View.VISIBLE, ring.visibility)
            // Three seconds of looper clock let the ring time the playing video, so its progress
            // has left zero.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertFalse(ring.isZero)

            // Paging on, the next video plays under its own id.
            (binding.fragmentContent.getChildAt(0) as ViewPager2).currentItem = 1
            // Idling delivers the page change, which hands the ring the next video's id.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("dy_7002", ring.contentItem)
        } finally {
            // Runs even on failure, so the back end's clock goes back to the real day for later
            // tests.
            store.advanceDays(-1)
        }
    }

    @Test
    fun theBoxCountsDownToItsClaim() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The box is built directly with no parent or layout, which is enough for its text and
        // timer.
        val box = ShortVideoBoxView(activity, null)
        // A status of 1 with 65 seconds left is 1 minute 5 seconds, shown as "01:05". After one
        // second of looper clock it shows "01:04".
        box.setData(ShortVideoBox(status = 1, count_down = 65L))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("01:05", box.binding.textBoxContent.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("01:04", box.binding.textBoxContent.text.toString())

        // Sixty-six more seconds are more than the 64 left, so the countdown has ended and the
        // text switches to the claim label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(66))
        assertEquals("领取", box.binding.textBoxContent.text.toString())
    }

    @Test
    fun theCountdownTextIsMinutesAndSeconds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val box = ShortVideoBoxView(activity, null)
        // 125 seconds is 2 minutes and 5 seconds, and both parts are zero-padded to two digits.
        // Under a minute the minutes read "00", and zero reads "00:00".
        assertEquals("02:05", box.getDurationDateStr(125))
        assertEquals("00:59", box.getDurationDateStr(59))
        assertEquals("00:00", box.getDurationDateStr(0))
    }
}
