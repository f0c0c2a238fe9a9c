/*
 * One OkHttp dispatcher and pool for the whole process.
 */
package cn.callerio.news.basic.utils

import okhttp3.ConnectionPool
import okhttp3.Dispatcher

/**
 * The OkHttp dispatcher and connection pool that the app hands to the SDKs it starts.
 */
object YouthOkHttpUtils {

    /**
     * Created on first request and the same instance afterwards, so every caller shares its
     * threads and connections.
     */
    private val dispatcher by lazy { Dispatcher() }

    private val connectionPool by lazy { ConnectionPool() }

    @JvmStatic
    fun dispatcher(): Dispatcher = dispatcher

    @JvmStatic
    fun connectionPool(): ConnectionPool = connectionPool
}
