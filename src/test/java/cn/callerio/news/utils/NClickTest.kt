/*
 * Checks the click throttling with Robolectric's shadow clock, which advance moves by exact steps.
 * The tests cover the not-fast-click listener on a view, the per-view isFastClick and
 * isFastClickByLast checks, and NClick counting consecutive calls. Each test first moves the clock
 * 10 s forward, and every later step is relative to that.
 */
package cn.callerio.news.utils

import android.os.SystemClock
import android.view.View
import org.robolectric.RuntimeEnvironment
import cn.callerio.news.extensions.setOnNotFastClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The app-wide fast-click rule and the repeated-click trigger. */
@RunWith(RobolectricTestRunner::class)
class NClickTest {

    private fun advance(ms: Long) = ShadowSystemClock.advanceBy(Duration.ofMillis(ms))

    @Test
    fun aClickWithinHalfASecondOfTheLastAcceptedOneIsDropped() {
        advance(10_000)
        val context = RuntimeEnvironment.getApplication()
        val view = View(context)
        var clicks = 0
        view.setOnNotFastClickListener { clicks++ }
        view.performClick()
        advance(300)
        view.performClick()
        // 300 ms is inside the half-second window, so only the first click reached the listener.
        assertEquals(1, clicks)
        // Still measured from the accepted click, not from the dropped one.
        advance(250)
        view.performClick()
        // 550 ms have now passed since the accepted click, beyond the 500 ms window.
        assertEquals(2, clicks)
    }

    @Test
    fun fastClickOnTheSameViewOnlyAndByLastInterval() {
        advance(10_000)
        val context = RuntimeEnvironment.getApplication()
        val first = View(context)
        val second = View(context)
        // Two calls on the same view at the same instant: the second is fast. A different view at
        // that instant is not.
        assertFalse(NClick.isFastClick(first))
        assertTrue(NClick.isFastClick(first))
        assertFalse(NClick.isFastClick(second))
        // 600 ms later, the second view is outside the window again.
        advance(600)
        assertFalse(NClick.isFastClick(second))

        assertTrue(NClick.isFastClickByLast(1500))
        advance(1000)
        assertFalse(NClick.isFastClickByLast(1500))
        advance(600)
        assertTrue(NClick.isFastClickByLast(1500))
    }

    @Test
    fun nClicksInARowEachWithinTheIntervalRunTheAction() {
        advance(10_000)
        var runs = 0
        val click = object : NClick<Any>(3, 1000L) {
            override fun toDo(objects: Array<out Any>) {
                runs++
            }
        }
        click.nClick()
        advance(900)
        click.nClick()
        advance(1100)
        // The 1100 ms gap exceeds the interval, so this call starts a new run of one rather than
        // being the third.
        click.nClick()
        assertEquals("a slow click starts the count again", 0, runs)
        advance(500)
        click.nClick()
        advance(500)
        click.nClick()
        assertEquals(1, runs)
        assertTrue(SystemClock.elapsedRealtime() > 0)
    }
}
