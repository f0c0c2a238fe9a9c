/*
 * Sizes list images by rewriting a view's existing layout params, converting design units to px
 * first when asked.
 */
package cn.callerio.news.utils

import android.content.res.Resources
import android.view.View

/**
 * Sizes of list images. Sizes in design units are for a 750-unit-wide screen and are scaled to
 * the real screen width (226 units on a 1080 px screen give 325 px).
 */
object ArticleThumbUtils {

    private const val DESIGN_WIDTH = 750f

    /**
     * It multiplies before dividing to keep precision, and toInt truncates: 226 × 1080 / 750 =
     * 325.44, which gives 325.
     */
    private fun designToPx(value: Float): Int =
        (value * Resources.getSystem().displayMetrics.widthPixels / DESIGN_WIDTH).toInt()

    /** Sets the view's size: in px when [isPx], otherwise in design units. */
    @JvmStatic
    fun setImageItemSize(view: View?, width: Float, height: Float, isPx: Boolean) {
        view ?: return
        if (isPx) setSize(view, width.toInt(), height.toInt()) else setSize(view, designToPx(width), designToPx(height))
    }

    /** Sets the view's size in design units. */
    @JvmStatic
    fun setImageItemSize(view: View?, width: Int, height: Int) {
        view ?: return
        setSize(view, designToPx(width.toFloat()), designToPx(height.toFloat()))
    }

    /** Sets the view's size in px. */
    @JvmStatic
    fun setImageItemSize2(view: View?, width: Int, height: Float) {
        view ?: return
        setSize(view, width, height.toInt())
    }

    private fun setSize(view: View, width: Int, height: Int) {
        // A view that has no layout params yet is left unchanged; assigning the params back makes
        // the view request a new layout.
        val params = view.layoutParams ?: return
        params.width = width
        params.height = height
        view.layoutParams = params
    }
}
