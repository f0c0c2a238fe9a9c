/*
 * Draws a dark, nearly opaque speech bubble: a rounded rectangle with a small triangular arrow at
 * mid-height on one side. circleInLeftWindow chooses the layout. When true, it leaves a 40 dp gap
 * on the right and points the arrow right. When false, the gap is on the left and the arrow points
 * left. The shape is rebuilt into the shared path on every draw from the bounds size alone, with
 * the origin at 0, 0.
 */
package cn.callerio.news.ui.reward.impl

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import cn.callerio.news.basic.utils.dp2px
import kotlin.ranges.coerceAtLeast

class BackgroundBean2Drawable(
    private val circleInLeftWindow: Boolean = false
): Drawable() {
    /**
     * Corner radius and arrow size are converted to pixels once, at construction.
     */
    private val shapeRadius = 12.dp2px
    private val arrowWidth = 7.dp2px
    private val arrowHeight = 12.dp2px
    private val shapeRect = RectF()
    private val path = Path()
    private val paint = Paint().apply {
        isAntiAlias = true
        color = 0xF2333333.toInt()
    }

    override fun draw(canvas: Canvas) {
        path.reset()
        val size = 40
        val inset = 5
        // Worked case with bounds 200 dp wide and circleInLeftWindow true: the rectangle spans 5
        // to 160 dp and the arrow tip reaches 167 dp. The right edge is clamped to at least 5 dp,
        // so bounds narrower than 45 dp collapse the rectangle to zero width.
        if (circleInLeftWindow) {
            shapeRect.set(
                inset.dp2px.toFloat(), inset.dp2px.toFloat(),
                (bounds.width() - size.dp2px).coerceAtLeast(5.dp2px).toFloat(),
                (bounds.height() - 5.dp2px).toFloat()
            )
        } else {
            shapeRect.set(
                size.dp2px.coerceAtLeast(5.dp2px).toFloat(), inset.dp2px.toFloat(),
                (bounds.width() - inset.dp2px).coerceAtLeast(5.dp2px).toFloat(),
                (bounds.height() - inset.dp2px).toFloat()
            )
        }
        path.addRoundRect(shapeRect, shapeRadius.toFloat(), shapeRadius.toFloat(), Path.Direction.CW)
        if (circleInLeftWindow) {
            // The arrow's base lies on the rectangle's edge and its tip extends arrowWidth
            // outward; closing the path adds it as a separate triangle filled together with the
            // rectangle.
            path.moveTo(shapeRect.right, shapeRect.centerY() - arrowHeight / 2)
            path.lineTo(shapeRect.right + arrowWidth, shapeRect.centerY())
            path.lineTo(shapeRect.right, shapeRect.centerY() + arrowHeight / 2)
            path.close()
        } else {
            path.moveTo(shapeRect.left, shapeRect.centerY() - arrowHeight / 2)
            path.lineTo(shapeRect.left - arrowWidth, shapeRect.centerY())
            path.lineTo(shapeRect.left, shapeRect.centerY() + arrowHeight / 2)
            path.close()
        }
        canvas.drawPath(
            path, paint
        )
    }

    /**
     * Alpha and colour filter requests are ignored, so the paint keeps its fixed colour.
     */
    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.UNKNOWN
}
