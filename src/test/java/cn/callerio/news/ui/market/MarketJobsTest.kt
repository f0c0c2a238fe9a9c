/*
 * Runs the integral wall against the stub back end through AdsTestSupport. Each test starts a new
 * account, marks the wall's guide as seen, installs the trial apps, opens the wall by its router
 * name and waits for the tasks. A trial starts with a tap on a card; the wall is then paused while
 * the main looper's clock moves on, and resumed. The time spent away decides payment: 61 s covers
 * m1's 60 s, and 12 s falls short. The browse task runs in its own activity, timed by a
 * TestScheduler standing in for the computation scheduler, and hands a result back to the wall.
 */
package cn.callerio.news.ui.market

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.R
import cn.callerio.news.mob.AdsTestSupport
import cn.callerio.news.ui.market.viewHolder.MarketTaskHolder
import cn.callerio.news.utils.sputils.YouthSpUtils
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.Store
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The integral wall against the replacement back end: an app trial that runs its time is paid and
 * one cut short is not; a browse task counts its stay in the browse page and is paid when the
 * page reports it done.
 */
@RunWith(RobolectricTestRunner::class)
class MarketJobsTest {

    /**
     * Set by begin: the store's account whose score and market map the tests check.
     */
    private lateinit var user: Store.User

    /** A new account for each test (the back end keeps state); the wall's guide has been seen. */
    private fun begin(phone: String) {
        user = AdsTestSupport.start(phone)
        YouthSpUtils.showMarketGuide.value = false
        // The trial apps of wall.json are on the phone.
        for (packageName in listOf("example.ledger", "example.weather")) {
            shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { this.packageName = packageName })
        }
    }

    @After
    fun tearDown() {
        // Undoes the browse test's scheduler swap, so later tests get the real computation
        // scheduler again.
        RxJavaPlugins.reset()
        AdsTestSupport.stop()
    }

    private fun openWall(): ActivityController<MarketActivity> {
        val controller = AdsTestSupport.openByRouter("start_youth_integral_wall", MarketActivity::class.java)
        val pager = controller.get().findViewById<ViewPager2>(R.id.marketContainer)
        // Once the pager holds WALL_TASKS pages, the task list has arrived from the back end.
        assertTrue(AdsTestSupport.waitUntil { (pager.adapter?.itemCount ?: 0) == WALL_TASKS })
        return controller
    }

    /** The card of the page in front, after the pager has laid it out. */
    private fun card(activity: Activity, position: Int): MarketTaskHolder {
        val pager = activity.findViewById<ViewPager2>(R.id.marketContainer)
        // Moves without smooth scrolling. ViewPager2 keeps its pages in a RecyclerView, which is
        // its first child.
        pager.setCurrentItem(position, false)
        val list = pager.getChildAt(0) as RecyclerView
        var holder: RecyclerView.ViewHolder? = null
        // Each round measures the pager and lays it out on a 720 by 1280 frame, and stops once a
        // holder exists at the position.
        AdsTestSupport.waitUntil {
            pager.measure(0, 0)
            pager.layout(0, 0, 720, 1280)
            holder = list.findViewHolderForAdapterPosition(position)
            holder != null
        }
        return holder as MarketTaskHolder
    }

    @Test
    fun aTrialThatRunsItsTimeIsPaid() {
        begin("13900000401")
        val controller = openWall()
        val ledger = card(controller.get(), 0)
        assertEquals("立即试玩", ledger.taskAction.actionText)
        val scoreBefore = user.score

        ledger.taskAction.performClick()
        // Pausing and resuming the wall stands for leaving it to play the app; 61 s of looper time
        // pass in between, one more than m1's trial time.
        controller.pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        controller.resume()

        assertTrue(AdsTestSupport.waitUntil { user.score == scoreBefore + LEDGER_AWARD })
        assertEquals(5, user.market["m1"])
    }

    @Test
    fun anAppOnThePhoneIsReportedInstalledForItsTask() {
        begin("13900000404")
        // wall.json's m4 is offered only to a phone with its app; the wall reports it installed.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "example.reader" })
        val pager = AdsTestSupport.openByRouter("start_youth_integral_wall", MarketActivity::class.java).get()
            .findViewById<ViewPager2>(R.id.marketContainer)
        assertTrue(AdsTestSupport.waitUntil { user.market.isNotEmpty() })
        // The one extra page is m4, offered because example.reader is installed.
        assertEquals(WALL_TASKS + 1, pager.adapter?.itemCount)
        assertEquals(mapOf("m4" to 3), user.market)
    }

    @Test
    fun aTrialCutShortIsNotPaid() {
        begin("13900000402")
        val controller = openWall()
        val ledger = card(controller.get(), 0)
        val scoreBefore = user.score

        ledger.taskAction.performClick()
        controller.pause()
        // 12 s is far short of the 60 s trial, so returning brings a toast and no payment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        controller.resume()
        AdsTestSupport.waitUntil { AdsTestSupport.latestToastText() != null }

        assertEquals("试玩时间太短，无法获取任务奖励！", AdsTestSupport.latestToastText())
        assertEquals(scoreBefore, user.score)
        // The seconds already played count towards the next try.
        assertTrue(card(controller.get(), 0).taskAction.actionText.startsWith("还需试玩"))
    }

    @Test
    fun aBrowseTaskCountsItsStayAndIsPaidAtTheEnd() {
        begin("13900000403")
        val clock = TestScheduler()
        // Every computation-scheduler timer now runs on clock, which moves only when the test
        // advances it.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val controller = openWall()
        val wall = controller.get()
        val browse = card(wall, 2)
        val scoreBefore = user.score

        browse.taskAction.performClick()
        // The tap started the browse activity for a result, and its intent is replayed below to
        // build a real browse activity.
        val started = shadowOf(wall).nextStartedActivityForResult
        assertNotNull(started)
        assertEquals(MarketBrowseActivity::class.java.name, started.intent.component!!.className)

        val browser = Robolectric.buildActivity(MarketBrowseActivity::class.java, started.intent).setup().get()
        val page = browser.findViewById<ViewGroup>(R.id.browseProfitableResult).getChildAt(0) as WebView
        // The page reports itself loaded (Robolectric's web view loads nothing).
        shadowOf(page).webChromeClient.onProgressChanged(page, 100)
        AdsTestSupport.settle(1)

        // 20 s of stay, one second at a time: not paid while the page counts.
        repeat(BROWSE_STAY) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            AdsTestSupport.settle(1)
        }
        assertEquals(scoreBefore, user.score)
        assertTrue(AdsTestSupport.waitUntil { (user.market["m3"] ?: 0) >= 4 })

        browser.onBackPressed()
        val result = shadowOf(browser)
        // Back ends the browse with result code 128 and TrialResult set to true. The wall receives
        // these as an activity result, and the payment checked next follows from that.
        assertEquals(128, result.resultCode)
        assertTrue(result.resultIntent.getBooleanExtra("TrialResult", false))
        shadowOf(wall).receiveResult(started.intent, result.resultCode, result.resultIntent)

        assertTrue(AdsTestSupport.waitUntil { user.score == scoreBefore + BROWSE_AWARD })
    }

    private companion object {
        /** wall.json's market tasks: two app trials (m1 60 s, 300 coins; m2) and a 20 s browse (m3, 100 coins). */
        const val WALL_TASKS = 3
        const val LEDGER_AWARD = 300
        /**
         * The number of one-second steps in the browse loop.
         */
        const val BROWSE_STAY = 20
        const val BROWSE_AWARD = 100
    }
}
