/*
 * Pixel conversions and screen sizes, read from the system display metrics rather than from an
 * activity's own resources.
 */
package cn.callerio.news.extensions

import android.content.res.Resources

private val density: Float
    get() = Resources.getSystem().displayMetrics.density

/** dp to px, rounded to the nearest pixel. */
fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

/**
 * Adding 0.5 before truncating rounds the result: 3dp at density 1.5 is 4.5, which gives 5.
 */
fun dp2px(dp: Float): Int = (dp * density + 0.5f).toInt()

val Int.dp2px: Int
    get() = dp2px(this)

@get:JvmName("getFloatDp2px")
val Float.dp2px: Int
    get() = dp2px(this)

fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
