/*
 * Drives BrowseProfitableHelper through a real WebView handed over as an IWebView proxy: synthetic
 * touches go to the web view, messages and page tips land in two TextViews, and each state name
 * given to the listener is kept in states. The counting shows up on the main looper, so the tests
 * idle it while real time passes. The tests show that touches count only after
 * insertWebViewPageLoaded, and that mode "3.0" starts a page on a tap while "4.0" starts it on an
 * upward slide. The last two tests go through the two view models instead of touches.
 */
package cn.callerio.news.mob.module.profitable

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.TextView
import cn.callerio.news.mob.AdsTestSupport
import cn.callerio.news.mob.module.browse.bean.BrowseTaskDetail
import cn.callerio.news.mob.module.browse.bean.BrowseTaskRule
import cn.callerio.news.mob.module.lucrative.viewModel.BrowseLucrativeViewModel
import cn.callerio.news.mob.module.profitable.helper.BrowseProfitableHelper
import cn.callerio.news.mob.module.profitable.view.BrowseProfitableProgressView
import cn.callerio.news.mob.module.profitable.viewModel.BrowseProfitableViewModel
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
 * The browse ("看看赚") engine as the browse pages drive it: touches on the page's web view start
 * the page's task, its stay is counted second by second, the page asks to be reported once its
 * rule is met, and the task asks for its reward when every page is done.
 */
@RunWith(RobolectricTestRunner::class)
class BrowseEngineRulesTest {

    /**
     * All views are built on the Robolectric application, and the web view is the one every
     * synthetic touch is sent to.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val webView = WebView(context)
    private val states = ArrayList<String>()
    private val message = TextView(context)
    private val tips = TextView(context)
    /**
     * Kept so tearDown can stop the countdown of whichever helper the test built; it stays null in
     * the back-end test, which builds none.
     */
    private var helper: BrowseProfitableHelper? = null

