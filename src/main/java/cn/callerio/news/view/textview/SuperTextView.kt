package cn.callerio.news.view.textview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.R

/** A settings row: a title on the left and a value on the right (app:sLeftTextString / app:sRightTextString). */
class SuperTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val leftView = TextView(context)
    private val rightView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        rightView.gravity = Gravity.END
        addView(leftView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView)
        leftView.text = a.getString(R.styleable.SuperTextView_sLeftTextString)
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
}
