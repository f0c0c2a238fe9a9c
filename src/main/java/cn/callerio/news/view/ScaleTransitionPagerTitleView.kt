/*
 * A tab title that tracks the pager's swipe. onEnter and onLeave interpolate the text colour with
 * ArgbEvaluator and scale the view between mMinScale and 1, in step with the swipe fraction.
 * onSelected and onDeselected set the final colour and swap the typeface.
 */
package cn.callerio.news.view

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A tab title that grows from [mMinScale] to full size and fades from [normalColor] to
 * [selectedColor] as its page comes in (and back as it leaves).
 */
class ScaleTransitionPagerTitleView(context: Context) : AppCompatTextView(context), IPagerTitleView {

    /**
     * Both colours default to 0, which is fully transparent, until they are set.
     */
    var selectedColor: Int = 0
    var normalColor: Int = 0
    var mSelectedTypeface: Typeface? = null
    var mNormalTypeface: Typeface? = null
    /**
     * The scale of a title whose page is fully off screen; 1 is full size.
     */
    var mMinScale = 0.75f

    private val evaluator = ArgbEvaluator()

    init {
        gravity = Gravity.CENTER
        val padding = (10 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        setSingleLine()
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
        // A null typeface leaves the current one in place. Typefaces change only on selection,
        // never part-way through a swipe.
        mSelectedTypeface?.let { typeface = it }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
        mNormalTypeface?.let { typeface = it }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        // enterPercent 0 gives the normal colour and 1 the selected colour.
        setTextColor(evaluator.evaluate(enterPercent, normalColor, selectedColor) as Int)
        // With mMinScale 0.75 and enterPercent 0.5, the scale is 0.75 + 0.25 * 0.5 = 0.875.
        val scale = mMinScale + (1f - mMinScale) * enterPercent
        scaleX = scale
        scaleY = scale
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        setTextColor(evaluator.evaluate(leavePercent, selectedColor, normalColor) as Int)
        // This runs the entering curve in reverse: leavePercent 0.5 also gives 0.875, and 1 gives
        // mMinScale.
        val scale = 1f + (mMinScale - 1f) * leavePercent
        scaleX = scale
        scaleY = scale
    }
}
