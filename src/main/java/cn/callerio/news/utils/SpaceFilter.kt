/*
 * Strips whitespace from each edit before Android inserts it. Null accepts the source unchanged;
 * otherwise the filtered copy replaces it, so pasting "a b" inserts "ab".
 */
package cn.callerio.news.utils

import android.text.InputFilter
import android.text.Spanned

/** An input filter that drops whitespace as it is typed or pasted. */
class SpaceFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val part = source.subSequence(start, end)
        if (part.none { it.isWhitespace() }) return null
        return part.filterNot { it.isWhitespace() }
    }
}
