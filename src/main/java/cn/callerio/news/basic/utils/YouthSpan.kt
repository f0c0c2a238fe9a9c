/*
 * Wraps text in a SpannableString whose style methods each cover the whole text with one span and
 * return this, so calls chain. with() turns null into empty text.
 */
package cn.callerio.news.basic.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * A piece of text with its style; appended to a YouthSpanString (or any SpannableStringBuilder)
 * it keeps the style.
 */
class YouthSpan(text: CharSequence) : SpannableString(text) {

    companion object {
        @JvmStatic
        fun with(text: CharSequence?): YouthSpan = YouthSpan(text ?: "")
    }

    private fun style(span: Any) = apply {
        // Empty text gets no span, so it stays unstyled and no zero-length span is created.
        if (length > 0) setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun textColor(color: Int) = style(ForegroundColorSpan(color))

    /** An ARGB literal such as 0xFFFEE138, which does not fit an Int. */
    fun textColor(color: Long) = textColor(color.toInt())

    /** Text size in px. */
    fun textSize(sizePx: Int) = style(AbsoluteSizeSpan(sizePx))

    /** Typeface style, e.g. Typeface.BOLD. */
    fun typeface(style: Int) = style(StyleSpan(style))
}
