/*
 * Only the vertical placement differs from DrawableSpan; the width still comes from getSize in
 * DrawableSpan, so spacing is unchanged.
 */
package cn.callerio.news.basic.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable

/**
 * Like DrawableSpan, but the drawable is centred on the line's text height.
 */
class DrawableAlignedSpan(drawable: Drawable) : DrawableSpan(drawable) {

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val fm = paint.fontMetricsInt
        // Ascent is negative and descent positive, so this is the middle of the glyphs: ascent
        // -30, descent 8 gives y - 11, and a 20px drawable then starts at y - 21.
        val textCenter = y + (fm.descent + fm.ascent) / 2
        canvas.save()
        canvas.translate(x, (textCenter - drawable.bounds.height() / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
