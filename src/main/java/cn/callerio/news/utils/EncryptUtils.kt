/*
 * Hashes UTF-8 text with MD5 or SHA-1 through MessageDigest and writes the bytes out as hex.
 */
package cn.callerio.news.utils

import java.security.MessageDigest

object EncryptUtils {

    /** The lower-case hex MD5 of the text ("" for null). */
    @JvmStatic
    fun getMD5(text: String?): String = digest("MD5", text)

    /** The lower-case hex SHA-1 of the text ("" for null). */
    @JvmStatic
    fun encryptToSHA(text: String?): String = digest("SHA-1", text)

    private fun digest(algorithm: String, text: String?): String {
        text ?: return ""
        val bytes = MessageDigest.getInstance(algorithm).digest(text.toByteArray(Charsets.UTF_8))
        // %02x pads each byte to two digits, so MD5's 16 bytes always give 32 characters and
        // SHA-1's 20 bytes give 40.
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
