/*
 * Draws the same speech bubble as the dark variant: a rounded rectangle with an arrow at
 * mid-height on the side chosen by circleInLeftWindow. Here the shape is filled with a horizontal
 * two-colour gradient. The gradient is set on the paint once at construction. The path is rebuilt
 * on every draw from the bounds size, with the origin at 0, 0, so the gradient's position depends
 * only on that origin and not on where the bounds sit.
 */
package cn.callerio.news.ui.reward.impl

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import cn.callerio.news.basic.utils.dp2px
import kotlin.ranges.coerceAtLeast

class BackgroundBean3Drawable(
    private val circleInLeftWindow: Boolean = false
) : Drawable() {
    private val shapeRadius = 12.dp2px
    private val arrowWidth = 7.dp2px
    private val arrowHeight = 12.dp2px
    private val shapeRect = RectF()
    private val path = Path()
    private val paint = Paint().apply {
        isAntiAlias = true
        val start = Color.parseColor("#FD996E")
        val end = Color.parseColor("#FC3839")
        // The gradient runs from x 0 to 200 dp, and CLAMP holds the end colour beyond that, so
        // bubbles wider than 200 dp show a solid tail on the right.
        shader = LinearGradient(0f, 0f, 200.dp2px.toFloat(), 0f, start, end, Shader.TileMode.CLAMP)
    }

    override fun draw(canvas: Canvas) {
        path.reset()
        val size = 40
        val inset = 5
        if (circleInLeftWindow) {
            shapeRect.set(
                inset.dp2px.toFloat(), inset.dp2px.toFloat(),
                (bounds.width() - size.dp2px).coerceAtLeast(5.dp2px).toFloat(),
                (bounds.height() - inset.dp2px).toFloat()
            )
        } else {
            // With bounds 120 dp wide and circleInLeftWindow false, the rectangle spans 40 to 115
            // dp and the arrow tip sits at 33 dp. The first part of the gradient therefore falls
            // outside the shape except under the arrow.
            shapeRect.set(
                size.dp2px.coerceAtLeast(inset.dp2px).toFloat(), inset.dp2px.toFloat(),
                (bounds.width() - inset.dp2px).coerceAtLeast(inset.dp2px).toFloat(),
                (bounds.height() - inset.dp2px).toFloat()
            )
        }
        path.addRoundRect(shapeRect, shapeRadius.toFloat(), shapeRadius.toFloat(), Path.Direction.CW)
        if (circleInLeftWindow) {
            // The arrow's base sits on the rectangle's right edge, with its tip arrowWidth further
            // out, centred on the rectangle's vertical middle.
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
     * Alpha and colour filter requests are ignored, so only the gradient shader decides the fill.
     */
    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.UNKNOWN
}
