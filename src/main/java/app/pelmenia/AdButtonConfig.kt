/*
 * Holds two optional NavInfo buttons and an interval_time defaulting to 0.
 */
package app.pelmenia

import cn.callerio.news.core.bean.NavInfo

class AdButtonConfig{
    var close_button: NavInfo? = null
    var interval_button: NavInfo? = null
    var interval_time: Long = 0L
}
