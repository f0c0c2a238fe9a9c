/*
 * Draws a drawable, then gap pixels, then its own text in place of the spanned characters. getSize
 * must run before draw. It measures processedText with a private paint that uses this span's size
 * and colour, builds a StaticLayout exactly that wide, scales the drawable to the host line's text
 * height and copies the host font metrics. draw does nothing until that layout exists. It then
 * centres the drawable on the host line and puts the text block's top level with the drawable's
 * top.
 */
package cn.callerio.news.basic.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ReplacementSpan

/**
 * 图标右侧绘制文字的替换样式
 */
class DrawableTextSpan(
    private val drawable: Drawable,
    private val processedText: CharSequence,
    private val gap: Int = 6,
    private val textColor: Int = 0xFFFF001B.toInt(),
    private var textSize: Float = DensityUtils.sp2px(16)
) : ReplacementSpan() {

    /**
     * Built by getSize and null until the span is first measured.
     */
    private var layout: StaticLayout? = null
    private val paint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(
        canvas: Canvas, text: CharSequence?,
        start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val l = layout ?: return
        val fm = paint.fontMetricsInt

        // The midpoint of ascent and descent around baseline y, minus half the drawable height.
        // With y=100, ascent -40, descent 10 and a drawable 50 high: (110+60)/2 - 25 = 60.
        val transY = (y + fm.descent + y + fm.ascent) / 2f -
                drawable.bounds.height() / 2f
        canvas.save()
        canvas.translate(x, transY)
        drawable.draw(canvas)
        canvas.restore()

        canvas.save()
        canvas.translate(x + drawable.bounds.width() + gap, transY)
        l.draw(canvas)
        canvas.restore()

    }

    override fun getSize(
        paint: Paint, text: CharSequence?,
        start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        this.paint.set(paint)
        this.paint.textSize = textSize
        this.paint.color = textColor
        this.paint.textScaleX = 1.0f

        // Rounded up so the layout width is never below the text's desired width.
        val mWidth = Math.ceil(
            Layout.getDesiredWidth(
                this.processedText,
                this.paint
            ).toDouble()
        ).toInt()
        layout = StaticLayout.Builder.obtain(this.processedText, 0, this.processedText.length, this.paint, mWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setIncludePad(false)
            .build()
        val newFm = paint.fontMetricsInt
        val textHeight = newFm.descent - newFm.ascent
        // Keeps the drawable's aspect ratio. With an intrinsic size of 40x20 and textHeight 30,
        // the width is 60. A non-positive intrinsic height gives a square of textHeight.
        val width = if (drawable.intrinsicHeight > 0) {
            drawable.intrinsicWidth * textHeight / drawable.intrinsicHeight
        } else textHeight
        drawable.setBounds(0, 0, width, textHeight)
        // Copying the host paint's metrics back leaves the line height as the host text would make
        // it.
        fm?.let {
            it.ascent = newFm.ascent
            it.descent = newFm.descent
            it.top = newFm.top
            it.bottom = newFm.bottom
        }
        // The total advance is the scaled drawable width, plus the gap, plus the measured text
        // width.
        return width + gap + mWidth
    }
}
