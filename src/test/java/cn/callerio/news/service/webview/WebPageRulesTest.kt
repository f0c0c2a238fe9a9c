/*
 * open() follows the router's path: NavHelper.toWeb queues a MoreActivity intent, and the test
 * builds that activity, idles the looper until its fragment loads, then finds the WebView in the
 * view tree. The tests then work through the WebView's shadowed client: they call
 * shouldOverrideUrlLoading with same-site and foreign-scheme links, and onReceivedError to bring
 * up the retry text. Both tests need the stub back end for the page URL.
 */
package cn.callerio.news.service.webview

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.base.MoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/**
 * The app's own web page that the router opens (NavHelper.toWeb → X5WebViewFragment): links of
 * other schemes leave the page for the app that takes them, and a page that fails to load offers
 * a retry.
 */
@RunWith(RobolectricTestRunner::class)
class WebPageRulesTest {

    private lateinit var page: MoreActivity
    private lateinit var web: WebView

    private fun open(url: String) {
        // A throwaway host activity only serves to capture the intent that toWeb starts. That
        // intent is then used to build MoreActivity, so the page receives exactly the extras the
        // router set.
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        NavHelper.toWeb(from, "活动", url)
        page = Robolectric.buildActivity(MoreActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the first WebView found in a pre-order walk of the decor view. The assertion below
        // confirms that this WebView loaded the requested url.
        web = views(page.window.decorView).filterIsInstance<WebView>().first()
        assertEquals(url, shadowOf(web).lastLoadedUrl)
    }

    /**
     * Lists the view and all of its descendants, parents before children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    @Suppress("DEPRECATION")
    fun linksOfOtherSchemesGoToTheAppThatTakesThem() {
        val url = BackendServer.startForApp() + "h5/activity.html"
        open(url)
        val client = shadowOf(web).webViewClient

        // A link on the same site returns false, so the WebView loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(web, url + "?tab=2"))

        // With no app registered for the scheme, the client still reports the link as handled, and
        // shows its failure toast once the looper runs.
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://dl/business"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("打开外部应用失败，请检查应用是否安装！", (ShadowToast.getLatestToast().view as TextView).text.toString())

        // The intent is built the way the client must build it: parsed as an intent URI and marked
        // browsable. A resolve info registered for a differently built intent would not match.
        val link = Intent.parseUri("weixin://dl/business", Intent.URI_INTENT_SCHEME).addCategory(Intent.CATEGORY_BROWSABLE)
        shadowOf(page.packageManager).addResolveInfoForIntent(link, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.tencent.mm"; name = "com.tencent.mm.Entry" }
        })
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://dl/business"))
        // Once an activity resolves the link, the client starts it from the page with the link as
        // its data.
        assertEquals("weixin://dl/business", shadowOf(page).nextStartedActivity.dataString)
    }

    @Test
    @Suppress("DEPRECATION")
    fun aPageThatFailsOffersARetry() {
        val url = BackendServer.startForApp() + "h5/activity.html"
        open(url)
        // Reports a load failure through the deprecated error callback, which is why the method
        // suppresses deprecation warnings.
        shadowOf(web).webViewClient.onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", url)
        shadowOf(Looper.getMainLooper()).idle()

        val retry = views(page.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "页面加载失败，点击重试" }
        assertEquals(View.VISIBLE, retry.visibility)
        // A blank load first means that lastLoadedUrl can only equal the original url again if the
        // retry tap reloaded it.
        web.loadUrl("about:blank")
        retry.performClick()
        assertEquals(View.GONE, retry.visibility)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
    }
}
