/*
 * Builds a sensor event parameter carrying device details: the given x5_user_agent, the system and
 * default WebView user agents, screen size and density, brand and model. Every value is read once
 * when the object is constructed.
 */
package assist

import android.os.Build
import android.webkit.WebSettings
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.core.api.sensor.BaseSensorParam

class DeviceInfoParam(private val x5_user_agent: String) : BaseSensorParam(BrowseViewDeviceInfoEvent.BROWSE_VIEW_DEVICE_INFO_EVENT, BrowseViewDeviceInfoEvent.BROWSE_VIEW_DEVICE_INFO_EVENT_CN) {
    private val system_user_agent: String?
    private val default_user_agent: String

    private val device_screen: String?
    private val device_density: String?
    private val device_brand: String?
    private val device_model: String?

    init {
        system_user_agent = System.getProperty("http.agent")
        // Needs BaseApplication.appContext to be set before construction.
        default_user_agent = WebSettings.getDefaultUserAgent(BaseApplication.appContext)
        YouthResUtils.run {
            // Stores text such as "1080 * 2340", width first.
            device_screen = "${getScreenWidth()} * ${getScreenHeight()}"
            device_density = getScreenDensity().toString()
        }
        device_brand = Build.BRAND
        device_model = Build.MODEL
    }
}
