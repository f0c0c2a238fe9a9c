package cn.callerio.news.basic.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import cn.callerio.news.basic.utils.DensityUtils

/**
 * 标题栏：返回按钮、居中标题、右侧文字菜单、加载中转圈，以及一条分隔线（默认在底部）。
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val backView: TextView
    private val titleView: TextView
    private val menuContainer: LinearLayout
    private val progressBar: ProgressBar
    private val divideView: View

    init {
        val height = DensityUtils.dp2px(48)
        minimumHeight = height
        val pad = DensityUtils.dp2px(12)
        backView = TextView(context).apply {
            text = "返回"
            textSize = 15f
            setTextColor(Color.parseColor("#FF333333"))
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad, 0, pad, 0)
        }
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.START or Gravity.CENTER_VERTICAL))
        titleView = TextView(context).apply {
            textSize = 17f
            setTextColor(Color.parseColor("#FF222222"))
            gravity = Gravity.CENTER
            maxLines = 1
        }
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER))
        progressBar = ProgressBar(context).apply { visibility = View.GONE }
        val progressSize = DensityUtils.dp2px(20)
        addView(progressBar, LayoutParams(progressSize, progressSize, Gravity.END or Gravity.CENTER_VERTICAL).apply { marginEnd = pad })
        menuContainer = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        addView(menuContainer, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END or Gravity.CENTER_VERTICAL))
        divideView = View(context).apply { setBackgroundColor(Color.parseColor("#FFEEEEEE")) }
        addView(divideView, LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM))
        backView.setOnClickListener { (context as? android.app.Activity)?.onBackPressed() }
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    /** The title text, for callers that assign it (bar.title = "..."). */
    var title: CharSequence?
        @JvmName("getTitleText") get() = titleView.text
        @JvmName("setTitleText") set(value) = setTitle(value)

    fun setTitle(@StringRes resId: Int) {
        titleView.setText(resId)
    }

    fun setBackListener(listener: OnClickListener?) {
        backView.setOnClickListener(listener)
    }

    fun setDivideColor(color: Int) {
        divideView.setBackgroundColor(color)
    }

    /** Gravity.TOP or Gravity.BOTTOM: which edge the divider line sits on. */
    fun setDivideGravity(gravity: Int) {
        (divideView.layoutParams as LayoutParams).gravity = gravity
        divideView.requestLayout()
    }

    fun showIndeterminate(show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Adds a text item at the right end. */
    fun addTextMenu(@IdRes id: Int, @StringRes textRes: Int, @ColorRes colorRes: Int, listener: (View) -> Unit) {
        val pad = DensityUtils.dp2px(12)
        val item = TextView(context).apply {
            this.id = id
            setText(textRes)
            textSize = 14f
            setTextColor(ContextCompat.getColor(context, colorRes))
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad, 0, pad, 0)
            setOnClickListener { listener(it) }
        }
        menuContainer.addView(item, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
    }
}
