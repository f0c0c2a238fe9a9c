/*
 * Resolves a colour resource id through the application context, for use where no view or activity
 * is at hand.
 */
package cn.callerio.news.utils

import androidx.core.content.ContextCompat
import cn.callerio.news.basic.application.BaseApplication

object ThemeUtil {

    /** A colour of the app's current theme. */
    @JvmStatic
    fun getColor(colorRes: Int): Int = ContextCompat.getColor(BaseApplication.application, colorRes)
}
