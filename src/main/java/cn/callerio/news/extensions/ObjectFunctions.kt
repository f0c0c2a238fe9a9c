/*
 * Plain-argument forms of the checks in ObjectExt. Each keeps the same contract, so callers get
 * the same smart cast.
 */
@file:OptIn(ExperimentalContracts::class)

package cn.callerio.news.extensions

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** Argument forms of the null/empty/zero checks. */
fun isNotNullOrEmpty(text: CharSequence?): Boolean {
    contract { returns(true) implies (text != null) }
    return !text.isNullOrEmpty()
}

fun isNull(value: Any?): Boolean {
    contract { returns(false) implies (value != null) }
    return value == null
}

fun isNotNull(value: Any?): Boolean {
    contract { returns(true) implies (value != null) }
    return value != null
}

fun isNotNullOrZero(value: Any?): Boolean {
    contract { returns(true) implies (value != null) }
    // The zero tests delegate to the extensions, so text like "0.0" counts as zero here too.
    return value.isNotNullOrZero()
}

fun isNullOrZero(value: Any?): Boolean {
    contract { returns(false) implies (value != null) }
    return value.isNullOrZero()
}
