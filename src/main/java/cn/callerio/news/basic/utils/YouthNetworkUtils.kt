/*
 * Answers connectivity questions on demand and pushes connect/disconnect changes to registered
 * listeners. Registering the first listener starts one default-network callback for the rest of
 * the process. Each callback re-checks the state on the UI thread and notifies listeners only when
 * connected flips.
 */
package cn.callerio.news.basic.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import cn.callerio.news.basic.application.BaseApplication
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 网络状态：是否连网、是否 Wi-Fi，以及连网/断网通知（回调在主线程）。
 */
object YouthNetworkUtils {

    enum class NetworkType {
        NETWORK_WIFI, NETWORK_MOBILE, NETWORK_ETHERNET, NETWORK_UNKNOWN, NETWORK_NO
    }

    interface OnNetworkStatusChangedListener {
        fun onConnected(networkType: NetworkType)

        fun onDisconnected()
    }

    /**
     * Copy-on-write, so listeners can be added or removed while notifyChanged is iterating; adding
     * the same listener twice keeps one.
     */
    private val listeners = CopyOnWriteArraySet<OnNetworkStatusChangedListener>()
    /**
     * Set only after registration succeeds and never reset; removing every listener leaves the
     * system callback registered.
     */
    private var callbackRegistered = false
    /**
     * Null until monitoring starts, then the last state listeners were told, so repeated callbacks
     * with no change are dropped.
     */
    private var lastConnected: Boolean? = null

    private val connectivityManager: ConnectivityManager?
        get() = BaseApplication.instance().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Both callbacks ignore which network changed and re-read the overall state.
        override fun onAvailable(network: Network) = notifyChanged()

        override fun onLost(network: Network) = notifyChanged()
    }

    @SuppressLint("MissingPermission")
    private fun activeCapabilities(): NetworkCapabilities? {
        val cm = connectivityManager ?: return null
        return try {
            // No active network gives null capabilities; a thrown exception also gives null.
            cm.getNetworkCapabilities(cm.activeNetwork ?: return null)
        } catch (e: Throwable) {
            null
        }
    }

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun isConnected(): Boolean {
        val cm = connectivityManager ?: return false
        return try {
            // Uses the deprecated activeNetworkInfo; any exception, such as a missing permission,
            // counts as not connected.
            @Suppress("DEPRECATION")
            cm.activeNetworkInfo?.isConnected == true
        } catch (e: Throwable) {
            false
        }
    }

    @JvmStatic
    fun isAvailable(): Boolean = isConnected()

    @get:JvmName("isAvailableValue")
    val isAvailable: Boolean
        get() = isConnected()

    @JvmStatic
    fun isWifiConnected(): Boolean = getNetworkType() == NetworkType.NETWORK_WIFI

    @JvmStatic
    fun getNetworkType(): NetworkType {
        if (!isConnected()) return NetworkType.NETWORK_NO
        val caps = activeCapabilities()
        @Suppress("DEPRECATION")
        val type = try {
            connectivityManager?.activeNetworkInfo?.type
        } catch (e: Throwable) {
            null
        }
        // Wi-Fi is tested first, so a network with both Wi-Fi and cellular transports reports
        // WIFI; either the capabilities or the legacy type can decide.
        return when {
            caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true || type == ConnectivityManager.TYPE_WIFI -> NetworkType.NETWORK_WIFI
            caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true || type == ConnectivityManager.TYPE_MOBILE -> NetworkType.NETWORK_MOBILE
            caps?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true || type == ConnectivityManager.TYPE_ETHERNET -> NetworkType.NETWORK_ETHERNET
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }

    @JvmStatic
    fun registerNetworkStatusChangedListener(listener: OnNetworkStatusChangedListener) {
        listeners.add(listener)
        // Starting the monitor here means listeners are only ever added to a running monitor;
        // later calls to startMonitor return at once.
        startMonitor()
    }

    @JvmStatic
    fun unregisterNetworkStatusChangedListener(listener: OnNetworkStatusChangedListener) {
        listeners.remove(listener)
    }

    /** Starts watching the default network (once per process). */
    @SuppressLint("MissingPermission")
    @JvmStatic
    @Synchronized
    fun startMonitor() {
        if (callbackRegistered) return
        try {
            connectivityManager?.registerDefaultNetworkCallback(networkCallback)
            callbackRegistered = true
            // Records the state at start as the baseline, so the first callback is compared
            // against it instead of against null.
            lastConnected = isConnected()
        } catch (e: Throwable) {
            // No ACCESS_NETWORK_STATE or no service: listeners are not told.
        }
    }

    private fun notifyChanged() {
        // Posting to the UI thread keeps lastConnected and listener calls on one thread.
        YouthThreadUtils.runOnUiThread(Runnable {
            val connected = isConnected()
            // A switch from Wi-Fi to mobile that keeps isConnected true tells listeners nothing.
            if (connected == lastConnected) return@Runnable
            lastConnected = connected
            if (connected) {
                val type = getNetworkType()
                listeners.forEach { it.onConnected(type) }
            } else {
                listeners.forEach { it.onDisconnected() }
            }
        })
    }
}
