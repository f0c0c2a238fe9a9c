package com.youth.mob.basic.helper.network

/**
 * App network connection and network connection type change listener.
 */
interface MobNetworkChangeListener {
    /**
     * Network connection status change callback.
     *
     * @param networkConnectionAvailable `true` when connected, `false` when offline.
     */
    fun networkConnectionAvailableChanged(networkConnectionAvailable: Boolean)

    /**
     * Network type change callback.
     *
     * @param mobMediaNetworkConnectionType Network type.
     *
     * @see [MobNetworkConnectionType]
     */
    fun networkConnectionTypeChanged(mobMediaNetworkConnectionType: MobNetworkConnectionType)
}
