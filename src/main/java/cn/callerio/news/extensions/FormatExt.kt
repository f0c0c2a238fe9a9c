/*
 * Text formats for scores, money and countdowns. Every score form cuts digits down instead of
 * rounding, and text input goes through toIntOrZero first.
 */
package cn.callerio.news.extensions

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/** Score (青豆) per 1 yuan: 1000 score exchange for 0.1 yuan. */
private const val SCORE_PER_YUAN = 10000

/**
 * The money a score is worth, in yuan with at most two decimals, cut down and with no trailing
 * zeros: 1000 → "0.1", 12345 → "1.23", 0 → "0".
 */
fun Int.scoreToMoney(): String = BigDecimal(this)
    .divide(BigDecimal(SCORE_PER_YUAN), 2, RoundingMode.DOWN)
    .stripTrailingZeros()
    .toPlainString()

/** As [Int.scoreToMoney] for a score given as text; text with no number counts as 0. */
fun String?.scoreToMoney(): String = toIntOrZero().scoreToMoney()

/**
 * A score for display: below 10000 as it is, from 10000 in 万 with at most two decimals, cut
 * down and with no trailing zeros: 123456 → "12.34万", 100000 → "10万".
 */
fun Int.scoreFormat(): String {
    if (this < 10000) return toString()
    // 10000 shows as "1万", and 19999 as "1.99万" because the third decimal is dropped.
    val wan = BigDecimal(this).divide(BigDecimal(10000), 2, RoundingMode.DOWN).stripTrailingZeros()
    return wan.toPlainString() + "万"
}

/**
 * Text with no number, such as "abc", shows as "0".
 */
fun String?.scoreFormat(): String = toIntOrZero().scoreFormat()

/**
 * A countdown of seconds as "mm:ss", or "HH:mm:ss" from one hour up; negative values show as
 * "00:00".
 */
fun Long.showTimeStr(): String {
    // For example, 3725 gives 1 hour, 2 minutes and 5 seconds, shown as "01:02:05"; 125 gives
    // "02:05".
    val total = coerceAtLeast(0)
    val hours = total / 3600
    val minutes = total % 3600 / 60
    val seconds = total % 60
    return if (hours > 0) {
        // Locale.US keeps ASCII digits whatever the device language; more than 99 hours simply
        // takes more digits.
        String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }
}

fun Int.showTimeStr(): String = toLong().showTimeStr()
