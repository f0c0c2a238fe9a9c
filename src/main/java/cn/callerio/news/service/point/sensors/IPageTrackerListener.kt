/*
 * SensorsUtils reads both values when a page is shown and when it is left.
 */
package cn.callerio.news.service.point.sensors

/** A page with a name and title for page-view tracking. */
interface IPageTrackerListener {
    fun getSensorsPageName(): String?
    fun getSensorsPageTitle(): String?
}
