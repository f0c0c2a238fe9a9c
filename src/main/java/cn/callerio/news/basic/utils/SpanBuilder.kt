/*
 * Wraps a SpannableString whose text is fixed at construction, with fluent methods that each
 * attach one span and return the same builder. Each range defaults to the whole string with
 * SPAN_EXCLUSIVE_EXCLUSIVE. Spanned is implemented by passing every read to the inner spannable,
 * so the builder can be given directly to SpannableStringBuilder.append, which copies its text and
 * spans.
 */
package cn.callerio.news.basic.utils

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

class SpanBuilder(private val originString: String) : Spanned {

    companion object SpanBuilderFactory {

        fun create(str: String): SpanBuilder = SpanBuilder(str)
    }

    private val spannable = SpannableString(originString)

    fun appendDrawable(
        drawable: Drawable?,
        start: Int = 0,
        end: Int = spannable.length,
        flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    ) = apply {
        // A null drawable adds no span and leaves the text as plain characters.
        if (drawable == null) return@apply
        spannable.setSpan(DrawableSpan(drawable), start, end, flags)
    }

    fun appendDrawableAligned(
        drawable: Drawable?,
        start: Int = 0,
        end: Int = spannable.length,
        flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    ) = apply {
        if (drawable == null) return@apply
        spannable.setSpan(DrawableAlignedSpan(drawable), start, end, flags)
    }

    fun appendClickable(
        color: Int,
        listener: View.OnClickListener?,
        start: Int = 0,
        end: Int = spannable.length,
        flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    ) = apply {
        spannable.setSpan(ClickableColorSpan(color, listener), start, end, flags)
    }

    fun appendSpan(
        span: Any?,
        start: Int = 0,
        end: Int = spannable.length,
        flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    ) = apply {
        // Attaches any span object as given, for kinds that have no dedicated method here.
        spannable.setSpan(span, start, end, flags)
    }

    fun appendColor(
        color: Int,
        start: Int = 0,
        end: Int = spannable.length,
        flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    ) = apply {
        spannable.setSpan(ForegroundColorSpan(color), start, end, flags)
    }

    /**
     * Takes a Long so ARGB literals such as 0xFFFF0000 can be passed as they are. toInt keeps the
     * low 32 bits, which are the colour.
     */
    fun appendColorValue(
        color: Long,
        start: Int = 0,
        end: Int = spannable.length,
        flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    ) = appendColor(color.toInt(), start, end, flags)

    fun appendTextSize(
        size: Int,
        start: Int = 0,
        end: Int = spannable.length,
        flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    ) = apply {
        // The one-argument AbsoluteSizeSpan reads size as pixels, not dp or sp.
        spannable.setSpan(AbsoluteSizeSpan(size), start, end, flags)
    }

    fun appendStyle(
        style: Int,
        start: Int = 0,
        end: Int = spannable.length,
        flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    ) = apply {
        // style is a Typeface style constant, for example Typeface.BOLD.
        spannable.setSpan(StyleSpan(style), start, end, flags)
    }

    override fun get(index: Int): Char = spannable[index]

    override fun getSpanEnd(tag: Any): Int = spannable.getSpanEnd(tag)

    override fun getSpanFlags(tag: Any): Int = spannable.getSpanFlags(tag)

    override val length: Int
        get() = spannable.length

    override fun getSpanStart(tag: Any): Int = spannable.getSpanStart(tag)

    override fun <T : Any?> getSpans(start: Int, end: Int, type: Class<T>): Array<T> =
        spannable.getSpans(start, end, type)

    override fun nextSpanTransition(start: Int, limit: Int, type: Class<*>?): Int =
        spannable.nextSpanTransition(start, limit, type)

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
        spannable.subSequence(startIndex, endIndex)

    /**
     * Gives only the plain text, with no spans.
     */
    override fun toString(): String = spannable.toString()

    /**
     * Colours its text with a fixed colour and removes the default link underline. Clicks reach
     * the listener only if the TextView has a movement method such as LinkMovementMethod, and a
     * null listener makes a click do nothing.
     */
    class ClickableColorSpan(private val color: Int, private val listener: View.OnClickListener?) :
        ClickableSpan() {

        override fun onClick(widget: View) {
            listener?.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }
}
