/*
 * Checks WebActivity through its toWeb entry and through intents built directly. A normal page is
 * loaded into the screen's WebView without the full-screen flag. A page marked as a game gets the
 * full-screen and keep-screen-on window flags. An empty url starts nothing, and a WebActivity
 * launched without a url finishes itself. The WebView is found by walking the decor view.
 */
package cn.callerio.news.third.zqgame

import android.app.Activity
import android.content.Intent
import android.view.WindowManager
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The router's own web screen: normal pages with a title bar, game pages full screen. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    /**
     * A breadth-first walk from the decor view that returns the first WebView reached, or null if
     * there is none.
     */
    private fun findWebView(activity: Activity): WebView? {
        val root = activity.window.decorView
        val queue = ArrayDeque<android.view.View>().apply { add(root) }
        while (queue.isNotEmpty()) {
            val v = queue.removeFirst()
            if (v is WebView) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) queue.add(v.getChildAt(i))
        }
        return null
    }

    @Test
    fun toWebStartsTheScreenWhichLoadsTheUrl() {
        val from = Robolectric.setupActivity(Activity::class.java)
        // toWeb is called with false as its third argument and should queue an intent for
        // WebActivity.
        WebActivity.toWeb(from, "http://127.0.0.1/page?style=normal", false)
        val started = shadowOf(from).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component?.className)

        // setup takes the activity through create, start, resume and visible, so the url has been
        // handed to the WebView by the time it is read.
        val activity = Robolectric.buildActivity(WebActivity::class.java, started).setup().get()
        val web = findWebView(activity)
        assertNotNull(web)
        assertEquals("http://127.0.0.1/page?style=normal", shadowOf(web).lastLoadedUrl)
        // Window flags form a bit mask, so the full-screen bit is isolated with and and compared
        // to zero.
        assertFalse(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
    }

    @Test
    fun gamePageIsFullScreenAndKeepsTheScreenOn() {
        // The intent is built directly with the url and game extras, which tests WebActivity on
        // its own, without toWeb.
        val intent = Intent().putExtra(WebActivity.EXTRA_URL, "http://127.0.0.1/game").putExtra(WebActivity.EXTRA_GAME, true)
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val flags = activity.window.attributes.flags
        assertTrue(flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        assertTrue(flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
    }

    @Test
    fun withoutUrlNothingStartsAndTheScreenCloses() {
        val from = Robolectric.setupActivity(Activity::class.java)
        // With an empty url, toWeb queues nothing. A WebActivity created from an intent with no
        // extras marks itself finishing during setup.
        WebActivity.toWeb(from, "", true)
        assertNull(shadowOf(from).nextStartedActivity)
        val activity = Robolectric.buildActivity(WebActivity::class.java, Intent()).setup().get()
        assertTrue(activity.isFinishing)
    }
}
