/*
 * Checks two property delegates used through Kotlin's `by` syntax. LateInitProperty throws
 * IllegalStateException, naming the property, until the first write. ObservableProperty asks
 * beforeChange whether to accept a write, and calls afterChange with the old and new values only
 * for writes it accepted. Each test declares its property on an anonymous object, so the delegate
 * receives a real KProperty with a name.
 */
package app.property

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import kotlin.reflect.KProperty

/** The late-init and observable property delegates. */
class PropertyDelegatesTest {

    @Test
    fun lateInitPropertyThrowsUntilItIsSet() {
        val holder = object {
            var token: Any by LateInitProperty()
        }
        try {
            holder.token
            fail("reading before the first set must throw")
        } catch (e: IllegalStateException) {
            // The message carries the property's name, token, which the delegate takes from the
            // KProperty it receives.
            assertEquals("Property token should be initialized before get.", e.message)
        }
        holder.token = "abc"
        assertEquals("abc", holder.token)
    }

    @Test
    fun observablePropertyDropsVetoedWritesAndReportsTheOthers() {
        val changes = mutableListOf<Pair<Any?, Any?>>()
        val onlyPositive = object : ObservableProperty(1) {
            override fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) =
                (newValue as Int) > 0

            override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
                changes.add(oldValue to newValue)
            }
        }
        val holder = object {
            var count: Any? by onlyPositive
        }
        // -5 fails the positive check, so the stored value stays at its initial 1 and afterChange
        // does not run; only the write of 7 is reported, as the pair (1, 7).
        holder.count = -5
        assertEquals(1, holder.count)
        holder.count = 7
        assertEquals(7, holder.count)
        assertTrue(changes == listOf<Pair<Any?, Any?>>(1 to 7))
    }
}
