/*
 * Robolectric tests that reach the article detail screen from the home feed, with the stub back
 * end started once for the class and the HomeScreens helpers doing sign-up, navigation and
 * settling. openFirstRow is the shared path: it taps the first row and waits for the web view to
 * load the local template. It then fires the page's render report through its JavaScript interface
 * and waits for the article's config, after which comments, sharing, collecting and the reading
 * history are exercised. One test skips the render report to check that an early lookMore call is
 * still taken. The last test builds the detail adapter on its own, with no screen.
 */
package cn.callerio.news.ui.homearticle.articledetail

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.ShareViewItem
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.HomeScreens
import cn.callerio.news.ui.homearticle.HomeScreens.feedList
import cn.callerio.news.ui.homearticle.HomeScreens.feedRows
import cn.callerio.news.ui.homearticle.HomeScreens.settle
import cn.callerio.news.ui.homearticle.HomeScreens.texts
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleDetailJsCallback
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleLocalDetailOldFragment
import cn.callerio.news.ui.homearticle.articledetail.local.adapter.ArticleDetailLocalAdapter
import cn.callerio.news.ui.homearticle.dialog.ShareDialog
import cn.callerio.news.ui.usercenter.activity.MyReadedActivity
import cn.callerio.news.view.dialog.CommentDialog
import cn.callerio.news.view.webview.jsbridge.BridgeCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/**
 * The article detail screen opened from a home feed row: a comment posted there is listed, its
 * share button hands the article to WeChat, collecting it lights the icon and opens the share
 * panel, and the mine tab's reading history lists it.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleDetailTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendServer.startForApp()
        }
    }

    /**
     * Depth-first; returns the first WebView found in the tree, or null.
     */
    private fun webView(v: View): WebView? {
        if (v is WebView) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) webView(v.getChildAt(i))?.let { return it }
        return null
    }

    /** Signs up, taps the first row of the home feed and lets the article page render. */
    private fun openFirstRow(phone: String): Triple<Article, ContentCommonActivity, HomeActivity> {
        HomeScreens.signUp(phone)
        val home = HomeScreens.openHome()
        val row = feedRows(home)[0]
        // The holder at adapter position 0 is the same row as feedRows(home)[0], whose id the
        // detail screen is checked against below.
        feedList(home)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = HomeScreens.openNext() as ContentCommonActivity
        // Waits until a web view exists and has been given a URL.
        settle { webView(detail.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals(row.id, detail.currentArticleId)
        // Exactly one local detail fragment must be attached.
        assertEquals(1, HomeScreens.fragments(detail).filterIsInstance<ArticleLocalDetailOldFragment>().size)
        // the article page is the local template; once loaded, its script reports that it rendered
        val page = webView(detail.window.decorView)!!
        assertTrue(shadowOf(page).lastLoadedUrl.endsWith("article_detail/index.html"))
        (shadowOf(page).getJavascriptInterface("kdwebview") as ArticleDetailJsCallback).reportRender()
        // then the page asks for the article's config (follow, comments, share)
        val fragment = HomeScreens.fragments(detail).filterIsInstance<ArticleLocalDetailOldFragment>().single()
        settle { fragment.mArticle?.local_config_info != null }
        // A further second of settling lets work triggered by the config finish.
        settle(1000)
        return Triple(row, detail, home)
    }

    @Test
    fun aCommentPostedUnderTheArticleIsListed() {
        val (_, detail) = openFirstRow("13900000901")

        // the comment input opens once the page is ready for it (taps are taken at most every 0.5 s)
        var input: CommentDialog? = null
        // Each round taps the comment bar only while no comment dialog is showing, so the tap is
        // repeated until the 0.5 s tap limit lets one through; the wait ends once the dialog is
        // up.
        settle {
            input = ShadowDialog.getShownDialogs().filterIsInstance<CommentDialog>().firstOrNull { it.isShowing }
            if (input == null) detail.findViewById<View>(R.id.llayout_comment_dialog).performClick()
            input != null
        }
        val dialog = input!!
        val text = "写得很好，学到了"
        dialog.findViewById<EditText>(R.id.etEditor).setText(text)
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        // Waits until the posted text appears in any text view on the detail screen.
        settle { texts(detail.window.decorView).any { it.contains(text) } }

        assertTrue(texts(detail.window.decorView).any { it.contains(text) })
    }

    @Test
    fun theShareButtonHandsTheArticleToWeChat() {
        val (row, detail) = openFirstRow("13900000902")

        detail.findViewById<View>(R.id.lv_share).performClick()
        settle(1000)
        val panel = ShadowDialog.getLatestDialog() as ShareDialog
        assertTrue(panel.isShowing)
        assertEquals(row.id, panel.article?.id)
        val grid = panel.findViewById<GridView>(R.id.gv_share)
        val items = (0 until grid.adapter.count).map { (grid.adapter.getItem(it) as ShareViewItem).enumName }
        // Clicks the first item whose name starts with WEIXIN and does not contain CIRCLE.
        grid.performItemClick(null, items.indexOfFirst { it.startsWith("WEIXIN") && !it.contains("CIRCLE") }, 0)
        settle(1000)

        // the share text (title and link) is put on the clipboard for pasting, and WeChat is
        // asked; this phone has no WeChat, which the user is told
        val clip = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .primaryClip?.getItemAt(0)?.text?.toString() ?: ""
        assertTrue(clip, clip.contains(row.title))
        val toast = ShadowToast.getLatestToast()
        // Falls back to the texts inside the toast's view when the toast has no plain text.
        val told = ShadowToast.getTextOfLatestToast() ?: texts(toast?.view).joinToString()
        assertEquals("请先安装微信客户端", told)
    }

    @Test
    fun expandingTheFullTextBeforeTheConfigArrivesIsTaken() {
        HomeScreens.signUp("13900000905")
        val home = HomeScreens.openHome()
        feedList(home)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = HomeScreens.openNext() as ContentCommonActivity
        // The same opening as openFirstRow, but it stops before the render report.
        settle { webView(detail.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        val fragment = HomeScreens.fragments(detail).filterIsInstance<ArticleLocalDetailOldFragment>().single()

        // the page has not reported its render, so the config is not asked for yet
        assertNull(fragment.mArticle?.local_config_info)
        (shadowOf(webView(detail.window.decorView)!!).getJavascriptInterface(BridgeCore.JS_NAME) as BridgeCore)
            .callNative("lookMore", "", null)
        settle(500)

        assertTrue(fragment.isOpenLookMore)
    }

    @Test
    fun collectingLightsTheIconAndOpensTheSharePanel() {
        val (row, detail) = openFirstRow("13900000903")

        HomeScreens.passClickGuard()
        detail.findViewById<View>(R.id.lv_collect).performClick()
        settle { (ShadowDialog.getLatestDialog() as? ShareDialog)?.isShowing == true }

        // Selection is the lit state of the collect icon.
        assertTrue(detail.findViewById<View>(R.id.iv_collect).isSelected)
        assertEquals(row.id, (ShadowDialog.getLatestDialog() as ShareDialog).article?.id)
    }

    @Test
    fun theMineTabsReadingHistoryListsTheOpenedArticle() {
        val (row, detail, home) = openFirstRow("13900000904")
        // Closing the detail screen makes home the current screen again.
        HomeScreens.close(detail)

        fun entries(): RecyclerView? = home.findViewById(R.id.user_center_list)
        settle {
            // The mine tab is tapped again on each round until its list is shown and has entries.
            if (entries()?.isShown != true) home.findViewById<View>(R.id.rl_tab_mine).performClick()
            (entries()?.adapter?.itemCount ?: 0) > 0
        }
        val entries = entries()!!
        // measure(0, 0) is unspecified in both directions; the 4000 px tall layout lets the
        // entries fit as children, so findText can reach the reading history entry.
        entries.measure(0, 0)
        entries.layout(0, 0, 1080, 4000)
        HomeScreens.findText(entries, "阅读记录")!!.performClick()
        val history = HomeScreens.openNext() as MyReadedActivity
        settle { texts(history.window.decorView).contains(row.title) }

        assertTrue(texts(history.window.decorView).contains(row.title))
    }

    @Test
    fun aRowAddedToTheShownDetailListIsReachedByAFlingToTheEnd() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val adapter = ArticleDetailLocalAdapter(activity, ArrayList((1..60).map { Article(0, ArticleComment("c$it", 39)) }))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        // The list itself is the content view, with no back end or screen around it.
        activity.setContentView(list)
        fun layOut() {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
        }
        layOut()

        // a row is appended and the list is flung to its end before its next layout
        adapter.add(Article(0, ArticleComment("c61", 39)))
        list.scrollBy(0, 100_000)
        layOut()

        assertEquals("c61", list.getChildAt(list.childCount - 1).findViewById<TextView>(R.id.tv_name).text.toString())
    }
}
