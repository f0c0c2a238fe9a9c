package cn.callerio.news.ui.playlet

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.ui.playlet.dialog.DjUnlockDialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer

/**
 * The playlet jobs over the drama SDK stand-in: a drama of the recommended grid opens its player,
 * and an episode after the free ones asks for the ad that unlocks it.
 */
@RunWith(RobolectricTestRunner::class)
class PlayletJobsTest {

    @Before
    fun setUp() {
        BackendServer.startForApp()
        DJXSdk.start(null)
    }

    private fun drama(index: Int) = DJXDrama().apply {
        id = 7L
        title = "小镇来信"
        total = 12
        this.index = index
    }

    @Test
    fun aDramaOfTheGridOpensItsPlayer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DramaRecommmendChildFragment.newInstance("推荐")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val grid = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = grid.adapter as DramaItemAdapter
        val drama = drama(1)
        adapter.setList(listOf(drama))
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        val row = grid.findViewHolderForAdapterPosition(adapter.headerLayoutCount)!!.itemView
        row.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DramaDetailActivity::class.java.name, started.component?.className)
        assertSame(drama, DramaDetailActivity.outerDrama)
        assertEquals("csj_short_play_rec", DramaDetailActivity.sceneId)
        assertEquals(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HOME, DramaDetailActivity.enterFrom)
    }

    @Test
    fun aLockedEpisodeAsksForTheAd() {
        val locked = AppConfigHelper.getConfig().free_drama_size + 1
        drama(locked).startToDramaDetail(
            Robolectric.buildActivity(FragmentActivity::class.java).setup().get(),
            DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HOME, "csj_short_play"
        )
        Robolectric.buildActivity(DramaDetailActivity::class.java, Intent()).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is DjUnlockDialog)
        assertTrue(dialog.isShowing)
        val text = dialog.findViewById<TextView>(R.id.dialog_title).text.toString()
        assertEquals("看广告可解锁第【$locked】集", text)
    }

    @Test
    fun aFreeEpisodePlaysWithoutAsking() {
        val free = AppConfigHelper.getConfig().free_drama_size
        drama(free).startToDramaDetail(
            Robolectric.buildActivity(FragmentActivity::class.java).setup().get(),
            DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HOME, "csj_short_play"
        )
        val activity = Robolectric.buildActivity(DramaDetailActivity::class.java, Intent()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ShadowDialog.getLatestDialog() !is DjUnlockDialog)
        assertNotNull(activity.supportFragmentManager.findFragmentById(R.id.fl_container))
    }
}