    /** The page's web view as the browse pages hand it over. */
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
        // Stops the helper's countdown so that it posts nothing after its test ends; the null
        // check skips the step when no helper was built.
        helper?.recycleBrowseTaskCountDown()
    }

    /**
     * One task, b1, worth 100, with a limit of pages, done pages counted in complete_amount,
     * finished as is_finish, and a single rule.
     */
    private fun task(pages: Int, done: Int = 0, finished: Int = 0, rule: BrowseTaskRule) =
        BrowseTaskDetail(id = "b1", score = 100, is_finish = finished, limit = pages, complete_amount = done,
            rules = arrayListOf(rule), countdown_interval = 4)

    /**
     * Views and listener are attached before the params and detail go in, so the messages and
     * states that follow reach them.
     */
    private fun start(mode: String, detail: BrowseTaskDetail): BrowseProfitableHelper {
        val h = BrowseProfitableHelper(mode, iWebView)
        helper = h
        h.insertBrowseTaskPromptView(tips, message, BrowseProfitableProgressView(context))
        h.insertBrowseTaskStateListener { states.add(it) }
        h.initialBrowseTaskParams(detail)
        h.insertBrowseTaskDetail(detail)
        return h
    }

    /**
     * A down at (100, 300), a move by dy after 50 ms when dy is not zero, and an up after 60 ms;
     * with dy 0 no move is sent, which makes a tap.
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
    /**
     * A dy of -400 moves the finger up the screen by 400 px, which is an upward slide.
     */
    private fun slideUp() = touch(-400f)

    /** Idles the main looper (where the counted seconds land) until [done] holds or 10 s pass. */
    private fun waitUntil(done: () -> Boolean): Boolean {
        // A real-time cap of 10 s; each round advances the looper clock by 100 ms and also lets 20
        // ms of real time pass, and a last idle runs whatever was posted after the final check.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    @Test
    fun aTappedPageCountsItsStayAndThenAsksToBeReported() {
        val h = start("3.0", task(pages = 2, rule = BrowseTaskRule(stayTime = 2)))
        // The page must be marked loaded first, or the tap would start nothing.
        h.insertWebViewPageLoaded()

        tap()
        assertTrue(waitUntil { message.text.toString().startsWith("本篇还需阅读") })
        assertTrue(waitUntil { states.contains("Reward") })
        // The stay of 2 s counted down by the message reaches the rule's stayTime, which raises
        // Reward; "(0/2)" is no pages done out of a limit of 2.
        assertEquals(2, h.loadWebViewPageStayTime())
        assertEquals("正在统计，请稍等...", message.text.toString())
        assertEquals("(0/2)", tips.text.toString())
    }

    @Test
    fun touchesBeforeThePageHasLoadedStartNothing() {
        // No insertWebViewPageLoaded here, so the tap and slide are ignored.
        val h = start("3.0", task(pages = 1, rule = BrowseTaskRule(stayTime = 1)))

        tap()
        slideUp()
        // The looper is advanced 2 s and 1.5 s of real time pass, both more than the rule's 1 s,
        // and still nothing is counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, h.loadWebViewPageStayTime())
        assertEquals(0, h.loadWebViewPageClickCount())
        assertFalse(states.contains("Reward"))
    }

    @Test
    fun theClicksAndSlidesARuleAsksForAreCountedAfterTheStart() {
        val h = start("3.0", task(pages = 1, rule = BrowseTaskRule(stayTime = 1, clickNumber = 1, slideNumber = 1)))
        h.insertWebViewPageLoaded()

        tap()   // starts the page: not counted as one of the rule's clicks
        assertTrue(waitUntil { message.text.toString() == "点击文章继续阅读" })
        assertEquals(0, h.loadWebViewPageClickCount())

        tap()
        // The second tap is counted at once, with no idling, and the message then moves on to
        // asking for a slide.
        assertEquals(1, h.loadWebViewPageClickCount())
        assertTrue(waitUntil { message.text.toString() == "滑动文章继续阅读" })
        slideUp()
        assertEquals(1, h.loadWebViewPageSlideCount())
        assertTrue(waitUntil { states.contains("Reward") })
    }

    @Test
    fun theSlideModeStartsOnAnUpwardSlideNotOnATap() {
        val h = start("4.0", task(pages = 1, rule = BrowseTaskRule(stayTime = 1)))
        h.insertWebViewPageLoaded()

        // In mode "4.0" a tap starts nothing even after 2 s of looper time and 1.5 s of real time.
        tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(states.contains("Reward"))

        slideUp()
        assertTrue(waitUntil { states.contains("Reward") })
        // The upward slide starts the page, and the stay stops at the rule's 1 s when Reward is
        // raised.
        assertEquals(1, h.loadWebViewPageStayTime())
    }

    @Test
    fun theArticleModeStartsWhenAnArticleTappedBeforeTheStateArrivesLoads() {
        val detail = task(pages = 1, rule = BrowseTaskRule(stayTime = 5))
        val h = BrowseProfitableHelper("6.0", iWebView)
        helper = h
        h.insertBrowseTaskPromptView(tips, message, BrowseProfitableProgressView(context))
        h.insertBrowseTaskStateListener { states.add(it) }
        // The params are set and the page is loaded, but the detail is withheld so that the tap
        // comes before the task's state.
        h.initialBrowseTaskParams(detail)
        h.insertWebViewPageLoaded()

        tap()   // opens an article before the task's state has arrived
        h.insertBrowseTaskDetail(detail)
        h.insertWebViewPageLoaded()   // the article loads

        // A stay above 0 shows that the tap made before the detail arrived still starts the
        // article once it loads.
        assertTrue(waitUntil { h.loadWebViewPageStayTime() > 0 })
    }

    @Test
    fun aTaskWithEveryPageDoneAsksForItsRewardAndAFinishedOneSaysSo() {
        val h = start("3.0", task(pages = 2, rule = BrowseTaskRule(stayTime = 2)))

        // done = 2 reaches the limit of 2 pages, which raises Complete; the later detail with
        // finished = 1 raises Finished.
        h.insertBrowseTaskDetail(task(pages = 2, done = 2, rule = BrowseTaskRule(stayTime = 2)))
        assertTrue(waitUntil { states.contains("Complete") })
        assertEquals("正在发放奖励，请稍等...", message.text.toString())

        h.insertBrowseTaskDetail(task(pages = 2, done = 2, finished = 1, rule = BrowseTaskRule(stayTime = 2)))
        assertTrue(waitUntil { states.contains("Finished") })
        assertEquals("任务已完成，奖励已发放", message.text.toString())
    }

    @Test
    fun aTaskPaidThroughTheLucrativeModelShowsAsFinished() {
        val h = start("3.0", task(pages = 2, rule = BrowseTaskRule(stayTime = 2)))
        val viewModel = BrowseLucrativeViewModel()
        // Each detail the view model publishes is forwarded to the helper, the way a screen
        // observing it would pass it on.
        viewModel.browseTaskDetailLiveData.observeForever { h.insertBrowseTaskDetail(it) }
        viewModel.insertBrowseTaskDetail(task(pages = 2, done = 2, rule = BrowseTaskRule(stayTime = 2)))
        assertTrue(waitUntil { states.contains("Complete") })

        viewModel.insertBrowseTaskReward(true)

        // Once the reward is reported paid, the model's detail has taskCompleteState 1, and that
        // detail, forwarded to the helper, raises Finished.
        assertEquals(1, viewModel.browseTaskDetail?.taskCompleteState)
        assertTrue(waitUntil { states.contains("Finished") })
        assertEquals("任务已完成，奖励已发放", message.text.toString())
    }

    @Test
    fun aTaskPaidByTheBackEndIsCompleteForTheProfitableModelsObservers() {
        // The back-end calls run between start and stop, and the stop sits in finally so that a
        // failed assertion still runs it.
        AdsTestSupport.start("13900000901")
        try {
            // The back end's browse task b2: one page of 15 s and two slides.
            val viewModel = BrowseProfitableViewModel()
            viewModel.requestBrowseTaskRule("b2")
            assertEquals(0, viewModel.browseTaskDetail?.taskCompleteState)
            viewModel.reportBrowseTaskPageComplete("b2", pageStay = 15, pageSlide = 2)
            // A stay of 15 s with 2 slides meets b2's rule, so one page counts as completed.
            assertEquals(1, viewModel.browseTaskDetail?.taskBrowseCountCompleted)

            var paid: Boolean? = null
            viewModel.requestBrowseTaskReward("b2") { paid = it }

            // The callback has already run by this line, so paid holds the answer and the live
            // data holds the completed detail.
            assertEquals(true, paid)
            assertEquals(1, viewModel.browseTaskDetailLiveData.value?.taskCompleteState)
        } finally {
            AdsTestSupport.stop()
        }
    }
}
