package com.youth.mob.basic.helper

import android.content.res.Resources

/**
 * The dp value in pixels of the screen's density, rounded.
 */
val Int.dp2px: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
