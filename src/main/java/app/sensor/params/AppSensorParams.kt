/*
 * Holds a page id, title and URL and turns them into either an exit or a view sensor parameter.
 * Both are built from the same three values in the same order.
 */
package app.sensor.params

import cn.callerio.news.core.api.sensor.SensorAppExitParam
import cn.callerio.news.core.api.sensor.SensorAppViewParam

/**
 * desc: app页面浏览与退出参数
 */
class AppSensorParams(val pageId: String?=null, val pageTitle: String?=null, private val pageUrl: String? =null){

    /**
     * 转换成退出的参数
     */
    fun toExitParam(): SensorAppExitParam {
        return SensorAppExitParam(pageId, pageTitle, pageUrl)
    }

    /**
     * 转换成页面浏览的参数
     */
    fun toViewParam(): SensorAppViewParam {
        return SensorAppViewParam(pageId, pageTitle, pageUrl)
    }
}
