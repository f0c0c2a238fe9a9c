/*
 * Both helpers share one Gson instance and turn any exception thrown by Gson into an empty result.
 */
package com.youth.mob.basic.helper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

private val mobGson = Gson()

/**
 * Reads a JSON object string into a map; anything that is not a JSON object gives an empty map.
 * Whole numbers come back as Int (or Long when they do not fit), others as Double.
 */
fun String?.formatParams(): Map<String, Any?> {
    if (this.isNullOrEmpty()) return emptyMap()
    return try {
        // Gson reads every JSON number in a Map<String, Any?> as Double, hence the narrowing
        // below; a JSON array instead of an object throws and lands in the catch.
        val map = mobGson.fromJson<Map<String, Any?>>(this, object : TypeToken<Map<String, Any?>>() {}.type)
            ?: return emptyMap()
        // Only top-level values are narrowed; numbers inside nested objects or arrays stay Double.
        map.mapValues { (_, value) -> wholeNumber(value) }
    } catch (e: Exception) {
        emptyMap()
    }
}

private fun wholeNumber(value: Any?): Any? {
    if (value !is Double || value % 1.0 != 0.0) return value
    // E.g. 3.0 gives Int 3, 3.5 stays Double, and 3e10 gives Long 30000000000.
    return if (value >= Int.MIN_VALUE && value <= Int.MAX_VALUE) value.toInt() else value.toLong()
}

/**
 * The object as JSON; null gives "".
 */
fun Any?.toJson(): String {
    if (this == null) return ""
    return try {
        mobGson.toJson(this)
    } catch (e: Exception) {
        ""
    }
}
