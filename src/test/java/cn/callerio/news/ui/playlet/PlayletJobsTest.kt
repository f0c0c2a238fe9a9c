/*
 * Robolectric tests of the playlet screens. The main test follows the app's start order. It loads
 * the config until isShowDj holds, starts the drama SDK, and opens HomeActivity until the SDK
 * reports started. It then opens the playlet tab and taps the first drama of the recommended grid.
 * The detail activity is built from the started intent, and the first locked episode in the
 * episode list is put through DjUnlockDialog's ad until the block view goes. Two smaller tests
 * check a grid cover's 104:145 size and what a recreated detail screen keeps. The home controller
 * is held in a field so tearDown can close it.
 */
package cn.callerio.news.ui.playlet

import cn.callerio.news.ui.homearticle.HomeScreens
import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.databinding.ItemDramaVideoBinding
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.playlet.dialog.DjUnlockDialog
import cn.callerio.news.ui.playlet.dialog.DramaPlayMoreListDialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.LauncherHelper
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import java.time.Duration

/**
 * The playlet job over the drama SDK stand-in: a drama of the playlet tab's recommended grid opens
 * its player, and an episode after the free ones, chosen in "选集", asks for the ad that unlocks it.
 */
@RunWith(RobolectricTestRunner::class)
class PlayletJobsTest {

    /** The home screen a test opened; closed after it (the splash skips the launch while one is open). */
    private var home: ActivityController<HomeActivity>? = null

    /**
     * Starts the back end before each test, so config, drama and ad requests have somewhere to go.
     */
    @Before
    fun setUp() {
        BackendServer.startForApp()
    }

    @After
    fun tearDown() {
        // Only the first test opens a home screen. In the others the field stays null and the safe
        // calls do nothing.
        home?.pause()?.stop()?.destroy()
    }

    /** Runs the main looper (and its clock) until [done] holds; requests run on other threads. */
    private fun waitUntil(done: () -> Boolean) = HomeScreens.waitUntil(done)

