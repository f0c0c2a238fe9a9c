/*
 * Reduces ConnectivityManager callbacks to two states, availability and connection type, and
 * forwards only actual changes to MobNetworkConnectionHelper. Availability turns on when any
 * network becomes available or when a capabilities update reports a validated network. The type
 * comes from the transports of a validated network, checked in a fixed priority. On loss, the
 * active network is re-examined through onCapabilitiesChanged, so losing one network while another
 * stays active can switch the type instead of reporting offline; otherwise both states fall back
 * to offline and none.
 */
package com.youth.mob.basic.helper.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build

import com.youth.mob.basic.constants.MobMediaConstants

/**
 * App network connection and network connection type change callback.
 *
 * @see [ConnectivityManager.NetworkCallback]
 */
class MobNetworkChangeCallback : ConnectivityManager.NetworkCallback() {

    /** The current network is available [networkConnectionAvailable] */
    private var networkConnectionAvailable = false

    /** Network connection type [mobMediaNetworkConnectionType] */
    private var mobMediaNetworkConnectionType = MobNetworkConnectionType.TYPE_NONE

    /**
     * Marks the connection available without checking validation; the type stays unchanged until a
     * capabilities update arrives.
     */
    override fun onAvailable(network: Network) {
        super.onAvailable(network)

        if (!networkConnectionAvailable) {
            networkConnectionAvailable = true

            MobNetworkConnectionHelper.handleNetworkAvailableChange(available = true)
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)

        // The nullable cast lets a missing service fall through to the offline reset below.
        val connectivityManager = MobMediaConstants.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // activeNetwork needs API 23, so older devices always take the offline reset.
            val activeNetwork = connectivityManager?.activeNetwork

            if (connectivityManager != null && activeNetwork != null) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

                if (networkCapabilities != null) {
                    // If the active network lacks validation, onCapabilitiesChanged changes
                    // nothing, and the return still skips the reset, so the previous availability
                    // and type are kept.
                    onCapabilitiesChanged(activeNetwork, networkCapabilities)
                    return
                }
            }
        }

        // Availability is reported before the type, so listeners see offline first and then
        // TYPE_NONE.
        if (networkConnectionAvailable) {
            networkConnectionAvailable = false

            MobNetworkConnectionHelper.handleNetworkAvailableChange(available = false)
        }

        if (mobMediaNetworkConnectionType != MobNetworkConnectionType.TYPE_NONE) {
            mobMediaNetworkConnectionType = MobNetworkConnectionType.TYPE_NONE

            MobNetworkConnectionHelper.handleNetworkTypeChange(mobNetworkType = mobMediaNetworkConnectionType)
        }
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)

        // Unvalidated updates are ignored entirely, and this method never sets availability to
        // false.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            if (!networkConnectionAvailable) {
                networkConnectionAvailable = true

                MobNetworkConnectionHelper.handleNetworkAvailableChange(available = true)
            }

            // The order sets the priority: a network reporting both Wi-Fi and VPN transports is
            // classified as Wi-Fi.
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                if (mobMediaNetworkConnectionType != MobNetworkConnectionType.TYPE_WIFI) {
                    mobMediaNetworkConnectionType = MobNetworkConnectionType.TYPE_WIFI

                    MobNetworkConnectionHelper.handleNetworkTypeChange(mobNetworkType = mobMediaNetworkConnectionType)
                }
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                if (mobMediaNetworkConnectionType != MobNetworkConnectionType.TYPE_CELLULAR) {
                    mobMediaNetworkConnectionType = MobNetworkConnectionType.TYPE_CELLULAR

                    MobNetworkConnectionHelper.handleNetworkTypeChange(mobNetworkType = mobMediaNetworkConnectionType)
                }
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                if (mobMediaNetworkConnectionType != MobNetworkConnectionType.TYPE_VPN) {
                    mobMediaNetworkConnectionType = MobNetworkConnectionType.TYPE_VPN

                    MobNetworkConnectionHelper.handleNetworkTypeChange(mobNetworkType = mobMediaNetworkConnectionType)
                }
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                if (mobMediaNetworkConnectionType != MobNetworkConnectionType.TYPE_BLUETOOTH) {
                    mobMediaNetworkConnectionType = MobNetworkConnectionType.TYPE_BLUETOOTH

                    MobNetworkConnectionHelper.handleNetworkTypeChange(mobNetworkType = mobMediaNetworkConnectionType)
                }
            } else {
                // Any validated network without the four checked transports, such as Ethernet, is
                // reported as TYPE_OTHER.
                if (mobMediaNetworkConnectionType != MobNetworkConnectionType.TYPE_OTHER) {
                    mobMediaNetworkConnectionType = MobNetworkConnectionType.TYPE_OTHER

                    MobNetworkConnectionHelper.handleNetworkTypeChange(mobNetworkType = mobMediaNetworkConnectionType)
                }
            }
        }
    }
}
