/*
 * Number extensions over DensityUtils: many spellings of dp to px, sp to px rounded to an Int, and
 * px back to dp.
 */
@file:JvmName("UnitExtKt")

package cn.callerio.news.basic.utils

/** dp to px */
val Int.dp2px: Int
    get() = DensityUtils.dp2px(this)

val Float.dp2px: Int
    get() = DensityUtils.dp2px(this)

/**
 * The getter of the dp2px property on Int already compiles to getDp2px(int), so this function
 * needs another JVM name.
 */
@JvmName("dp2pxOf")
fun Int.getDp2px(): Int = DensityUtils.dp2px(this)

fun Int.dp2px(): Int = DensityUtils.dp2px(this)

fun Float.dp2px(): Int = DensityUtils.dp2px(this)

@JvmName("dp2pxOfFloat")
fun Float.getDp2px(): Int = DensityUtils.dp2px(this)

@JvmName("dp2pxOfDouble")
fun Double.getDp2px(): Int = DensityUtils.dp2px(toFloat())

@JvmName("dp2pxOfValue")
fun getDp2px(dp: Int): Int = DensityUtils.dp2px(dp)

val Int.dp: Int
    get() = DensityUtils.dp2px(this)

val Float.dp: Int
    get() = DensityUtils.dp2px(this)

val Int.dpToPx: Int
    get() = DensityUtils.dp2px(this)

/**
 * Rounds the Float from sp2px: 13sp at scaled density 2.75 is 35.75, plus 0.5 truncates to 36.
 */
val Int.sp: Int
    get() = (DensityUtils.sp2px(this) + 0.5f).toInt()

val Float.sp: Int
    get() = (DensityUtils.sp2px(this) + 0.5f).toInt()

/** Screen px to the dp size that the ad SDKs take (as a view size, a Float). */
val Int.transformPixels: Float
    get() = getTransformPixels().toFloat()

/** The same as a whole number of dp (the splash sizes). */
@JvmName("transformPixelsOf")
fun Int.getTransformPixels(): Int = DensityUtils.px2dp(this)

@JvmName("transformPixelsOfValue")
fun getTransformPixels(px: Int): Int = px.getTransformPixels()
