/*
 * Draws its text with the paint's fake-bold flag and can cycle through several strings. With two
 * or more strings, a self-reposting runnable shows each in turn every 1500 ms. With zero or one,
 * the view shows that text, or null, and stops any cycle that is running.
 */
package cn.callerio.news.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class FakeBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private var currentIndex = 0
    private val mutableText = mutableListOf<CharSequence>()
    /**
     * The runnable posts itself again after every run, so cycling goes on until removeCallbacks;
     * the index wraps by modulo, e.g. with 3 strings it shows 0, 1, 2, 0, 1 and so on.
     */
    private val invalidateMutableTextRunnable = object : Runnable {
        override fun run() {
            text =
                mutableText[currentIndex++ % mutableText.size]
            postDelayed(this, 1500)
        }
    }

    init {
        // runCatching swallows any exception thrown while setting the flag, so construction still
        // succeeds.
        runCatching {
            paint.isFakeBoldText = true
        }
    }

    /**
     * 循环文案
     */
    fun mutableText(title: List<CharSequence>) {
        if (title.isEmpty() || title.size == 1) {
            text = title.firstOrNull()
            removeCallbacks(invalidateMutableTextRunnable)
        } else {
            mutableText.clear()
            mutableText.addAll(title)
            // The pending run is removed before starting again, so only one repost chain ever
            // runs; otherwise each call would add another timer.
            removeCallbacks(invalidateMutableTextRunnable)
            currentIndex = 0
            invalidateMutableTextRunnable.run()
        }
    }
}
