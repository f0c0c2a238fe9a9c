/*
 * Converts between dp, sp and px using the application's current display metrics.
 */
package cn.callerio.news.basic.utils

import cn.callerio.news.basic.application.BaseApplication

object DensityUtils {

    /**
     * Read on every call rather than cached, so a density change is picked up.
     */
    private val density: Float
        get() = BaseApplication.instance().resources.displayMetrics.density

    private val scaledDensity: Float
        get() = BaseApplication.instance().resources.displayMetrics.scaledDensity

    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 is 27.5, plus
     * 0.5 gives 28.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * density + 0.5f).toInt()

    @JvmStatic
    fun dp(dp: Int): Int = dp2px(dp)

    @JvmStatic
    fun dp(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = dp2px(dp)

    @JvmStatic
    fun dpToPx(dp: Float): Int = dp2px(dp)

    /**
     * Left unrounded as a Float; Int.sp and Float.sp in UnitExt do the rounding.
     */
    @JvmStatic
    fun sp2px(sp: Float): Float = sp * scaledDensity

    @JvmStatic
    fun sp2px(sp: Int): Float = sp2px(sp.toFloat())

    /**
     * Rounds the same way: 100px at density 3 is 33.33, plus 0.5 truncates to 33.
     */
    @JvmStatic
    fun px2dp(px: Int): Int = (px / density + 0.5f).toInt()
}
