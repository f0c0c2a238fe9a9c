/*
 * Builds the app's addresses from the hosts that YouthApiServiceConfig provides, asking for them
 * on every call with nothing cached here. isYouthUrl and getRealUrl both rest on those hosts: the
 * first compares only the host part of a url, the second joins a path onto the API host.
 * getShareUrl only appends query parameters to the article's own share link.
 */
package cn.callerio.news.network

import android.net.Uri
import cn.callerio.news.basic.network.YouthApiServiceConfig
import cn.callerio.news.model.Article

/**
 * The app's server addresses and the URLs built from them.
 */
object ZQNetUtils {

    /**
     * The API host, without a trailing "/" (see [YouthApiServiceConfig.apiHost]: the host setting
     * [YouthApiServiceConfig.API_HOST_PROPERTY], else the debug screen's server, else the release
     * server).
     */
    @JvmStatic
    fun getServerUrl(): String = YouthApiServiceConfig.apiHost()

    /**
     * The content (v16) host, without a trailing "/" (see [YouthApiServiceConfig.contentHost]).
     */
    @JvmStatic
    fun getServerV16Url(): String = YouthApiServiceConfig.contentHost()

    /**
     * Whether the url points at one of the app's own servers.
     */
    @JvmStatic
    fun isYouthUrl(url: String?): Boolean {
        // A null, blank or unparsable url, or one without a host such as a bare path, is never
        // counted as the app's own.
        val host = hostOf(url) ?: return false
        return host == hostOf(getServerUrl()) || host == hostOf(getServerV16Url())
    }

    /**
     * An absolute url unchanged; a path is resolved against the API host.
     */
    @JvmStatic
    fun getRealUrl(url: String?): String {
        // Null becomes "" and surrounding spaces go, so getRealUrl(null) yields the API host plus
        // "/".
        val value = url?.trim().orEmpty()
        if (value.startsWith("http://") || value.startsWith("https://")) {
            return value
        }
        // Leading slashes are dropped to avoid a double slash: " /v1/a.json" and "v1/a.json" both
        // become host + "/v1/a.json".
        return getServerUrl() + "/" + value.trimStart('/')
    }

    /**
     * The article's share page with the share channel and share id added to its query.
     */
    @JvmStatic
    fun getShareUrl(article: Article?, shareWayName: String?, shareId: Any?): String {
        val shareUrl = article?.share_url.orEmpty()
        // A missing article or share link gives "", not a link to the API host.
        if (shareUrl.isEmpty()) {
            return shareUrl
        }
        val builder = Uri.parse(shareUrl).buildUpon()
        // Null or empty parts are left out; appendQueryParameter encodes the value and adds it
        // after any query the link already has.
        if (!shareWayName.isNullOrEmpty()) {
            builder.appendQueryParameter("share_way", shareWayName)
        }
        // shareId may be of any type and its toString is used, so 42 becomes zsid=42.
        val id = shareId?.toString()
        if (!id.isNullOrEmpty()) {
            builder.appendQueryParameter("zsid", id)
        }
        return builder.build().toString()
    }

    private fun hostOf(url: String?): String? {
        if (url.isNullOrBlank()) return null
        return try {
            // URI throws on illegal characters such as spaces; that and any other failure give
            // null.
            java.net.URI(url.trim()).host
        } catch (e: Exception) {
            null
        }
    }
}
