/*
 * Function forms of the dp conversion that all delegate to dp2px in DensityExt, plus the screen
 * width.
 */
package cn.callerio.news.extensions

import android.content.res.Resources

/** Call forms of [dp2px] on a number. */
fun Int.dp2px(): Int = dp2px(this)

fun Float.dp2px(): Int = dp2px(this)

/** Java-style getter forms of [dp2px] that some callers use. */
fun Int.getDp2px(): Int = dp2px(this)

fun Float.getDp2px(): Int = dp2px(this)

val screenWidth: Int
    get() = Resources.getSystem().displayMetrics.widthPixels
