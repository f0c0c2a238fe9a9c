/*
 * Reserves the gap in getItemOffsets and, when a colour resource is set, paints it in onDraw. Both
 * use the same position test, so painted rows and gapped rows always match.
 */
package cn.callerio.news.view.recyclerview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of [height] px below every row but the last; with [colorRes] the gap is filled with that
 * colour, inset by [left] and [right] px.
 */
class DividerListItemDecoration @JvmOverloads constructor(
    private val height: Int,
    private val left: Int = 0,
    private val right: Int = 0,
    private val colorRes: Int = 0
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items, only positions 0 to 3 get the gap. The last row, NO_POSITION (-1) and
        // lists of 0 or 1 items get none.
        outRect.set(0, 0, 0, if (position in 0 until count - 1) height else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (colorRes == 0 || height <= 0) return
        // The colour is resolved from the resource on every draw.
        paint.color = ContextCompat.getColor(parent.context, colorRes)
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position !in 0 until count - 1) continue
            // The strip starts at the row's bottom edge without its translation, so it stays in
            // place while a row animates.
            val top = child.bottom.toFloat()
            canvas.drawRect(
                (parent.paddingLeft + left).toFloat(), top,
                (parent.width - parent.paddingRight - right).toFloat(), top + height, paint
            )
        }
    }
}