    @Test
    fun aDramaOfTheGridOpensItsPlayerAndAnEpisodeChosenInTheListIsUnlockedByTheAd() {
        // As at the start: the config (drama tab on) is loaded, then the drama SDK is started
        // (LauncherHelper.startedInit), and the home screen opens.
        AppConfigHelper.init()
        // waitUntil also returns on timeout, so the assert after it is what turns a missing config
        // into a failure with a message.
        waitUntil { AppConfigHelper.isShowDj() }
        assertTrue("the config turns the drama tab on", AppConfigHelper.isShowDj())
        DramaInitHelper.init(RuntimeEnvironment.getApplication())
        // The controller is stored before get() returns, so tearDown closes the home screen even
        // if a later assert fails.
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().also { this.home = it }.get()
        waitUntil { DJXSdk.isStartSuccess() }
        assertTrue("the drama SDK started", DJXSdk.isStartSuccess())

        home.findViewById<View>(R.id.rl_tab_playlet).performClick()
        var grid: RecyclerView? = null
        waitUntil {
            val tab = home.supportFragmentManager.findFragmentByTag(PlayletTabFragment::class.java.name)
            // The recommended page is found by its class among the tab's child fragments. The wait
            // ends only once its adapter holds dramas from the SDK.
            val page = tab?.childFragmentManager?.fragments?.firstOrNull { it is DramaRecommmendChildFragment }
            grid = page?.view?.findViewById(R.id.recyclerView)
            (grid?.adapter as? DramaItemAdapter)?.data?.isNotEmpty() == true
        }
        val adapter = grid!!.adapter as DramaItemAdapter
        assertTrue("the grid shows the SDK's dramas", adapter.data.isNotEmpty())
        val first = adapter.getItem(0)
        // Nothing lays out the RecyclerView in this test, so it is measured and laid out by hand
        // at 1080 by 1920. Without this, findViewHolderForAdapterPosition would return null.
        grid!!.measure(0, 0)
        grid!!.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        // headerLayoutCount is the adapter position of the first drama. With one header, for
        // example, the first drama sits at position 1.
        grid!!.findViewHolderForAdapterPosition(adapter.headerLayoutCount)!!.itemView.performClick()

        val started = shadowOf(home).nextStartedActivity
        assertEquals(DramaDetailActivity::class.java.name, started.component?.className)
        // The scene id and entry point are read from DramaDetailActivity's static fields. They are
        // set when the grid opens the drama.
        assertEquals("csj_short_play_rec", DramaDetailActivity.sceneId)
        assertEquals(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HOME, DramaDetailActivity.enterFrom)
        // Builds the detail screen from the intent the grid started, as Android would.
        val detail = Robolectric.buildActivity(DramaDetailActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(first.title, detail.findViewById<TextView>(R.id.titleText).text.toString())
        assertNotNull(detail.supportFragmentManager.findFragmentById(R.id.fl_container))
        assertEquals("第1集", detail.findViewById<TextView>(R.id.indexText).text.toString())
        // No unlock dialog yet: the first episode plays without an ad.
        assertTrue(ShadowDialog.getLatestDialog() !is DjUnlockDialog)

        // "选集" lists the drama's episodes; the first after the free ones is locked.
        LauncherHelper.initialYouthMobMedia()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        detail.findViewById<View>(R.id.bottomInfoLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The episode list is a fragment found under the tag "DramaPlayMoreListDialog".
        val list = detail.supportFragmentManager.findFragmentByTag("DramaPlayMoreListDialog") as DramaPlayMoreListDialog
        val cells = list.binding.recyclerView
        // There is one cell per episode, so the count equals the drama's total.
        assertEquals(first.total, cells.adapter!!.itemCount)
        cells.measure(0, 0)
        cells.layout(0, 0, 1080, 1920)
        // Episodes up to free_drama_size are free, and cell positions count from 0. With
        // free_drama_size 5, the locked episode is 6 and sits at position 5.
        val locked = AppConfigHelper.getConfig().free_drama_size + 1
        val cell = cells.findViewHolderForAdapterPosition(locked - 1)!!.itemView
        assertEquals(View.VISIBLE, cell.findViewById<View>(R.id.locked).visibility)

        // Choosing it asks for the ad; once the ad's reward is verified the episode plays.
        cell.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog must be both a DjUnlockDialog and showing.
        assertTrue(dialog is DjUnlockDialog && dialog.isShowing)
        // The title gives the locked range, from the first locked episode to the last. With 6 and
        // 20 it reads 看广告可解锁第【6~20】集.
        assertEquals("看广告可解锁第【$locked~${first.total}】集", dialog.findViewById<TextView>(R.id.dialog_title).text.toString())
        // The block view covers the player while the chosen episode is locked.
        val block = detail.findViewById<View>(R.id.blockView)
        assertEquals(View.VISIBLE, block.visibility)
        // Tapping the button plays the ad. The wait ends once the block is no longer VISIBLE, and
        // it must then be GONE rather than INVISIBLE, with the latest toast as the failure
        // message.
        dialog.findViewById<View>(R.id.tv_button).performClick()
        waitUntil { block.visibility != View.VISIBLE }
        assertEquals(ShadowToast.getTextOfLatestToast(), View.GONE, block.visibility)
        // After the unlock, the player moves to the chosen episode.
        assertEquals("第${locked}集", detail.findViewById<TextView>(R.id.indexText).text.toString())
    }

    @Test
    fun aGridCoverIsSizedTallerThanWideAt104To145() {
        val context = RuntimeEnvironment.getApplication()
        val binding = ItemDramaVideoBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        // Fills a fresh holder with a drama that has a title, a type and an episode total, under
        // the grid's scene id.
        DramaItemHolder(binding, "csj_short_play_rec").setData(DJXDrama().apply { title = "剧"; type = "都市"; total = 10 })

        val params = binding.coverImage.layoutParams
        assertTrue("a cover has a width", params.width > 0)
        // The height follows from the width in float math, then is truncated. A width of 208 gives
        // 208 / 104 * 145 = 290.
        assertEquals((params.width / 104f * 145f).toInt(), params.height)
    }

    @Test
    fun theEpisodeListOpenWhenTheScreenTurnsClosesAndThePlayerStays() {
        AppConfigHelper.init()
        waitUntil { AppConfigHelper.isShowDj() }
        val app = RuntimeEnvironment.getApplication()
        DramaInitHelper.init(app)
        waitUntil { DJXSdk.isStartSuccess() }
        val drama = DJXDrama().apply { id = 1; title = "小镇来信"; total = 12 }
        // Opening from the application context puts the intent on the application's queue. That is
        // where the next line reads it.
        drama.startToDramaDetail(app, DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT, "skit_details_page_waken_pop")
        val screen = Robolectric.buildActivity(DramaDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The app's click guard would drop a tap too soon after an earlier one, so the clock is
        // moved past it first.
        HomeScreens.passClickGuard()
        screen.get().findViewById<View>(R.id.bottomInfoLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(screen.get().supportFragmentManager.findFragmentByTag("DramaPlayMoreListDialog"))

        // The screen turns with "选集" open: the player comes back; the list, whose taps had
        // nothing left to play them, does not.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val again = screen.get()
        assertNull(again.supportFragmentManager.findFragmentByTag("DramaPlayMoreListDialog"))
        assertEquals(drama.title, again.findViewById<TextView>(R.id.titleText).text.toString())
        // The guard is passed again so the tap on the recreated screen is taken, proving the list
        // can still be opened.
        HomeScreens.passClickGuard()
        again.findViewById<View>(R.id.bottomInfoLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(again.supportFragmentManager.findFragmentByTag("DramaPlayMoreListDialog"))
        // This controller is not held in the home field, so it is closed here. It stays open if an
        // assert above fails.
        screen.pause().stop().destroy()
    }
}
