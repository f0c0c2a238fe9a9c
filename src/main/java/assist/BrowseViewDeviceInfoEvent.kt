/*
 * Holds the event key and Chinese display name for device-info reporting.
 */
package assist

object BrowseViewDeviceInfoEvent {
    const val BROWSE_VIEW_DEVICE_INFO_EVENT: String = "browseViewDeviceInfo"
    const val BROWSE_VIEW_DEVICE_INFO_EVENT_CN = "看看赚用户设备信息"
}
