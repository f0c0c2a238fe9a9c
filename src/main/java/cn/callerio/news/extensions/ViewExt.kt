/*
 * View helpers for click gating through NClick, visibility and size setters, counting lines of
 * text, HTML and underlined text, and a swipe threshold for ViewPager2.
 */
package cn.callerio.news.extensions

import android.graphics.Paint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.utils.NClick

/**
 * Click listener that drops a click coming within [NClick]'s interval of the previous one
 * accepted anywhere in the app.
 */
fun View.setOnNotFastClickListener(block: (View) -> Unit) {
    setOnClickListener { v ->
        if (NClick.isNotFastClick()) {
            block(v)
        }
    }
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.isVisible(visible: Boolean) {
    // false means GONE, so the view also gives up its space; isVisible() reports false for
    // INVISIBLE as well.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun ViewGroup.inflateView(layoutId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

fun View.setViewWidth(width: Int) {
    // A view without layout params, such as one never added to a parent, is left unchanged;
    // assigning the params back makes the view request a new layout.
    val params = layoutParams ?: return
    params.width = width
    layoutParams = params
}

fun View.setViewHeight(height: Int) {
    val params = layoutParams ?: return
    params.height = height
    layoutParams = params
}

/** Line count of the text once it is laid out, given to [callback] after the next layout. */
fun TextView.getLines(callback: (Int) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing the listener on the first layout makes the callback run once, and the
            // requestLayout below makes sure such a pass happens.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            callback(getLinesSync())
        }
    })
    requestLayout()
}

/** Line count of the text at the view's current measured width. */
fun TextView.getLinesSync(): Int {
    val layout = layout
    // An existing layout already holds the count. Otherwise a StaticLayout is built at the content
    // width with the view's spacing and padding settings. Before the view is measured that width
    // is 0, so the result is 0.
    if (layout != null) return layout.lineCount
    val width = measuredWidth - paddingLeft - paddingRight
    if (width <= 0) return 0
    val text = text ?: return 0
    val staticLayout = android.text.StaticLayout.Builder
        .obtain(text, 0, text.length, paint, width)
        .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
        .setIncludePad(includeFontPadding)
        .build()
    return staticLayout.lineCount
}

/** Underlines the text. */
fun TextView.setBottomLine() {
    // Sets the flag on the view's own paint, so it stays until that flag is cleared.
    paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
    paint.isAntiAlias = true
    invalidate()
}

fun TextView.setHtmlText(vararg data: String) {
    text = Html.fromHtml(data.joinToString(""), Html.FROM_HTML_MODE_LEGACY)
}

/** Makes a horizontal swipe need [multiple] times the system touch slop before the page moves. */
fun ViewPager2.setTouchSlop(multiple: Int = 3) {
    try {
        val recyclerView = getChildAt(0) as? RecyclerView ?: return
        // mTouchSlop is RecyclerView's private drag threshold, reached here by reflection, and any
        // failure is printed and leaves it as it was. Each call multiplies the current value, so
        // two calls with 3 give 9 times the system slop.
        val field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        field.isAccessible = true
        val touchSlop = field.get(recyclerView) as Int
        field.set(recyclerView, touchSlop * multiple)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
