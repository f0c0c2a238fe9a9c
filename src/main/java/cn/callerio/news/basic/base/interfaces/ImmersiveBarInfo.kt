package cn.callerio.news.basic.base.interfaces

/**
 * How a page wants its status bar: whether the content stays below it, dark or light text
 * (null picks from the bar colour), the status bar colour and the navigation bar colour
 * (null leaves it).
 */
data class ImmersiveBarInfo(
    val fitsSystemWindows: Boolean? = null,
    val isDarkFont: Boolean? = null,
    val statusBarColor: Int = 0,
    val navigationBarColor: Int? = null
) {
    constructor(fitsSystemWindows: Boolean?, statusBarColor: Int) : this(fitsSystemWindows, null, statusBarColor, null)
}
