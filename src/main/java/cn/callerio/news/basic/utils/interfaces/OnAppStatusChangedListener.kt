/*
 * A pair of callbacks for the app moving to the foreground or background; each receives a possibly
 * null activity.
 */
package cn.callerio.news.basic.utils.interfaces

import android.app.Activity

/** 应用前后台切换 */
interface OnAppStatusChangedListener {

    fun onForeground(activity: Activity?)

    fun onBackground(activity: Activity?)
}
