/*
 * A span builder, invoked through YouthSpanString.apply, that appends the amount in bold and then
 * the unit. The two subclasses differ only in where their float comes from, and both format it to
 * two decimals before passing the string on.
 */
package cn.callerio.news.ui.shortvideo2

import android.graphics.Typeface
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.dp2px

/**
 * The red-packet balance in the short-video title: the amount in bold, then a smaller "元".
 * Used as YouthSpanString.apply(AccountRefSpan("1.23")).
 */
open class AccountRefSpan(private val amount: String) : (YouthSpanString) -> Unit {
    override fun invoke(span: YouthSpanString) {
        span.append(amount) { typeface(Typeface.BOLD) }
        span.append("元") { textSize(11.dp2px) }
    }
}

/** The balance of a logged-in user, with two decimals: 1.2345 shows "1.23元". */
class AccountSpan(amount: Float) : AccountRefSpan(String.format("%.2f", amount))

/** The balance before the reward that was just paid, shown while its dialog is open. */
class BeforeAccountSpan(amount: Float) : AccountRefSpan(String.format("%.2f", amount))
