package cn.callerio.news.basic.network.exception

/**
 * A request that failed before an API answer was read (no connection, timeout, HTTP error).
 */
class YouthNetworkException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
