/*
 * A horizontal row of tabs that can paint a small drawable badge over the top-right corner of any
 * tab. The map of badges is changed by setPositionFlag and clearPositionFlag, and dispatchDraw
 * paints the badges after the children.
 */
package cn.callerio.news.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

/**
 * A tab strip whose tabs (its children) can carry a badge: [setPositionFlag] draws a drawable at
 * the top right of the tab, [clearPositionFlag] takes it away.
 */
class PagerStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Maps a tab index (child index) to the drawable resource of its badge; one badge per tab, and
     * a new one replaces the old.
     */
    private val flags = HashMap<Int, Int>()
    /**
     * The badge is an 8 dp square.
     */
    private val flagSize = (8 * resources.displayMetrics.density).toInt()

    init {
        setWillNotDraw(false)
    }

    fun setPositionFlag(position: Int, drawableRes: Int) {
        flags[position] = drawableRes
        invalidate()
    }

    fun clearPositionFlag(position: Int) {
        flags.remove(position)
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The children are drawn first, so badges appear above the tabs.
        super.dispatchDraw(canvas)
        flags.forEach { (position, res) ->
            val tab = getChildAt(position) ?: return@forEach
            val drawable = ContextCompat.getDrawable(context, res) ?: return@forEach
            val right = tab.right - tab.paddingRight
            val top = tab.top + tab.paddingTop
            // The badge sits inside the tab's padding at its top-right corner. With tab.right 200,
            // paddingRight 10 and a 24 px badge, it spans x 166..190.
            drawable.setBounds(right - flagSize, top, right, top + flagSize)
            drawable.draw(canvas)
        }
    }
}
