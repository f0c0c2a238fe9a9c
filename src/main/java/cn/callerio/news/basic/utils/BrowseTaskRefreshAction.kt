/*
 * Listener pair called with the current activity on foreground and background switches.
 */
package cn.callerio.news.basic.utils

import android.app.Activity

/**
 * 前后台切换监听
 */
interface BrowseTaskRefreshAction {

    fun onForeground(activity: Activity)

    fun onBackground(activity: Activity)
}
