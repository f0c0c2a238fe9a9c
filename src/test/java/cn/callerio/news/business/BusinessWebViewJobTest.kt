/*
 * Drives the business page end to end. The router opens MoreActivity from a plain activity, and
 * the test finds the BusinessWebViewFragment inside it and checks the page URL its WebView loaded.
 * It then calls the page bridge directly and reads the answer back from the WebView's last loaded
 * URL.
 */
package cn.callerio.news.business

import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.R
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.base.MoreActivity
import com.youth.business.BusinessJSInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * A business page that the router opens (ctype 12): its container loads the back end's page, and
 * a call of the page through the "YouthBusiness" bridge reaches its handler, which answers the
 * page (here: whether an app is installed).
 */
@RunWith(RobolectricTestRunner::class)
class BusinessWebViewJobTest {

    @Test
    fun theRouterOpensTheBusinessPageAndItsBridgeAnswersThePage() {
        // startForApp returns the back end's base URL, and the page path is appended to it.
        val pageUrl = BackendServer.startForApp() + "h5/activity.html"
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The extra JSON with ctype 12 is what sends this page to the business container.
        NavHelper.nav(from, NavInfo.getWapInfo(pageUrl, "活动", "{\"ctype\":\"12\"}"))
        // Robolectric records started activities without launching them, so the recorded intent is
        // replayed into a MoreActivity controller.
        val screen = Robolectric.buildActivity(MoreActivity::class.java, shadowOf(from).nextStartedActivity).create().start()
        // Runs the queued fragment transactions and the page load before the fragment is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        val more = screen.get()

        val fragment = more.supportFragmentManager.fragments.first { it is BusinessWebViewFragment }
        val web = fragment.requireView().findViewById<WebView>(R.id.wbBusinessWebViewContent)
        assertEquals(pageUrl, shadowOf(web).lastLoadedUrl)
        // Shown, the container tells the page (javascript:reportViewResume()).
        screen.postCreate(null).resume().visible()
        shadowOf(Looper.getMainLooper()).idle()

        // The page calls window.YouthBusiness.checkInstall(json); the answer comes back as a page call.
        val bridge = shadowOf(web).getJavascriptInterface("YouthBusiness") as BusinessJSInterface
        bridge.checkInstall("{\"packageName\":\"${more.packageName}\"}")
        shadowOf(Looper.getMainLooper()).idle()

        // Robolectric's WebView shadow records javascript: URLs as loads, so the bridge's answer
        // shows up as the last loaded URL.
        val answer = shadowOf(web).lastLoadedUrl
        // The answer is passed as the failure message, so a failing check shows the whole script.
        assertTrue(answer, answer.startsWith("javascript:reportCheckInstall("))
        assertTrue(answer, answer.contains("\"installed\":true"))
        assertTrue(answer, answer.contains("\"packageName\":\"${more.packageName}\""))
    }
}
