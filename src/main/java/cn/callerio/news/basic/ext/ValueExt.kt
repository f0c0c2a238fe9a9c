/*
 * Lenient conversions of any value to a number, falling back to 0, plus text emptiness checks,
 * HTML detection and parsing, and short identity strings for logs. All numeric helpers go through
 * toNumberOrNull, so they accept the same inputs.
 */
package cn.callerio.news.basic.ext

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Numbers pass through, and other values are read from their trimmed text. " 12.7 " gives 12.7,
 * which toIntOrZero truncates to 12; "abc" and true give null and so 0.
 */
private fun Any?.toNumberOrNull(): Double? = when (this) {
    null -> null
    is Number -> toDouble()
    else -> toString().trim().toDoubleOrNull()
}

/** A number (or numeric text) other than zero. */
val Any?.hasValue: Boolean
    get() = (toNumberOrNull() ?: 0.0) != 0.0

val Any?.noValue: Boolean
    get() = !hasValue

fun Any?.toIntOrZero(): Int = toNumberOrNull()?.toInt() ?: 0

fun Any?.toFloatOrZero(): Float = toNumberOrNull()?.toFloat() ?: 0f

fun Any?.toSafeInt(): Int = toIntOrZero()

fun Any?.toSafeLong(): Long = toNumberOrNull()?.toLong() ?: 0L

fun Any?.toSafeFloat(): Float = toFloatOrZero()

fun Any?.toSafeScore(): Int = toIntOrZero()

fun String?.toIntSafe(): Int = toIntOrZero()

val Any?.safeInt: Int
    get() = toIntOrZero()

fun Any?.safeInt(): Int = toIntOrZero()

val Any?.safeFloat: Float
    get() = toFloatOrZero()

fun Any?.safeFloat(): Float = toFloatOrZero()

/**
 * null becomes an empty string here, while asText below gives "null".
 */
fun Any?.safeString(): String = this?.toString() ?: ""

fun Any?.asText(): String = toString()

/** A score read as a whole number; missing or non-numeric gives 0. */
fun formatScore(score: Any?): Int = score.toIntOrZero()

fun CharSequence?.isNotEmptyText(): Boolean = !this.isNullOrEmpty()

fun CharSequence?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()

fun Collection<*>?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()

inline fun <T : CharSequence> T?.ifNullOrEmpty(defaultValue: () -> T): T =
    if (this.isNullOrEmpty()) defaultValue() else this

@JvmName("ifNullOrEmptyOf")
inline fun <T : CharSequence> ifNullOrEmpty(value: T?, defaultValue: () -> T): T = value.ifNullOrEmpty(defaultValue)

inline fun String?.orDefault(defaultValue: () -> String): String = ifNullOrEmpty(defaultValue)

/**
 * Matches a tag such as <b> or </ p>, or a named entity such as &amp;. "a < b" does not match,
 * because a letter must follow <.
 */
private val HTML_TAG = Regex("<\\s*/?\\s*[a-zA-Z][^>]*>|&[a-zA-Z]+;")

val CharSequence?.containsHtml: Boolean
    get() = this != null && HTML_TAG.containsMatchIn(this)

/**
 * null is parsed as empty text, so a Spanned is always returned.
 */
fun fromHtml(source: String?): Spanned = HtmlCompat.fromHtml(source ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

fun String?.toHtml(): Spanned = fromHtml(this)

/** A resource address: absolute addresses are used as they are. */
fun CharSequence.toResUrl(): String = toString()

fun Any.identityString(): String = Integer.toHexString(System.identityHashCode(this))

fun Any?.toLogString(): String = if (this == null) "null" else "${javaClass.simpleName}@${identityString()}"

fun Any?.describe(): String = toLogString()
