/*
 * Binds market tasks to a card holder inflated from the real item layout, taps the card's button,
 * and reads its label and the action passed to the callback. A download URL with no file asks for
 * download, and a downloaded file asks for install. An installed package or a non-app task asks
 * for trial, complete status 1 asks for award, and status 2 asks for nothing and shows a toast.
 * refreshInstallState drives the download states and their progress.
 */
package cn.callerio.news.ui.market

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.FrameLayout
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthFileUtils
import cn.callerio.news.ui.market.bean.MarketTask
import cn.callerio.news.ui.market.viewHolder.MarketTaskHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The integral wall's task card: what its button offers for the task's state (app to download,
 * downloaded, installed, a trial under way, done, paid), and which action a tap on it asks for.
 */
@RunWith(RobolectricTestRunner::class)
class MarketCardStatesTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The FrameLayout is passed only as the parent for layout parameters. With attachToRoot false,
     * the item view is not added to it.
     */
    private fun holder(): MarketTaskHolder = MarketTaskHolder(
        LayoutInflater.from(context).inflate(R.layout.item_market_task, FrameLayout(context), false)
    )

    /** Toasts are posted to the main thread. */
    private fun latestToast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast() ?: return null
        // For a toast with a custom view, the text is gathered from its text views and joined with
        // spaces; a plain toast's text is read directly.
        @Suppress("DEPRECATION")
        val view = toast.view ?: return ShadowToast.getTextOfLatestToast()
        return texts(view).joinToString(" ")
    }

    /**
     * Walks the view tree depth first and keeps the non-empty TextView texts in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Binds [task] and returns the button's label and the action a tap on it asks for. */
    private fun bind(task: MarketTask): Pair<String, String?> {
        val holder = holder()
        var asked: String? = null
        // Keeps the last action the tap asked for, which stays null when the tap asks for nothing.
        holder.bindData(task) { _, action -> asked = action }
        holder.taskAction.performClick()
        return holder.taskAction.actionText to asked
    }

    @Test
    fun anAppTaskOffersTheNextStepOfItsApp() {
        assertEquals("立即下载" to "download",
            bind(MarketTask(taskId = "a", appPackageName = "example.a", appDownloadUrl = "http://127.0.0.1/a.apk")))

        val downloaded = "http://127.0.0.1/market-downloaded.apk"
        // Creating a file at the path derived from the download URL is what switches this task's
        // label to install.
        YouthFileUtils.loadApplicationDownloadFile(downloaded)!!.apply { parentFile?.mkdirs() }.writeBytes(byteArrayOf(1, 2, 3))
        assertEquals("立即安装" to "install",
            bind(MarketTask(taskId = "b", appPackageName = "example.b", appDownloadUrl = downloaded)))

        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "example.c" })
        assertEquals("立即试玩" to "trial", bind(MarketTask(taskId = "c", appPackageName = "example.c")))
        // A task that is no app download is tried at once.
        assertEquals("立即试玩" to "trial", bind(MarketTask(taskId = "d", taskType = 2)))
    }

    @Test
    fun aTrialCutShortShowsTheSecondsStillToPlay() {
        // taskTrialTime 60 minus the 25 seconds already played leaves 35, the number shown in the
        // label.
        val task = MarketTask(taskId = "e", taskType = 2, taskTrialTime = 60).apply {
            trialState = true
            trialTime = 25
        }
        assertEquals("还需试玩35秒" to "trial", bind(task))
    }

    @Test
    fun aDoneTaskOffersItsAwardAndAPaidOneOnlySaysSo() {
        assertEquals("立即领奖" to "award", bind(MarketTask(taskId = "f", taskCompleteStatus = 1)))

        // A tap on a paid task asks for no action and shows a toast instead.
        val (label, asked) = bind(MarketTask(taskId = "g", taskCompleteStatus = 2))
        assertEquals("奖励已到账", label)
        assertNull(asked)
        assertEquals("任务奖励已到账，去试试其他任务吧~", latestToast())
    }

    @Test
    fun aDownloadShowsItsProgressAndCanBePausedAndResumed() {
        val holder = holder()
        val asked = ArrayList<String>()
        holder.bindData(MarketTask(taskId = "h", appPackageName = "example.h", appDownloadUrl = "http://127.0.0.1/h.apk")) { _, action -> asked.add(action) }

        // The single value 42 sets both the percentage in the label and the button's progress.
        holder.refreshInstallState("loading", 42)
        assertEquals("已下载42%", holder.taskAction.actionText)
        assertEquals(42, holder.taskAction.progress)
        // This tap during loading asks for pause, and the tap after paused asks for resume; the
        // list at the end checks that order.
        holder.taskAction.performClick()

        holder.refreshInstallState("paused")
        assertEquals("继续下载", holder.taskAction.actionText)
        assertEquals(42, holder.taskAction.progress)
        holder.taskAction.performClick()

        holder.refreshInstallState("success")
        assertEquals("立即安装", holder.taskAction.actionText)
        // Failed goes back to the download label and also shows a toast.
        holder.refreshInstallState("failed")
        assertEquals("立即下载", holder.taskAction.actionText)
        assertEquals("下载任务启动失败，请您稍后再试~", latestToast())

        assertEquals(listOf("pause", "resume"), asked)
    }
}
