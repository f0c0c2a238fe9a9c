/*
 * Shows a reward tip beside a floating circle, with a title line above an optional content line
 * and a small close button at the end edge. Each convert method resets the same two text views'
 * line count, spacing, size, text, start/end padding and background drawable, so one should run
 * before the view is shown. startAnimShow mirrors the layout to the circle's side, waits for the
 * next pre-draw to learn the natural width, then grows the width from 0 to it and later shrinks it
 * back, running a callback once it reaches 0. Only one width animator is kept at a time, and
 * dismiss hides the view and cancels it.
 */
package cn.callerio.news.ui.reward.impl

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.OneShotPreDrawListener

import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.utils.FontsUtils

class BackgroundBeanTipsView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defAttrStyle: Int = 0
) : FrameLayout(context, attributeSet, defAttrStyle) {

    private val contentGroup: LinearLayout
    private val titleText: TextView
    private val contentText: TextView

    // Replacing the animator cancels the one that was running.
    private var animator: ValueAnimator? = null
        private set(value) {
            field?.cancel()
            field = value
        }

    /**
     * Public so callers can reach it; each startAnimShow call replaces its click listener with one
     * that hides the tip early.
     */
    val closeView: ImageView

    init {
        val typeface = FontsUtils.getJDTypeface(context)
        id = R.id.view_tips

        titleText = AppCompatTextView(context)

        contentText = AppCompatTextView(context)

        contentGroup = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.LEFT
            addView(titleText, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ))
            addView(contentText, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = 6.getDp2px()
            })
        }
        addView(contentGroup, LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_VERTICAL
        ))

        closeView = ImageView(context).apply {
            id = R.id.btn_close
            setImageResource(R.drawable.ic_close)
        }
        addView(closeView, LayoutParams(20.getDp2px(), 20.getDp2px()).apply {
            // END follows this view's layout direction, so the RTL switch in startAnimShow moves
            // the button to the other edge.
            gravity = Gravity.END
            marginStart = 0
        })

        titleText.typeface = typeface
        contentText.typeface = typeface

        titleText.setTextColor(Color.WHITE)
        contentText.setTextColor(Color.WHITE)

        // ViewGroups skip their own draw pass by default; this turns it back on.
        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Recomputed on every layout because the width changes on each animation frame; the pivot
        // stays at the right edge, vertically centred.
        pivotX = width.toFloat()
        pivotY = height.toFloat() / 2
    }

    /**
     * Score layout: 16dp single-line title and a visible content line holding the score followed
     * by its unit.
     */
    fun convertData(circleInLeftWindow: Boolean, scoreTitle: String, score: String, scoreUnit: String) {
        titleText.setLines(1)
        titleText.setLineSpacing(0f, 1f)
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16.getDp2px().toFloat())
        contentText.setLines(1)
        contentText.visibility = View.VISIBLE
        titleText.text = YouthSpanString.apply {
            append(scoreTitle) {}
        }
        contentText.text = YouthSpanString.apply {
            append(score) {}
            append(scoreUnit) {}
        }
        contentGroup.setPaddingRelative(40.getDp2px(), 0, 18.getDp2px(), 0)
        background = BackgroundBeanDrawable(circleInLeftWindow)
    }

    /**
     * Same layout as the score variant, but the content line has fixed text and nothing is
     * appended to the title.
     */
    fun convertLoginTipsData(circleInLeftWindow: Boolean) {
        titleText.setLines(1)
        titleText.setLineSpacing(0f, 1f)
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16.getDp2px().toFloat())
        contentText.setLines(1)
        contentText.visibility = View.VISIBLE
        titleText.text = YouthSpanString.apply {
        }
        contentText.text = YouthSpanString.apply {
            append("领取新人奖励") {}
        }
        contentGroup.setPaddingRelative(40.getDp2px(), 0, 22.getDp2px(), 0)
        background = BackgroundBeanDrawable(circleInLeftWindow)
    }

    /**
     * Text size is not set here, so it keeps whatever size the last convert method applied.
     */
    fun convertData(circleInLeftWindow: Boolean, tipsText: CharSequence) {
        titleText.setLines(2)
        titleText.setLineSpacing(4.getDp2px().toFloat(),1f)
        contentText.setLines(1)
        contentText.visibility = View.GONE
        titleText.text = tipsText
        contentText.text = ""
        contentGroup.setPaddingRelative(60.getDp2px(), 0, 23.getDp2px(), 0)
        background = BackgroundBean2Drawable(circleInLeftWindow)
    }

    fun convertDataNewUserLogin(circleInLeftWindow: Boolean) {
        titleText.setLines(1)
        titleText.setLineSpacing(0f, 1f)
        // The 21dp size sets the line height around the 192x16dp image span appended below.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 21.getDp2px().toFloat())
        contentText.setLines(1)
        contentText.visibility = View.GONE
        titleText.text = YouthSpanString.apply {
            append(YouthResUtils.getDrawable(R.drawable.new_user_login_tips, 192.getDp2px(), 16.getDp2px()), 1)
        }
        contentText.text = ""
        contentGroup.setPaddingRelative(60.getDp2px(), 0, 23.getDp2px(), 0)
        background = BackgroundBean3Drawable(circleInLeftWindow)
    }

    fun convertSwipeGuildTips(circleInLeftWindow: Boolean) {
        titleText.setLines(1)
        titleText.setLineSpacing(0f, 1f)
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 21.getDp2px().toFloat())
        contentText.setLines(1)
        contentText.visibility = View.GONE
        titleText.text = YouthSpanString.apply {
            append(YouthResUtils.getDrawable(R.drawable.new_user_swipe_guild, 192.getDp2px(), 16.getDp2px()), 1)
        }
        contentText.text = ""
        contentGroup.setPaddingRelative(60.getDp2px(), 0, 23.getDp2px(), 0)
        background = BackgroundBean3Drawable(circleInLeftWindow)
    }

    fun startAnimShow(circleInLeftWindow: Boolean, animDuration: Long = 3000L, cancelRunnable: Runnable? = null) {
        // Start/end padding and the close button's END gravity both resolve against this
        // direction.
        layoutDirection = if (circleInLeftWindow) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        // Requires the parent to give FrameLayout.LayoutParams; any other parent type throws here.
        val params = layoutParams as LayoutParams
        // A previous run left a fixed pixel width, so it returns to wrap-content before the
        // pre-draw measurement.
        params.width = LayoutParams.WRAP_CONTENT
        params.gravity = if (circleInLeftWindow) Gravity.END else Gravity.START
        // Runs once, after the next layout, when the natural width is known; the listener then
        // removes itself.
        OneShotPreDrawListener.add(this) {
            animator = null
            // For a measured width of 240px, each frame over 300ms sets params.width to a value
            // from 0 to 240 and requests layout.
            animator = ValueAnimator.ofInt(0, YouthResUtils.getMeasuredWidth(this)).apply {
                addUpdateListener(
                    object : ValueAnimator.AnimatorUpdateListener {
                        override fun onAnimationUpdate(animation: ValueAnimator) {
                            val value = animation.animatedValue as Int
                            params.width = value
                            requestLayout()
                        }
                    }
                )
            }.apply{
                // If a newer animator has replaced this one, or dismiss cleared it, the delayed or
                // clicked reverse does nothing.
                val reverseRunnable = Runnable { if (animator === this) reverse() }

                addListener(object : AnimatorListenerAdapter(){

                    override fun onAnimationEnd(animation: Animator) {
                        // Width back at 0 means the hiding (reversed) run has finished.
                        if ((animation as ValueAnimator).animatedValue == 0) {
                            cancelRunnable?.run()
                        } else if (animDuration > 0) {
                            postDelayed(reverseRunnable, animDuration)
                        }
                    }
                })
                // The close button only shows when the tip stays up longer than 5000ms.
                closeView.visibility = if(animDuration>5000) View.VISIBLE else View.GONE

                closeView.setOnClickListener {
                    // Drops the pending timed reverse so the tip reverses now and is not reversed
                    // a second time later.
                    removeCallbacks(reverseRunnable)
                    reverseRunnable.run()
                }

                duration = 300L
                start()
            }
        }
        // Becoming visible and requesting layout triggers the pre-draw that starts the animation.
        visibility = View.VISIBLE
        requestLayout()
    }

    fun dismiss(){
        visibility = View.GONE
        // Clearing the field cancels the animator; cancelRunnable does not run unless the width
        // was already 0.
        animator = null
    }
}
