package cn.callerio.news.core.api.sensor

import cn.callerio.news.service.point.sensors.bean.base.SensorBaseAppViewParam
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam

/** An analytics event (its name and its Chinese name) is the app's SensorBaseParam; track() sends it. */
typealias BaseSensorParam = SensorBaseParam

/** A page shown: its id, title and url. */
class SensorAppViewParam(pageId: String?, pageTitle: String?, var page_url: String? = null) :
    SensorBaseAppViewParam(pageId, pageTitle)

/** A page left: its id, title and url. */
class SensorAppExitParam(
    var page_name: String?,
    var page_title: String?,
    var page_url: String? = null
) : SensorBaseParam("AppViewScreenEnd", "页面退出")

/** A pop-up window shown: the page it shows on, its name (id), title, subtitle, image and button. */
open class SensorPopWindowParam(
    var page_name: String? = null,
    var window_name: String? = null,
    var window_title: String? = null,
    var window_subtitle: String? = null,
    var window_image: String? = null,
    var window_button: String? = null
) : SensorBaseParam("pop_window", "弹窗")
