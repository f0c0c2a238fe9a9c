/*
 * Covers two TextView helpers and a LiveData extension under Robolectric.
 * setTextWithRelativeDecimal shrinks the text from the first dot to the end. setSpanText builds
 * text from appended pieces and colours only the piece given to appendColored. observeChanges
 * registers against a LifecycleRegistry that the test drives by hand. Spans are read back from the
 * Spanned that the TextView holds.
 */
package app.ui.extensions

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.robolectric.RuntimeEnvironment
import app.textspan.setSpanText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The text helpers and the LiveData observer extension. */
@RunWith(RobolectricTestRunner::class)
class TextAndLiveDataExtensionsTest {

    private val textView = TextView(RuntimeEnvironment.getApplication())

    @Test
    fun relativeDecimalShrinksFromTheFirstDotOnwards() {
        textView.setTextWithRelativeDecimal("12.50", 0.5f)
        val text = textView.text as Spanned
        val span = text.getSpans(0, text.length, RelativeSizeSpan::class.java).single()
        // In "12.50" the dot is at index 2 and the text ends at 5, so ".50" is drawn at half size.
        assertEquals(2, text.getSpanStart(span))
        assertEquals(5, text.getSpanEnd(span))
        assertEquals(0.5f, span.sizeChange)

        textView.setTextWithRelativeDecimal("12", 0.5f)
        // Without a dot no span is added, so the text is set as plain text.
        assertFalse(textView.text is Spanned)
    }

    @Test
    fun spanTextColoursOnlyTheAppendedPiece() {
        textView.setSpanText {
            appendText("余额 ")
            appendColored("8.8", Color.RED)
            appendText(" 元")
        }
        val text = textView.text as Spanned
        assertEquals("余额 8.8 元", text.toString())
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        // The first piece and its space make 3 characters, so "8.8" runs from 3 to 6; single()
        // requires exactly one ForegroundColorSpan, so the plain pieces carry none.
        assertEquals(3, text.getSpanStart(span))
        assertEquals(6, text.getSpanEnd(span))
    }

    @Test
    fun observeChangesCanSkipTheFirstDeliveryAndNothingReachesADestroyedOwner() {
        // The owner's state is set by hand, so the test decides when the owner is active and when
        // it is destroyed.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val data = NonNullLiveData("first")
        val seen = mutableListOf<String>()
        // With emitInitial false, "first", which is already held when observing starts, is not
        // delivered; only later values are.
        data.observeChanges(owner, emitInitial = false) { seen.add(it) }
        data.value = "second"
        assertEquals(listOf("second"), seen)

        // Once the owner is destroyed, neither the earlier observer nor one added now is called,
        // so "third" adds nothing to seen.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        data.observeChanges(owner) { seen.add("late $it") }
        data.value = "third"
        assertEquals(listOf("second"), seen)
    }
}
