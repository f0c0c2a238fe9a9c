/*
 * A horizontal ProgressBar that draws a text label over itself. onDraw draws the same text twice,
 * each time clipped to one side of the split between the filled and unfilled parts. This lets the
 * label change colour exactly where the bar's fill ends. The colour setters only store a value and
 * redraw, and onMeasure makes sure the bar is tall enough for the text.
 */
package cn.callerio.news.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ProgressBar

/**
 * A horizontal progress bar that is also a button: its action text is drawn centred over the bar,
 * in the active colour over the filled part and the normal colour over the rest.
 */
class DownloadProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // 14 sp, converted to pixels with the current display metrics.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }
    private val textBounds = Rect()
    private var activeTextColor = Color.WHITE
    private var normalTextColor = Color.WHITE

    /** The text drawn on the button; "" until set. */
    var actionText: String = ""
        private set

    init {
        // With max 100, progress reads as a percentage. Determinate mode is needed for the fill to
        // follow progress.
        max = 100
        isIndeterminate = false
        // Makes the bar accept clicks like a button.
        isClickable = true
    }

    fun setActionText(text: String?) {
        actionText = text ?: ""
        invalidate()
    }

    /** One colour for the whole text. */
    fun setTextColor(color: Int) {
        activeTextColor = color
        normalTextColor = color
        invalidate()
    }

    /** The colour of the text over the filled part. */
    fun setActiveTextColor(color: Int) {
        activeTextColor = color
        invalidate()
    }

    /** The colour of the text over the unfilled part. */
    fun setNormalTextColor(color: Int) {
        normalTextColor = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With 14 sp at a density of 3 (42 px), the minimum height is 42 * 2.2 = 92 px.
        val minHeight = (textPaint.textSize * 2.2f).toInt()
        // An exact height from the parent is kept even when it is smaller than the text needs.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && measuredHeight < minHeight) {
            setMeasuredDimension(measuredWidth, minHeight)
        }
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no text, only the bar itself is drawn.
        if (actionText.isEmpty()) return
        textPaint.getTextBounds(actionText, 0, actionText.length, textBounds)
        val x = width / 2f
        // Subtracting exactCenterY, which is negative for text above the baseline, moves the
        // baseline down so that the glyphs' own bounds sit centred vertically.
        val y = height / 2f - textBounds.exactCenterY()
        // With width 300, progress 40 and max 100, split is 120 px. A max of 0 puts the whole text
        // in the normal colour.
        val split = if (max > 0) width * progress / max else 0
        canvas.save()
        // The first pass draws only over the filled part, in the active colour.
        canvas.clipRect(0, 0, split, height)
        textPaint.color = activeTextColor
        canvas.drawText(actionText, x, y, textPaint)
        canvas.restore()
        canvas.save()
        // The second pass draws the same text over the rest, in the normal colour.
        canvas.clipRect(split, 0, width, height)
        textPaint.color = normalTextColor
        canvas.drawText(actionText, x, y, textPaint)
        canvas.restore()
    }
}
