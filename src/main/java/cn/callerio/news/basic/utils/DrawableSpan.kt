/*
 * Replaces a run of text with a drawable, and the drawable's bounds decide both how wide the span
 * is and where it is drawn. Subclasses change only draw, keeping the same size.
 */
package cn.callerio.news.basic.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * Draws the drawable in place of the spanned text, standing on the text's baseline. The
 * drawable's bounds give its size; empty bounds take its intrinsic size.
 */
open class DrawableSpan(protected val drawable: Drawable) : ReplacementSpan() {

    init {
        if (drawable.bounds.isEmpty) {
            // Drawables with no intrinsic size report -1, so coerceAtLeast(0) keeps the bounds
            // from going negative.
            drawable.setBounds(0, 0, drawable.intrinsicWidth.coerceAtLeast(0), drawable.intrinsicHeight.coerceAtLeast(0))
        }
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // The width is bounds.right, so a left offset in the bounds adds space before the
        // drawable; fm is left untouched, so the line height is not changed.
        return drawable.bounds.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        canvas.save()
        // Moves the canvas so that the drawable's bottom edge lands exactly on the baseline y.
        canvas.translate(x, (y - drawable.bounds.bottom).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
