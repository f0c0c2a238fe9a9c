/*
 * Two window helpers that add a gray filter to the decor view or remove it.
 */
package cn.callerio.news.ui.splash

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.Window

/**
 * The config's gray style (is_gray_style == 1): the whole window is drawn without colour.
 */
object GrayUtil {

    /** Draws the window's content in grays. */
    @JvmStatic
    fun setActivityGrey(window: Window?) {
        val decorView = window?.decorView ?: return
        // A saturation of 0 maps every colour to its gray.
        val matrix = ColorMatrix().apply { setSaturation(0f) }
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) }
        // A hardware layer drawn with this paint passes all of the window's drawing through the
        // filter.
        decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    /** Draws the window's content in colour again. */
    @JvmStatic
    fun setActivityNormal(window: Window?) {
        val decorView = window?.decorView ?: return
        // Dropping the layer also drops its paint, and so the filter.
        decorView.setLayerType(View.LAYER_TYPE_NONE, null)
    }
}
