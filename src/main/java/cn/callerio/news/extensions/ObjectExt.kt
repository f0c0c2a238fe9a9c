/*
 * Null, empty and zero checks on any value, lenient text-to-int parsing, JSON output through one
 * shared Gson, and a weighted random choice. The contracts let the compiler smart-cast the
 * receiver to non-null after a check returns the stated value.
 */
@file:OptIn(ExperimentalContracts::class)

package cn.callerio.news.extensions

import com.google.gson.Gson
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

private val gson = Gson()

fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !this.isNullOrEmpty()
}

fun Collection<*>?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !this.isNullOrEmpty()
}

fun Map<*, *>?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !this.isNullOrEmpty()
}

fun Any?.isNull(): Boolean {
    contract { returns(false) implies (this@isNull != null) }
    return this == null
}

/**
 * Without the JvmName, this getter and isNull() would both compile to isNull(Object) in the same
 * class.
 */
@get:JvmName("isNullValue")
val Any?.isNull: Boolean
    get() = this == null

fun Any?.isNotNull(): Boolean {
    contract { returns(true) implies (this@isNotNull != null) }
    return this != null
}

@get:JvmName("isNotNullValue")
val Any?.isNotNull: Boolean
    get() = this != null

/**
 * False for null, an empty or blank text, and any number (or numeric text) equal to zero; true
 * otherwise.
 */
fun Any?.isNotNullOrZero(): Boolean {
    contract { returns(true) implies (this@isNotNullOrZero != null) }
    return when (this) {
        // For example, 0, 0.0 and " 0.00 " give false, while "abc" gives true because it parses to
        // null rather than zero; a Boolean counts as non-zero.
        null -> false
        is Number -> this.toDouble() != 0.0
        is CharSequence -> this.isNotBlank() && this.toString().trim().toDoubleOrNull() != 0.0
        else -> true
    }
}

fun Any?.isNullOrZero(): Boolean {
    contract { returns(false) implies (this@isNullOrZero != null) }
    return !isNotNullOrZero()
}

/** True for a number greater than zero. */
fun Number?.isPositiveNumber(): Boolean {
    contract { returns(true) implies (this@isPositiveNumber != null) }
    return this != null && this.toDouble() > 0
}

fun Any?.toStringOrEmpty(): String = this?.toString() ?: ""

/** The value as JSON; "" for null. */
fun Any?.toJson(): String = if (this == null) "" else gson.toJson(this)

/** The whole-number value of a text ("12", " 12 ", "12.8" → 12); 0 when it has none. */
fun String?.toIntOrZero(): Int {
    val text = this?.trim() ?: return 0
    // "-3.9" gives -3 because toInt drops the fraction toward zero, and a double beyond the Int
    // range saturates at Int.MAX_VALUE or Int.MIN_VALUE.
    return text.toIntOrNull() ?: text.toDoubleOrNull()?.toInt() ?: 0
}

/**
 * Wraps the value itself, so a list becomes a one-element list that holds that list.
 */
fun <T> T.convertToMutableList(): MutableList<T> = mutableListOf(this)

/**
 * Picks one key of the (key, weight) pairs at random, each in proportion to its weight; null when
 * there is nothing with a positive weight.
 */
fun <T> List<android.util.Pair<T, Int>>.randomByWeight(): T? {
    // Negative or null weights count as 0.
    val total = sumOf { (it.second ?: 0).coerceAtLeast(0) }
    if (total <= 0) return null
    var point = kotlin.random.Random.nextInt(total)
    for (pair in this) {
        val weight = (pair.second ?: 0).coerceAtLeast(0)
        // For example, with weights a=2, b=0 and c=3 the total is 5. Points 0–1 pick a; points 2–4
        // drop to 0–2 after a, skip b and pick c.
        if (point < weight) return pair.first
        point -= weight
    }
    return null
}
