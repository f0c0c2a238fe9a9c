/*
 * Tests RewardViewAnimator, built from a start value and a duration, by calling doFrame by hand
 * after a real sleep. That single frame measures the elapsed wall-clock time, so the frame-time
 * argument of 0 does not matter. One test checks clamping and the end callback, the other checks
 * that cancel keeps the reached value for the next start.
 */
package cn.callerio.news.ui.reward

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The read-reward ring's progress animator: real elapsed time, clamped at the duration. */
@RunWith(RobolectricTestRunner::class)
class RewardViewAnimatorTest {

    @Test
    fun progressIsClampedAtTheDurationAndEndsTheRun() {
        // Starting at 2 990 of 3 000, the 30 ms sleep would carry the value to about 3 020. The
        // frame clamps it to 3 000 and fires the end listener exactly once.
        val animator = RewardViewAnimator(2_990L, 3_000L)
        var ended = 0
        var lastValue = -1L
        animator.onUpdateListener = RewardViewAnimator.OnUpdateListener { current, _, _ -> lastValue = current }
        animator.onEndListener = RewardViewAnimator.OnEndListener { ended++ }

        animator.start()
        Thread.sleep(30)
        animator.doFrame(0)

        assertEquals(3_000L, lastValue)
        assertEquals(3_000L, animator.current)
        assertEquals(1, ended)
        assertFalse(animator.isRunning)

        // A finished run starts again from zero.
        animator.start()
        assertTrue(animator.isRunning)
        assertEquals(0L, animator.current)
        animator.cancel()
    }

    @Test
    fun aCancelledRunResumesWhereItStopped() {
        val animator = RewardViewAnimator(1_000L, 3_000L)
        animator.start()
        animator.cancel()
        assertFalse(animator.isRunning)

        animator.start()
        assertEquals(1_000L, animator.current)
        Thread.sleep(20)
        animator.doFrame(0)
        // Resuming from 1 000 after at least 20 ms gives at least 1 020, still short of the 3 000
        // duration, so the run has not ended.
        assertTrue(animator.current in 1_020L until 3_000L)
        animator.cancel()
    }
}
