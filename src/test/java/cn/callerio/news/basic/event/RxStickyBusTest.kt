/*
 * Checks RxStickyBus delivery to lifecycle-bound subscribers. toObservableSticky also hands a late
 * subscriber the kept sticky event of its type, while toObservable delivers only what is posted
 * afterwards. A destroyed owner's subscriptions receive nothing. removeStickyEvent then returns
 * the kept event and drops it.
 */
package cn.callerio.news.basic.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The bus: sticky events reach subscribers that come later, plain events do not. */
@RunWith(RobolectricTestRunner::class)
class RxStickyBusTest {

    private class Sticky(val value: Int)

    /**
     * A LifecycleOwner whose state the test sets directly.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun stickyEventReachesALateSubscriberUntilRemoved() {
        val bus = RxStickyBus()
        bus.postSticky(Sticky(1))
        bus.postSticky(Sticky(2))

        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val sticky = mutableListOf<Int>()
        val plain = mutableListOf<Int>()
        bus.toObservableSticky(owner.lifecycle, Sticky::class.java) { sticky.add(it.value) }
        bus.toObservable(owner.lifecycle, Sticky::class.java) { plain.add(it.value) }
        // Runs the pending main-looper tasks, so any delivery posted there has happened before the
        // checks.
        ShadowLooper.idleMainLooper()
        // Only the latest sticky event is kept; the plain subscriber saw nothing yet.
        assertEquals(listOf(2), sticky)
        assertTrue(plain.isEmpty())

        // A plain post reaches both the sticky and the plain subscriber.
        bus.post(Sticky(3))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(2, 3), sticky)
        assertEquals(listOf(3), plain)

        // After the owner is destroyed its subscriptions get nothing more.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        bus.post(Sticky(4))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(2, 3), sticky)

        // The kept sticky event is still 2, because the plain post of 3 did not replace it.
        assertEquals(2, bus.removeStickyEvent(Sticky::class.java).value)
        val afterRemove = bus.toObservableSticky(Sticky::class.java).test()
        // With the sticky event removed, a new sticky subscriber receives nothing.
        afterRemove.assertNoValues()
    }
}
