/*
 * One OkHttpClient, built on first use with 10-second connect, read and write timeouts, and shared
 * from then on.
 */
package cn.callerio.news.ui.market.network

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The HTTP client of the partners' task reports (monitor links and partner report hosts), apart
 * from the app's own API client.
 */
object MarketNetworkHelper {

    /**
     * Renamed for Java so the getter does not clash with getMarketOkHttpClient, which returns the
     * same lazy instance.
     */
    @get:JvmName("marketOkHttpClientValue")
    val marketOkHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    fun getMarketOkHttpClient(): OkHttpClient = marketOkHttpClient
}
