/*
 * Draws a dark, nearly opaque bar filling the bounds, with one end rounded into a semicircle and
 * the other end cut by a concave circular notch. The shape is built on every draw by two path
 * boolean operations on a full rectangle. An intersection keeps the rounded end, and then a
 * difference removes the notch. When circleInLeftWindow is true, the rounded end is on the left
 * and the notch on the right; when false, the reverse.
 */
package cn.callerio.news.ui.reward.impl

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class BackgroundBeanDrawable(
    private val circleInLeftWindow: Boolean = false
) : Drawable() {
    private val rect = RectF()
    private val path = Path()
    private val clipPath = Path()
    private val paint = Paint().apply {
        isAntiAlias = true
        color = 0xF2333333.toInt()
    }

    override fun draw(canvas: Canvas) {
        rect.set(
            0f, 0f,
            bounds.width().toFloat(),
            bounds.height().toFloat()
        )
        // The cap radius is half the height, so the rounded end is a full semicircle: a 40 px tall
        // bar has r = 20.
        val r = rect.height() / 2f
        path.reset()
        path.addRect(rect, Path.Direction.CW)
        clipPath.reset()
        // Round one end of the bar
        if (!circleInLeftWindow) {
            // The mask is the rectangle shortened by r at the rounded end, joined with a circle of
            // radius r centred r in from that end, so intersecting trims both corners into a
            // semicircle.
            clipPath.addRect(
                rect.left, rect.top,
                rect.right - r, rect.bottom, Path.Direction.CW
            )
            clipPath.addCircle(
                rect.right - r,
                rect.top + r,
                r,
                Path.Direction.CW
            )
        } else {
            clipPath.addRect(
                rect.left + r, rect.top,
                rect.right, rect.bottom, Path.Direction.CW
            )
            clipPath.addCircle(
                rect.left + r,
                rect.top + r,
                r,
                Path.Direction.CW
            )
        }
        path.op(
            clipPath, Path.Op.INTERSECT
        )
        clipPath.reset()
        // Cut a concave notch into the other end
        if (!circleInLeftWindow) {
            // The notch circle is centred on the opposite edge with radius 1.1 r, which is more
            // than half the height, so it cuts across the full height. For r = 20 it reaches 22 px
            // in at mid-height and about 9 px in at the top and bottom edges.
            clipPath.addCircle(
                rect.left,
                rect.top + r,
                r * 1.1f,
                Path.Direction.CW
            )
        } else {
            clipPath.addCircle(
                rect.right,
                rect.top + r,
                r * 1.1f,
                Path.Direction.CW
            )
        }
        path.op(
            clipPath, Path.Op.DIFFERENCE
        )
        canvas.drawPath(path, paint)
    }

    /**
     * Alpha and colour filter requests are ignored, so the bar always uses the paint's fixed
     * colour.
     */
    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Suppress("DEPRECATION")
    override fun getOpacity() = PixelFormat.UNKNOWN
}
