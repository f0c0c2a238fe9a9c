/*
 * Builds one equally wide TextView for each entry and shows the checked one in a highlight colour.
 * A tap checks that option and then calls the listener with its index and text. setCheck alone
 * only recolours and never calls the listener, so setting the choice from code is silent.
 */
package cn.callerio.news.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.R

/**
 * A row of options (the entries of android:entries, e.g. the font sizes), one of them checked;
 * choosing one calls the listener with its index and text.
 */
class OptionGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnCheckListener {
        fun onCheck(index: Int, text: String)
    }

    private var listener: OnCheckListener? = null
    private var checked = -1

    init {
        orientation = HORIZONTAL
        // Reads only android:entries, which sits at index 0 of the returned array.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.entries))
        // When the layout gives no entries, the font_size_option string array is used instead.
        val entries = a.getTextArray(0) ?: context.resources.getStringArray(R.array.font_size_option).map { it as CharSequence }.toTypedArray()
        // The attribute array must be recycled after reading; entries already holds its values.
        a.recycle()
        entries.forEachIndexed { index, entry ->
            addView(TextView(context).apply {
                text = entry
                gravity = Gravity.CENTER
                setOnClickListener {
                    // The option is recoloured before the listener runs, so the listener sees the
                    // new state on screen.
                    setCheck(index)
                    listener?.onCheck(index, entry.toString())
                }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }

    /** Marks the option at [index] as checked. */
    fun setCheck(index: Int) {
        // Every child must be a TextView, or the cast below fails. An index with no child, such as
        // -1, leaves every option in the normal colour.
        checked = index
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(
                if (i == index) Color.parseColor("#FFF23B2E") else Color.parseColor("#FF333333")
            )
        }
    }

    fun setOnCheckListener(listener: OnCheckListener?) {
        this.listener = listener
    }
}
