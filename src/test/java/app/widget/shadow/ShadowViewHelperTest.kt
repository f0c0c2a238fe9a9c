/*
 * Checks how ShadowViewHelper resolves its shape padding from an AttributeSet built by
 * Robolectric, and what drawShadow does to the parent view. A single side wins over its axis, and
 * an axis wins over the all-sides value. The value "true" for shapePadding takes the view's own
 * padding instead.
 */
package app.widget.shadow

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout
import cn.callerio.news.basic.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** How the shadow helper reads its padding attributes, and that drawing unclips the parent. */
@RunWith(RobolectricTestRunner::class)
class ShadowViewHelperTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun singleSidesOverrideAxesWhichOverrideThePaddingForAllSides() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.shapePadding, "10px")
            .addAttribute(R.attr.shapePaddingHorizontal, "6px")
            .addAttribute(R.attr.shapePaddingTop, "2px")
            .build()
        val helper = ShadowViewHelper(View(context), attrs, 0)
        // Left and right come from shapePaddingHorizontal, 6, and top from shapePaddingTop, 2;
        // bottom has no more specific attribute, so it falls back to shapePadding, 10.
        assertEquals(6f, helper.paddingLeft)
        assertEquals(2f, helper.paddingTop)
        assertEquals(6f, helper.paddingRight)
        assertEquals(10f, helper.paddingBottom)
        // With no radius attribute given, the radius reads -1.
        assertEquals(-1f, helper.shapeRadius)
    }

    @Test
    fun aTruePaddingFlagTakesTheViewsOwnPaddingAndDrawingUnclipsTheParent() {
        val view = View(context)
        // Padding 3, 4, 5 and 7 is what the "true" flag below copies, in the order left, top,
        // right, bottom.
        view.setPadding(3, 4, 5, 7)
        val parent = FrameLayout(context)
        parent.addView(view, 100, 60)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.shapePadding, "true")
            .addAttribute(R.attr.shadowBlur, "4px")
            .build()
        val helper = ShadowViewHelper(view, attrs, 0)
        assertEquals(listOf(3f, 4f, 5f, 7f), listOf(helper.paddingLeft, helper.paddingTop, helper.paddingRight, helper.paddingBottom))

        // Gives the view the same 100 by 60 size as the bitmap it draws into.
        view.layout(0, 0, 100, 60)
        helper.drawShadow(Canvas(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888)))
        // After drawing, the parent no longer clips its children or clips to its padding, so
        // anything drawn outside the view's bounds stays visible.
        assertFalse(parent.clipChildren)
        assertFalse(parent.clipToPadding)
    }
}
