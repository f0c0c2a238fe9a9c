/*
 * Top-level helpers compiled into StringExtKt for Java callers. JSON work goes to YouthJsonUtils
 * and HTML to StringUtils.fromHtmlSafe; the rest are null-to-empty conversions, an http(s) check
 * and MD5.
 */
@file:JvmName("StringExtKt")

package cn.callerio.news.basic.utils

import android.text.Spanned
import java.security.MessageDigest

fun Any?.toJson(): String = YouthJsonUtils.toJson(this)

/**
 * Without its own JVM name this would compile to the same static toJson(Object) as the extension
 * above.
 */
@JvmName("toJsonOf")
fun toJson(any: Any?): String = YouthJsonUtils.toJson(any)

fun Any?.toJsonOrEmpty(): String = YouthJsonUtils.toJsonOrEmpty(this)

fun safeString(value: Any?): String = value?.toString() ?: ""

fun String?.nullSafe(): String = this ?: ""

fun htmlOf(source: String?): Spanned = StringUtils.fromHtmlSafe(source)

/** An http(s) address. */
val String?.isLegal: Boolean
    get() = this != null && (startsWith("http://") || startsWith("https://"))

/** The MD5 of the text as hex, lower case unless lowerCase is false; "" for null. */
fun String?.md5(lowerCase: Boolean = true): String {
    this ?: return ""
    // Kotlin's toByteArray uses UTF-8, so the digest is of the UTF-8 bytes.
    val bytes = MessageDigest.getInstance("MD5").digest(toByteArray())
    // %02x pads every byte to two digits (0x0a becomes "0a"), so the hex is always 32 characters.
    val hex = bytes.joinToString("") { "%02x".format(it) }
    return if (lowerCase) hex else hex.uppercase()
}
