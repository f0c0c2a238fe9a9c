/*
 * Drives WapBoostHelper through a proxy IWebView around a real WebView, sending touches as
 * MotionEvents and moving time on by idling the main looper. start builds a WapBoostConfig, hands
 * over the prompt views and the two callbacks, and marks the landing page as qualifying. Tests
 * then call handleWapPageLoaded before touching, since touches on a page that hasn't loaded start
 * nothing. Each completion adds to completed, and each reload the helper asks for is recorded in
 * reloads; tearDown pauses the helper so its count stops with the test.
 */
package cn.callerio.news.mob.module.wap

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.TextView
import cn.callerio.news.mob.module.wap.bean.WapBoostConfig
import cn.callerio.news.mob.module.wap.helper.WapBoostHelper
import cn.callerio.news.mob.ui.widget.BrowseCheckProgressView
import cn.callerio.news.view.webview.game.IWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The web-page boost task ("赚钱助手") as its page drives it: a tap on the qualifying page starts
 * the count, each node's stay is counted, a finished node reloads the landing page and the next
 * one starts on a slide, and the task asks for its reward when the last node is done; once paid,
 * the page counts nothing more.
 */
@RunWith(RobolectricTestRunner::class)
class WapBoostRulesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val webView = WebView(context)
    private val message = TextView(context)
    private var helper: WapBoostHelper? = null
    /**
     * Incremented by the completion callback; a test asserts 1 when the task's last node is done,
     * and 0 when nothing may have finished.
     */
    private var completed = 0
    private val reloads = ArrayList<String>()

    private val iWebView = Proxy.newProxyInstance(
        IWebView::class.java.classLoader, arrayOf(IWebView::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getInternalWebView" -> webView
            "getContext" -> context
            else -> null
        }
    } as IWebView

    @After
    fun tearDown() {
        helper?.activityPause()
    }

    private fun start(nodes: Int, stay: Int, clicks: Int = 0, slides: Int = 0, collectPage: Boolean = true): WapBoostHelper {
        // The opening prompt's seconds are nodes × stay, so two nodes of one second read 2 and one
        // node reads 1, and its amount is wapRewardAmount, 50. collectPage false turns the prompt
        // from tapping to sliding as the way to start.
        val config = WapBoostConfig(wapUrl = URL, wapNode = nodes, wapNodeRefresh = 1,
            wapBoostRule = WapBoostConfig.WapBoostRule(stayTime = stay, clickCount = clicks, slideCount = slides),
            wapCountDownInterval = 5, wapRewardCount = 1, wapRewardAmount = 50)
        val h = WapBoostHelper(config, iWebView)
        helper = h
        h.insertWapPagePromptView(message, BrowseCheckProgressView(context))
        h.wapPageCompleteCallback = { completed++ }
        h.wapPageRefreshCallback = { reloads.add(it) }
        // Reports URL as a qualifying page; the second argument is collectPage, which decides
        // whether the first page starts on a tap or on a slide.
        h.insertWapAvailablePageStatus(true, collectPage, URL)
        return h
    }

    /**
     * The same gesture as in the browse tests: DOWN at y 300, an optional MOVE to 300 + dy, then
     * UP, so slideUp moves the finger 400 px up.
     */
    private fun touch(dy: Float) {
        val t = SystemClock.uptimeMillis()
        webView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 300f, 0))
        if (dy != 0f) {
            webView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100f, 300f + dy, 0))
        }
        webView.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100f, 300f + dy, 0))
    }

    private fun tap() = touch(0f)
    private fun slideUp() = touch(-400f)

    private fun waitUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /**
     * Unlike waitUntil it never stops early, and runs both the looper's clock (100 ms a round) and
     * the real clock through the whole span; tests use it to show that nothing happened.
     */
    private fun letTimePass(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun eachNodeIsCountedAndTheLastOneAsksForTheReward() {
        val h = start(nodes = 2, stay = 1)
        assertEquals("阅读文章2秒可得50青豆，点击广告开始计时", message.text.toString())
        h.handleWapPageLoaded()

        tap()
        // After its one-second stay the first node ends, and the helper asks for the landing page
        // to be reloaded once, by its URL, before anything is completed.
        assertTrue(waitUntil { reloads.isNotEmpty() })
        assertEquals(listOf(URL), reloads)
        assertEquals(0, completed)

        // The reloaded landing page: the next node starts on a slide once it has loaded.
        h.handleWapPageLoaded()
        slideUp()
        // The second node is the last, so completion is reported once, and the task stays
        // available until the reward is paid.
        assertTrue(waitUntil { completed == 1 })
        assertEquals("正在发放奖励，请稍等...", message.text.toString())
        assertTrue(h.loadWapPageTaskAvailableStatus())

        // Once paid, the task is no longer available, and the residue count reads 1.
        h.handleWapPageTaskFinish()
        assertFalse(h.loadWapPageTaskAvailableStatus())
        assertEquals(1, h.loadWapPageResidueCountStatus())
    }

    @Test
    fun aTapBeforeThePageHasLoadedStartsNothing() {
        val h = start(nodes = 1, stay = 1)

        tap()
        letTimePass(1500)
        assertEquals(0, completed)
        assertEquals("阅读文章1秒可得50青豆，点击广告开始计时", message.text.toString())

        // After the load, the same tap that did nothing before starts the count.
        h.handleWapPageLoaded()
        tap()
        assertTrue(waitUntil { completed == 1 })
    }

    @Test
    fun aPausedPageStopsCountingUntilItResumes() {
        val h = start(nodes = 1, stay = 5)
        h.handleWapPageLoaded()
        tap()
        // A second or more has been counted, and at least two are still to go.
        assertTrue(waitUntil { message.text.toString() in listOf("还需阅读4秒", "还需阅读3秒", "还需阅读2秒") })

        h.activityPause()
        // The text at the moment of the pause must be unchanged 2.5 s later, and nothing completes
        // until activityResume sets the count going again.
        val held = message.text.toString()
        letTimePass(2500)
        assertEquals(held, message.text.toString())
        assertEquals(0, completed)

        h.activityResume()
        assertTrue(waitUntil { completed == 1 })
    }

    @Test
    fun aPageThatDoesNotQualifyStopsTheTask() {
        val h = start(nodes = 1, stay = 1)
        h.handleWapPageLoaded()
        // Reporting a different page as not qualifying, after the landing page has loaded, stops
        // the task, so the tap that follows counts nothing.
        h.insertWapAvailablePageStatus(false, true, "https://example.org/other")

        tap()
        letTimePass(1500)
        assertEquals(0, completed)
    }

    @Test
    fun aPageThatStartsOnASlideStartsOnTheFirstSlide() {
        // The boost page hands its first page over as one that starts on a slide.
        val h = start(nodes = 1, stay = 1, collectPage = false)
        assertEquals("阅读文章1秒可得50青豆，滑动页面开始计时", message.text.toString())
        h.handleWapPageLoaded()

        slideUp()
        assertTrue(waitUntil { completed == 1 })
    }

    @Test
    fun clicksStillOwedAfterTheSlidesAreAskedForOnceTheStayIsOver() {
        // With two clicks and one slide owed, the first tap starts the count, and after the
        // one-second stay the helper pauses to ask for a click.
        val h = start(nodes = 1, stay = 1, clicks = 2, slides = 1)
        h.handleWapPageLoaded()
        tap()
        assertTrue(waitUntil { message.text.toString() == "已暂停，点击广告继续" })
        tap()
        // After the second tap the prompt moves on to the slide and counts 0 of 1.
        assertEquals("已暂停，滑动页面页面继续（0/1）", message.text.toString())

        // The slide is done and the stay is over; one click is still owed.
        slideUp()
        assertEquals("已暂停，点击广告继续", message.text.toString())
        // This tap pays the last click, and the slide after it ends the node, so completion is
        // reported.
        tap()
        slideUp()
        assertTrue(waitUntil { completed == 1 })
    }

    private companion object {
        const val URL = "https://example.org/landing"
    }
}
