/*
 * Counts every activity in ActivityUtils' list, whatever its kind, so web screens are not counted
 * separately.
 */
package cn.callerio.news.utils

import cn.callerio.news.legacy.blankj.util.ActivityUtils

object WebViewActManager {

    /** The number of the app's screens open now (the web and content screens stack on these). */
    @JvmStatic
    fun getWebViewAcSize(): Int = ActivityUtils.getActivityList().size
}
