/*
 * Adds a View extension that returns the view's top-left screen position.
 */
package cn.callerio.news.ui.reward.impl

import android.graphics.Point
import android.view.View

val View.locationOnScreen: Point
    get() {
        val array = intArrayOf(0, 0)
        getLocationOnScreen(array)
        return Point(array[0], array[1])
    }
