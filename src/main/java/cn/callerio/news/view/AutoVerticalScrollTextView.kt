/*
 * A TextSwitcher with two single-line text children. Calling next() before each setText makes the
 * current line slide up and out while the new one slides up into place.
 */
package cn.callerio.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import android.widget.TextView

/** A line of text that rolls up to the next text on [next] (the hot-search hints of the home search bar). */
class AutoVerticalScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextSwitcher(context, attrs) {

    init {
        // TextSwitcher asks this factory for the two TextViews it alternates between on each
        // setText. They are styled here because setText only changes their text.
        setFactory {
            TextView(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                maxLines = 1
                textSize = 14f
            }
        }
    }

    /** Prepares the next text to roll in with up-sliding animations. */
    fun next() {
        // The incoming text starts one full own height below its place and rises to it over 300
        // ms.
        inAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f
        ).apply { duration = 300 }
        // The outgoing text rises from its place by one own height over the same 300 ms, so both
        // lines move together.
        outAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, -1f
        ).apply { duration = 300 }
    }
}
