/*
 * Holds a log tag and measures an activity's usable screen rectangle, with separate handling per
 * API level for cutouts and notches.
 */
package cn.callerio.news.ui.reward

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build

import cn.callerio.news.basic.utils.YouthNotchUtils
import cn.callerio.news.basic.utils.YouthRomUtils
import cn.callerio.news.video.utils.CommonUtil

const val TAG: String = "RewardViewV2"

fun Activity.validArea(): Rect {
    val point = Rect()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // P及以上
        val display = window.decorView.rootWindowInsets ?: run {
            val size = Point()
            windowManager.defaultDisplay.getRealSize(size)
            return point.also { it.set(0, 0, size.x, size.y) }
        }
        return point.apply {
            windowManager.defaultDisplay.getRectSize(this)
            // Both safe insets are added to the bottom edge. A rect 2200 tall with a 90 top inset
            // and a 0 bottom inset becomes 2290 tall.
            bottom += display.displayCutout?.safeInsetTop ?: 0
            bottom += display.displayCutout?.safeInsetBottom ?: 0
        }
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // O及以上
        return point.apply {
            windowManager.defaultDisplay.getRectSize(this)
            if (YouthRomUtils.isVivo() && YouthNotchUtils.hasNotchAtVIVO(this@validArea)) {
                // On vivo devices with a notch, the rect is moved up by the status bar height
                // without changing its size.
                offset(0, -CommonUtil.getStatusBarHeight(this@validArea))
            }
        }
    }
    return point.apply {
        windowManager.defaultDisplay.getRectSize(this)
    }
}
