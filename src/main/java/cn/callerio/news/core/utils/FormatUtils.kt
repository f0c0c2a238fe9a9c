/*
 * Formats floats as money text and ints as score text, appending an optional unit.
 */
package cn.callerio.news.core.utils

import cn.callerio.news.extensions.scoreFormat
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Money as shown in reward texts: at most two decimals, trailing zeros dropped (1.50 → "1.5",
 * 2.00 → "2"), followed by the unit when one is given ("元").
 */
fun Float.formatMoney(unit: String = ""): String {
    // Float.toString avoids the float's binary expansion. DOWN cuts instead of rounding, so 1.999f
    // gives "1.99" and 1.0E7f gives "10000000".
    val text = BigDecimal(this.toString()).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
    return text + unit
}

/** Coins as the app shows a score (from 10000 in 万, see scoreFormat), with the unit when one is given. */
fun Int.formatScore(unit: String = ""): String = scoreFormat() + unit
