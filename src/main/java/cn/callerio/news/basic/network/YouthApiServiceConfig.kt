/*
 * Decides on each call which hosts the network layer talks to, and builds Retrofit instances that
 * share one OkHttp pool and dispatcher. baseUrl and contentUrl are getters, so a changed property
 * or debug choice shows up on the next read, though a Retrofit that is already built keeps its
 * URL. contentHost never consults the debug-screen choice. retrofit() registers
 * YouthApiCallAdapterFactory before RxJava2CallAdapterFactory, which the former's nextCallAdapter
 * lookup needs.
 */
package cn.callerio.news.basic.network

import cn.callerio.news.utils.sputils.DebugSpUtils
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * What the API clients share: the base URL and OkHttp's connection pool and dispatcher.
 *
 * The hosts are a setting. The system property [API_HOST_PROPERTY] (e.g.
 * `-Dyouth.api.host=http://127.0.0.1:8080`) names the API host, and [CONTENT_HOST_PROPERTY] the
 * content (v16) host, which defaults to the API host when only that one is set. Without them the
 * app uses the server chosen on the debug screen, or its release hosts. ZQNetUtils hands these
 * hosts to the rest of the app.
 */
object YouthApiServiceConfig {

    /**
     * Read through hostSetting, where a blank or slash-only value counts as unset.
     */
    const val API_HOST_PROPERTY = "youth.api.host"
    const val CONTENT_HOST_PROPERTY = "youth.content.host"

    private const val RELEASE_SERVER_URL = "https://api.newsapp.example"
    private const val RELEASE_CONTENT_URL = "https://cms.newsapp.example"

    /**
     * The API host, without a trailing "/": the host setting [API_HOST_PROPERTY] when set, else the
     * server chosen on the debug screen, else the release server.
     */
    @JvmStatic
    fun apiHost(): String {
        // The property wins over the debug screen, so a -D setting overrides any saved debug
        // choice.
        hostSetting(API_HOST_PROPERTY)?.let { return it }
        val debugUrl = DebugSpUtils.DEBUG_URL.value
        if (!debugUrl.isNullOrBlank()) {
            return debugUrl.trim().trimEnd('/')
        }
        return RELEASE_SERVER_URL
    }

    /**
     * The content (v16) host, without a trailing "/": the setting [CONTENT_HOST_PROPERTY], else the
     * API host setting, else the release content server.
     */
    @JvmStatic
    fun contentHost(): String =
        hostSetting(CONTENT_HOST_PROPERTY) ?: hostSetting(API_HOST_PROPERTY) ?: RELEASE_CONTENT_URL

    /**
     * Each retrofit() call builds a new OkHttpClient around this one pool, so idle connections are
     * reused across all of those clients.
     */
    val connectionPool: ConnectionPool = ConnectionPool()

    /**
     * The dispatcher is shared as well, so its limits on concurrent requests count the calls of
     * every client built here together.
     */
    val dispatcher: Dispatcher = Dispatcher()

    /**
     * Retrofit's base URL: the API host with the trailing "/" Retrofit requires.
     */
    @JvmStatic
    val baseUrl: String
        get() = apiHost() + "/"

    /**
     * The content host, without a trailing "/".
     */
    @JvmStatic
    val contentUrl: String
        get() = contentHost()

    /**
     * A Retrofit on the API host built as ApiService's is (shared pool and dispatcher, Gson, Rx with
     * the app's answer checks), for the other API interfaces.
     */
    @JvmStatic
    fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().dispatcher(dispatcher).connectionPool(connectionPool).build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(YouthApiCallAdapterFactory())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * The host set by a system property, without a trailing "/"; null when unset.
     */
    @JvmStatic
    fun hostSetting(property: String): String? =
        System.getProperty(property)?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }
}
