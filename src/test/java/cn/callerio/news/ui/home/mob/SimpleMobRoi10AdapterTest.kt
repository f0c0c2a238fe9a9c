/*
 * Builds a SimpleMobRoi10Adapter in a two-column grid inside a real activity and lays it out at a
 * fixed 1080 by 1920 so every card has a bound holder. Time is driven by the main looper's shadow
 * clock. setUp marks packet 1 as opened (status 1) and packets 2 and 3 as closed, names id 2 as
 * the one waiting to open, and sets a 3 s interval. The listener records each open as a pair of
 * the auto-open flag and the packet id. Tests then read countdown texts off the cards, tap cards,
 * or pause and resume the adapter.
 */
package cn.callerio.news.ui.home.mob

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.model.SimpleMobRoi10Item
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The red packets of the new-user browse page: the packet next in line counts down and then opens
 * itself, a closed packet opens on a tap while the page allows taps, an opened one does not, and
 * a paused page holds the count.
 */
@RunWith(RobolectricTestRunner::class)
class SimpleMobRoi10AdapterTest {

    private lateinit var recycler: RecyclerView
    private lateinit var adapter: SimpleMobRoi10Adapter
    /**
     * Each entry is one listener call: true when the adapter opened the packet itself and false on
     * a tap, paired with the packet's id.
     */
    private val opened = ArrayList<Pair<Boolean, Int?>>()

    /**
     * Builds the item through Gson from JSON, so its fields are set as parsing sets them; score is
     * ten times the id, e.g. id 3 gives 30.
     */
    private fun item(id: Int, status: Int): SimpleMobRoi10Item =
        Gson().fromJson("""{"id":$id,"status":$status,"score":${id * 10}}""", SimpleMobRoi10Item::class.java)

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        adapter = SimpleMobRoi10Adapter(activity)
        adapter.setListener { autoOpen, task -> opened.add(autoOpen to task.id) }
        recycler = RecyclerView(activity).apply {
            layoutManager = GridLayoutManager(activity, 2)
            this.adapter = this@SimpleMobRoi10AdapterTest.adapter
        }
        activity.setContentView(recycler)
        // Set before the list is handed over, so the binds that follow see the waiting id and the
        // 3 s interval.
        adapter.setCurrentWaitOpenId(2)
        adapter.setIntervalTime(3)
        adapter.setNewInstance(mutableListOf(item(1, 1), item(2, 0), item(3, 0)))
        layout()
    }

    private fun layout() {
        shadowOf(Looper.getMainLooper()).idle()
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
    }

    private fun card(position: Int): View = recycler.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Lays the list out again first so pending updates reach the views before they are read. It
     * returns null when the countdown layout is not visible, which is how a card that is not
     * counting down reads.
     */
    private fun countDown(position: Int): String? {
        layout()
        val layoutView = card(position).findViewById<View>(R.id.countDownTimeLayout)
        return if (layoutView.visibility == View.VISIBLE) card(position).findViewById<TextView>(R.id.countDownTimeText).text.toString() else null
    }

    /**
     * Advances the main looper's clock by whole seconds, running every callback posted within that
     * span.
     */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun theNextPacketCountsDownAndOpensItself() {
        // Position 1 holds id 2, the waiting packet, so it shows the full interval; position 2
        // holds id 3 and shows no countdown.
        assertEquals("3s", countDown(1))
        assertEquals(null, countDown(2))
        pass(1)
        assertEquals("2s", countDown(1))
        // After 1 s plus 3 s the count has run out: id 2 has opened by itself exactly once, and
        // its countdown is gone.
        pass(3)
        assertEquals(listOf(true to 2), opened)
        assertEquals(null, countDown(1))
    }

    @Test
    fun aClosedPacketOpensOnATapAndAnOpenedOneDoesNot() {
        // Position 0 is already opened (status 1), so its tap records nothing; position 2 is
        // closed and records (false, 3).
        card(0).performClick()
        card(2).performClick()
        assertEquals(listOf(false to 3), opened)

        // With taps turned off, even the closed packet at position 1 records nothing.
        adapter.setClickAbleAnim(false)
        card(1).performClick()
        assertEquals(listOf(false to 3), opened)
    }

    @Test
    fun aPausedPageHoldsTheCount() {
        pass(1)
        adapter.pause()
        // Ten seconds pass while paused and nothing opens, although only about 2 s of the count
        // were left.
        pass(10)
        assertTrue(opened.isEmpty())

        adapter.resume()
        pass(3)
        assertEquals(listOf(true to 2), opened)
    }
}
