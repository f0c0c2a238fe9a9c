/*
 * Switches a FrameLayout between its inflated children and a single generated status view.
 * onFinishInflate records the children from the layout as the content. Each show method sets
 * viewStatus and removes the previous status view, then either shows the content or hides it and
 * adds a new full-size status view. Click handling for the empty, error and no-network views is
 * bound when the view is shown, so a listener set afterwards applies only from the next status
 * shown.
 */
package cn.callerio.news.basic.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import cn.callerio.news.basic.utils.DensityUtils

/**
 * 多状态布局：内容（布局里的子 View）、加载中、空、错误、无网络，一次只显示一种。
 * 空、错误、无网络状态点击时回调 setOnDefaultClickListener 设置的监听（重试）；错误与无网络状态
 * 另有各自的监听（setOnErrorClickListener、setOnNoNetworkClickListener），设置了就用它。
 */
class MultipleStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val STATUS_CONTENT = 0
        const val STATUS_LOADING = 1
        const val STATUS_EMPTY = 2
        const val STATUS_ERROR = 3
        const val STATUS_NO_NETWORK = 4
    }

    /**
     * Holds one of the STATUS_ constants; only showContent and showStatus change it.
     */
    var viewStatus = STATUS_CONTENT
        private set

    /**
     * Only children present at inflation are recorded, so children added later in code are not
     * hidden or shown by the status switches.
     */
    private val contentViews = ArrayList<View>()
    private var statusView: View? = null
    private var defaultClickListener: OnClickListener? = null
    private var errorClickListener: OnClickListener? = null
    private var noNetworkClickListener: OnClickListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) contentViews.add(getChildAt(i))
    }

    fun setOnDefaultClickListener(listener: OnClickListener?) {
        defaultClickListener = listener
    }

    fun setOnErrorClickListener(listener: OnClickListener?) {
        errorClickListener = listener
    }

    fun setOnNoNetworkClickListener(listener: OnClickListener?) {
        noNetworkClickListener = listener
    }

    fun isLoadingStatus(): Boolean = viewStatus == STATUS_LOADING

    /**
     * The JvmName avoids a JVM clash with isLoadingStatus(), which already owns this getter's
     * default name.
     */
    @get:JvmName("loadingStatus")
    val isLoadingStatus: Boolean
        get() = isLoadingStatus()

    val isContentStatus: Boolean
        get() = viewStatus == STATUS_CONTENT

    fun isErrorStatus(): Boolean = viewStatus == STATUS_ERROR

    fun isLoading(): Boolean = isLoadingStatus()

    fun showContent() {
        viewStatus = STATUS_CONTENT
        removeStatusView()
        contentViews.forEach { it.visibility = View.VISIBLE }
    }

    @JvmOverloads
    fun showLoading(text: String? = null) {
        // The loading view is a centred progress bar, with a text line below it only when text is
        // non-empty; it is shown without a click listener.
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ProgressBar(context))
            if (!text.isNullOrEmpty()) addView(messageView(text))
        }
        showStatus(STATUS_LOADING, box, false)
    }

    /** message is the same text as emptyText, as some callers name it. */
    @JvmOverloads
    fun showEmpty(emptyText: String? = null, message: String? = null) {
        // emptyText wins over message, and when both are null the default text is shown.
        showStatus(STATUS_EMPTY, messageView(emptyText ?: message ?: "暂无数据"), true)
    }

    fun showError() {
        showStatus(STATUS_ERROR, messageView("加载失败，点击重试"), true)
    }

    fun showError(@LayoutRes layoutId: Int) {
        // Inflated with this view as parent for its layout params but not attached; showStatus
        // then adds it with match-parent params.
        showStatus(STATUS_ERROR, LayoutInflater.from(context).inflate(layoutId, this, false), true)
    }

    fun showNoNetwork() {
        showStatus(STATUS_NO_NETWORK, messageView("网络不可用，点击重试"), true)
    }

    private fun messageView(text: String) = TextView(context).apply {
        this.text = text
        textSize = 14f
        setTextColor(Color.parseColor("#FF999999"))
        gravity = Gravity.CENTER
        val pad = DensityUtils.dp2px(16)
        setPadding(pad, pad, pad, pad)
    }

    private fun showStatus(status: Int, view: View, clickable: Boolean) {
        viewStatus = status
        removeStatusView()
        contentViews.forEach { it.visibility = View.GONE }
        if (clickable) {
            // A state's own listener wins. When it is null, or for the empty state,
            // defaultClickListener is used. With none set, the view still takes clicks but nothing
            // happens.
            val listener = when (status) {
                STATUS_ERROR -> errorClickListener
                STATUS_NO_NETWORK -> noNetworkClickListener
                else -> null
            } ?: defaultClickListener
            // The listener is captured at this point rather than read at click time.
            view.setOnClickListener { listener?.onClick(it) }
        }
        // Added last, so it draws above any content views.
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        statusView = view
    }

    private fun removeStatusView() {
        // Only the status view this class added is removed; content children stay in place.
        statusView?.let { removeView(it) }
        statusView = null
    }
}
