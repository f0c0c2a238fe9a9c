/*
 * Supplies device identifiers for market tasks: a MAC address and the default WebView user agent.
 * Each is looked up on first read and cached in its property's backing field. The MAC lookup needs
 * the Wi-Fi state permission and reads WifiManager first. If that returns the placeholder address,
 * it scans network interfaces for wlan0 instead, and any failure yields the placeholder. Both
 * lookups use BaseApplication.application, so that must be set before either property is read.
 */
package cn.callerio.news.ui.market.manager.helper

import android.Manifest
import android.content.Context
import android.net.wifi.WifiManager
import android.webkit.WebSettings
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.logger.YouthLogger
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils
import java.net.NetworkInterface
import java.util.Collections

object MarketTaskHelper {

    var macAddress: String = ""
        get() {
            // The lookup runs again on any read where the cached value is still empty, such as
            // after a null hardware address.
            if (field.isEmpty()) {
                field = requestMacAddress()
            }
            return  field.ifEmpty { "02:00:00:00:00:00" }
        }

    /**
     * 请求获取 MAC 地址
     */
    private fun requestMacAddress(): String {
        // Returned as-is when the permission is missing, the service or connection info is null,
        // or an exception occurs.
        var macInfo = "02:00:00:00:00:00"
        try {
            if (!SensorsDataUtils.checkHasPermission(
                    BaseApplication.application,
                    Manifest.permission.ACCESS_WIFI_STATE
                )
            ) {
                return macInfo
            }
            val wifiManager = BaseApplication.application.applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager?
                ?: return macInfo
            val wifiInfo = wifiManager.connectionInfo ?: return macInfo
            macInfo = wifiInfo.macAddress
            // 系统返回占位地址时改从网卡读取
            if (macInfo.isNotEmpty() && "02:00:00:00:00:00" == macInfo) {
                return requestMacAddressByInterface()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return macInfo
    }

    /**
     * 请求获取被拦截之后的 MAC 地址
     */
    private fun requestMacAddressByInterface(): String {
        try {
            val all = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (nif in all) {
                // Only an interface named wlan0, in any case, is used; the first match decides the
                // result.
                if (!nif.name.equals("wlan0", ignoreCase = true)) {
                    continue
                }
                // A null hardware address returns an empty string, which the getter replaces with
                // the placeholder without caching it.
                val macBytes = nif.hardwareAddress ?: return ""
                val res1 = StringBuilder()
                for (b in macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon. Bytes 0x0A and 0xFF
                    // give "0A:FF:", and the trailing colon is removed next.
                    res1.append(String.format("%02X:", b))
                }
                if (res1.isNotEmpty()) {
                    res1.deleteCharAt(res1.length - 1)
                }
                // An all-zero address is reported as the placeholder instead.
                return if ("00:00:00:00:00:00" == res1.toString()) {
                    "02:00:00:00:00:00"
                } else res1.toString()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return "02:00:00:00:00:00"
    }

    var userAgent: String = ""
        get() {
            if (field.isEmpty()) {
                // On failure the field stays empty, so the next read tries again.
                try {
                    val userAgent = WebSettings.getDefaultUserAgent(BaseApplication.application)
                    field = userAgent
                } catch (ex: Exception) {
                    YouthLogger.d("MarketTaskHelper", "Exception: " + ex.message)
                }
            }
            return field.ifEmpty { "" }
        }

}
