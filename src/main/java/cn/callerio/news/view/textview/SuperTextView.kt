/*
 * Builds its children in code: a weighted left column holding the title and the note, then the
 * right value. The switch is appended to the end of the row the first time a switch method needs
 * it. Both texts come from styled attributes at inflation, and the setters return the view so
 * calls can be chained.
 */
package cn.callerio.news.view.textview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import cn.callerio.news.R

/**
 * A settings row: a title on the left and a value on the right (app:sLeftTextString /
 * app:sRightTextString); a note under the title and a switch on the right appear once used.
 */
class SuperTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val leftView = TextView(context)
    private val rightView = TextView(context)
    private val leftBottomView = TextView(context)
    /**
     * Stays null until setSwitchIsChecked or setSwitchCheckedChangeListener creates the switch.
     */
    private var switchView: Switch? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        leftBottomView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        leftBottomView.visibility = GONE
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        rightView.gravity = Gravity.END
        val left = LinearLayout(context)
        left.orientation = VERTICAL
        left.addView(leftView)
        left.addView(leftBottomView)
        // Width 0 with weight 1 gives the left column all the space that the value and the switch
        // leave over.
        addView(left, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView)
        leftView.text = a.getString(R.styleable.SuperTextView_sLeftTextString)
        // A missing attribute gives null, which shows as empty text.
        rightView.text = a.getString(R.styleable.SuperTextView_sRightTextString)
        a.recycle()
    }

    fun setLeftString(text: CharSequence?): SuperTextView {
        leftView.text = text
        return this
    }

    fun setRightString(text: CharSequence?): SuperTextView {
        rightView.text = text
        return this
    }

    /** The note under the title; it shows once it is asked for. */
    fun getLeftBottomTextView(): TextView {
        leftBottomView.visibility = VISIBLE
        return leftBottomView
    }

    /**
     * The switch goes after the value, at the right end, and nothing here removes it again.
     */
    private fun switch(): Switch = switchView ?: Switch(context).also {
        switchView = it
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setSwitchIsChecked(checked: Boolean): SuperTextView {
        // Even setting false creates and shows the switch.
        switch().isChecked = checked
        return this
    }

    /**
     * Reads false without creating a switch when none exists.
     */
    fun getSwitchIsChecked(): Boolean = switchView?.isChecked ?: false

    fun setSwitchCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?): SuperTextView {
        switch().setOnCheckedChangeListener(listener)
        return this
    }
}
