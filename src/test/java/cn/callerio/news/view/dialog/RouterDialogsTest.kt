/*
 * Opens task dialogs through NavHelper.nav on a FragmentActivity and inspects them through
 * ShadowDialog and the text of their view trees. The share-guide tests build a TaskCenterItemInfo
 * with the to_share_dialog action, whose param is a JSON array of feed items taken from the stub
 * back end. They check the shown title, the reward, the pop_window event and the change button,
 * and that a later dialog with fewer articles starts on its first. The group test grants storage
 * permissions, taps save and expects a WeChat scanner intent.
 */
package cn.callerio.news.view.dialog

import android.Manifest
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.R
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.time.Duration

/** The dialogs the router opens for a task: the hot-article share guide and the WeChat group QR. */
@RunWith(RobolectricTestRunner::class)
class RouterDialogsTest {

    /**
     * JUnit builds a new test instance for each method, so each test gets a fresh resumed
     * activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Collects every TextView's text depth-first, so assertions can search a dialog for a title or
     * label wherever it sits in the layout.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The newest dialog Robolectric has recorded, which must also be showing.
     */
    private fun shown(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    @Test
    fun shareTaskShowsItsArticlesInTurnAndIsTracked() {
        BackendServer.startForApp()
        SensorsUtils.init(RuntimeEnvironment.getApplication())
        val articles = JsonArray()
        // Two real feed items give the change button another article to show; their titles are
        // what the dialog must contain.
        BackendServer.get().content().allItems().take(2).forEach { articles.add(it) }
        val titles = articles.map { it.asJsonObject.get("title").asString }
        val task = TaskCenterItemInfo().apply {
            action = "to_share_dialog"
            param = articles.toString()
            title_num = "0"
            // The single list entry's score of 30 is the reward figure the dialog must show.
            list = arrayListOf(TaskCenterItemInfo().apply { score = "30" })
        }

        NavHelper.nav(activity, task)
        val dialog = shown()
        val first = texts(dialog.window!!.decorView)
        assertTrue(first.contains("立即分享领取") && first.contains("30"))
        // single requires exactly one of the two titles to be on screen.
        val shownTitle = titles.single { first.contains(it) }
        assertEquals("task_hot_content_guide_share_pop",
            SensorsUtils.events.last { it.name == "pop_window" }.properties.get("window_name").asString)

        // "换一篇" shows the other article
        dialog.findViewById<View>(R.id.wx_share_article_change).performClick()
        assertTrue(texts(dialog.window!!.decorView).contains(titles.single { it != shownTitle }))
    }

    @Test
    fun groupQrSaveOpensTheWeChatScanner() {
        val app = RuntimeEnvironment.getApplication()
        // The save is tested with both storage permissions already granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        NavHelper.nav(activity, NavInfo.getNativeInfo("to_wx_group"))
        val dialog = shown()

        dialog.findViewById<View>(R.id.wxButtonLeft).performClick()
        // Looper time is moved 700 ms forward before the started activity is read, covering work
        // the save posts with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))

        val scanner = shadowOf(app).nextStartedActivity
        // The intent targets the WeChat package and carries the scanner shortcut extra set to
        // true.
        assertEquals("com.tencent.mm", scanner.component?.packageName)
        assertTrue(scanner.getBooleanExtra("LauncherUI.From.Scaner.Shortcut", false))
    }

    @Test
    fun aShareTaskWithFewerArticlesThanTheLastOneOpensOnItsFirst() {
        BackendServer.startForApp()
        SensorsUtils.init(RuntimeEnvironment.getApplication())
        val items = BackendServer.get().content().allItems().take(3)
        fun task(count: Int) = TaskCenterItemInfo().apply {
            action = "to_share_dialog"
            param = JsonArray().also { array -> items.take(count).forEach { array.add(it) } }.toString()
            title_num = "0"
            list = arrayListOf(TaskCenterItemInfo().apply { score = "30" })
        }
        val titles = items.map { it.asJsonObject.get("title").asString }

        // the first dialog is left on its third article
        NavHelper.nav(activity, task(3))
        val first = shown()
        // Up to three taps on change, stopping once the third title shows, so the order the
        // articles cycle in is not assumed.
        repeat(3) {
            if (!texts(first.window!!.decorView).contains(titles[2])) {
                first.findViewById<View>(R.id.wx_share_article_change).performClick()
            }
        }
        assertTrue(texts(first.window!!.decorView).contains(titles[2]))
        first.dismiss()

        // the next one has two articles only
        NavHelper.nav(activity, task(2))
        val next = shown()
        // A new dialog instance, not the dismissed one shown again.
        assertTrue(next !== first)
        assertTrue(texts(next.window!!.decorView).contains(titles[0]))
    }
}
