/*
 * Lets a TextView's text be built with a SpanTextBuilder block and set in one call.
 */
package app.textspan

import android.widget.TextView

inline fun TextView.setSpanText(init: SpanTextBuilder.() -> Unit) {
    val builder = SpanTextBuilder().also {
        it.init()
    }
    text = builder.builder
}
