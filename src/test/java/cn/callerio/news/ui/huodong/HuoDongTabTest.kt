/*
 * These tests host HuoDongWebViewFragment in a bare FragmentActivity, with a HomeSpecial that
 * points at the back end's activity page, and check two paths out of its WebView. The first test
 * takes the JavaScript interface registered under BridgeCore.JS_NAME and calls callNative
 * directly, as page script would, then checks which activity the app started. The second starts a
 * floating action mode on the WebView, runs its first menu item, and answers the WebView's pending
 * JavaScript evaluation with a JSON string literal to see what reaches the clipboard. Both tests
 * expect the fragment's root view to hold the WebView as its first child.
 */
package cn.callerio.news.ui.huodong

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.model.HomeSpecial
import cn.callerio.news.ui.homearticle.SearchActivity
import cn.callerio.news.view.webview.jsbridge.BridgeCore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * The H5 activity tab: it loads the tab's page from the back end, and a call of the page through
 * its bridge reaches the app's handler (here "nav", which opens the page the call names).
 */
@RunWith(RobolectricTestRunner::class)
class HuoDongTabTest {

    @Test
    fun theTabLoadsItsPageAndThePageReachesTheBridge() {
        // The page path is appended directly to the returned base URL, so that base must end with
        // a slash.
        val base = BackendServer.startForApp()
        val pageUrl = base + "h5/activity.html"
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HuoDongWebViewFragment.newInstance(HomeSpecial().apply { url = pageUrl })
        // commitNow attaches the fragment at once, so requireView works. The idle that follows
        // runs whatever the fragment posted while loading.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // The cast depends on the root being a ViewGroup with the WebView at child 0. A change to
        // the fragment's layout would break it.
        val webView = (fragment.requireView() as android.view.ViewGroup).getChildAt(0) as WebView
        // The fragment must load exactly the URL it was handed, with nothing added or changed.
        assertEquals(pageUrl, shadowOf(webView).lastLoadedUrl)

        // The page calls window.WebViewJavascriptBridge.callNative(name, data, callbackId).
        val bridge = shadowOf(webView).getJavascriptInterface(BridgeCore.JS_NAME) as BridgeCore
        // The arguments are the handler name, JSON data naming the action to open, and a callback
        // id.
        bridge.callNative("nav", "{\"action\":\"search_page\"}", "cb1")
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedActivity takes the intent the activity queued. Its component must be the
        // search page that the action named.
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun copyingASelectionPutsItsTextOnTheClipboard() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HuoDongWebViewFragment.newInstance(HomeSpecial().apply { url = BackendServer.startForApp() + "h5/activity.html" })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = (fragment.requireView() as android.view.ViewGroup).getChildAt(0) as WebView

        // The callback adds no items and accepts the mode, so every menu item comes from the
        // WebView's own handling. The !! fails the test if no mode is returned.
        val mode = webView.startActionMode(object : ActionMode.Callback {
            override fun onCreateActionMode(m: ActionMode, menu: Menu) = true
            override fun onPrepareActionMode(m: ActionMode, menu: Menu) = false
            override fun onActionItemClicked(m: ActionMode, item: MenuItem) = false
            override fun onDestroyActionMode(m: ActionMode) {}
        }, ActionMode.TYPE_FLOATING)!!
        val copy = mode.menu.getItem(0)
        assertEquals("复制", copy.title)
        // Running the copy item leaves a JavaScript evaluation pending on the WebView, and the
        // next line answers it.
        mode.menu.performIdentifierAction(copy.itemId, 0)
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue("\"a\\nb \\\"c\\\" \\u4e2d\"")

        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("a\nb \"c\" 中", clip.getItemAt(0).text.toString())
    }
}
