@file:JvmName("StatusBarExtKt")

package cn.callerio.news.legacy.common.utils

/**
 * Colours the status bar of an Activity or Fragment (see YouthStatusBarUtils.setStatusBar).
 */
@JvmOverloads
fun setStatusBar(target: Any, colorValue: Int, isDarkFont: Boolean = true, isFits: Boolean = true) =
    YouthStatusBarUtils.setStatusBar(target, colorValue, isDarkFont, isFits)
