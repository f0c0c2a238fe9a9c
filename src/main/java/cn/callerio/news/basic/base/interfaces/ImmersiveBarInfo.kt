package cn.callerio.news.basic.base.interfaces

/**
 * How a page wants its system bars: whether the content stays below the status bar, dark or
 * light status bar text (null picks from the bar colour), the status bar colour and the
 * navigation bar colour (null leaves a colour as the theme sets it).
 */
data class ImmersiveBarInfo(
    val fitsSystemWindows: Boolean? = null,
    val isDarkFont: Boolean? = null,
    val statusBarColor: Int? = null,
    val navigationBarColor: Int? = null
) {
    /** Only the two bar colours. */
    constructor(statusBarColor: Int?, navigationBarColor: Int) : this(null, null, statusBarColor, navigationBarColor)
}
