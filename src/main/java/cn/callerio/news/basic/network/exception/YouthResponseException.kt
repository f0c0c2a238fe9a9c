/*
 * Thrown by checkResponse with the envelope's fields; the two-argument form leaves extra null.
 */
package cn.callerio.news.basic.network.exception

/**
 * An API answer with success false: the server's error_code, its extra data and its message.
 */
class YouthResponseException(
    val errorCode: Int?,
    val extra: String?,
    message: String?
) : RuntimeException(message) {

    constructor(errorCode: Int?, message: String?) : this(errorCode, null, message)
}
