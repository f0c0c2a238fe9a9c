/*
 * Binds AssistItem values to a freshly inflated AssistMarketHolder and reads back the action
 * button's label and the state the binding wrote into the item. Installed packages and downloaded
 * files are created through the shadow package manager and YouthFileUtils before binding. Other
 * tests cover a row that is rebound after holding no task, the clamping of remaining trial time,
 * and the labels that refreshInstallState sets during a download.
 */
package cn.callerio.news.ui.assist

import android.content.pm.PackageInfo
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.callerio.news.basic.utils.YouthFileUtils
import cn.callerio.news.databinding.ItemAssistMarketBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The assist wall's task button: what it offers for a task's state (installed app, downloaded
 * file, download or store link, none), for a finished or paid task, and while the app downloads.
 */
@RunWith(RobolectricTestRunner::class)
class AssistButtonStatesTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each call inflates its own binding, with a parent supplied but not attached, so no state
     * carries over between binds.
     */
    private fun holder(): AssistMarketHolder =
        AssistMarketHolder(ItemAssistMarketBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false))

    /** Binds an app task (type 1) and returns the button's label and the item's state. */
    private fun bind(task: AssistMarket, item: AssistItem = AssistItem(0, task)): Pair<String, String> {
        item.totalTrialTime = task.trialTime
        val holder = holder()
        holder.bindData(0, item, true, null)
        return holder.binding.action.actionText to item.status
    }

    @Test
    fun anOpenAppTaskOffersTheNextStepOfItsApp() {
        // With the package installed, a type 1 task offers its 30 s trial and its status becomes
        // Trial.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "example.installed" })
        assertEquals("体验30S" to "Trial", bind(AssistMarket(id = "a", type = 1, trialTime = 30, packageName = "example.installed")))

        val downloaded = "http://127.0.0.1/app-downloaded.apk"
        // Writing a few bytes to the file that YouthFileUtils maps the link to makes the download
        // exist, so the task offers install rather than download.
        YouthFileUtils.loadApplicationDownloadFile(downloaded)!!.apply { parentFile?.mkdirs() }.writeBytes(byteArrayOf(1, 2, 3))
        assertEquals("去安装" to "Install", bind(AssistMarket(id = "b", type = 1, packageName = "example.b", downloadLink = downloaded)))
        // The remaining cases each carry only a download link, only a store link, or neither. The
        // last of these ends in the Error state.
        assertEquals("去下载" to "Download_Start", bind(AssistMarket(id = "c", type = 1, packageName = "example.c", downloadLink = "http://127.0.0.1/c.apk")))
        assertEquals("去下载" to "Download_Store", bind(AssistMarket(id = "d", type = 1, packageName = "example.d", storeLink = "market://details?id=example.d")))
        assertEquals("任务异常" to "Error", bind(AssistMarket(id = "e", type = 1, packageName = "example.e")))
    }

    @Test
    fun aDoneTaskOffersItsAwardThenTomorrow() {
        assertEquals("领取" to "Award", bind(AssistMarket(id = "f", type = 1, packageName = "example.f", completeStatus = 1)))
        assertEquals("明日继续" to "Finish", bind(AssistMarket(id = "g", type = 2, completeStatus = 2)))
        // A task that is not an app trial is tried directly, for its remaining seconds.
        val item = AssistItem(0, AssistMarket(id = "h", type = 2, trialTime = 40)).apply { finishTrialTime = 25 }
        // The label shows the remaining time: 40 total seconds minus 25 finished gives 15.
        assertEquals("体验15S" to "Trial", bind(AssistMarket(id = "h", type = 2, trialTime = 40), item))
    }

    @Test
    fun aRecycledRowThatHeldNoTaskShowsTheNextTask() {
        val holder = holder()
        // The first bind has no task. The second must make the row visible again, so a recycled
        // empty row cannot hide the next task.
        holder.bindData(0, AssistItem(0), true, null)
        holder.bindData(0, AssistItem(0, AssistMarket(id = "j", type = 2, trialTime = 30)), true, null)
        assertEquals(android.view.View.VISIBLE, holder.binding.root.visibility)
    }

    @Test
    fun theRemainingTrialTimeIsNeverNegative() {
        val item = AssistItem(0, AssistMarket(id = "i")).apply { totalTrialTime = 15; finishTrialTime = 20 }
        // 15 total seconds minus 20 finished would be -5, and it is clamped to 0.
        assertEquals(0L, item.getRemnantTrialTime())
    }

    @Test
    fun aDownloadShowsItsProgressOnTheButton() {
        val holder = holder()
        // The button follows the download: pending shows 0%, loading shows the given percent both
        // as text and as progress, success offers install, and paused offers download again.
        holder.refreshInstallState("Pending")
        assertEquals("0%", holder.binding.action.actionText)
        holder.refreshInstallState("Loading", 42)
        assertEquals("42%", holder.binding.action.actionText)
        assertEquals(42, holder.binding.action.progress)
        holder.refreshInstallState("Success")
        assertEquals("去安装", holder.binding.action.actionText)
        holder.refreshInstallState("Paused")
        assertEquals("去下载", holder.binding.action.actionText)
    }
}
