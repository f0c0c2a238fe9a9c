/*
 * Names one highlighted view and the shape to cut for it, and works out its area relative to the
 * view the guide is drawn in, grown by padding on every side.
 */
package cn.callerio.news.view.guide.model

import android.graphics.RectF
import android.view.View

/** A view left uncovered by a guide page's background, in a [shape] grown by [padding] px. */
class HighLight(val view: View, val shape: Shape, val padding: Int) {

    enum class Shape {
        CIRCLE,
        RECTANGLE,
        OVAL,
        ROUND_RECTANGLE
    }

    /** The highlighted area in the coordinates of [target] (the view the guide is drawn in). */
    fun getRectF(target: View): RectF {
        val viewLocation = IntArray(2)
        val targetLocation = IntArray(2)
        view.getLocationInWindow(viewLocation)
        target.getLocationInWindow(targetLocation)
        // Both positions are window coordinates, so their difference places the view inside the
        // target. A view at (40, 500) with the target at (0, 72) and padding 10 gives left 30 and
        // top 418.
        val left = (viewLocation[0] - targetLocation[0]).toFloat()
        val top = (viewLocation[1] - targetLocation[1]).toFloat()
        return RectF(
            left - padding,
            top - padding,
            left + view.width + padding,
            top + view.height + padding
        )
    }
}
