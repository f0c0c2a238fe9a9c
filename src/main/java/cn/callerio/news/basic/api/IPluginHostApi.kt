package cn.callerio.news.basic.api

import android.app.Activity
import android.content.Context

/**
 * What the host app offers to its plugins; data is passed as JSON text.
 */
interface IPluginHostApi {

    /** Reports an analytics event given as JSON. */
    fun trackEvent(param: String)

    /** Opens a web page. */
    fun toWeb(activity: Context, title: String, url: String, more: Boolean)

    /** Opens the share panel for the JSON share data; postAction runs after sharing. */
    fun toShare(activity: Activity, data: String, postAction: Runnable)

    /** Runs a navigation given as NavInfo JSON. */
    fun toNav(activity: Activity, navInfo: String)
}
