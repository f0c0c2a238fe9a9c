/*
 * Detects a proxy in two steps: first the JVM http.proxy properties, then the
 * ConnectivityManager's default proxy.
 */
package cn.callerio.news.helper

import android.net.ConnectivityManager
import android.content.Context
import cn.callerio.news.basic.application.BaseApplication

object WiFiHelper {

    /** True when the network goes through a proxy (system proxy settings or the active network's proxy). */
    @JvmStatic
    fun checkWiFiProxyState(): Boolean {
        val host = System.getProperty("http.proxyHost")
        // A missing or non-numeric port becomes -1, so a host alone does not count as a proxy.
        val port = System.getProperty("http.proxyPort")?.toIntOrNull() ?: -1
        if (!host.isNullOrEmpty() && port != -1) return true
        val manager = BaseApplication.application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        // Any exception while reading the default proxy counts as no proxy.
        val proxy = runCatching { manager.defaultProxy }.getOrNull() ?: return false
        return !proxy.host.isNullOrEmpty() && proxy.port > 0
    }
}
