/*
 * Opens the home screen against the stub back end, reaches the channel editor through the
 * all-channels control, and works its sorted grid and its add grid. The first test moves one
 * channel out and back so it ends up last, closes the editor, and compares the stored list and the
 * home pager's tabs with the new order. The second test sends a raw touch gesture that slides
 * before the long-press time and checks that the order does not change.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.GridView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.R
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.ui.homearticle.HomeScreens
import cn.callerio.news.ui.homearticle.HomeScreens.settle
import cn.callerio.news.ui.homearticle.adapter.HomeFeedPagerAdapter
import cn.callerio.news.utils.SP2Util
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.backend.BackendServer

/** The channel editor opened from the home tab: a new order is saved and the home tabs follow it. */
@RunWith(RobolectricTestRunner::class)
class ChannelEditTest {

    /**
     * The back end starts once for the class, before any home screen opens, because the first
     * assertion expects its channel list.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            BackendServer.startForApp()
        }
    }

    @Test
    fun movingAChannelToTheEndIsSavedAndTheHomeTabsFollow() {
        val home = HomeScreens.openHome()
        home.findViewById<android.view.View>(R.id.ll_channel_all).performClick()
        val editor = HomeScreens.openNext() as FragmentActivity
        assertEquals(1, HomeScreens.fragments(editor).filterIsInstance<ChannelEditFragment>().size)

        val sorted = editor.findViewById<GridView>(R.id.dvSortItems)
        val added = editor.findViewById<GridView>(R.id.dvAddItems)
        assertEquals(listOf("推荐", "生活", "美食", "科技", "旅行"), names(sorted))
        // edit mode: 美食 leaves the list for the add grid, then comes back at the end
        editor.findViewById<android.view.View>(R.id.tvSortItem).performClick()
        // Position 2 of the sorted grid is 美食. After it moves, it is item 0 of the add grid, so
        // the second click picks that same channel back.
        sorted.performItemClick(null, 2, 0)
        added.performItemClick(null, 0, 0)
        val order = listOf("推荐", "生活", "科技", "旅行", "美食")
        assertEquals(order, names(sorted))

        // The stored list and the pager are read only after the editor has closed.
        HomeScreens.close(editor)

        // New channels are dropped and the rest are ordered by their sort field, so the stored
        // list can be compared with the grid's order.
        val stored = SP2Util.getList("home_channel", ChannelItem::class.java)
            .filter { !it.isNew }.sortedBy { it.sort }.map { it.name }
        assertEquals(order, stored)
        val pager = home.findViewById<ViewPager2>(R.id.vp_pager)
        assertEquals(order, (pager.adapter as HomeFeedPagerAdapter).getItems().map { it.name })
    }

    @Test
    fun aPressThatSlidesAwayAndIsHeldStartsNoDrag() {
        val home = HomeScreens.openHome()
        home.findViewById<View>(R.id.ll_channel_all).performClick()
        val editor = HomeScreens.openNext() as FragmentActivity
        val sorted = editor.findViewById<GridView>(R.id.dvSortItems)
        val order = names(sorted)
        editor.findViewById<View>(R.id.tvSortItem).performClick()
        // Lets edit mode take effect before any touch arrives.
        shadowOf(Looper.getMainLooper()).idle()

        // the finger goes down on 生活, slides onto 美食 at once, stays down past the long-press
        // time, then goes on to 旅行 and up: a slide, not a hold, so nothing moves
        fun center(position: Int): Pair<Float, Float> = sorted.getChildAt(position - sorted.firstVisiblePosition)
            .let { (it.left + it.right) / 2f to (it.top + it.bottom) / 2f }
        // Every event shares one downTime, so the grid sees them as a single gesture. center maps
        // an adapter position to the middle of its child, offset by the first visible position.
        val downTime = SystemClock.uptimeMillis()
        fun touch(action: Int, position: Int) {
            val (x, y) = center(position)
            val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
            sorted.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 1)
        touch(MotionEvent.ACTION_MOVE, 2)
        // Holds the finger down for twice the long-press timeout, so a hold would already have
        // fired by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 2L))
        touch(MotionEvent.ACTION_MOVE, 4)
        touch(MotionEvent.ACTION_UP, 4)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(order, names(sorted))
    }

    /**
     * Reads the names from the adapter, so items scrolled off screen are counted as well.
     */
    private fun names(grid: GridView): List<String> =
        (0 until grid.adapter.count).map { (grid.adapter.getItem(it) as ChannelItem).name }
}
