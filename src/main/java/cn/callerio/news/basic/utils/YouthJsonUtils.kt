/*
 * Wraps one shared Gson instance. The fromJson variants return null for null or blank text; plain
 * fromJson lets parse errors through, while fromSafeJson and fromJsonList turn them into null.
 * toJsonOrEmpty gives "" for null or a failed write.
 */
package cn.callerio.news.basic.utils

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.lang.reflect.Type

/**
 * JSON 工具（Gson）。空文本读作 null。
 */
object YouthJsonUtils {

    /**
     * Built on first use and then reused; a Gson instance may be shared across threads.
     */
    private val gson: Gson by lazy { Gson() }

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    /** The JSON of any, or "" for null or when it cannot be written. */
    @JvmStatic
    fun toJsonOrEmpty(any: Any?): String {
        any ?: return ""
        return try {
            gson.toJson(any)
        } catch (e: Throwable) {
            ""
        }
    }

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        // Whitespace-only text also gives null; malformed JSON throws from gson.fromJson.
        if (json.isNullOrBlank()) return null
        return gson.fromJson(json, clazz)
    }

    /** For a generic type (e.g. a TypeToken's type); Java calls it as fromJson(json, type). */
    @JvmStatic
    @JvmName("fromJson")
    fun <T> fromJsonType(json: String?, type: Type): T? {
        if (json.isNullOrBlank()) return null
        return gson.fromJson<T>(json, type)
    }

    /** Like fromJson, but malformed JSON gives null instead of an exception. */
    @JvmStatic
    fun <T> fromSafeJson(json: String?, clazz: Class<T>): T? {
        return try {
            fromJson(json, clazz)
        } catch (e: Throwable) {
            null
        }
    }

    /** A JSON array read as a list of clazz; null for empty or malformed text. */
    @JvmStatic
    fun <T> fromJsonList(json: String?, clazz: Class<T>): List<T>? {
        if (json.isNullOrBlank()) return null
        return try {
            val array = JsonParser.parseString(json).asJsonArray
            // If the text is not an array, or any element fails, the whole result is null rather
            // than a partial list.
            array.map { gson.fromJson(it, clazz) }
        } catch (e: Throwable) {
            null
        }
    }
}
