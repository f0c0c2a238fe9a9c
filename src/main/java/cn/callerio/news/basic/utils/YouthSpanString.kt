/*
 * Builds styled text by appending to a SpannableStringBuilder, with each append returning this so
 * calls chain. Styled text arrives as a YouthSpan whose spans travel with it into the builder.
 * Gaps and drawables are each a single space character covered by a replacement span that sets
 * their width and drawing. Labels keep their real characters, but a LabelSpan draws them on a
 * rounded background. A null text or drawable appends nothing.
 */
package cn.callerio.news.basic.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.ReplacementSpan

/**
 * 富文本构建：YouthSpanString.apply { append("文字") { textColor(..) }; appendSpace(px) }
 */
class YouthSpanString : SpannableStringBuilder() {

    companion object {
        @JvmStatic
        fun apply(block: YouthSpanString.() -> Unit): YouthSpanString = YouthSpanString().also(block)
    }

    /** Appends text styled by block (the YouthSpan of that text). */
    fun append(text: CharSequence?, block: YouthSpan.() -> Unit): YouthSpanString {
        // Null text adds nothing and block never runs; the builder is still returned for chaining.
        text ?: return this
        super.append(YouthSpan.with(text).apply(block))
        return this
    }

    /** A blank gap sizePx wide. */
    fun appendSpace(sizePx: Int): YouthSpanString {
        appendReplaced(SpaceSpan(sizePx))
        return this
    }

    /**
     * Appends the drawable (its bounds give the size). align is an ImageSpan alignment:
     * 0 bottom, 1 baseline, 2 centre.
     */
    fun append(drawable: Drawable?, align: Int): YouthSpanString {
        drawable ?: return this
        // An ImageSpan sizes itself from the drawable's bounds, so a drawable with empty bounds is
        // given its intrinsic size first.
        if (drawable.bounds.isEmpty) drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        appendReplaced(ImageSpan(drawable, align))
        return this
    }

    /**
     * Text drawn on a rounded label: text colour and size (px), label colour, corner radius (px)
     * and the label's padding around the text (px).
     */
    fun appendLabel(text: CharSequence, textColor: Int, textSize: Float, labelColor: Int, radius: Int, padding: RectF): YouthSpanString {
        val start = length
        super.append(text)
        setSpan(LabelSpan(textColor, textSize, labelColor, radius.toFloat(), padding), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * The single space is a placeholder: the span covers exactly that one character and replaces
     * how it is measured and drawn.
     */
    private fun appendReplaced(span: Any) {
        val start = length
        super.append(" ")
        setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private class SpaceSpan(private val width: Int) : ReplacementSpan() {
        /**
         * Reports the fixed width and leaves fm untouched, so the gap keeps the line's normal
         * height.
         */
        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int = width

        /**
         * Draws nothing, leaving only blank space of the reported width.
         */
        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {}
    }

    private class LabelSpan(
        private val textColor: Int,
        private val textSize: Float,
        private val labelColor: Int,
        private val radius: Float,
        private val padding: RectF
    ) : ReplacementSpan() {

        /**
         * Copies the paint, so setting the label's text size and colour does not change the paint
         * the layout uses for the rest of the text.
         */
        private fun textPaint(paint: Paint) = Paint(paint).apply { textSize = this@LabelSpan.textSize }

        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            text ?: return 0
            // The width is the text measured at the label's size plus left and right padding: 40
            // px of text with padding 8 and 8 gives 56.
            return (textPaint(paint).measureText(text, start, end) + padding.left + padding.right).toInt()
        }

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            text ?: return
            val p = textPaint(paint)
            val width = p.measureText(text, start, end) + padding.left + padding.right
            val fm = p.fontMetrics
            // Top and bottom come from the font's ascent (negative) and descent around the
            // baseline y, widened by the vertical padding. getSize leaves fm unchanged, so this
            // padding does not change the line's height.
            val rect = RectF(x, y + fm.ascent - padding.top, x + width, y + fm.descent + padding.bottom)
            val bg = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = labelColor }
            canvas.drawRoundRect(rect, radius, radius, bg)
            p.color = textColor
            // The text starts after the left padding, on the same baseline y as the surrounding
            // text.
            canvas.drawText(text, start, end, x + padding.left, y.toFloat(), p)
        }
    }
}
