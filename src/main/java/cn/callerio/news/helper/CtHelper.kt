/*
 * Lenient parsing exposed as static methods for Java callers; parseInteger is the same as
 * parseInt.
 */
package cn.callerio.news.helper

/** Lenient number parsing of server text: what can't be read counts as 0. */
object CtHelper {

    /** The whole number in the text ("12", " 12 ", "12.9" → 12); 0 for null or no number. */
    @JvmStatic
    fun parseInt(text: String?): Int {
        val value = text?.trim() ?: return 0
        return value.toIntOrNull() ?: value.toDoubleOrNull()?.toInt() ?: 0
    }

    @JvmStatic
    fun parseInteger(text: String?): Int = parseInt(text)

    @JvmStatic
    fun parseLong(text: String?): Long {
        val value = text?.trim() ?: return 0L
        // "12.9" gives 12, and values past the Long range saturate at its limits.
        return value.toLongOrNull() ?: value.toDoubleOrNull()?.toLong() ?: 0L
    }
}
