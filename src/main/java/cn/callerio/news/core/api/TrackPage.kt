/*
 * Adds a trackEvent extension to the empty TrackPage object, which hands the page, element and
 * title, nulls included, straight to SensorsUtils.
 */
package cn.callerio.news.core.api

import cn.callerio.news.service.point.sensors.SensorsUtils

/**
 * Page analytics as the module pages report them; events go to the app's SensorsUtils.
 */
object TrackPage

/** A tap on an element of a page: the page, the element and its title. */
fun TrackPage.trackEvent(pageName: String?, elementName: String?, elementTitle: String?) {
    SensorsUtils.trackElementClickEvent(pageName, elementName, elementTitle)
}
