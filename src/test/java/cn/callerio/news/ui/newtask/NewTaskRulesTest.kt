/*
 * Checks two view holders of the new task centre's list on their own, without a back end. The
 * hot-share holder turns an absolute end time into a countdown, and it must reset sub-task views
 * when a card is reused. The daily holder maps complete_num onto the box bar's fill. Both are
 * inflated into a bare activity's FrameLayout and given a listener that does nothing.
 */
package cn.callerio.news.ui.newtask

import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.databinding.ItemTaskcenterHotShareItemBinding
import cn.callerio.news.databinding.ItemTaskcenterListTaskDailyNewBinding
import cn.callerio.news.model.taskcenter.TaskCenterBoxV2Info
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.listener.CallBackParamListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The local rules of the new task centre's list: the hot-share countdown text and the box
 * progress bar, which steps through its four boxes.
 */
@RunWith(RobolectricTestRunner::class)
class NewTaskRulesTest {

    /**
     * Built lazily so each test creates its activity only when it first inflates a view.
     */
    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }
    private val parent by lazy { FrameLayout(activity) }
    private val noAction = CallBackParamListener { }

    /**
     * total_time is an absolute end time, so endsInMillis is added to the current clock; the three
     * sub-items give the card its sub-task rows.
     */
    private fun hotShare(endsInMillis: Long): TaskCenterItemInfo = TaskCenterItemInfo().apply {
        status = 0
        total_time = System.currentTimeMillis() + endsInMillis
        list = arrayListOf(TaskCenterItemInfo(), TaskCenterItemInfo(), TaskCenterItemInfo())
    }

    @Test
    fun theHotShareCountdownShowsTheTimeLeftWithinADay() {
        val binding = ItemTaskcenterHotShareItemBinding.inflate(LayoutInflater.from(activity), parent, false)
        val holder = TaskCenterHotShareViewHolder(binding, noAction)

        // 3_723_500 ms is 1 h 2 min 3.5 s, which reads 01:02:03; the half second keeps the value
        // from dropping a second before it is read.
        holder.convert(hotShare(3_723_500L))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("距结束 01:02:03", binding.taskHotShareCount.text.toString())

        // Whole days drop out: 26 hours left reads two.
        holder.convert(hotShare(26 * 3_600_000L + 500L))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("距结束 02:00:00", binding.taskHotShareCount.text.toString())

        // 2.5 s left; five seconds of looper time pass the end, and the countdown switches to its
        // ended text.
        holder.convert(hotShare(2_500L))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("已结束", binding.taskHotShareCount.text.toString())
    }

    @Test
    fun aReusedHotShareCardShowsTheNewItemsUndoneSubTasksAsUndone() {
        val binding = ItemTaskcenterHotShareItemBinding.inflate(LayoutInflater.from(activity), parent, false)
        val holder = TaskCenterHotShareViewHolder(binding, noAction)
        // The progress values that a freshly inflated card holds, before any item is bound.
        val fresh = listOf(binding.taskHotShareTask1Progress.progress, binding.taskHotShareTask2Progress.progress)

        // Binds an item whose sub-tasks are all status 2 first, so the second bind must undo that
        // state.
        holder.convert(hotShare(60_000L).apply { list.forEach { it.status = 2 } })
        holder.convert(hotShare(60_000L))

        assertEquals(fresh, listOf(binding.taskHotShareTask1Progress.progress, binding.taskHotShareTask2Progress.progress))
        // The first sub-task row has no left drawable after the rebind.
        assertEquals(null, binding.taskHotShareTask1Des.compoundDrawables[0])
    }

    /** The box bar's fill (0..1) for complete_num against boxes needing 2, 5, 8 and 12 tasks. */
    private fun boxProgress(completeNum: Int): Float {
        val binding = ItemTaskcenterListTaskDailyNewBinding.inflate(LayoutInflater.from(activity), parent, false)
        // The bar is an animation whose frames stand for the fill; it is parsed off the main thread.
        val end = System.currentTimeMillis() + 5_000
        // Waits up to 5 s, idling the looper between sleeps, because the composition arrives from
        // another thread; without it the progress set later would not map onto frames.
        while (binding.boxPb.composition == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val holder = TaskCenterTaskHolderNew(parent, noAction, binding)
        // Box thresholds 2, 5, 8 and 12 out of total_num 12; score only fills the box rows.
        val boxes = listOf(2, 5, 8, 12).map { need -> TaskCenterItemInfo().apply { task_num = need; score = "10" } }
        holder.convertData(TaskCenterItemInfo().apply {
            // An empty item list, so only the box bar is bound.
            item_data = arrayListOf()
            box_red_info = TaskCenterBoxV2Info(total_num = 12, complete_num = completeNum, list = boxes)
        })
        return binding.boxPb.progress
    }

    @Test
    fun theBoxBarStepsThroughItsFourBoxes() {
        assertEquals(0f, boxProgress(0), 0.001f)
        // Half of the first box's 2 tasks gives half of its 0.08.
        assertEquals(0.04f, boxProgress(1), 0.001f)
        // The first three boxes land on 8, 35 and 60 percent; the fourth fills the bar.
        assertEquals(0.08f, boxProgress(2), 0.001f)
        // 3 lies a third of the way from box 2 (0.08) to box 5 (0.35): 0.08 + 0.27 / 3 = 0.17.
        assertEquals(0.17f, boxProgress(3), 0.001f)
        assertEquals(0.35f, boxProgress(5), 0.001f)
        assertEquals(0.60f, boxProgress(8), 0.001f)
        assertEquals(0.78f, boxProgress(11), 0.001f)
        // A full bar is the animation's last whole frame (99 of 0..99.99).
        assertEquals(1f, boxProgress(12), 0.01f)
        // A count past total_num still fills the bar and goes no further.
        assertEquals(1f, boxProgress(30), 0.01f)
    }
}
