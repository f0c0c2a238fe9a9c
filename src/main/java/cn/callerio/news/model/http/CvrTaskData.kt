/*
 * Holds two navigation targets and an interval; both targets read as null whenever
 * AssistMarketActivity.checkCvrShowCondition accepts this object.
 */
package cn.callerio.news.model.http

import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.assist.AssistMarketActivity

class CvrTaskData {

    /**
     * 关闭按钮的跳转链接
     */
    var close_button: NavInfo? = null
        get() = if (AssistMarketActivity.checkCvrShowCondition(this)) {
            null
        } else field

    var interval_time: Long = 0

    /**
     * 间隔按钮的跳转链接
     */
    var interval_button: NavInfo? = null
        get() = if (AssistMarketActivity.checkCvrShowCondition(this)) {
            null
        } else field
}
